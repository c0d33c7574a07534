/*
 * Shows the outcome of a finished run of questions. The keyNo, keyMain, keyChoice and keyAnswer
 * intent lists are compared position by position to count correct and wrong entries. The truncated
 * percentage gets a red, yellow or green background, and ResAdapter shows each question as a row.
 * An interstitial ad requested in onCreate gates both the back and restart buttons: when loaded,
 * it is shown once and the target activity opens after dismissal. Otherwise the target opens at
 * once. The system back key reuses the back button's handler.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Math_realife_result extends AppCompatActivity {

    Button btnback;
    Button btnrestart;
    ListView listView;
    /**
     * Set only in onCreate. percentage is the exact ratio times 100, and the on-screen number is a
     * truncated int derived from it.
     */
    double percentage;
    int total;
    int correct;
    int wrong;
    /**
     * Null until loading succeeds, after a failure, and again after one showing; read and cleared
     * by both button handlers.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // Nothing waits on this listener; the interstitial load is issued immediately afterwards.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Asynchronous: taps that come before onAdLoaded see null and skip the ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With no ad, both buttons fall through to navigating directly.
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
                    // mathlist starts only when the ad is dismissed, not when it is shown.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_realife_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_realife_result.this);
                    // Dropping the reference right after show stops the same ad from being shown
                    // twice.
                    mInterstitialAd = null;
                } else  {
                    Intent i = new Intent(Math_realife_result.this, mathlist.class);
                    startActivity(i);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the back button's ad gate, with Math_realife as the destination.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_realife_result.this, Math_realife.class));
                        }
                    });
                    mInterstitialAd.show(Math_realife_result.this);
                    mInterstitialAd = null;
                } else  {
                    Intent i = new Intent(Math_realife_result.this, Math_realife.class);
                    startActivity(i);
                }
            }
        });

        // Parallel lists by question index. QnsNo's size bounds the loop, so Choice and Ans need
        // at least that many entries.
        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Ans = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // Every index counts toward total and exactly one of correct or wrong. Example: choices
        // [10, 20, 30, 40] against answers [10, 25, 30, 40] give total 4, correct 3, wrong 1.
        for (int i = 0; i < QnsNo.size(); i++)
        {
            total = total + 1;

            if (Choice.get(i).equals(Ans.get(i)))
            {
                correct = correct + 1;
            }
            else {
                wrong = wrong + 1;
            }
        }

        // Continuing the example, 3 of 4 gives 75.0.
        percentage = ((double) correct / (double) total) * 100.0;
        String output = String.valueOf(percentage);
        // The text before the decimal point is the whole part, so truncation, not rounding,
        // decides the band: 79.99 gives 79 and stays yellow.
        String[] sArray = output.split("\\.");
        int percentage2 = Integer.parseInt(sArray[0]);

        // Each array takes its own list's size and then receives that list's contents in order.
        String[] qnsNo = new String[QnsNo.size()];
        String[] mainTxt = new String[MainTxt.size()];
        String[] choice = new String[Choice.size()];
        String[] ans = new String[Ans.size()];

        QnsNo.toArray(qnsNo);
        MainTxt.toArray(mainTxt);
        Choice.toArray(choice);
        Ans.toArray(ans);

        ResAdapter resAdapter = new ResAdapter (this, qnsNo, mainTxt, choice, ans);
        listView.setAdapter(resAdapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The int is widened to double for display, so 75 appears as "75.0 %".
        txtPercentage.setText(Double.toString(percentage2) + " %");

        // The last true check wins. At 75 only the first applies, giving yellow; at 80 and above
        // green overwrites yellow; below 60 only the red check applies.
        if (percentage2 >= 60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (percentage2 >= 80)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (percentage2 < 60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity from the application context; the View argument is unused.
     */
    public void returnTop(View v)
    {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, back no longer just closes this screen; it runs btnback's
        // handler, including its ad gate, and opens mathlist.
        btnback.performClick();
    }


    /**
     * One row per question, coloured by comparing the two strings at that position.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Choice[];
        String Ans[];

        ResAdapter (Context c, String QnsNo[], String MainTxt[], String Choice[], String Ans[])
        {
            // QnsNo becomes the adapter's item list, so its length is the row count that the other
            // arrays are indexed against.
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            // The choice and answer arrays are stored swapped relative to the parameter names.
            this.Ans = Choice;
            this.Choice = Ans;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call inflates a new row; convertView is not used.
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice= row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            // After the constructor's swap, txtAnswer displays the keyChoice entry and txtChoice
            // the keyAnswer entry.
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // On a match every cell turns green; on a mismatch only the choice cell turns red.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor((Color.parseColor("#008000")));
            }
            else
            {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }
}
