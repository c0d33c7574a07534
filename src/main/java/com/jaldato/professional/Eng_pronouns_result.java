/*
 * Shows the score for a finished quiz whose results arrive as four parallel string lists in the
 * launching Intent. It counts the entries where the choice equals the answer, fills in the total,
 * correct, wrong and percentage fields, and colors the percentage by band. ResAdapter then lists
 * each question as a row. An interstitial ad starts loading when the screen opens. Both buttons
 * show that ad once if it is ready and open their next screen after it is dismissed, or open that
 * screen straight away if no ad is loaded.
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

public class Eng_pronouns_result extends AppCompatActivity {
    ListView lv1;
    /**
     * These counters are reset to zero and rebuilt from the Intent lists on every onCreate; per
     * holds the raw ratio of correct to total, times 100.
     */
    int total,correct,wrong;
    double per;
    Button btnback, btnFinish;
    /**
     * This stays null until a load succeeds, and is set back to null after a failed load or after
     * one show, so each button must check it before use.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);
        // Initialization runs asynchronously and its callback does nothing; the interstitial load
        // below starts without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs in the background, so a button tapped before onAdLoaded fires takes the
        // no-ad branch.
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

        lv1=findViewById(R.id.ListView);

        btnback =findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The list screen is started only when the user closes the ad, so it
                            // never opens underneath the ad.
                            startActivity(new Intent(Eng_pronouns_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_pronouns_result.this);
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Eng_pronouns_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });


        // The btnrestart view reopens the Eng_pronouns quiz, using the same ad-then-navigate
        // pattern as btnback.
        btnFinish =findViewById(R.id.btnrestart);
        btnFinish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_pronouns_result.this, Eng_pronouns.class));
                        }
                    });
                    mInterstitialAd.show(Eng_pronouns_result.this);
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Eng_pronouns_result.this, Eng_pronouns.class);
                    startActivity(intent);
                }
            }
        });


        // Entry i of each list belongs to question i, so all four lists must have the same length
        // and order.
        ArrayList<String> resQnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> resAns = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct=0;
        wrong =0;
        per = 0;

        // Total is the size of resQnsNo, and an entry counts as correct only when the choice
        // string equals the answer string exactly, including case and punctuation.
        for(int i = 0; i < resQnsNo.size(); i++) {
            total++;
            if(resChoice.get(i).equals(resAns.get(i))) {
                correct = correct +1;
            }
            else
            {
                wrong = wrong +1;
            }
        }
        // For example, 2 correct out of 3 gives 66.666…, whose text 66.66666666666667 splits at
        // the dot into 66. The fraction is dropped, not rounded, so 99.9 stays 99.
        per = ((double)correct/total)*100;
        String perString = String.valueOf(per);
        String res[] = perString.split("\\.");
        int percentage = Integer.parseInt(res[0]);


        String[] strQNo =new String[resQnsNo.size()];
        String[] strMain =new String[resMain.size()];
        String[] strChoice=new String[resChoice.size()];
        String[] strAns=new String[resAns.size()];

        resQnsNo.toArray(strQNo);
        resMain.toArray(strMain);
        resChoice.toArray(strChoice);
        resAns.toArray(strAns);

        ResAdapter resAdapter = new ResAdapter(this,strQNo,strMain,strChoice,strAns);
        lv1.setAdapter(resAdapter);

        //--------- Result Score ------------
        TextView txtTotalNo = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtIncorrect = findViewById(R.id.txtWrong);
        TextView txtPer = findViewById(R.id.txtPercentage);

        txtTotalNo.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtIncorrect.setText(Integer.toString(wrong));
        // The int percentage is widened to a double here, so 66 is shown as "66.0 %".
        txtPer.setText(Double.toString(percentage)+" %");

        // The three checks run in order: 60 to 79 ends yellow, 80 and above is set yellow first
        // and then overwritten green, and below 60 is red.
        if(percentage >= 60){
            txtPer.setBackgroundColor(Color.parseColor("#ffd966")); // Yellow
        }
        if(percentage >= 80){
            txtPer.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(percentage < 60){
            txtPer.setBackgroundColor(Color.parseColor("#ff0000")); // Red
        }
    }

    public void returnTop(View v){
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Back follows the same path as btnback, including showing the ad if one is loaded.
        btnback.performClick();
    }
    /**
     * The adapter builds one row per question. The superclass receives resQnsNo, so that array's
     * length sets the row count, and the other three arrays must be at least as long.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter (Context c, String[] resQnsNo, String[] resMain, String[] resChoice, String[] resAns){
            super(c,R.layout.result_row2,R.id.txtQNumber,resQnsNo);
            this.context = c;
            this.QnsNo = resQnsNo;
            this.MainTxt = resMain;
            // Ans is filled from the choices and Choice from the answers, so the txtAnswer view
            // shows the chosen text and txtChoice shows the expected one. The match test in
            // getView gives the same result either way round.
            this.Ans = resChoice;
            this.Choice = resAns;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position and convertView is not reused, so each row
            // starts with the layout's default colors before the highlights below are applied.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2, parent,false);
            TextView txtQNo = row.findViewById(R.id.txtQNumber);
            TextView txtMain =  row.findViewById(R.id.txtMainQns);
            TextView txtAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNo.setText(QnsNo[position]);
            txtMain.setText(MainTxt[position]);
            txtAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // Highlight the whole row green when answered correctly, otherwise mark the choice red
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMain.setBackgroundColor(Color.parseColor("#008000"));
                txtAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQNo.setBackgroundColor(Color.parseColor("#008000"));

            }else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }


            return  row;
        }
    }
}
