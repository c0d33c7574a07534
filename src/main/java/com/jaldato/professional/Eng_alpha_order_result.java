/*
 * Shows the score screen for the alphabetical-order quiz. It reads the four parallel lists from
 * the launching intent and counts correct answers by comparing each choice with its answer. Every
 * question is listed in colour-coded rows through ResAdapter. Total, correct, wrong and a
 * truncated percentage go to text views, with the percentage cell tinted by score band. An
 * interstitial ad loads at start; the back and restart buttons show it once if it has loaded,
 * navigating when it closes, and otherwise navigate at once.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Eng_alpha_order_result extends AppCompatActivity {
    ListView listView;
    int total, correct, wrong;
    double percentage;
    Button btnrestart,btnback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // INTERSTITIAL
        AdRequest rAdRequest = new AdRequest.Builder().build();

        // Loads in the background; mInterstitialAd stays null until onAdLoaded, so a button press
        // before then navigates without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", rAdRequest, new InterstitialAdLoadCallback() {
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

        //BACK BUTTON VARIABLE
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When an ad is ready, this click shows it and clears the field so it shows
                // once. Navigation happens when the ad closes.
                if (mInterstitialAd != null) {
                    showAdThenStart(new Intent(Eng_alpha_order_result.this, englishlist.class));
                } else {

                    Intent intent = new Intent(Eng_alpha_order_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });

        //RESTART BUTTON VARIABLE
        btnrestart = findViewById(R.id.btnrestart);
        // Restart opens a new quiz activity, which asks again for the question count.
        btnrestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    showAdThenStart(new Intent(Eng_alpha_order_result.this, Eng_alpha_order.class));
                } else {

                    Intent intent = new Intent(Eng_alpha_order_result.this, Eng_alpha_order.class);
                    startActivity(intent);
                }
            }
        });
        // The quiz filled these lists in answer order with at least one answer each, so index i
        // refers to the same question in all four.
        ArrayList<String> qNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> mainList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> choiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answerList = getIntent().getStringArrayListExtra("keyAnswer");



        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // RIGHT_ANSWER_COUNT is not read here; the score is recomputed from the lists by exact
        // string comparison.
        for(int i = 0; i < qNoList.size(); i++){
            total = total + 1;
            if(choiceList.get(i).equals(answerList.get(i))){
                correct += 1;
            } else {

                wrong += 1;
            }
        }
        // Example: 5 correct of 7 gives 71.42857142857143. The split below keeps the digits before
        // the dot, so percentageInt is 71, and the label reads "71.0 %" because Double.toString
        // adds ".0".
        percentage = ((double)(correct)/(double)(total))*100;

        // Remove the string after the decimal place:  75.00
        int percentageInt = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String[] resQno = new String[qNoList.size()];
        String[] resMain = new String[mainList.size()];
        String[] resChoice = new String[choiceList.size()];
        String[] resAnswer = new String[answerList.size()];

        qNoList.toArray(resQno);
        mainList.toArray(resMain);
        choiceList.toArray(resChoice);
        answerList.toArray(resAnswer);

        // The constructor's parameters run (qnsno, main, ans, choice), so Ans receives the user's
        // choices and Choice the correct answers. Each row therefore shows the pick in txtAnswer
        // and the correct answer in txtChoice.
        ResAdapter dpro = new ResAdapter(this, resQno, resMain, resChoice, resAnswer);
        listView.setAdapter(dpro);

        TextView t_total = findViewById(R.id.txtTotal);
        TextView t_correct = findViewById(R.id.txtCorrect);
        TextView t_wrong = findViewById(R.id.txtWrong);
        TextView t_percentage = findViewById(R.id.txtPercentage);

        t_total.setText(Integer.toString(total));
        t_correct.setText(Integer.toString(correct));
        t_wrong.setText(Integer.toString(wrong));
        t_percentage.setText(Double.toString(percentageInt) + " %");


        // The order of these tests matters: a score of 85 first gets the 60 tint, then the second
        // test overwrites it with the 80 tint; below 60, only the last branch runs.
        if(percentageInt >= 60){
            t_percentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(percentageInt >= 80) {
            t_percentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(percentageInt < 60){
            t_percentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }
    public void returnTop(View v){
        // Opens MainActivity without finishing this screen.
        Intent newintent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(newintent);
    }

    /**
     * Binds one result row per question from four parallel arrays indexed by position; the
     * superclass receives qnsno, so the list length equals the number of answers.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context ctx;
        String[] QnsNo;
        String[] Ans;
        String[] MainTxt;
        String[] Choice;

        ResAdapter(Context c, String[] qnsno, String[] main, String[] ans,  String[] choice) {
            super(c, R.layout.result_row2, R.id.txtQNumber, qnsno);

            this.ctx = c;
            this.QnsNo = qnsno;
            this.MainTxt = main;
            this.Ans = ans;
            this.Choice = choice;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater myinflater =(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflates a new row on every call rather than reusing convertView.
            View row = myinflater.inflate(R.layout.result_row2,parent,false);

            TextView txQno = row.findViewById(R.id.txtQNumber);
            TextView txMain = row.findViewById(R.id.txtMainQns);
            TextView txAnswer = row.findViewById(R.id.txtAnswer);
            TextView txImg=row.findViewById(R.id.txtChoice);

            txQno.setText(QnsNo[position]);
            txMain.setText(MainTxt[position]);
            txAnswer.setText(Ans[position]);
            txImg.setText(Choice[position]);

            // Ans and Choice hold the user's pick and the correct answer. A match colours all four
            // cells with the correct-answer colour; a mismatch colours only the txtChoice cell.
            if(Ans[position].equals(Choice[position])){
                txImg.setBackgroundColor(Color.parseColor("#008000"));
                txMain.setBackgroundColor(Color.parseColor("#008000"));
                txAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txQno.setBackgroundColor(Color.parseColor("#008000"));
            }
            else {
                txImg.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }

    // SHOWS FINISH AD WHEN USER CLICKS BACK
    @Override
    public void onBackPressed() {

        // Routes the system back action through the back button, so it takes the same
        // show-ad-then-navigate path.
        btnback.performClick();

    }

    /**
     * Needs a non-null mInterstitialAd, which both callers check first. The callback starts the
     * target whether the ad is dismissed or fails to show. Clearing the field after show() makes
     * later clicks navigate directly.
     */
    private void showAdThenStart(final Intent intent) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                startActivity(intent);
            }
        });
        mInterstitialAd.show(this);
        mInterstitialAd = null;
    }

    /**
     * The loaded interstitial, or null before loading finishes, after a failed load, or once it
     * has been shown.
     */
    private InterstitialAd mInterstitialAd;

}
