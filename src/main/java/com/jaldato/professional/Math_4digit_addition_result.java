/*
 * Shows the score screen for a four-digit addition quiz. It reads four parallel string lists from
 * the launching intent (question numbers, question text, chosen answers and right answers), counts
 * matches, and shows totals, a whole-number percentage with a color band, and one colored row per
 * question through the inner adapter. An interstitial ad is requested on creation. Both navigation
 * buttons show that ad if it has loaded, using openAfterAd so the next screen opens only once the
 * ad closes or fails to show; otherwise they navigate at once. The back key follows the back
 * button's path.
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

public class Math_4digit_addition_result extends AppCompatActivity {

    ListView listView;
    Button btnback, btnrestart;

    int total, correct, wrong;
    double percentage;
    /**
     * Holds the loaded interstitial. It is null until the asynchronous load succeeds, after a
     * failed load, and again after one showing.
     */
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a button tapped before onAdLoaded runs sees a null field and
        // navigates without an ad.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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

        // Buttons back to home
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    // The callback must be registered before show() so that closing the ad, or a
                    // failure to show it, still opens the list screen; showing the ad does not
                    // navigate by itself.
                    openAfterAd(mathlist.class);
                    mInterstitialAd.show(Math_4digit_addition_result.this);
                    // Cleared after showing, so the ad is shown at most once.
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_4digit_addition_result.this, mathlist.class);
                    startActivity(intent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    // Same ordering as the back button, but the target is the addition quiz, so a
                    // new run starts after the ad.
                    openAfterAd(Math_4digit_addition.class);
                    mInterstitialAd.show(Math_4digit_addition_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_4digit_addition_result.this, Math_4digit_addition.class);
                    startActivity(intent);
                }
            }
        });

        // Get ArrayList from the intent
        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Answer = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // QnsNo sets the loop length while Choice and Answer are read at the same index, so the
        // lists must be the same length and in the same order; total ends equal to QnsNo.size().
        for (int i = 0; i < QnsNo.size(); i++) {
            total++;

            if (Choice.get(i).equals(Answer.get(i))) {
                correct++;
            } else {
                wrong++;
            }
        }

        // Example: 3 correct out of 4 gives 3.0 / 4 * 100 = 75.0.
        percentage = (double)correct/total * 100;
        // Keeps the whole-number part by cutting the decimal string at the point, which truncates
        // rather than rounds: 66.666... becomes 66.
        int percent = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String[] qnsNo = new String[QnsNo.size()];
        String[] mainTxt = new String[MainTxt.size()];
        String[] choice = new String[Choice.size()];
        String[] answer = new String[Answer.size()];

        QnsNo.toArray(qnsNo);
        MainTxt.toArray(mainTxt);
        Choice.toArray(choice);
        Answer.toArray(answer);

        // Create Array adapter with four sets of list and pass to ListView
        ResAdapter adapter = new ResAdapter(this, qnsNo, mainTxt, choice, answer);
        listView.setAdapter(adapter);

        // Assign List items to TextView
        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // percent is an int but is printed through Double.toString, so a score of 75 shows as
        // "75.0 %".
        txtPercentage.setText(Double.toString(percent) + " %");

        // The three checks run in order and a later match overwrites an earlier color: 85 first
        // gets #ffd966 and then green, 70 keeps #ffd966, and 45 gets red.
        if (percent>=60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (percent>=80)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (percent<60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }


    } // End of onCreate


    /**
     * Registers callbacks on the current ad so that target opens after the ad is dismissed or if
     * it cannot be shown. Callers must invoke it while mInterstitialAd is non-null and before
     * show().
     */
    private void openAfterAd(final Class<?> target) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startActivity(new Intent(Math_4digit_addition_result.this, target));
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                startActivity(new Intent(Math_4digit_addition_result.this, target));
            }
        });
    }

    /**
     * Opens the main screen through the application context.
     */
    public void returnTop (View v) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void onBackPressed() {
        // Routes the back key through btnback, so it gets the same ad-then-list behavior instead
        // of just closing this screen.
        btnback.performClick();
    }

    // Class ResAdapter, shows one result row per question
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        // Constructor ' ResAdapter ' define all the string field
        ResAdapter(Context c, String[] qnsNo, String[] mainTxt, String[] ans, String[] choice) {
            // The adapter's row count comes from qnsNo. The other arrays are read at the same
            // position, so they must be at least that long.
            super(c, R.layout.result_row2, R.id.txtQNumber, qnsNo);
            this.context = c;
            this.QnsNo = qnsNo;
            this.MainTxt = mainTxt;
            this.Ans = ans;
            this.Choice = choice;
        }

        // Override the getView() of the Modified class
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a new row from result_row2, so no highlight carries over from an
            // earlier position.
            LayoutInflater myInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = myInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

                // A match colors all four cells green. A mismatch colors only txtChoice red, and
                // the other three cells keep the layout's own background.
                if (Ans[position].equals(Choice[position])) {

                    // Change the textView color of correct answer
                    txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                    txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                    txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                    txtQNumber.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    txtChoice.setBackgroundColor(Color.parseColor("#ff0000")); //Red
                }

            return row;

        } // End of getView()
    } // End of class ResAdapter

}
