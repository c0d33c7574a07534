/*
 * Shows a quiz result screen: it reads four parallel string lists from the launching Intent,
 * counts how many chosen answers equal the correct ones, and displays the totals, a whole-number
 * percentage tinted by score band, and a per-question list through ResAdapter. The back button,
 * the restart button and the system back key first try to show a preloaded interstitial ad and
 * move to the next screen only when that ad is dismissed. With no ad loaded, they navigate at
 * once.
 */
package com.jaldato.professional;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Math_division_result extends AppCompatActivity{
    ListView listView;
    int total,correct,wrong;
    double percentage;
    Button btnrestart, btnback;

    /**
     * Holds the interstitial once it has loaded. It is null until the load callback fires, after a
     * failed load, and after one show.
     */
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so a button tapped before onAdLoaded runs sees null and
        // navigates directly.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                 mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                 mInterstitialAd = null;
            }
        });
        listView = findViewById(R.id.ListView);
        btnback=findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_division_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_division_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent myIntent = new Intent(Math_division_result.this , mathlist.class);
                    Math_division_result.this.startActivity(myIntent);
                }

            }
        });

        btnrestart= findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the back button's ad handling, but the destination after dismissal or
                // without an ad is Math_division instead of mathlist.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_division_result.this, Math_division.class));
                        }
                    });
                    mInterstitialAd.show(Math_division_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent myIntent = new Intent(Math_division_result.this , Math_division.class);
                    Math_division_result.this.startActivity(myIntent);
                }
            }
        });

        //load answer till end make total
        Intent i = getIntent();
        // All four lists must be present and at least as long as QnsNo, because the loop and the
        // adapter index them by the same position. getStringArrayListExtra returns null for a
        // missing key.
        ArrayList<String> QnsNo = i.getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = i.getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = i.getStringArrayListExtra("keyChoice");
        ArrayList<String> Ans = i.getStringArrayListExtra("keyAnswer");

        //to calculate the correct and wrong
        total=0; percentage=0; correct=0; wrong=0;
        for (int Count=0; Count<QnsNo.size(); Count++){
            total++;
            // Uses exact string equality, so any difference in case or spacing counts as wrong.
            // wrong always ends up equal to total minus correct.
            if(Choice.get(Count).equals(Ans.get(Count))){
                correct++;
            } else{
                wrong++;
            }
        }

        double p1,p2,pp1; //for percentage
        int pp2;
        p1=(double) correct;
        p2=(double) total;
        // With 3 correct out of 4, percentage is 75.0. With empty lists, total is 0, so 0.0/0.0
        // gives NaN, and the parse below throws NumberFormatException on "NaN".
        percentage=(p1/p2)*100;
        pp1=(double) percentage ;
        String str = String.valueOf(pp1);
        // Truncates rather than rounds by keeping only the text before the decimal point: 2 of 3
        // gives 66.66666666666667, then "66", then 66. The dot is escaped because split takes a
        // regex.
        str = str.split("\\.")[0];
        pp2=Integer.parseInt(str);

        //to convert AarrayList to Arrays so can send to Adapter
        String[] SQnsNo = new String[QnsNo.size()];
        String[] SMainTxt = new String[MainTxt.size()];
        String[] SChoice = new String[Choice.size()];
        String[] SAns = new String[Ans.size()];
        QnsNo.toArray(SQnsNo);
        MainTxt.toArray(SMainTxt);
        Choice.toArray(SChoice);
        Ans.toArray(SAns);

        // Arguments bind by position, so SChoice fills the adapter's Ans field and SAns fills its
        // Choice field.
        ResAdapter resAdapter = new ResAdapter(Math_division_result.this , SQnsNo, SMainTxt, SChoice, SAns);
        listView.setAdapter(resAdapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // pp2 is widened to double here, so a score of 66 displays as "66.0 %".
        txtPercentage.setText(Double.toString(pp2) + " %");


        // The order of these checks matters: a score of 85 is first set yellow, then overwritten
        // with green. Together the three checks give red below 60, yellow from 60 to 79, and green
        // from 80 up.
        if (pp2 >= 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (pp2 >= 80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (pp2 < 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }


    }

    //adapter class to set the text
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String [] QnsNo;
        String [] MainTxt;
        String [] Ans;
        String [] Choice;

        /**
         * Passing QnsNo as the backing array makes the adapter's count equal its length, so the
         * other three arrays must be at least that long.
         */
        ResAdapter(Context c , String [] QnsNo , String [] MainTxt , String [] Ans , String [] Choice ){
            super(c,R.layout.result_row2, R.id.txtQNumber,QnsNo);
            this.context =c;
            this.QnsNo=QnsNo;
            this.MainTxt=MainTxt;
            this.Ans=Ans;
            this.Choice=Choice;
        }
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // convertView is ignored and a fresh row is inflated on every call, so no background
            // colour carries over from a row shown earlier at another position.
            View row = layoutInflater.inflate(R.layout.result_row2,parent,false);
            //initialize the elements
            final TextView rQnsNo=row.findViewById(R.id.txtQNumber);
            TextView rMainTxt=row.findViewById(R.id.txtMainQns);
            TextView rAns=row.findViewById(R.id.txtAnswer);
            TextView rChoice=row.findViewById(R.id.txtChoice);

            rQnsNo.setText(QnsNo[position]);
            rMainTxt.setText(MainTxt[position]);
            rAns.setText(Ans[position]);
            rChoice.setText(Choice[position]);

            //make it correct to green and wrong to red
            if(Ans[position].equals(Choice[position])){
                rChoice.setBackgroundColor(Color.parseColor("#008000"));
                rMainTxt.setBackgroundColor(Color.parseColor("#008000"));
                rAns.setBackgroundColor(Color.parseColor("#008000"));
                rQnsNo.setBackgroundColor(Color.parseColor("#008000"));

            }else{
                rChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }



            return row ;
        }
    }

    public void returnTop(View view) {
        // Opens MainActivity without finishing this screen, so this screen stays on the back
        // stack.
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
    }
    @Override
    public void onBackPressed() {

        // Routes the back key through the back button's listener, so it follows the same
        // ad-then-mathlist path. The default back behaviour is not invoked, so this screen is not
        // closed by the key.
        btnback.performClick();

    }
}
