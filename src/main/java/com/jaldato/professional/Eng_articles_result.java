/*
 * Shows the outcome of an articles quiz from the four parallel string lists sent by Eng_articles.
 * It displays totals, a whole-number percentage with a colour band, and one coloured row per
 * question. An interstitial ad is requested on creation. The back and restart buttons show that ad
 * if it has loaded and navigate once it is dismissed; otherwise they navigate at once. The system
 * back press is routed through the back button.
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

public class Eng_articles_result extends AppCompatActivity {

    ListView listView;

    /**
     * These scores are derived from the lists in onCreate, not from the RIGHT_ANSWER_COUNT extra.
     */
    int total, correct, wrong;
    double percentage;
    Button btnback, btnrestart;

    /**
     * Null until the load callback delivers an ad; it is set back to null after the ad is shown or
     * when loading fails.
     */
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

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        listView = findViewById(R.id.ListView);
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if(mInterstitialAd != null){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_articles_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_articles_result.this);
                    mInterstitialAd = null;}
                else{
                    Intent intent = new Intent(Eng_articles_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Same pattern as btnback, except that the next screen is a fresh Eng_articles
                // run.
                if(mInterstitialAd != null){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_articles_result.this, Eng_articles.class));
                        }
                    });
                    mInterstitialAd.show(Eng_articles_result.this);
                    mInterstitialAd = null;}
                else{
                    Intent intent = new Intent(Eng_articles_result.this, Eng_articles.class);
                    startActivity(intent);
                }
            }
        });


        // The lists are read under the keys Eng_articles writes. All four are expected to have the
        // same length, with index i describing the same question in each.
        ArrayList<String> resQNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> resAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;


        String[] qNoArray = new String[resQNo.size()];
        String[] mainArray = new String[resMain.size()];
        String[] choiceArray = new String[resChoice.size()];
        String[] answerArray = new String[resAnswer.size()];


        // A row counts as correct when the chosen text equals the answer text, the same
        // exact-match test Eng_articles used when grading.
        for (int i = 0; i < resQNo.size(); i++) {
            total = total + 1;
            String strChAns = resChoice.get(i);
            String strAns = resAnswer.get(i);

            if (strChAns.equals(strAns)) {
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // For example, 5 correct out of 7 gives 71.42857142857143.
        percentage = ((double) correct / (double) total) * 100;
        // Keeps only the digits before the decimal point, so the value is truncated rather than
        // rounded: 71.428... becomes 71, and 100.0 becomes 100.
        int percentint = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);



        resQNo.toArray(qNoArray);
        resMain.toArray(mainArray);
        resChoice.toArray(choiceArray);
        resAnswer.toArray(answerArray);

        ResAdapter adapter = new ResAdapter(this,qNoArray,mainArray,choiceArray,answerArray);

        listView.setAdapter(adapter);

        TextView textViewTotal = findViewById(R.id.txtTotal);
        TextView textViewCorrect = findViewById(R.id.txtCorrect);
        TextView textViewWrong = findViewById(R.id.txtWrong);
        TextView textViewPercentage = findViewById(R.id.txtPercentage);

        textViewTotal.setText(Integer.toString(total));
        textViewCorrect.setText(Integer.toString(correct));
        textViewWrong.setText(Integer.toString(wrong));
        // percentint is widened to double here, so the label reads like "71.0 %".
        textViewPercentage.setText(Double.toString(percentint)+" %");
        // The checks run in order, so for 80 or more the second colour replaces the first, and
        // below 60 only the third applies. A score of 71 keeps the first colour.
        if (percentint>=60){
            textViewPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (percentint>=80){
            textViewPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (percentint<60){
            textViewPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity without finishing this screen.
     */
    public void returnTop(View v) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back goes through btnback, so a loaded interstitial is shown here as well.
        btnback.performClick();
    }

    /**
     * Row adapter over parallel arrays. The superclass receives qnsNo, so the row count equals the
     * length of the question-number array.
     */
    class ResAdapter extends ArrayAdapter <String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

        /**
         * Stores the arrays by parameter position: the fourth argument goes to Ans and the fifth
         * to Choice.
         */
        ResAdapter(Context context, String[] qnsNo, String[] mainTxt, String[] ans ,String[] choice ){
            super(context, R.layout.result_row2,R.id.txtQNumber,qnsNo);

            this.context = context;
            this.QnsNo = qnsNo;
            this.MainTxt = mainTxt;
            this.Ans = ans;
            this.Choice = choice;
        }

        @Override

        public View getView(int position , View convertView, ViewGroup parent){

            // Inflates a fresh row for every position and fills its four text views from the
            // arrays at the same index.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2,parent,false);

            TextView myNo = row.findViewById(R.id.txtQNumber);
            TextView myMainQuestion = row.findViewById(R.id.txtMainQns);
            TextView myAnswer = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);

            myNo.setText(QnsNo[position]);
            myMainQuestion.setText(MainTxt[position]);
            myAnswer.setText(Ans[position]);
            myChoice.setText(Choice[position]);

            // When both entries match, the whole row turns green; a mismatch colours only the
            // choice cell red.
            if (Ans[position].equals(Choice[position])){
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainQuestion.setBackgroundColor(Color.parseColor("#008000"));
                myAnswer.setBackgroundColor(Color.parseColor("#008000"));
                myNo.setBackgroundColor(Color.parseColor("#008000"));
            } else{
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;
        }
    }
}
