/*
 * Shows the score for a finished quiz from four parallel string lists passed as Intent extras
 * under keyNo, keyMain, keyChoice and keyAnswer. A question counts as correct when its choice
 * equals its answer at the same index, and the screen fills the totals and a whole-number
 * percentage and lists every question through ResAdapter. An interstitial ad is loaded
 * asynchronously in onCreate. The back and restart buttons show that ad if it has arrived and open
 * their next screen once it is dismissed; otherwise they open it at once.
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

public class Math_addition_normal_result extends AppCompatActivity {

    ListView listView;

    int total;
    int correct;
    int wrong;
    double percentage=0;

    Button btnback;
    Button btnrestart;

    /**
     * Null until the load callback delivers an ad; it is set back to null after a failed load or
     * once shown, so each loaded ad is displayed at most once.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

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
        // Loading is asynchronous, so a tap on either button before onAdLoaded runs finds
        // mInterstitialAd null and navigates without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }

        });

        //Button
        listView = findViewById(R.id.ListView);
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_addition_normal_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_addition_normal_result.this);
                    mInterstitialAd = null;
                }else {
                    Intent intent = new Intent(Math_addition_normal_result.this, mathlist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-then-navigate rule as the back button, but the screen opened is
                // Math_addition_normal.
                if (mInterstitialAd != null){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_addition_normal_result.this, Math_addition_normal.class));
                        }
                    });
                    mInterstitialAd.show(Math_addition_normal_result.this);
                    mInterstitialAd = null;
                }else {
                    Intent intent = new Intent(Math_addition_normal_result.this, Math_addition_normal.class);
                    startActivity(intent);
                }
            }
        });



        // The four lists are parallel: index i of each describes the same question. resQNo's size
        // drives the loop and array sizes below, so the other lists must be at least as long.
        ArrayList<String> resQNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> resAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        // Reset before counting; afterwards total equals resQNo.size() and correct plus wrong
        // equals total.
        total = correct = wrong = 0;
        percentage = 0;

        for (int i=0; i < resQNo.size(); i++) {

            total++;

            // Exact string comparison, so the choice must match the stored answer text character
            // for character.
            if (resChoice.get(i).equals(resAnswer.get(i))) {
                correct++;
            } else {
                wrong++;
            }
        }

        //calculate percentage
        percentage = ((double)correct/(double)total) * 100;

        // The percentage is truncated, not rounded, by keeping the digits before the decimal
        // point. For example, 7 of 9 correct gives 77.77777777777777, which splits on the dot to
        // "77", so c is 77.0 and the label reads "77.0 %".
        String num = String.valueOf(percentage);
        String[] splitnum = num.split("\\.");
        double c = Integer.parseInt(splitnum[0]);

        String[] resNo = new String[resQNo.size()];
        String[] resM = new String[resMain.size()];
        String[] resC = new String[resChoice.size()];
        String[] resA = new String[resAnswer.size()];
        resQNo.toArray(resNo);
        resMain.toArray(resM);
        resChoice.toArray(resC);
        resAnswer.toArray(resA);

        ResAdapter resAdapter = new ResAdapter(this, resNo, resM, resC, resA);

        listView.setAdapter(resAdapter);

        TextView textViewAllQuestionNo = findViewById(R.id.txtTotal);
        TextView textViewCorrectQuestion = findViewById(R.id.txtCorrect);
        TextView textViewWrongQuestion = findViewById(R.id.txtWrong);
        TextView textViewPercentage = findViewById(R.id.txtPercentage);

        textViewAllQuestionNo.setText(Integer.toString(total));
        textViewCorrectQuestion.setText(Integer.toString(correct));
        textViewWrongQuestion.setText(Integer.toString(wrong));
        textViewPercentage.setText(Double.toString(c)+" %");

        // The checks run in this order, so a score of 80 or more first gets #ffd966 and is then
        // overwritten with green #008000. Scores from 60 to 79 keep #ffd966, and anything below 60
        // gets red #ff0000; for c = 77.0 only the first test applies.
        if (c>=60){
            textViewPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (c>=80){
            textViewPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (c<60){
            textViewPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the back button so a loaded interstitial is shown the
        // same way.
        btnback.performClick();
    }

    //call back main page
    public void returnTop(View view) {
        // Opens MainActivity through the application context; this activity is not finished.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Builds one row per question from four arrays read by index. The base ArrayAdapter is given
     * the question-number array, so that array's length sets the row count.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

        ResAdapter(Context c, String[] resQNo, String[] resMain, String[] resChoice, String[] resAnswer) {
            super(c, R.layout.result_row2, R.id.txtQNumber, resQNo);
            this.context = c;

            // Ans is filled from the choices and Choice from the right answers, so in getView
            // txtAnswer shows the player's choice and txtChoice shows the right answer.
            this.QnsNo = resQNo;
            this.MainTxt = resMain;
            this.Ans = resChoice;
            this.Choice = resAnswer;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.result_row2, parent, false);
            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView textChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            textChoice.setText(Choice[position]);

            // A correct row gets all four fields green; a wrong one colours only txtChoice, the
            // right-answer field, red.
            if (Ans[position].equals(Choice[position])) {

                textChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));

            } else {

                textChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }
            return row;
        }

    }
}
