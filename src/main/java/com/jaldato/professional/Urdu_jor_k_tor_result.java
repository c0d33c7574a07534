/*
 * Builds the score screen for a finished quiz round. onCreate reads four parallel string lists
 * from the launching Intent and counts how many keyChoice entries equal their keyAnswer entries.
 * It shows total, correct, wrong and a truncated percentage, and gives every question a ResAdapter
 * row built from result_row2. An interstitial ad is requested at creation and held in
 * mInterstitialAd. Both buttons, and the back key through btnback, show that ad if it has loaded
 * and open urdulist or Urdu_jor_k_tor when it is dismissed; otherwise they navigate at once.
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

public class Urdu_jor_k_tor_result extends AppCompatActivity {

    int total,correct,wrong;
    double percentage;
    /**
     * Null until the asynchronous load succeeds, and null again after a failed load or after one
     * showing, so each click handler decides by a null check alone.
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
        // The load finishes later on its own, so a click that comes before onAdLoaded finds
        // mInterstitialAd null and navigates with no ad.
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
                            startActivity(new Intent(Urdu_jor_k_tor_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_jor_k_tor_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_jor_k_tor_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart=findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same show-then-navigate steps as btnback, except that the dismissal callback and
                // the fallback both open Urdu_jor_k_tor.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_jor_k_tor_result.this, Urdu_jor_k_tor.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_jor_k_tor_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_jor_k_tor_result.this, Urdu_jor_k_tor.class);
                    startActivity(intent);
                }
            }
        });

        // The four lists are indexed by question, and keyNo sets the count. All four extras must
        // be present, and keyChoice and keyAnswer must hold at least as many entries as keyNo.
        // Each keyChoice entry must be non-null, because equals is called on it.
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
        // With zero questions this is 0.0/0, which is NaN and cannot be parsed below, so at least
        // one question is required. Example: 2 of 3 correct gives 66.66666666666667; splitting its
        // text on the escaped dot leaves "66", while a bare "." regex would match every character.
        percentage = ((double)correct / total)*100;
        // Keep only the integer part of the percentage
        int percentage1 = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String NosArray[] = new String[QnsNo.size()];
        String MainTxtArray[] = new String[MainTxt.size()];
        String ChoiceArray[] = new String[Choice.size()];
        String AnswerArray[] = new String[Answer.size()];
        QnsNo.toArray(NosArray);
        MainTxt.toArray(MainTxtArray);
        Choice.toArray(ChoiceArray);
        Answer.toArray(AnswerArray);

        // Arguments are positional: ChoiceArray fills the adapter's Ans field and AnswerArray its
        // Choice field. As a result, txtAnswer displays keyChoice values and txtChoice displays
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
        txtPercentage.setText(Double.toString(percentage1) + " %");

        // Later checks overwrite earlier colours, so order matters: 85 turns yellow and then
        // green, 70 stays yellow, and 59 turns red. Putting the 80 check first would leave every
        // score from 80 up yellow.
        if (percentage1 >= 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        if (percentage1 >= 80)
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        if (percentage1 < 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));


    }
   /**
    * Public, void, with one View parameter, which is the signature Android needs for a method
    * named in a layout's android:onClick attribute.
    */
   public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Sends the system back key through btnback's listener, so back also shows a pending ad before
     * opening urdulist. Neither super nor finish is called, so this screen stays beneath the new
     * one.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * ArrayAdapter takes its row count from the ListNo array, so the other three arrays must be at
     * least that long.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter(Context context, String[] ListNo, String[] ListMainTxt, String[] ListAns, String[] ListChoice) {
            super(context, R.layout.result_row2, R.id.txtQNumber, ListNo);
            this.context = context;
            QnsNo = ListNo;
            MainTxt = ListMainTxt;
            Ans = ListAns;
            Choice = ListChoice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused; passing false
            // attaches nothing to parent.
            LayoutInflater layoutInfalter = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInfalter.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber = view.findViewById(R.id.txtQNumber);
            TextView txtMainQns = view.findViewById(R.id.txtMainQns);
            TextView txtAnswer = view.findViewById(R.id.txtAnswer);
            TextView txtChoice = view.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // This is the same string test onCreate counts with, so the number of all-green rows
            // equals correct.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                // On a mismatch only this cell is recoloured; the other three keep the layout's
                // background.
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return view;
        }
    }

}
