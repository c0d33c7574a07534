/*
 * Shows the results of a completed Urdu_mutazad round. onCreate takes four parallel string lists
 * from the Intent and compares each keyChoice entry with its keyAnswer entry. From that it fills
 * the total, correct, wrong and truncated-percentage fields and gives each question a ResAdapter
 * row built from result_row2urdu. An interstitial ad is loaded at creation into mInterstitialAd.
 * The back and restart buttons, and the system back key through btnback, show it when it is ready
 * and open urdulist or Urdu_mutazad once it is dismissed; without a loaded ad they navigate
 * immediately.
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

public class Urdu_mutazad_result extends AppCompatActivity {

    int total,correct,wrong;
    double percentage;
    /**
     * Stays null until the load succeeds and returns to null after a failed load or one showing;
     * the click handlers branch only on this null check.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;
    Button btnback,btnrestart;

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
        // The result arrives later through the callback, so a button pressed before onAdLoaded
        // sees null and skips the ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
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
        btnback=findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_mutazad_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_mutazad_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_mutazad_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart=findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the btnback pattern, but both the dismissal callback and the plain path
                // open Urdu_mutazad.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_mutazad_result.this, Urdu_mutazad.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_mutazad_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_mutazad_result.this, Urdu_mutazad.class);
                    startActivity(intent);
                }
            }
        });

        // Parallel per-question lists whose length is set by keyNo. Every extra must be present,
        // keyChoice and keyAnswer must be at least as long as keyNo, and keyChoice entries must be
        // non-null since equals is called on them.
        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Answer = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        for (int i = 0; i < QnsNo.size(); i++) {
            total++;
            if (Choice.get(i).equals(Answer.get(i)))
                correct++;
            else
                wrong++;
        }
        // Zero questions give 0.0/0, which is NaN; the parse below cannot read that, so at least
        // one question is needed. Example: 4 of 7 correct is 57.14285714285714, and splitting on
        // the escaped dot keeps "57". An unescaped "." regex would match every character.
        percentage = ((double)correct / total)*100;
        // Keep only the integer part of the percentage
        int percentag= Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);


        String NosArray[] = new String[QnsNo.size()];
        String MainTxtArray[] = new String[MainTxt.size()];
        String ChoiceArray[] = new String[Choice.size()];
        String AnswerArray[] = new String[Answer.size()];
        QnsNo.toArray(NosArray);
        MainTxt.toArray(MainTxtArray);
        Choice.toArray(ChoiceArray);
        Answer.toArray(AnswerArray);

        // Because the arguments are positional, ChoiceArray becomes the adapter's Ans and
        // AnswerArray its Choice. So txtAnswer shows keyChoice values and txtChoice shows
        // keyAnswer values.
        ResAdapter adapter = new ResAdapter(this, NosArray, MainTxtArray, ChoiceArray, AnswerArray);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Double.toString receives the int widened to a double, so 57 appears as "57.0 %".
        txtPercentage.setText(Double.toString(percentag) + " %");

        // Each later check can overwrite the colour: 90 goes yellow then green, 65 stays yellow,
        // and 40 turns red. Putting the 80 test before the 60 test would leave all scores of 80 or
        // more yellow.
        if (percentag >= 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        if (percentag >= 80)
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        if (percentag < 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));

    }
     /**
      * The single View parameter with a public void return is the shape Android requires for a
      * layout android:onClick handler.
      */
     public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Back is handled as a btnback click, so it goes through the same ad and urdulist path.
     * Without super or finish, this activity remains under the one it starts.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * The row count comes from the ListNo array passed to ArrayAdapter, so the remaining arrays
     * need at least that many entries.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter(Context context, String[] ListNo, String[] ListMainTxt, String[] ListAns, String[] ListChoice) {
            super(context, R.layout.result_row2urdu, R.id.txtQNumber, ListNo);
            this.context = context;
            QnsNo = ListNo;
            MainTxt = ListMainTxt;
            Ans = ListAns;
            Choice = ListChoice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row and ignores convertView; false keeps the row
            // detached from parent.
            LayoutInflater layoutInfalter = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInfalter.inflate(R.layout.result_row2urdu, parent, false);

            TextView txtQNumber = view.findViewById(R.id.txtQNumber);
            TextView txtMainQns = view.findViewById(R.id.txtMainQns);
            TextView txtAnswer = view.findViewById(R.id.txtAnswer);
            TextView txtChoice = view.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // This matches the comparison used for counting in onCreate, so the fully green rows
            // number exactly correct.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                // A wrong row recolours only this cell, and the other cells keep their layout
                // background.
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return view;
        }
    }
}
