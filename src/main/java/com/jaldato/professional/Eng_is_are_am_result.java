/*
 * Shows the score of a finished quiz. onCreate reads four parallel string lists from the launching
 * Intent and counts how many picked choices equal the right answers. It fills the total, correct,
 * wrong and percentage views, and hands the lists to ResAdapter to draw one row per question. An
 * interstitial ad is requested on start; if it has loaded by the time the back or restart button
 * is pressed, it is shown before the next activity opens. The system back key goes through the
 * back button, so both paths share the ad logic.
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

public class Eng_is_are_am_result extends AppCompatActivity {
    ListView listView;
    Button btnback,btnrestart;
    /**
     * Score counters, reset in onCreate and filled by a single pass over the lists.
     */
    int total;
    int correct;
    int wrong;
    double percentage;
    /**
     * Set by the load callback, which runs later than the load call; it stays null until a load
     * succeeds, and goes back to null after a failed load or after one showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eng_plaintext_result);
        // The initialisation result is ignored, and the interstitial load below is issued right
        // away without waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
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
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if(mInterstitialAd != null){
                    // The next screen starts only once the ad is dismissed, so the user sees the
                    // whole ad before leaving.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_is_are_am_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_is_are_am_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_is_are_am_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Same ad rule as the back button, with the quiz restarted instead.
                if(mInterstitialAd != null){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_is_are_am_result.this, Eng_is_are_am.class));
                        }
                    });
                    mInterstitialAd.show(Eng_is_are_am_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_is_are_am_result.this, Eng_is_are_am.class);
                    startActivity(intent);
                }
            }
        });
        //step 1: Retrieve question numbers, questions, choices and answers
        Intent intent = getIntent();
        // The four lists are parallel: entry i of each belongs to question i. The loop below and
        // the adapter both need ChoiceList, AnswerList and MainList to be at least as long as
        // NoList.
        ArrayList<String> NoList = intent.getStringArrayListExtra("keyNo");
        ArrayList<String> MainList = intent.getStringArrayListExtra("keyMain");
        ArrayList<String> ChoiceList = intent.getStringArrayListExtra("keyChoice");
        ArrayList<String> AnswerList = intent.getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // Each question adds one to total and one to either correct or wrong, so correct plus
        // wrong always equals total. The match is an exact, case-sensitive String.equals.
        for(int i=0; i<NoList.size(); i++){
            total++;

            String Cho = ChoiceList.get(i);
            String Ans = AnswerList.get(i);

            if(Cho.equals(Ans)){
                correct++;
            }else{
                wrong++;
            }
        }

        // The cast before dividing avoids integer division; for example, 2 correct of 3 gives
        // 66.666... With no questions, total stays 0 and the result is NaN.
        percentage = ((double)correct/total)*100;
        // This truncates rather than rounds: "66.66666666666667" splits at the dot into "66", so x
        // is 66, while 100% gives "100.0" and x is 100.
        String threeDigitAsString = String.valueOf(percentage);
        // integer part of the percentage
        int x = Integer.parseInt(threeDigitAsString.split("\\.")[0]);

        String[] QnsNo = new String[NoList.size()];
        String[] MainTxt = new String[MainList.size()];
        String[] Choice = new String[ChoiceList.size()];
        String[] Ans = new String[AnswerList.size()];

        NoList.toArray(QnsNo);
        MainList.toArray(MainTxt);
        ChoiceList.toArray(Choice);
        AnswerList.toArray(Ans);

        ResAdapter adapter = new ResAdapter(this,QnsNo,MainTxt,Choice,Ans);
        listView.setAdapter(adapter);
        //--fill total score
        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // x is an int widened to double, so the label reads like "66.0 %".
        txtPercentage.setText(Double.toString(x)+" %");

        // Order matters here. The 60 check paints yellow, the 80 check then overwrites it with
        // green, and red applies only below 60; for example, 85 ends green, 66 yellow and 40 red.
        // The checks use the untruncated percentage, so 79.9 stays yellow.
        if(percentage >= 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(percentage >= 80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(percentage <60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }
    /**
     * Opens MainActivity; the View argument is not used.
     */
    public void returnTop(View view){

        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }
    //--back
    @Override
    public void onBackPressed() {
        // The back key reuses the back button's handler, so it gets the same show-ad-then-navigate
        // behaviour.
        btnback.performClick();
    }

    /**
     * The ArrayAdapter's count is the length of the question-number array, and getView reads the
     * other three arrays at the same position.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        /**
         * Arrays bind by position: the third goes to Ans and the fourth to Choice. With the call
         * in onCreate, Ans therefore holds the picked choices and Choice holds the right answers.
         */
        ResAdapter(Context c, String[] Q,String[] M,String[] A,String[] H){
            super(c,R.layout.result_row2,R.id.txtQNumber,Q);
            this.context = c;
            this.QnsNo = Q;
            this.MainTxt = M;
            this.Ans = A;
            this.Choice = H;
        }
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Each call inflates its own result_row2 row through the application context's
            // inflater.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View res_row = layoutInflater.inflate(R.layout.result_row2,parent,false);

            TextView txtQNumber = res_row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = res_row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = res_row.findViewById(R.id.txtAnswer);
            TextView txtChoice = res_row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);
            //color for true answer
            if(Ans[position].equals(Choice[position])){
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return res_row;

        }
    }
}
