/*
 * Builds the score screen shown after a quiz and handles leaving or retrying. onCreate reads four
 * lists from the incoming intent that are matched by index (question numbers, question texts,
 * choices, answers), counts the positions where a choice equals its answer and writes total,
 * correct, wrong and a whole-number percentage, coloured by score band. ResAdapter lays out one
 * row per question from the same arrays, coloured by whether that row's pair matches.
 * mInterstitialAd is filled asynchronously after creation; the back button, the restart button and
 * the system back key show it once if present and move on when it is dismissed, otherwise they
 * move on immediately.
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

public class Urdu_izafat_result extends AppCompatActivity {

    /**
     * Written only by the load callbacks and the two click handlers: an ad while one is ready,
     * null before loading, after a failure and after the ad is shown.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Counters are set back to zero in onCreate, so they always reflect only the lists in the
     * current intent.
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

        // The empty completion callback means the ad load below proceeds without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Because the result arrives later through onAdLoaded, presses made before then take the
        // no-ad branch.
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
                        // On failure the field stays null and navigation happens without an ad.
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
                            // Starting urdulist inside the dismissal callback makes the list
                            // screen appear after the user closes the ad.
                            startActivity(new Intent(Urdu_izafat_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_izafat_result.this);
                    // After showing, the field is cleared, so each ad appears at most once.
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_izafat_result.this, urdulist.class);
                    startActivity(ourIntent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);

        // Mirrors the back button but targets Urdu_izafat; since both share mInterstitialAd, the
        // first button pressed consumes any loaded ad.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial if one is loaded, otherwise restart the quiz
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_izafat_result.this, Urdu_izafat.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_izafat_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_izafat_result.this, Urdu_izafat.class);
                    startActivity(ourIntent);
                }
            }
        });

        // Get array list from intent.
        ArrayList<String> keyNoList = getIntent().getStringArrayListExtra("keyNo");
        // The launching intent has to include all four extras; a missing one comes back as null
        // and the loop's keyNoList.size() would then throw.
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
                // Pairs are compared by index for as many positions as keyNoList holds, so the
                // other lists must be at least that long. Example: choices [P, Q, R, S] with
                // answers [P, Q, T, U] give total 4, correct 2, wrong 2.
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // Example: 2 of 4 correct gives 50.0; empty lists make total 0, and 0.0/0.0 is NaN.
        percentage = (double) correct / (double) total * 100.0;

        // Transfer ArrayList to String array.
        String[] QnsNo = new String[keyNoList.size()];
        // Sizing each array from its own list lets toArray copy the elements straight into it.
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
        // Positional binding in ResAdapter's constructor stores the fourth argument (choices) in
        // Ans and the fifth (answers) in Choice; the equals check in getView does not depend on
        // which field holds which.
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
        // 50.0 becomes "50.0" and yields "50"; 83.33333333333333 yields "83", so the fraction is
        // cut off rather than rounded. "NaN" has no dot and is rejected by Integer.parseInt, so at
        // least one question must be present.
        String quotient = integerplaces[0];
        int num = Integer.parseInt(quotient);

        // Set the whole-number percentage to TextView.
        txtPercentage.setText(Double.toString(num) + " %");

        // Each later check can overwrite the earlier colour: 65 keeps #ffd966, 83 passes the first
        // two and ends on #008000, and 30 gets #ff0000.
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
     * Starts MainActivity from the application context; its single View parameter is the form
     * Android needs for a layout onClick handler, and nothing in this file invokes it.
     */
    public void returnTop (View view){
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Only QnsNo reaches the ArrayAdapter base, so its length fixes how many rows exist and the
     * other arrays must be at least as long.
     */
    class ResAdapter extends ArrayAdapter<String> {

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

        @Override
        public View getView( int position, View convertView, ViewGroup parent){
            // Every call inflates a new row and ignores convertView, so nothing from a previously
            // displayed question's colours can linger.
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

            // When the pair matches, all four cells become #008000; when it does not, only
            // txtChoice becomes #ff0000 and the other cells keep the layout's background.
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
        // The system back key runs the back button's handler rather than the default, so a loaded
        // ad is shown first and urdulist opens afterwards.
        btnback.performClick();
    }

    }
