/*
 * Runs the results screen that follows the four-digit subtraction quiz. It reads four parallel
 * string lists from the launching Intent, counts matches between the chosen and correct answers,
 * and shows the totals and a whole-number percentage whose background color depends on the score.
 * ResAdapter turns the lists into one colored row per question. Both buttons and the system back
 * key leave the screen, showing an interstitial ad first when one has finished loading.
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

public class Math_4digit_subtraction_result extends AppCompatActivity {


    Button btnback,btnrestart;
    /**
     * Stays null until the asynchronous load succeeds and is set back to null after a failed load
     * or after the ad is shown, so every use checks it first.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;
    /**
     * Set only in onCreate by the scoring loop; total always equals correct plus wrong.
     */
    int correct, wrong, total;
    double percentage;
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

        // The load is asynchronous, so a button tapped before it completes finds the field null
        // and navigates without an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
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
                    // The callback is attached before show() so that the next screen starts only
                    // after the user dismisses the ad.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_4digit_subtraction_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_4digit_subtraction_result.this);
                    // Only one load is requested per onCreate, so after this any later tap on
                    // either button navigates directly.
                    mInterstitialAd = null;
                } else {

                    Intent i = new Intent(Math_4digit_subtraction_result.this,mathlist.class);
                    startActivity(i);
                }

            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ad-then-navigate flow as the back button, but it reopens the subtraction
                // quiz instead of the list screen.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_4digit_subtraction_result.this, Math_4digit_subtraction.class));
                        }
                    });
                    mInterstitialAd.show(Math_4digit_subtraction_result.this);
                    mInterstitialAd = null;
                } else {


                    Intent i = new Intent(Math_4digit_subtraction_result.this,Math_4digit_subtraction.class);
                    startActivity(i);
                }

            }
        });

        Intent i = getIntent();

        // All four extras must be present and of equal length: a missing one gives null and the
        // size() calls below fail, and the loop indexes Choice and Ans by positions of QnsNo.
        ArrayList<String> QnsNo = i.getStringArrayListExtra("keyNo");
        ArrayList<String> MaintText = i.getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = i.getStringArrayListExtra("keyChoice");
        ArrayList<String> Ans = i.getStringArrayListExtra("keyAnswer");

        String[] QnNo = new String[QnsNo.size()];
        String[] MnText = new String[MaintText.size()];
        String[] Chois = new String[Choice.size()];
        String[] An = new String[Ans.size()];


        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0.0;
        for (int count = 0; count < QnsNo.size(); count++) {
            total++;
            // A question counts as correct only on an exact string match, so "12" and "12 "
            // differ.
            if (Choice.get(count).equals(Ans.get(count))) {
                correct++;
            } else {
                wrong++;
            }
        }
        // Example: 5 correct out of 7 gives 5.0/7.0*100 = 71.428..., and 7 of 7 gives 100.0.
        percentage = ((double)correct/(double)total)*100;
        // Splitting the decimal text on the dot keeps only the integer digits, so 71.428...
        // becomes "71", which truncates rather than rounds.
        String[] parts = String.valueOf(percentage).split("\\.");
        String stringPerc = parts[0];
        // With empty lists total is 0, so 0.0/0.0 is NaN, its text has no digits and parseInt
        // throws NumberFormatException; the screen therefore needs at least one question.
        int finalPerc = Integer.parseInt(stringPerc);

        QnsNo.toArray(QnNo);
        MaintText.toArray(MnText);
        Choice.toArray(Chois);
        Ans.toArray(An);

        ResAdapter AdapterHeight = new ResAdapter(Math_4digit_subtraction_result.this, QnNo, MnText, Chois , An);

        listView.setAdapter(AdapterHeight);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorr = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPerc = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorr.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Converting the int back through Double.toString shows a trailing ".0", so 71 is
        // displayed as "71.0 %".
        txtPerc.setText(Double.toString(finalPerc) +" %");

        if (finalPerc>=60){
            txtPerc.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        // The checks run in order and the last matching one wins: 71 keeps the 60 color, 85 first
        // gets the 60 color and is then overwritten with green, and 40 gets red.
        if (finalPerc>=80){
            txtPerc.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (finalPerc<60){
            txtPerc.setBackgroundColor(Color.parseColor("#ff0000"));
        }


    }

    /**
     * Row adapter for the results list. The four arrays are read by the same position, and only
     * qnNo is handed to the superclass, so its length sets the row count.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;


        ResAdapter(Context c, String[] qnNo, String[] mnText, String[] chois,
                   String[] an) {
            super(c, R.layout.result_row2, R.id.txtQNumber, qnNo);
            this.context = c;
            QnsNo = qnNo;
            MainTxt = mnText;
            Ans = chois;
            Choice = an;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get LayoutInflater object.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and convertView is ignored, so rows are never
            // reused.
            View row = inflater.inflate(R.layout.result_row2, parent, false);

            // Get the TextViews
            TextView txtQnsNo = row.findViewById(R.id.txtQNumber);
            TextView txtMainTxt = row.findViewById(R.id.txtMainQns);
            TextView txtAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQnsNo.setText(QnsNo[position]);
            txtMainTxt.setText(MainTxt[position]);
            txtAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // An exact match colors all four fields of the row green, while a mismatch colors only
            // the choice field red.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainTxt.setBackgroundColor(Color.parseColor("#008000"));
                txtAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQnsNo.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }




    /**
     * Takes a View so it matches the click handler signature, and opens MainActivity.
     */
    public void returnTop(View view) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the back button's handler, so it takes the same
        // ad-then-mathlist path.
        btnback.performClick();
    }
}
