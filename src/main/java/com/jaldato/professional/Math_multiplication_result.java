/*
 * Shows the results of a multiplication quiz. It reads four parallel string lists from the
 * launching Intent, counts how many chosen answers match the correct ones, and fills the summary
 * text views and a per-question list. The whole-number percentage picks a red, yellow or green
 * background. Both buttons, and the back key through the back button, may first show an
 * interstitial ad loaded in onCreate, then open the quiz list or a new quiz once the ad is
 * dismissed.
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

public class Math_multiplication_result extends AppCompatActivity {
    /**
     * Filled once in onCreate from the Intent lists and shown in the summary views.
     */
    int total,correct,wrong;
    ListView listView;
    double percentage;
    /**
     * Holds an ad only between a successful load and its first show; otherwise null, which makes
     * the buttons navigate directly.
     */
    private InterstitialAd mInterstitialAd;
    Button btnback, btnrestart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);
        //Mobile Ads SDK Initialize
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest= new AdRequest.Builder().build();
        // Loading is asynchronous, so a click made before onAdLoaded runs finds the field still
        // null and skips the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field on failure sends later clicks down the direct-navigation
                // branch.
                mInterstitialAd = null;
            }

        });


        listView=findViewById(R.id.ListView);
        btnback= findViewById(R.id.btnback);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_multiplication_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_multiplication_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_multiplication_result.this, mathlist.class);
                    startActivity(intent);
                }
            }
        });

        btnrestart= findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the back button, but the dismissal leads to Math_multiplication.
                // Clearing the field after show means a second click opens the quiz at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_multiplication_result.this, Math_multiplication.class));
                        }
                    });
                    mInterstitialAd.show(Math_multiplication_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_multiplication_result.this, Math_multiplication.class);
                    startActivity(intent);
                }
            }
        });

        // The four lists are parallel by index. The loop below walks QnsNoList's length and reads
        // AnsList and CorrectList at the same index, so those two must be at least as long.
        ArrayList<String> QnsNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> QnsList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> AnsList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> CorrectList = getIntent().getStringArrayListExtra("keyAnswer");

        total=0;correct=0;wrong=0;percentage=0;
        for (int i = 0; i < QnsNoList.size(); i++)
        {
            total++;
            // Exact, case-sensitive string comparison. Answers that differ only in spacing or
            // formatting count as wrong.
            if (AnsList.get(i).equals(CorrectList.get(i))){
                correct++;
            }else{
                wrong++;
            }
        }
        // The cast forces floating-point division. For example, 2 correct of 3 gives 66.666…, and
        // the text before the dot, 66, becomes x.
        percentage=((double)correct/total)*100;

        // Whole-number part of the percentage
        int x=Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        // Each array is sized from its own list so that toArray fills it in place for the adapter.
        String[] QnsNo = new String[QnsNoList.size()];
        String[] Qns = new String[QnsList.size()];
        String[] Ans = new String[AnsList.size()];
        String[] Correct = new String[CorrectList.size()];
        QnsNoList.toArray(QnsNo);QnsList.toArray(Qns);AnsList.toArray(Ans);CorrectList.toArray(Correct);

        ResAdapter adapter = new ResAdapter(this,QnsNo,Qns,Ans,Correct);
        listView.setAdapter(adapter);

        TextView txtTotal=findViewById(R.id.txtTotal);
        TextView txtCorrect=findViewById(R.id.txtCorrect);
        TextView txtWrong=findViewById(R.id.txtWrong);
        TextView txtPercentage=findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The int x is widened to double here, so 66 is displayed as "66.0 %".
        txtPercentage.setText(Double.toString(x)+" %");

        // Order matters: a score of 80 or more is first set yellow and then overwritten green. For
        // example, 85 is green, 70 stays yellow and 59 is red.
        if(x>=60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(x>=80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(x<60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It opens MainActivity through the
     * application context.
     */
    public void returnTop(View view){
        Intent intent=new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Routing back through the button means the back key also shows a pending ad before
        // opening the quiz list.
        btnback.performClick();
    }

    /**
     * Renders one result_row2 row per question. The question-number array passed to super sets the
     * row count.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Ans[];
        String Choice[];
        /**
         * Parameters are stored crosswise: field Ans receives the third argument (the chosen
         * answers from keyChoice), and field Choice receives the fourth (the correct answers from
         * keyAnswer).
         */
        ResAdapter(Context c, String QnsNo[], String MainTxt[], String Choice[], String Ans[]) {
            super(c, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Choice;
            this.Choice = Ans;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.result_row2, parent, false);
            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // A match turns all four cells green. A mismatch colours only the choice cell red and
            // leaves the others with the layout's background.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;
        }
    }
}
