/*
 * Shows the outcome of a quiz run from Eng_common_proper_noun: totals, a percentage with a
 * coloured band and one row per question. onCreate starts loading an interstitial ad and wires the
 * back and restart buttons. It then reads the four parallel lists from the intent, counts correct
 * and wrong answers and hands the lists to ResAdapter. Each button shows the ad once if it has
 * loaded and opens the next screen when the ad is dismissed; otherwise it opens that screen at
 * once. The system back key goes through the back button.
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

public class Eng_common_proper_noun_result extends AppCompatActivity {
    ListView listView;
    int total, correct, wrong;
    /**
     * Null until the load callback delivers an ad, after a failed load, and after the ad has been
     * shown once.
     */
    private InterstitialAd mInterstitialAd;
    double percentage = 0.0;
    Button btnback, btnrestart;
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

        // Loading runs in the background, so a button tapped before it finishes navigates without
        // an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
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
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_common_proper_noun_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_common_proper_noun_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_common_proper_noun_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same show-once flow as the back button, but leading to a new quiz screen.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_common_proper_noun_result.this, Eng_common_proper_noun.class));
                        }
                    });
                    mInterstitialAd.show(Eng_common_proper_noun_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_common_proper_noun_result.this, Eng_common_proper_noun.class);
                    startActivity(intent);
                }
            }
        });
        ArrayList<String> ansQNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> ansMainQns = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> ansChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> ansAnswer = getIntent().getStringArrayListExtra("keyAnswer");
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0.0;
        // Counts from the lists themselves by comparing each picked text to the correct text,
        // rather than using the RIGHT_ANSWER_COUNT extra; the quiz screen adds at least one entry
        // before opening this screen, so total is above zero.
        for (int i = 0; i < ansQNo.size(); i++) {
            total += 1;
            if (ansChoice.get(i).equals(ansAnswer.get(i))) {
                correct += 1;
            } else {
                wrong += 1;
            }
        }
        double correctans = correct;
        double totalq = total;
        percentage = correctans / totalq * 100.0;
        // Integer part of the percentage
        String[] percentParts = String.valueOf(percentage).split("\\.");
        // Example: 5 of 7 gives 71.42857142857143, whose text splits to "71"; a full score gives
        // "100.0" and thus 100.
        int percentageint = Integer.parseInt((percentParts[0]));
        String[] strQNo = new String[ansQNo.size()];
        String[] strMainQns = new String[ansMainQns.size()];
        String[] strChoice = new String[ansChoice.size()];
        String[] strAnswer = new String[ansAnswer.size()];
        ansQNo.toArray(strQNo);
        ansMainQns.toArray(strMainQns);
        ansChoice.toArray(strChoice);
        ansAnswer.toArray(strAnswer);

        // ResAdapter stores its third argument in Ans and its fourth in Choice, so here Ans gets
        // the picked answers and Choice gets the correct ones.
        ResAdapter obj = new ResAdapter(this, strQNo, strMainQns, strChoice, strAnswer);
        listView.setAdapter(obj);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);
        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Double.toString of the int adds ".0", so 71 shows as "71.0 %".
        txtPercentage.setText(Double.toString(percentageint) + " %");
        // The checks run in turn, so at 80 or more the second check overrides the first with
        // green; 60 to 79 stays yellow and below 60 is red.
        if (percentageint >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        } if (percentageint >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        } if (percentageint < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }


    }

    public void returnTop(View v) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed(){
        // Routes the system back key through the back button, so the ad and the navigation follow
        // the same path.
        btnback.performClick();
    }

    /**
     * Builds one result_row2 row per question from four parallel arrays indexed by list position;
     * the base adapter receives only the question numbers, which set the item count.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;


        ResAdapter(Context c, String[] qnsno, String[] qnstxt, String[] ans, String[] choice) {
            super(c, R.layout.result_row2, R.id.txtQNumber, qnsno);
            this.context = c;
            this.QnsNo = qnsno;
            this.MainTxt = qnstxt;
            this.Ans = ans;
            this.Choice = choice;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated for every position; convertView is not reused.
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);
            TextView txtQNo = row.findViewById(R.id.txtQNumber);
            TextView txtMain = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            txtQNo.setText(QnsNo[position]);
            txtMain.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);
            // A match colours all four cells green; a mismatch colours only the choice cell red
            // and leaves the others as the layout draws them.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMain.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNo.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }
}
