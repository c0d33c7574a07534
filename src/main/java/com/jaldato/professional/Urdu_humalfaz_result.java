/*
 * Shows the result of a finished quiz and lets the user leave or retry it. onCreate reads four
 * parallel string lists from the starting intent: question numbers, question texts, choices and
 * answers. It counts how many choices equal their answers and shows the total, correct and wrong
 * counts plus a whole-number percentage, with a background chosen by score band. ResAdapter turns
 * the same lists into one row per question, coloured by whether that pair matches. An interstitial
 * ad is requested at creation and held in mInterstitialAd; the back button, the restart button and
 * the system back key each show it once if it has loaded and navigate after it closes, or navigate
 * at once if it has not.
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

public class Urdu_humalfaz_result extends AppCompatActivity {

    /**
     * Null until the asynchronous load in onCreate succeeds, and set back to null after a failed
     * load or once the ad has been shown; both click handlers test it to choose between the ad
     * path and direct navigation.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Reset to zero in each onCreate; total ends equal to the number of question numbers received,
     * and correct plus wrong always equals total.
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

        // The completion listener is empty, so nothing waits for initialization and the ad load
        // below is issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so a button press made before onAdLoaded runs still sees a
        // null field and navigates without an ad.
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
                        // With no ad loaded, both buttons fall through to their else branch and
                        // start the next screen directly.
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
                    // Clearing the field after showing keeps the ad from being reused.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The list screen is opened only when the user closes the ad, so
                            // navigation follows the ad rather than running underneath it.
                            startActivity(new Intent(Urdu_humalfaz_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_humalfaz_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_humalfaz_result.this, urdulist.class);
                    startActivity(ourIntent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        // Same pattern as the back button but it opens Urdu_humalfaz; both handlers share
        // mInterstitialAd, so whichever button is pressed first uses up the loaded ad.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial if one is loaded, otherwise restart the quiz
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_humalfaz_result.this, Urdu_humalfaz.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_humalfaz_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent ourIntent = new Intent(Urdu_humalfaz_result.this, Urdu_humalfaz.class);
                    startActivity(ourIntent);
                }

            }
        });

        // The starting intent must carry all four extras; getStringArrayListExtra returns null for
        // a missing key, and keyNoList.size() in the loop would then throw.
        ArrayList<String> keyNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMainList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswerList = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // The loop length comes from keyNoList, so the choice and answer lists must be at least
        // that long, and pairs are matched by index. Example: choices [A, B, C] against answers
        // [A, D, C] give total 3, correct 2, wrong 1.
        for (int loop = 0; loop < keyNoList.size(); loop++) {
            total = total + 1;

            if (keyChoiceList.get(loop).equals(keyAnswerList.get(loop))) {
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // Example: 2 correct of 3 gives 66.666...; with total 0 both operands are 0.0 and the
        // result is NaN.
        percentage = (double) correct / (double) total * 100.0;

            // Each array is sized from its own list, so toArray fills it in place and the adapter
            // sees exactly the received lengths.
            String[] QnsNo = new String[keyNoList.size()];
            String[] MainTxt = new String[keyMainList.size()];
            String[] Choice = new String[keyChoiceList.size()];
            String[] Ans = new String[keyAnswerList.size()];


            keyNoList.toArray(QnsNo);
            keyMainList.toArray(MainTxt);
            keyChoiceList.toArray(Choice);
            keyAnswerList.toArray(Ans);




            ResAdapter adaptor = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans);
            listView.setAdapter(adaptor);

            //show mark

            TextView txtTotal = findViewById(R.id.txtTotal);
            TextView txtCorrect = findViewById(R.id.txtCorrect);
            TextView txtWrong = findViewById(R.id.txtWrong);
            TextView txtPercentage = findViewById(R.id.txtPercentage);

            txtTotal.setText(Integer.toString(total));
            txtCorrect.setText(Integer.toString(correct));
            txtWrong.setText(Integer.toString(wrong));


            // Keep only the whole-number part of the percentage.
            String[] integerplaces = String.valueOf(percentage).split("\\.");
            // String.valueOf(66.66666666666667) splits to "66" and "66666666666667", so element 0
            // is "66"; 100.0 gives "100". A NaN percentage has no dot and "NaN" cannot be parsed
            // as an int, so at least one question is required.
            String quotient = integerplaces[0];
            int num = Integer.parseInt(quotient);

            // Double.toString on the int adds a fractional part, so 66 is shown as "66.0 %".
            txtPercentage.setText(Double.toString(num) + " %");

            // The three checks run in order and later ones overwrite earlier ones: 66 passes only
            // the first and keeps #ffd966, 85 passes the first two and ends on #008000, and 40
            // fails both and gets #ff0000.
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
         * Starts MainActivity from the application context; it has the View-parameter signature
         * Android uses for handlers named in a layout's onClick attribute, and nothing in this
         * file calls it.
         */
        public void returnTop (View view){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }

        /**
         * Only QnsNo is handed to ArrayAdapter, so the row count equals the number of question
         * numbers and the other three arrays must be at least that long.
         */
        class ResAdapter extends ArrayAdapter<String> {

            Context context;
            String[] QnsNo;
            String[] MainTxt;
            String[] Choice;
            String[] Ans;


            /**
             * Parameters bind by position: onCreate passes the choice array fourth and the answer
             * array fifth, so Ans holds the choices and Choice holds the answers. The match test
             * in getView uses equals on the pair, which gives the same result in either order.
             */
            ResAdapter(Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice) {
                super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
                this.context = c;
                this.QnsNo = QnsNo;
                this.MainTxt = MainTxt;
                this.Ans = Ans;
                this.Choice = Choice;

            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call and convertView is never reused, so no
                // colours can carry over from another question's row.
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

                // A match paints all four cells #008000; a mismatch paints only the txtChoice cell
                // #ff0000 and leaves the other cells with the layout's background.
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
            // The system back key runs the back button's listener instead of the default
            // behaviour, so it shows a loaded ad and then opens urdulist.
            btnback.performClick();
        }

    }
