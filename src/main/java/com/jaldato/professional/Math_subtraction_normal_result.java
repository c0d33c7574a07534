/*
 * Shows the outcome of one subtraction quiz run. It reads the four parallel lists sent by
 * Math_subtraction_normal and counts right and wrong answers by comparing each choice with its
 * right answer. It then shows the totals, an integer percentage coloured by score band, and one
 * row per question through ResAdapter. An interstitial is requested in onCreate. If it has loaded
 * by the time the user leaves through the back or restart button, it is shown once first, and the
 * system back key takes the back button's path.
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

public class Math_subtraction_normal_result extends AppCompatActivity {

    ListView listView;
    int total;
    int correct;
    int wrong;
    double percentage;


    Button btnback;
    Button btnrestart;
    /**
     * Null until loading succeeds, after a load failure, and again once the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);


        // initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // load ad to display it later
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                interstitialAdRequest, new InterstitialAdLoadCallback() {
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

        // button
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_subtraction_normal_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_subtraction_normal_result.this);
                    mInterstitialAd=null;
                }else{
                    Intent intent = new Intent(Math_subtraction_normal_result.this,mathlist.class);
                    startActivity(intent);

                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                // Same show-once pattern as the back button, but it reopens the quiz instead of
                // the list screen.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_subtraction_normal_result.this, Math_subtraction_normal.class));
                        }
                    });
                    mInterstitialAd.show(Math_subtraction_normal_result.this);
                    mInterstitialAd=null;
                }else{
                    Intent intent = new Intent(Math_subtraction_normal_result.this,Math_subtraction_normal.class);
                    startActivity(intent);

                }

            }
        });


        // The four lists are expected to have equal length, one entry per answered question, in
        // the order the quiz screen added them.
        ArrayList<String> qnsNumber = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainQns = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Answer = getIntent().getStringArrayListExtra("keyAnswer");


        total = 0 ;
        correct = 0;
        wrong = 0;
        percentage=0;




        // Count right and wrong answers
        for (int i = 0; i<qnsNumber.size(); i++){
            total++;
            // RIGHT_ANSWER_COUNT from the Intent is not read. The score comes only from comparing
            // each chosen answer with its right answer.
            if(Choice.get(i).equals(Answer.get(i))){
                correct++;
            }else{
                wrong++;

            }
        }


        // Percentage truncated to its integer part
        percentage=((double)correct /total) * 100 ;
        // The double is turned into text and cut at the decimal point. For example, 5 of 7 gives
        // "71.42857142857143", so percentint is 71. total must be above zero, otherwise the
        // quotient is NaN and parsing it fails.
        int percentint = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);


        String [] qnsnumber2 = new String[qnsNumber.size()];
        String [] MainQns2 = new String[MainQns.size()];
        String [] Choice2 = new String[Choice.size()];
        String [] Answer2 = new String[Answer.size()];



        qnsNumber.toArray(qnsnumber2);
        MainQns.toArray(MainQns2);
        Choice.toArray(Choice2);
        Answer.toArray(Answer2);


        ResAdapter rad = new ResAdapter(this, qnsnumber2, MainQns2,Choice2,Answer2);

        listView.setAdapter(rad);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The int is widened to double here, so 71 is displayed as "71.0 %".
        txtPercentage.setText(Double.toString(percentint) + " %");

        // Color the percentage by score band
        float floatvalue = (float) percentint;

        // The checks run in order and later ones overwrite earlier ones. A score of 85 turns
        // yellow and then green, 71 stays yellow, and 50 turns red.
        if (floatvalue >= 60.0f){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (floatvalue >= 80.0f){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (floatvalue < 60.0f){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }






    /**
     * Opens MainActivity without finishing this screen.
     */
    public void returnTop(View view){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Sends the system back key through btnback so it also shows a pending interstitial.
        btnback.performClick();
    }


    /**
     * Row adapter for the question list. The base ArrayAdapter is given r1, so the list has one
     * row per question number.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;


        ResAdapter(Context c, String[] r1, String[] r2, String[] r3, String[] r4 )
        {

            super(c, R.layout.result_row2, R.id.txtQNumber, r1);
            this.context = c;

            // The arrays are stored in the order they are passed. The third argument, the chosen
            // answers, goes to Ans, and the fourth, the right answers, goes to Choice.
            this.QnsNo = r1;
            this.MainTxt = r2;
            this.Ans = r3;
            this.Choice = r4;


        }


        @Override

        // Builds one result row; matching rows are highlighted green
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A fresh row is inflated for every position, and convertView is not reused.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            // txtAnswer therefore shows the tapped answer and txtChoice shows the right answer.
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // On a match, all four cells turn green. Otherwise only txtChoice, which shows the
            // right answer, turns red.
            if(Ans[position].equals(Choice[position])){
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }



            return row;
        }
    }

}
