/*
 * Shows the outcome of a quiz run from the four parallel string lists that the quiz passes as
 * extras. It counts correct and wrong answers by comparing the chosen and right answers position
 * by position. It then shows the totals and a whole-number percentage colored by score band, and
 * lists every question through ResAdapter. An interstitial ad is requested on create. The back and
 * restart buttons show it once if it has loaded and open the next screen when it is dismissed;
 * otherwise they navigate at once.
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

public class Eng_complete_seriese_result extends AppCompatActivity {

    //Declare button
    Button btnback, btnrestart;

    ListView listView;
/**
 * Fraction of correct answers times 100; it is truncated to an int score before being displayed.
 */
double percentage;
int total,correct, wrong;
    // For INTERSTITIAL ad
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        //Initialize ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

///INTERSTITIAL AD
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and taps
        // that come earlier navigate without an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
/////INTERSTITIAL AD END


        //Result List View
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
                            // Navigation waits for the ad to close, so the next screen does not
                            // open underneath it.
                            startActivity(new Intent(Eng_complete_seriese_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_complete_seriese_result.this);
                    // The reference is cleared so this ad is not shown again; later taps navigate
                    // directly.
                    mInterstitialAd = null;
                } else {
                    Intent myIntent = new Intent(Eng_complete_seriese_result.this, englishlist.class);
                    startActivity(myIntent);
                }
            }
        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same ad rule as the back button, with the quiz restarted instead.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_complete_seriese_result.this, Eng_complete_seriese.class));
                        }
                    });
                    mInterstitialAd.show(Eng_complete_seriese_result.this);
                    mInterstitialAd = null;


                } else {
                    // This screen is not finished, so the restarted quiz opens on top of it.
                    Intent myIntent = new Intent(Eng_complete_seriese_result.this, Eng_complete_seriese.class);
                    startActivity(myIntent);
                }
            }
        });

        //Score Computation and Pass To Display
        //keyQuestion No, keyMain Question
        ArrayList<String> ResultNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> ResultQng = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> ResultChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> ResultAns = getIntent().getStringArrayListExtra("keyAnswer");
        // The counters are reset here and then rebuilt only from the lists below.
        total =0;
        correct=0;
        wrong=0;
        percentage=0;

        // Walks positions of ResultNo and reads the choice and answer lists at the same index,
        // relying on the quiz appending to all four lists together.
        for(int i=0; i<ResultNo.size(); i++){
            //Tracking the results
            total++;
            String pick = ResultChoice.get(i);
            String rightAnswer = ResultAns.get(i);
            if(pick.equals(rightAnswer)){
                correct++;
            }else{
                wrong++;
            }
        }
        //計算
        percentage = correct / (double)total * 100;

        // For example, 5 correct out of 7 gives 71.42857142857143; splitting on the escaped dot
        // keeps "71", which parses to a score of 71.
        String numberOfPercent = String.valueOf(percentage);
        // The dot is escaped because split takes a regular expression, in which a bare "." matches
        // any character.
        String BeforePoint = numberOfPercent.split("\\.")[0];

        int score = Integer.parseInt(BeforePoint);

        // The lists are copied into arrays because ResAdapter indexes plain String arrays by row
        // position.
        String[] QuizNo = new String[ResultNo.size()];
        String[] QuizMain = new String[ResultQng.size()];
        String[] QuizChoice = new String[ResultChoice.size()];
        String[] QuizAns = new String[ResultAns.size()];

        ResultNo.toArray(QuizNo);
        ResultQng.toArray(QuizMain);
        ResultChoice.toArray(QuizChoice);
        ResultAns.toArray(QuizAns);


        // Each row of the list shows one answered question.
        ResAdapter adapter = new ResAdapter(this,

                QuizNo, QuizMain, QuizChoice, QuizAns);
        listView.setAdapter(adapter);

        TextView txttotal = findViewById(R.id.txtTotal);
        TextView txtcorrect = findViewById(R.id.txtCorrect);
        TextView txtwrong = findViewById(R.id.txtWrong);
        TextView txtpercentage = findViewById(R.id.txtPercentage);
        txttotal.setText(Integer.toString(total));
        txtcorrect.setText(Integer.toString(correct));
        txtwrong.setText(Integer.toString(wrong));

        // Passing the int score to Double.toString makes the label read, for example, "71.0 %".
        txtpercentage.setText(Double.toString(score)+ " %");
        // The checks run in order: 60 and above becomes yellow, 80 and above then overrides it
        // with green, and below 60 becomes red.
        if(score >= 60)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(score >= 80)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(score <60)
        {
            txtpercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Adapter that builds one result row per question from four arrays that share the same index.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;


        /**
         * Arrays are stored by parameter position: the fourth goes into Ans and the fifth into
         * Choice, and No also becomes the adapter's backing list, which sets the row count.
         */
        ResAdapter(Context a, String[] No, String[] MaTxt, String[] Ans, String[] Chi)
        {
            super(a,R.layout.result_row2, R.id.txtQNumber, No);
            this.context = a;
            this.QnsNo = No;
            this.MainTxt = MaTxt;
            this.Ans = Ans;
            this.Choice = Chi;

        }

        /**
         * A new row is inflated on every call and convertView is not reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQno = v.findViewById(R.id.txtQNumber);
            TextView txtQm = v.findViewById(R.id.txtMainQns);
            TextView txtQAns = v.findViewById(R.id.txtAnswer);
            TextView txtQchi = v.findViewById(R.id.txtChoice);

            txtQno.setText(QnsNo[position]);
            txtQm.setText(MainTxt[position]);
            txtQAns.setText(Ans[position]);
            txtQchi.setText(Choice[position]);

            // A matching pair turns all four cells green; a mismatch colors only the txtChoice
            // cell red.
            if (Ans[position].equals(Choice[position]) )
            {
                txtQchi.setBackgroundColor(Color.parseColor("#008000"));
                txtQm.setBackgroundColor(Color.parseColor("#008000"));
                txtQAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQno.setBackgroundColor(Color.parseColor("#008000"));
            }else
            {
                txtQchi.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return v;
        }
    }

    //Return To Top Menu
    public void returnTop(View view)
    {
        // Opens MainActivity without finishing this screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    //【Android】戻るボタンで前の画面に戻る
    @Override
    public void onBackPressed() {
        // The system back key follows the same path as btnback, including showing the interstitial
        // ad if one is loaded.
        btnback.performClick();
    }


}
