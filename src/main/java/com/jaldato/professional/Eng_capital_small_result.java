/*
 * Shows the score for a finished capital/small letter quiz and a row for each answered question.
 * onCreate reads the four parallel string lists that the quiz puts in its intent, counts correct
 * and wrong answers by comparing each choice with its answer, and colors the percentage by band.
 * ResAdapter renders one row per question number. An interstitial ad loads in the background; the
 * back and restart buttons show it once if it has loaded and open the next screen after it closes,
 * or go there directly otherwise.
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

public class Eng_capital_small_result extends AppCompatActivity {

    int total;
    int correct;
    int wrong;
    double percentage;
    ListView listView;
    Button btnback, btnrestart;
    /**
     * Null until the load callback delivers an ad, and set back to null once it has been shown, so
     * it is shown at most once.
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

        // Loading runs in the background; the buttons check the field when tapped, so a tap before
        // loading finishes just navigates without an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        listView = findViewById(R.id.ListView);
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad is shown at most once and then cleared. When it is shown, the next
                // activity starts once the ad closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(navigateAfterAd(englishlist.class));
                    mInterstitialAd.show(Eng_capital_small_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_capital_small_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    // Restart opens a new quiz activity, which starts again from the
                    // question-count dialog.
                    mInterstitialAd.setFullScreenContentCallback(navigateAfterAd(Eng_capital_small.class));
                    mInterstitialAd.show(Eng_capital_small_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_capital_small_result.this, Eng_capital_small.class);
                    startActivity(intent);
                }
            }
        });

        //read previous data came from intent
        ArrayList<String> resQNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> resAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        // The score is recounted by comparing each choice with its answer rather than read from
        // the RIGHT_ANSWER_COUNT extra; resQNo sets the loop length, so the other lists must be at
        // least as long.
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        for (int i = 0; i < resQNo.size(); i++) {
            total++;
            if (resChoice.get(i).equals(resAnswer.get(i))) {
                correct++;
            } else {
                wrong++;
            }
        }
        // Example: 5 correct of 7 gives 71.42857142857143.
        percentage = ((double) correct / (double) total * 100.0);
        String PNTG = String.valueOf(percentage);
        // Splitting on the literal dot keeps the digits before it, so the value is truncated, not
        // rounded: 71.428… becomes 71.
        int percent = Integer.parseInt(PNTG.split("\\.")[0]);

        String[] QNoArray = new String[resQNo.size()];
        String[] MainTxtArray = new String[resMain.size()];
        String[] ChoiceArray = new String[resChoice.size()];
        String[] AnsArray = new String[resAnswer.size()];

        resQNo.toArray(QNoArray);
        resMain.toArray(MainTxtArray);
        resChoice.toArray(ChoiceArray);
        resAnswer.toArray(AnsArray);

        // ChoiceArray is passed as the adapter's Ans argument and AnsArray as its Choice argument,
        // so txtAnswer shows the tapped choice and txtChoice the right answer; the equality test
        // in getView is unaffected by the order.
        ResAdapter adapter = new ResAdapter(Eng_capital_small_result.this, QNoArray, MainTxtArray, ChoiceArray, AnsArray);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercent = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // percent is widened to double, so 71 is shown as "71.0 %".
        txtPercent.setText(Double.toString(percent) + " %");
        // The checks run in order, so 80 and above end green, 60 to 79 yellow and below 60 red; 71
        // gives yellow.
        if (percent >= 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (percent >= 80) {
            txtPercent.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (percent < 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * Adapter over four parallel arrays, one element per answered question.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String Ans[];
        String Choice[];
        String QnsNo[];
        String MainTxt[];

        ResAdapter(Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice) {
            // The question-number array is the adapter's backing list, so its length sets how many
            // rows the list shows.
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Ans;
            this.Choice = Choice;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated for every position and convertView is not reused.
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQsnNo = row.findViewById(R.id.txtQNumber);
            TextView txtMain = row.findViewById(R.id.txtMainQns);
            TextView txtAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQsnNo.setText(QnsNo[position]);
            txtMain.setText(MainTxt[position]);
            txtAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // A match turns all four cells green; a mismatch turns only the choice cell red and
            // leaves the others at their layout color.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));

                txtMain.setBackgroundColor(Color.parseColor("#008000"));
                txtAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQsnNo.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }

    /**
     * Both dismissal and a failure to show start the same target, so the user reaches the next
     * screen whether or not the ad appears.
     */
    private FullScreenContentCallback navigateAfterAd(final Class<?> target) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startActivity(new Intent(Eng_capital_small_result.this, target));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                startActivity(new Intent(Eng_capital_small_result.this, target));
            }
        };
    }

    /**
     * The View argument is not read; it opens MainActivity without finishing this screen.
     */
    public void returnTop(View view) {
        Context context = getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the back button's handler, so it gets the same one-time ad and the
        // quiz list screen.
        btnback.performClick();
    }
}
