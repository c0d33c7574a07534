/*
 * Shows the results of the word-problem quiz. onCreate takes four parallel string lists from the
 * Intent extras, scores each choice against its answer, and shows the counts and a truncated
 * percentage. ResAdapter turns the same data into one colored ListView row per question. An
 * interstitial ad loaded at startup is stored in mInterstitialAd and consumed by whichever of the
 * back or restart buttons is pressed first, and the system back key triggers the back button.
 */
package com.jaldato.professional;

import android.annotation.SuppressLint;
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

public class Math_wordproblem_result extends AppCompatActivity {


    ListView listView;
    Button btnback, btnrestart;
    /**
     * Filled only by onCreate's loop; correct plus wrong always adds up to total.
     */
    int total, correct, wrong;
    double percentage;
    /**
     * Written by the asynchronous load callbacks and cleared by both click handlers after showing,
     * so it holds an ad only between a successful load and the first button press.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // Nothing waits on this callback; the load request is sent immediately after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Until onAdLoaded fires, the field stays null and both buttons skip the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so both buttons navigate directly.
                        mInterstitialAd = null;
                    }
                });

        listView = findViewById(R.id.ListView);

        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_wordproblem_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_wordproblem_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent myIntent = new Intent(Math_wordproblem_result.this, mathlist.class);
                    startActivity(myIntent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        // Mirrors the back button's ad handling but opens the Math_wordproblem quiz again; because
        // the field is shared, the ad appears only if back has not already used it.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_wordproblem_result.this, Math_wordproblem.class));
                        }
                    });
                    mInterstitialAd.show(Math_wordproblem_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent myIntent = new Intent(Math_wordproblem_result.this, Math_wordproblem.class);
                    startActivity(myIntent);
                }
            }

        });

        // The four lists are parallel by index; the scoring loop runs over speciallist's size and
        // reads choicelist and answerlist at the same index, so neither may be shorter.
        ArrayList<String> speciallist = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> mainlist = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> choicelist = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answerlist = getIntent().getStringArrayListExtra("keyAnswer");

        total = correct = wrong = 0;
        percentage = 0.00;

        for (int i = 0; i < speciallist.size(); i++) {
            total = total + 1;
            // Exact string comparison: "5" and " 5" do not match.
            if (choicelist.get(i).equals(answerlist.get(i))) {
                correct = correct + 1;
            } else
                wrong = wrong + 1;
        }
        percentage = ((double) correct / (double) total) * 100.0;

        String intpercentage = String.valueOf(percentage);
        // Splits the double's text at the decimal point and parses the whole part, which
        // truncates: 4 of 7 correct is 57.14285714285714, giving 57.
        int truepercentage = Integer.parseInt(intpercentage.split("\\.")[0]);

        String[] Special = new String[speciallist.size()];
        String[] Main = new String[mainlist.size()];
        String[] Choice = new String[choicelist.size()];
        String[] Answer = new String[answerlist.size()];

        // Each array is sized from its own list, so toArray fills it without allocating another.
        speciallist.toArray(Special);
        mainlist.toArray(Main);
        choicelist.toArray(Choice);
        answerlist.toArray(Answer);


        // Parameters bind by position: the choice array lands in the adapter field Ans and the
        // answer array in Choice.
        ResAdapter ad = new ResAdapter(this, Special,Main, Choice, Answer);
        listView.setAdapter(ad);


        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Converting the int back through Double.toString shows 57 as "57.0 %".
        txtPercentage.setText(Double.toString(truepercentage)+ " %");

        // Evaluated top to bottom, each later match overwrites the background: 80 and above end
        // green, 60 to 79 end yellow, and below 60 ends red.
        if (truepercentage >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (truepercentage >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (truepercentage < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity through the application context.
     */
    public void returnTop (View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Row count comes from the question-number array passed to the superclass, and each row reads
     * one position from all four arrays, which must therefore be at least as long.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter(Context c, String[] qnsno, String[] main, String[] ans, String[] choice){
            super(c, R.layout.result_row2, R.id.txtQNumber,qnsno);
            this.context = c;
            this.QnsNo = qnsno;
            this.MainTxt = main;
            this.Ans = ans;
            this.Choice = choice;
        }

        @Override
        public View getView( int position, View convertView, @NonNull ViewGroup parent) {
            // Inflates a new row each time and never reuses convertView; the SuppressLint
            // annotation mutes the lint check for this.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder")
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false );

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);

            txtChoice.setText(Choice[position]);

            // On a match every field of the row turns green; otherwise only the choice field turns
            // red.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            } else
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));


            return row;
        }

    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through btnback's listener instead of finishing the activity,
        // so it follows the same ad-then-mathlist path.
        btnback.performClick();
    }
}
