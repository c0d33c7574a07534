/*
 * Scores a finished quiz and shows its result screen. onCreate reads four parallel string lists
 * from the launching Intent: question numbers, question texts, user selections and expected
 * answers. It counts matches to get the total, correct, wrong and whole-number percentage figures,
 * then hands the lists as arrays to ResAdapter, which builds one colored row per question. An
 * interstitial ad is requested at startup into mInterstitialAd. The back button, the restart
 * button and the back key show that ad once if it has loaded and navigate after it is dismissed;
 * otherwise they navigate at once.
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

public class Urdu_hamani_result extends AppCompatActivity {

    int total, correct, wrong;
    Button btnback, btnrestart;
    ListView listView;
    double percentage;
    /**
     * Null until the load callback delivers an ad, and set back to null right after showing, so
     * each loaded ad is shown at most once.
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

        // Loading is asynchronous; a click that happens before onAdLoaded runs finds the field
        // still null and takes the immediate navigation path.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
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
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_hamani_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_hamani_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent3 = new Intent(Urdu_hamani_result.this, urdulist.class);
                    startActivity(intent3);
                }

            }});
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same show-then-navigate pattern as the back button, but it reopens the
                // Urdu_hamani quiz instead of the list.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_hamani_result.this, Urdu_hamani.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_hamani_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent3 = new Intent(Urdu_hamani_result.this, Urdu_hamani.class);
                    startActivity(intent3);
                }
            }});

        // The four extras must be index-aligned, because the loop below reads userSel and answer
        // at each position of qnsNumber.
        ArrayList<String> qnsNumber = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> mainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> userSel = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answer = getIntent().getStringArrayListExtra("keyAnswer");

        total=0;correct=0;wrong=0;percentage = 0;
        // An answer counts as correct only on exact string equality, so any difference in case or
        // spacing counts as wrong.
        for (int i=0; i<qnsNumber.size(); i++){
            total++;
            if (userSel.get(i).equals(answer.get(i))){
                correct++;
            }else {
                wrong++;
            }
        }
        // The integer part is taken by cutting the decimal string at the dot, which truncates
        // instead of rounding: 5 correct of 6 gives 83.333..., so per is 83.
        percentage = correct/(double)total*100;
        int per = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        // Converting ArrayList in string array
        String[] qNO = new String[qnsNumber.size()];
        String[] mainTxt1 = new String[mainTxt.size()];
        String[] userSel1 = new String[userSel.size()];
        String[] answer1 = new String[answer.size()];

        qnsNumber.toArray(qNO); mainTxt.toArray(mainTxt1); userSel.toArray(userSel1); answer.toArray(answer1);

        // pass the values to the adapter
        ResAdapter resAdapter = new ResAdapter(this, qNO, mainTxt1, userSel1, answer1);
        listView.setAdapter(resAdapter);

        // connect the text view
        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // per is an int widened to double here, so a score of 75 is shown as "75.0 %".
        txtPercentage.setText(Double.toString(per)+" %");

        // The checks run in order and later ones overwrite earlier colors: 75 gets yellow only, 83
        // gets yellow and then green, and anything under 60 gets red.
        if (per >= 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966")); // yellow
        }
        if (per >= 80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000")); // green
        }
        if (per<60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000")); // red
        }
    }

    /**
     * Opens MainActivity from the application context directly, without the ad step used by the
     * other navigation paths.
     */
    public void returnTop(View view){
        Intent i5 = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i5);
    }

    /**
     * Routing the back key through the back button gives it the same ad-then-list behavior instead
     * of simply finishing the screen.
     */
    @Override
    public void onBackPressed(){
        btnback.performClick();
    }

    // connect java class to the defined layout
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

        /**
         * ArrayAdapter receives only the question numbers, so the row count comes from qNO. The
         * other three arrays are read at the same position and need at least as many entries.
         */
        ResAdapter(Context c, String[] qNO, String[] mainTxt, String[] userSel, String[] answer){
            super(c, R.layout.result_row2, R.id.txtQNumber, qNO);
            this.context=c;
            this.QnsNo=qNO;
            this.MainTxt=mainTxt;
            // The user's selection is stored in Ans and the expected answer in Choice; getView
            // fills txtAnswer from Ans and txtChoice from Choice, so the two fields keep this
            // pairing.
            this.Ans=userSel;
            this.Choice=answer;
        }

        /**
         * Each call inflates a fresh row and ignores convertView, so no background color set for
         * one question can carry over to another.
         */
        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            LayoutInflater layoutInflater = (LayoutInflater)
                    getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder") View view = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView QnNo = view.findViewById(R.id.txtQNumber);
            TextView MainText = view.findViewById(R.id.txtMainQns);
            TextView Answer = view.findViewById(R.id.txtAnswer);
            TextView Choice = view.findViewById(R.id.txtChoice);

            QnNo.setText(QnsNo[position]);
            MainText.setText(MainTxt[position]);
            Answer.setText(Ans[position]);
            Choice.setText(this.Choice[position]);

            // correct answer
            if (Ans[position].equals(this.Choice[position])){
                // A match colors all four cells green. On a mismatch the else branch colors only
                // the expected-answer cell red and leaves the other cells at their layout
                // defaults.
                Choice.setBackgroundColor(Color.parseColor("#008000"));
                MainText.setBackgroundColor(Color.parseColor("#008000"));
                Answer.setBackgroundColor(Color.parseColor("#008000"));
                QnNo.setBackgroundColor(Color.parseColor("#008000"));
            }
            // wrong answer
            else {
                Choice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return view;
        }
    }
}
