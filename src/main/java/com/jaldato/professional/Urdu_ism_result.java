/*
 * Presents the score screen for one quiz and routes the user onward. onCreate pulls four
 * index-aligned string lists (question numbers, question texts, choices, answers) from the
 * launching intent, tallies how many choices equal their answers and fills the total, correct,
 * wrong and percentage views, tinting the percentage by score band. ResAdapter renders one row per
 * question from the same data, coloured by whether that row's pair matches. An interstitial is
 * loaded asynchronously into mInterstitialAd at creation; the back and restart buttons, and the
 * system back key through onBackPressed, show it at most once and navigate when it is dismissed,
 * or navigate immediately when none is ready.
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

public class Urdu_ism_result extends AppCompatActivity {

    /**
     * Stays null until onAdLoaded stores an ad, returns to null on load failure and right after
     * the ad is shown, which is what limits each loaded ad to one showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * All four score fields are zeroed in onCreate before counting, so they describe only the
     * lists in the current intent.
     */
    int total;
    int correct;
    int wrong;
    double percentage;
    Button btnrestart;
    Button btnback;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // Nothing runs on completion, so the load request below does not wait for the SDK to
        // finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading completes later on a callback; until then both buttons see a null field and skip
        // the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load keeps the field null, so both buttons take their
                        // direct-navigation branch.
                        mInterstitialAd = null;
                    }
                });

        listView = findViewById(R.id.ListView);
        btnback = findViewById(R.id.btnback);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial if one is loaded, otherwise go back to the list
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // urdulist is started only after the user closes the ad, so it appears
                            // once the ad is gone.
                            startActivity(new Intent(Urdu_ism_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_ism_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_ism_result.this, urdulist.class);
                    startActivity(ourIntent);
                }
            }
        });

        // Shares mInterstitialAd with the back button, so pressing either one first uses up the
        // loaded ad and the other then navigates directly.
        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial if one is loaded, otherwise restart the quiz
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Launching Urdu_ism again starts a new run of this quiz after the ad
                            // closes.
                            startActivity(new Intent(Urdu_ism_result.this, Urdu_ism.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_ism_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_ism_result.this, Urdu_ism.class);
                    startActivity(ourIntent);
                }
            }
        });

        // Get array list from intent.
        ArrayList<String> keyNoList = getIntent().getStringArrayListExtra("keyNo");
        // All four extras must be present; a missing key yields null from getStringArrayListExtra,
        // and the size() call on keyNoList would then throw.
        ArrayList<String> keyMainList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswerList = getIntent().getStringArrayListExtra("keyAnswer");

        //declare total, correct & wrong..

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // loop through the array-lists & count the total, correct & wrong.

        for (int loop = 0; loop < keyNoList.size(); loop++) {
            //count total
            total = total + 1;
            //determine correct and wrong

            if (keyChoiceList.get(loop).equals(keyAnswerList.get(loop))) {
                // Choices and answers are paired by index up to keyNoList's size. Example: choices
                // [X, Y, Z] and answers [X, Y, W] give total 3, correct 2, wrong 1.
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // Example: 3 correct of 4 is 75.0; if the lists are empty, total is 0 and 0.0/0.0 produces
        // NaN.
        percentage = (double) correct / (double) total * 100.0;

        // Transfer ArrayList to String array.
        String[] QnsNo = new String[keyNoList.size()];
        // Each array takes its own list's length, so toArray fills it directly without allocating
        // a new one.
        String[] MainTxt = new String[keyMainList.size()];
        String[] Choice = new String[keyChoiceList.size()];
        String[] Ans = new String[keyAnswerList.size()];

        // ArrayList to String array conversion.
        keyNoList.toArray(QnsNo);
        keyMainList.toArray(MainTxt);
        keyChoiceList.toArray(Choice);
        keyAnswerList.toArray(Ans);

        // Create ListView adapter.
        ResAdapter adaptor = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans);
        // ResAdapter's parameter order puts the fourth argument into Ans and the fifth into
        // Choice, so here Ans receives the choices and Choice the answers; the equals test in
        // getView gives the same result in either order.
        listView.setAdapter(adaptor);

        //show mark

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        // Set result to TextView widget.
        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));

        // Keep only the whole-number part of the percentage.
        String[] integerplaces = String.valueOf(percentage).split("\\.");
        // For 75.0 the text is "75.0", so element 0 is "75"; for 66.66666666666667 it is "66",
        // which drops the fraction without rounding. "NaN" has no dot and fails Integer.parseInt,
        // so at least one question is needed.
        String quotient = integerplaces[0];
        int num = Integer.parseInt(quotient);

        // Set the whole-number percentage to TextView.
        txtPercentage.setText(Double.toString(num) + " %");

        // Order matters because later branches overwrite: 70 keeps #ffd966, 90 passes both of the
        // first two checks and finishes on #008000, and 50 gets #ff0000.
        if (num >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (num >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (num < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity using the application context; the View parameter matches the signature
     * Android requires for onClick handlers declared in layout XML, and no code in this file calls
     * it.
     */
    public void returnTop (View view){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    // 4 string arrays to listview adaptor. //
    class ResAdapter extends ArrayAdapter<String> {

        /**
         * Held by reference from the arrays built in onCreate; the base ArrayAdapter receives only
         * QnsNo, which sets the row count.
         */
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

        ResAdapter(Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice) {
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Ans;
            this.Choice = Choice;
        }

        /**
         * Inflates a new row for each position without reusing convertView, so a row never keeps
         * colours from a different question.
         */
        @Override
        public View getView( int position, View convertView, ViewGroup parent){

            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // Matching rows get #008000 on all four cells; otherwise only txtChoice turns #ff0000
            // and the rest keep the layout's default background.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));


            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;

        }

    }

    @Override
    public void onBackPressed () {
        // Replaces the default back behaviour with the back button's click path, so an available
        // ad is shown before urdulist opens.
        btnback.performClick();
    }

}
