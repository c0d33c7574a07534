/*
 * Shows the results of an adjective quiz from four parallel string lists passed in the starting
 * Intent: question numbers, prompts, picked words and right answers. onCreate counts total,
 * correct and wrong answers and turns the integer part of the percentage into a coloured score. It
 * fills a ListView through ResAdapter, one row per answered question. An interstitial ad is
 * requested on entry; the back and restart buttons show it if it has loaded, and open the next
 * screen after it is dismissed.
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

public class Eng_adjective_result extends AppCompatActivity {
 

    Button btnrestart;
    Button btnback;
    ListView listView;
    /**
     * Summary figures recomputed in onCreate from the Intent lists rather than from the
     * RIGHT_ANSWER_COUNT extra.
     */
    int total;
    int correct;
    int wrong;
    double percentage;
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });



        AdRequest adRequest = new AdRequest.Builder().build();

        // Loaded once on entry. The first press of back or restart shows the ad and clears the
        // reference; the next screen opens once the ad closes.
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
                        mInterstitialAd = null;
                    }
                });









        listView = findViewById(R.id.ListView);


        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // If no ad has loaded yet, or it has already been shown, the list screen opens at
                // once without an ad.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_adjective_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_adjective_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent j = new Intent(Eng_adjective_result.this, englishlist.class);
                    startActivity(j);
                }
            }
        });


        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Restart opens a new quiz activity, which shows the question-count dialog again.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_adjective_result.this, Eng_adjective.class));
                        }
                    });
                    mInterstitialAd.show(Eng_adjective_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent j = new Intent(Eng_adjective_result.this, Eng_adjective.class);
                    startActivity(j);
                }

            }
        });



        // The keys match those written by Eng_adjective's answer listeners, and the four lists
        // have the same length.
        Intent p = getIntent();
        ArrayList<String> keyNo = p.getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = p.getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = p.getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = p.getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // One pass over the parallel lists. An answer counts as correct when the picked word
        // equals the right answer at the same index, so correct plus wrong always equals total.
        for(int a=0; a<keyNo.size(); a++) {
            total++;
            if(keyChoice.get(a).equals(keyAnswer.get(a))){
                correct++;

            } else {
                wrong++;

            }


        }

        // For example, 6 correct out of 7 gives 85.71428571428571.
        percentage = ((double) correct/ (double) total) *100;

        // Integer part of the percentage
        String usingSplit=String.valueOf(percentage);
        // Splitting the decimal text on the point and parsing the first part keeps only the
        // integer percentage, so 85.714… becomes 85.
        String[] array=usingSplit.split("\\.");
        int numberOfPercentage=Integer.parseInt(array[0]);


        String[] qnsNoArray = new String[keyNo.size()];
        String[] mainArray = new String[keyMain.size()];
        String[] choiceArray = new String[keyChoice.size()];
        String[] answerArray = new String[keyAnswer.size()];

        keyNo.toArray(qnsNoArray);
        keyMain.toArray(mainArray);
        keyChoice.toArray(choiceArray);
        keyAnswer.toArray(answerArray);


        ResAdapter adapter = new ResAdapter(this, qnsNoArray, mainArray, choiceArray, answerArray);
        listView.setAdapter(adapter);



        final TextView txtTotal = findViewById(R.id.txtTotal);
        final TextView txtCorrect = findViewById(R.id.txtCorrect);
        final TextView txtWrong = findViewById(R.id.txtWrong);
        final TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // Converting the int back to a double makes the label read like "85.0 %".
        txtPercentage.setText(Double.toString( numberOfPercentage) + " %");

        // The checks run in order, and a later colour overrides an earlier one. At 85, yellow is
        // set first and then replaced by green. At 60 to 79 only yellow applies, and below 60 only
        // red applies.
        if(numberOfPercentage >= 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(numberOfPercentage >= 80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(numberOfPercentage < 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }




    /**
     * Opens MainActivity without finishing this screen.
     */
    public void returnTop(View v){
        Intent s = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(s);
    }

    @Override
    public void onBackPressed() {

        // Routes the back key through the back button, so it shows the pending interstitial and
        // opens the same list screen.
        btnback.performClick();

    }


    /**
     * Builds one result row for each answered question from four arrays that share the same index.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

 
        ResAdapter(Context c, String[] qnsNo, String[] mainTxt, String[] choice, String[] ans) {
            // The base adapter is given the question-number array, so the list shows as many rows
            // as answers were recorded.
            super(c, R.layout.result_row2, R.id.txtQNumber, qnsNo);
            this.context = c;
            this.QnsNo = qnsNo;
            this.MainTxt = mainTxt;
            this.Ans = choice;
            this.Choice = ans;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // Inflates a new row on every call, without using convertView, and fills it from the
            // arrays at this position.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);


            txtQNumber.setText(QnsNo[position]);

            txtMainQns.setText(MainTxt[position]);

            txtAnswer.setText(Ans[position]);

            txtChoice.setText(Choice[position]);

            // When the two words match, the number, prompt, answer and choice fields are all
            // painted green. Otherwise only the choice field is painted red, and the other fields
            // keep the layout's colours.
            if(Ans[position].equals(Choice[position])){

                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            } else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));


            }
            return row;

        }
    }
}
