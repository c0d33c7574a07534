/*
 * Shows the outcome of a fraction quiz from the four parallel lists sent by Math_similar_fraction.
 * onCreate starts loading an interstitial ad and counts right and wrong answers by comparing each
 * choice with its answer. It shows the totals and a whole-number percentage coloured by band, and
 * fills the list through ResAdapter. The back and restart buttons show the ad first when one has
 * loaded and navigate once it is dismissed; otherwise they navigate at once.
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

public class Math_similar_fraction_result extends AppCompatActivity {


    int correct,wrong,total;
    ListView listView;
    double percentage;
    //next page
    Button btnback,btnrestart;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; until onAdLoaded runs, or after a failure, mInterstitialAd is
        // null and the buttons skip the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
        //result list
        listView=findViewById(R.id.ListView);


        //back button
        btnback=findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the ad is shown, the reference is cleared so it cannot be shown twice. This
                // branch starts the list screen once the ad is dismissed.
                if (mInterstitialAd != null) {
                    // Navigation happens in the dismiss callback, so the next screen opens only
                    // after the user closes the ad.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_similar_fraction_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_similar_fraction_result.this);
                    mInterstitialAd=null;

                } else {
                    Intent intent = new Intent(Math_similar_fraction_result.this,mathlist.class);
                    startActivity(intent);
                }
            }
        });

        btnrestart=findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Restart opens a new quiz activity, whose pool and counters start
                            // from scratch in its own onCreate.
                            startActivity(new Intent(Math_similar_fraction_result.this, Math_similar_fraction.class));
                        }
                    });
                    mInterstitialAd.show(Math_similar_fraction_result.this);
                    mInterstitialAd=null;

                } else {
                    Intent intent =new Intent(Math_similar_fraction_result.this, Math_similar_fraction.class);
                    startActivity(intent);
                }

            }
        });

        //take result from student
        ArrayList<String> keyNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = getIntent().getStringArrayListExtra("keyAnswer");


        total=0;
        correct =0;
        wrong =0;
        percentage=0.0;
        // Recounts from the lists instead of reading RIGHT_ANSWER_COUNT; total ends equal to the
        // number of answered questions.
        for(int i=0;i< keyNo.size();i++)
        {
            total++;
            if(keyChoice.get(i).equals(keyAnswer.get(i)))
            {
                correct++;
            }else
            {
                wrong++;
            }
        }

        // For example, 5 correct out of 7 gives 71.42857142857143, which the next step cuts to 71.
        percentage=(double) correct/(double) total *100;
        // keep only the integer part of the percentage
        int percentageint=Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);



        // The arrays are sized to match, so toArray fills them in place.
        String[] QnsNo = new String[keyNo.size()];
        String[] MainQns = new String[keyMain.size()];
        String[] Choice = new String[keyChoice.size()];
        String[] Answer = new String[keyAnswer.size()];


        keyNo.toArray(QnsNo);
        keyMain.toArray(MainQns);
        keyChoice.toArray(Choice);
        keyAnswer.toArray(Answer);


        // Arguments bind by position: Choice goes to the adapter's Ans field and Answer to its
        // Choice field.
        ResAdapter adapter = new ResAdapter(this,QnsNo,MainQns,Choice,Answer);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // percentageint is widened to double here, so 71 shows as "71.0 %".
        txtPercentage.setText(Double.toString(percentageint) +" %");


        // The three checks run in order, and for 85 both of the first two apply and the later
        // green wins. The result is red below 60, yellow from 60 to 79 and green from 80 up.
        if(percentageint>=60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(percentageint>=80)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(percentageint<60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * Builds one row per question; the item count comes from the QnsNo array passed to super.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;
        ResAdapter (Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice)
        {

            super(c,R.layout.result_row2,R.id.txtQNumber,QnsNo);
            this.context=c;
            this.QnsNo=QnsNo;
            this.MainTxt=MainTxt;
            this.Ans=Ans;
            this.Choice=Choice;

        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is not reused.
            View row=inflater.inflate(R.layout.result_row2,parent,false);

            TextView txtQue = row.findViewById(R.id.txtQNumber);
            TextView myMainQns = row.findViewById(R.id.txtMainQns);
            TextView myAnswer = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);

            txtQue.setText(QnsNo[position]);
            myMainQns.setText(MainTxt[position]);
            myAnswer.setText(Ans[position]);

            myChoice.setText(Choice[position]);
            // When both strings match, all four cells turn green; otherwise only the txtChoice
            // cell turns red and the others keep the layout's colours.
            if (Ans[position].equals(Choice[position])){
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainQns.setBackgroundColor(Color.parseColor("#008000"));
                myAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQue.setBackgroundColor(Color.parseColor("#008000"));
            }
            else {
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;

        }

    }
    //home button
    public void returnTop(View view){
        // Opens MainActivity without finishing this screen.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
    }

    /**
     * Back goes through btnback, so it shows a loaded ad and returns to the list screen just as
     * the button does.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }
}
