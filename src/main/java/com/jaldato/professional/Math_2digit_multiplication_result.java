/*
 * Shows the outcome of a quiz round. onCreate reads four parallel string lists from the launching
 * Intent: question number, question text, chosen answer and correct answer. It counts matching and
 * non-matching pairs and fills a summary plus a per-question ListView through ResAdapter. An
 * interstitial ad is requested as the screen opens; both buttons, and the system back key, show it
 * once if it has loaded and navigate only after it is dismissed, otherwise they navigate at once.
 * The lists are read together by index, so entry x of each must describe the same question.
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

public class Math_2digit_multiplication_result extends AppCompatActivity {
    Button btnback,btnrestart;
    /**
     * Set by the loop in onCreate; total always equals correct plus wrong.
     */
    int total, correct, wrong;
    double percentage;
    ListView listView;
    /**
     * Null until the load callback delivers an ad, reset to null on a failed load or right after
     * showing, so each loaded ad is shown at most once.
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
        // Loading runs asynchronously; a button tapped before onAdLoaded fires finds the field
        // null and navigates without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        btnback =findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_2digit_multiplication_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_2digit_multiplication_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_2digit_multiplication_result.this, mathlist.class);
                    startActivity(intent);
                }

            }
        });

        btnrestart =findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same ad-then-navigate pattern as the back button, but it starts a fresh
                // multiplication quiz instead of the list screen.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_2digit_multiplication_result.this, Math_2digit_multiplication.class));
                        }
                    });
                    mInterstitialAd.show(Math_2digit_multiplication_result.this);
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Math_2digit_multiplication_result.this, Math_2digit_multiplication.class);
                    startActivity(intent);
                }

            }
        });


        // getStringArrayListExtra returns null when its key is absent, and the size() and get()
        // calls below need all four lists present.
        Intent i = getIntent();
        ArrayList<String> resQNo = i.getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = i.getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = i.getStringArrayListExtra("keyChoice");
        ArrayList<String> resAnswer = i.getStringArrayListExtra("keyAnswer");

        total=0; correct=0; wrong=0; percentage=0;
        for(int x=0; x < resQNo.size(); x++){
            total++;
            // Exact string comparison, so the chosen text must match the stored answer character
            // for character to count as correct.
            if(resChoice.get(x).equals(resAnswer.get(x))){
                correct++;
            } else {
                wrong++;
            }
        }

        // Example: 5 correct out of 7 gives 5.0 / 7.0 * 100 = 71.428...
        percentage = (double) correct / (double) total * 100;

        // The whole-number part is cut from the decimal text at the dot, with no rounding:
        // 71.428... becomes 71 and 100.0 becomes 100.
        String number = String.valueOf(percentage);
        String[] parts = number.split("\\.");
        String wholeNumberPart = parts[0];
        int Score = Integer.parseInt(wholeNumberPart);

        String[] QnsNo = new String[resQNo.size()];
        String[] MainTxt = new String[resMain.size()];
        String[] QnsChoice = new String[resChoice.size()];
        String[] QnsAnswer = new String[resAnswer.size()];

        resQNo.toArray(QnsNo);
        resMain.toArray(MainTxt);
        resChoice.toArray(QnsChoice);
        resAnswer.toArray(QnsAnswer);

        // The constructor takes its last two arrays as (Ans, Choice), so the chosen answers land
        // in Ans and the correct answers in Choice.
        ResAdapter resAdapter = new ResAdapter(this,QnsNo,MainTxt,QnsChoice,QnsAnswer);
        listView.setAdapter(resAdapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Score is an int widened to double here, so 71 is shown as "71.0 %".
        txtPercentage.setText(Double.toString(Score) + " %");
        // The three checks run in order and the last match wins: 75 gives yellow, 85 passes the
        // first two checks and ends green, 40 gives red.
        if (Score >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (Score >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (Score < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * Opens MainActivity using the application context and leaves this activity on the back stack.
     */
    public void returnTop(View view){
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }
    /**
     * System back goes through the back button's handler, so it shows a loaded ad before opening
     * the list screen.
     */
    @Override
    public void onBackPressed(){
        btnback.performClick();
    }

    /**
     * Builds one row per entry of QnsNo, which the superclass uses for the item count; the other
     * three arrays must be at least as long.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo, MainTxt, Choice, Ans;
        /**
         * Because of the parameter order, the field Ans holds the user's choices and Choice holds
         * the correct answers as the caller passes them.
         */
        ResAdapter(Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice) {
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo=QnsNo;
            this.MainTxt=MainTxt;
            this.Ans=Ans;
            this.Choice=Choice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each visible
            // position gets a fresh view.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.result_row2, parent, false);

            TextView myQNumber = row.findViewById(R.id.txtQNumber);
            TextView myMainQns = row.findViewById(R.id.txtMainQns);
            TextView myAnswer = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);

            myQNumber.setText(QnsNo[position]);
            myMainQns.setText(MainTxt[position]);
            myAnswer.setText(Ans[position]);
            myChoice.setText(Choice[position]);

            // A matching pair colors all four fields green; a mismatch colors only the txtChoice
            // field red and leaves the rest at their layout defaults.
            if (Ans[position].equals(Choice[position])){
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainQns.setBackgroundColor(Color.parseColor("#008000"));
                myAnswer.setBackgroundColor(Color.parseColor("#008000"));
                myQNumber.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return  row;
        }
    }

}
