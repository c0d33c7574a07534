/*
 * An Android screen that shows the results of an English comprehension quiz. In onCreate it reads
 * four parallel string lists from the launching intent and counts how many choices equal their
 * answers. It then shows the total, correct, wrong and whole-number percentage, colouring the
 * percentage by band, and lists every question through ResAdapter. An interstitial ad is requested
 * at start-up. The back and restart buttons show it at most once before opening the next screen,
 * and the system back key goes through the back button.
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

public class Eng_comprehension_result extends AppCompatActivity {

    /**
     * Score counters, reset and recomputed from the intent extras on every onCreate.
     */
    int total, correct, wrong;
    double percentage;
    ListView listView;
    Button btnback, btnrestart;
    /**
     * Holds the loaded ad only between a successful load and its first show; it is null before
     * loading, after a failed load and after a show.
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

        // The load is asynchronous, so a button pressed before onAdLoaded runs finds the field
        // null and navigates straight away.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing here makes both buttons fall back to plain navigation.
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
                            startActivity(new Intent(Eng_comprehension_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_comprehension_result.this);
                    // Dropping the reference after show means a later press skips the ad, because
                    // the same object is never shown twice.
                    mInterstitialAd = null;
                } else {
                    Intent main = new Intent(Eng_comprehension_result.this, englishlist.class);
                    startActivity(main);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same ad rule as the back button, with the quiz restarted instead.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_comprehension_result.this, Eng_comprehension.class));
                        }
                    });
                    mInterstitialAd.show(Eng_comprehension_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent main = new Intent(Eng_comprehension_result.this, Eng_comprehension.class);
                    startActivity(main);
                }
            }
        });


        // The four lists are indexed together by position. The loop and the adapter assume
        // KeyMain, KeyChoice and KeyAnswer each have at least as many entries as KeyNo.
        ArrayList<String> KeyNo   = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> KeyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> KeyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> KeyAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        total      = 0;
        correct    = 0;
        wrong      = 0;
        percentage = 0;

        for (int i =0 ; i < KeyNo.size() ; i++)
        {
            total++;

            // A match needs exact string equality, so case or spacing differences count as wrong.
            if(KeyChoice.get(i).equals(KeyAnswer.get(i)))
            {
                correct++;
            }
            else
            {
                wrong++;
            }
        }

        // The cast makes the division floating-point rather than integer. For example, 2 correct
        // of 3 gives 66.666..., not 0.
        percentage = (double) correct/total*100;

        // Keep only the whole-number part of the percentage
        String[] ansPercent = String.valueOf(percentage).split("\\.");
        // The text before the decimal point is parsed, which truncates rather than rounds. For
        // example, "66.66666666666667" becomes 66 and 99.9 becomes 99.
        int rounded = Integer.parseInt(ansPercent[0]);

        // Each array is sized to its list so toArray fills it in place.
        String[] myKeyNo       = new String[KeyNo.size()];
        String[] myKeyMain     = new String[KeyMain.size()];
        String[] mykeyChoice   = new String[KeyChoice.size()];
        String[] mykeyAnswer   = new String[KeyAnswer.size()];

        KeyNo.toArray(myKeyNo);
        KeyMain.toArray(myKeyMain);
        KeyChoice.toArray(mykeyChoice);
        KeyAnswer.toArray(mykeyAnswer);

        // Passes the choices from "keyChoice" third and the answers from "keyAnswer" fourth, which
        // the adapter stores as Ans and Choice respectively.
        ResAdapter resadapter = new ResAdapter(this, myKeyNo, myKeyMain, mykeyChoice, mykeyAnswer);
        listView.setAdapter(resadapter);

        TextView txttotal      = findViewById(R.id.txtTotal);
        TextView txtcorrect    = findViewById(R.id.txtCorrect);
        TextView txtwrong      = findViewById(R.id.txtWrong);
        TextView txtpercentage = findViewById(R.id.txtPercentage);

        txttotal.setText(Integer.toString(total));
        txtcorrect.setText(Integer.toString(correct));
        txtwrong.setText(Integer.toString(wrong));
        // Double.toString on the int shows a trailing ".0", so 66 displays as "66.0 %".
        txtpercentage.setText(Double.toString(rounded)+" %");

        // These checks run in order, so a later match overwrites an earlier colour. A score of 70
        // stays yellow, 85 is first set yellow and then green, and 59 is red.
        if(rounded >= 60)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(rounded >= 80)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(rounded < 60)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * Opens MainActivity from the application context without finishing this activity.
     */
    public void returnTop(View view) {
        Intent back   = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(back);
    }

    @Override
    public void onBackPressed() {
        // Reuses the back button's handler so the system back key follows the same
        // ad-then-navigate path. Since super is not called, the default back behaviour does not
        // run.
        btnback.performClick();
    }

    /**
     * Binds each position of the four arrays to one result row.
     */
    class ResAdapter extends ArrayAdapter<String> {

        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;
        Context context;

        ResAdapter(Context c, String[] QnsNo, String[] mTxt, String[] Ans_choice, String[] myAns_choice) {
            // The item count comes from QnsNo's length, and getView indexes the other three arrays
            // with the same position.
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context  = c;
            this.QnsNo    = QnsNo;
            this.MainTxt  = mTxt;
            this.Ans      = Ans_choice;
            this.Choice   = myAns_choice;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, ignoring convertView, so no stale colours carry
            // over from a previous row.
            LayoutInflater layoutinflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View row = layoutinflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer  = row.findViewById(R.id.txtAnswer);
            TextView txtChoice  = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // This is the same equality test as the scoring loop, so green rows match the correct
            // count. A match colours all four fields green, while a miss colours only the choice
            // field red and leaves the others at their layout default.
            if(Ans[position].equals(Choice[position])) {

                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }
            else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;
        }
    }
}
