/*
 * Shows the result of a text-only quiz from parallel string lists carried in the launching Intent.
 * It counts answers that match exactly, displays totals and a truncated percentage coloured by
 * band, and lists each question in a row. An interstitial ad is loaded into mInterstitialAd when
 * the screen is created. The back and restart buttons, and the system back key through
 * onBackPressed, show that ad once if it has loaded and navigate after it closes, or navigate
 * straight away if it has not.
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

public class Urdu_tafheem_result extends AppCompatActivity {

    Button btnback,btnrestart;
    /**
     * Set only by a successful load. It is cleared on load failure and right after showing, so a
     * second click never shows the same ad again.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;
    int total,correct,wrong;
    double percentage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);


        // The completion listener does nothing, and the ad load that follows is not delayed until
        // initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Until this asynchronous load succeeds, button clicks see a null ad and navigate without
        // one.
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



        listView = findViewById(R.id.ListView);

        //Back to Activity List
        btnback = findViewById(R.id.btnback);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    // The callback is attached before show so that urdulist opens only after the
                    // ad is closed.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_tafheem_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_tafheem_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent intent = new Intent(Urdu_tafheem_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });

        //To Restart Test
        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    // Same flow as the back button, except that dismissal reopens the Urdu_tafheem
                    // quiz.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_tafheem_result.this, Urdu_tafheem.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_tafheem_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent intent = new Intent(Urdu_tafheem_result.this, Urdu_tafheem.class);
                    startActivity(intent);
                }
            }
        });

        ArrayList<String> keyNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = getIntent().getStringArrayListExtra("keyAnswer");


        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // The loop runs keyNo.size() times and reads keyChoice and keyAnswer at the same index, so
        // those lists must be at least as long. Comparison is exact and case-sensitive.
        for (int c = 0; c < keyNo.size(); c++) {

            total = total + 1;
            if (keyChoice.get(c).equals(keyAnswer.get(c)))
            {
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // Example: 4 correct out of 6 gives 66.66666666666666, and the split keeps "66", so the
        // score is truncated rather than rounded.
        percentage = ((double)correct / (double)total) * 100.0;
        int number = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String qNo[] = new String[keyNo.size()];
        String mainTxt[] = new String[keyMain.size()];
        String choiceTxt[] = new String[keyChoice.size()];
        String answerTxt[] = new String[keyAnswer.size()];

        keyNo.toArray(qNo);
        keyMain.toArray(mainTxt);
        keyChoice.toArray(choiceTxt);
        keyAnswer.toArray(answerTxt);


        // choiceTxt fills the adapter's ans parameter and answerTxt fills choices, so Ans holds
        // the keyChoice entries and Choice holds the keyAnswer entries.
        ResAdapter adapter = new ResAdapter(this, qNo, mainTxt, choiceTxt, answerTxt);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercent = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // number is widened to double here, so 66 appears as "66.0 %".
        txtPercent.setText(Double.toString(number) + " %");

        // The 80 test runs after the 60 test so that high scores end green after first being set
        // yellow. Example: 90 ends green, 70 yellow, 40 red.
        if (number >= 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (number >= 80) {
            txtPercent.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (number < 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity directly, with no ad shown.
     */
    public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

    }



    /**
     * The back key is routed through btnback instead of super, so it shows a ready ad and then
     * opens urdulist rather than finishing this screen.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * Adapter over parallel arrays indexed by position. Its item count comes from the
     * question-number array passed to super, so the other arrays must hold at least as many
     * entries.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Ans[];
        String Choice[];

        ResAdapter(Context c, String question_no[], String main_txt[], String ans[], String choices[])
        {
            super(c, R.layout.result_row2urdu, R.id.txtQNumber, question_no);
            this.context = c;
            this.QnsNo = question_no;
            this.MainTxt = main_txt;
            this.Ans = ans;
            this.Choice = choices;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. The inflater
            // comes from the outer activity's application context.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are built from result_row2urdu, the layout also given to super.
            View row = layoutInflater.inflate(R.layout.result_row2urdu, parent, false);

            TextView myQNo = row.findViewById(R.id.txtQNumber);
            TextView myMainTxt = row.findViewById(R.id.txtMainQns);
            TextView myAns = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);

            myQNo.setText(QnsNo[position]);
            myMainTxt.setText(MainTxt[position]);
            myAns.setText(Ans[position]);
            myChoice.setText(Choice[position]);

            // A match colours all four cells green. A mismatch colours only the choice cell red,
            // and the other cells keep the layout background.
            if (Ans[position].equals(Choice[position]))
            {
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainTxt.setBackgroundColor(Color.parseColor("#008000"));
                myAns.setBackgroundColor(Color.parseColor("#008000"));
                myQNo.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;

        }
    }

}
