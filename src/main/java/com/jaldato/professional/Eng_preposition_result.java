/*
 * Shows the score screen after a quiz. It reads the question numbers, question texts, chosen
 * answers and correct answers from the launching Intent. It counts right and wrong answers and
 * lists each question through ResAdapter with green or red highlighting. The total, correct, wrong
 * and whole-number percentage go into four text views, with the percentage coloured by band. An
 * interstitial ad is requested as the screen opens; the back and restart buttons show it once if
 * it has loaded and navigate after it is dismissed, otherwise they navigate at once, and the
 * system back key is routed through the back button.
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
import android.widget.ImageView;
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

public class Eng_preposition_result extends AppCompatActivity{
    ListView listView;
    int total;
    int correct;
    int wrong;
    double percentage;
    /**
     * Holds the "ContainImages" extra; only the exact string "True" turns on per-row images, and
     * anything else, including a missing extra, is treated as no images.
     */
    String haveImages;
    Button btnback;
    Button btnrestart;

    /**
     * Set by the load callback and cleared either after one show or on a failed load, so each
     * click handler checks it for null and a loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loading is asynchronous, so a tap made before the load finishes, or after it failed,
        // takes the no-ad path in the click handlers.
        AdRequest adRequesti = new AdRequest.Builder().build();
        // load the interstitial ad
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequesti,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

        listView = findViewById(R.id.ListView);
        haveImages="false";
        btnback=findViewById(R.id.btnback);// back to the list page
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_preposition_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_preposition_result.this);
                    // Cleared right after show so a second tap cannot show the same ad again;
                    // later taps go straight to the else branch.
                    mInterstitialAd = null;
                } else {
                    Intent organizedintent=new Intent(Eng_preposition_result.this,englishlist.class);
                    startActivity(organizedintent);
                }



            }
        });
        btnrestart=findViewById(R.id.btnrestart);// restart the quiz
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-shot ad rule as the back button; with no ad this tap opens
                // Eng_preposition.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_preposition_result.this, Eng_preposition.class));
                        }
                    });
                    mInterstitialAd.show(Eng_preposition_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent groupintent=new Intent(Eng_preposition_result.this,Eng_preposition.class);
                    startActivity(groupintent);
                }

            }
        });
        // These lists come from the quiz screen and must be parallel: index i of each describes
        // the same question, and every list must be at least as long as resQNo.
        ArrayList<String> resQNo = null;
        ArrayList<String> resMain = null;
        ArrayList<String> resChoice = null;
        ArrayList<String> resAnswer = null;
        ArrayList<String> resImages = null;

        // Receive user selected answers and calculate the counters.
        resQNo = getIntent().getStringArrayListExtra("keyNo");
        resMain = getIntent().getStringArrayListExtra("keyMain");
        resChoice = getIntent().getStringArrayListExtra("keyChoice");
        resAnswer = getIntent().getStringArrayListExtra("keyAnswer");
       haveImages= getIntent().getStringExtra("ContainImages");
        // getStringExtra returns null when the extra is absent, so equals throws
        // NullPointerException and the catch turns that into the no-image path; there resImages
        // points at resMain only so the Images array below gets a matching length.
        try{if(haveImages.equals("True")){resImages = getIntent().getStringArrayListExtra("imageList");}
        else{resImages=resMain;}}
        catch (NullPointerException e){haveImages="false";resImages=resMain;};

        total=0; correct=0; wrong=0;percentage=0;

        // Each question adds one to total and to exactly one of correct or wrong, so correct plus
        // wrong equals total; the strings must match exactly, case included.
        for (int i=0; i < resQNo.size(); i++){
            total++;

            if (resChoice.get(i).equals(resAnswer.get(i)))
            {correct++;} else {wrong++;}
            }
        // The percentage is truncated, not rounded: with 2 of 3 correct it is 66.666...,
        // Double.toString gives "66.66666666666667", and parsing the text before the dot yields
        // 66. This expects at least one question to have been received.
        percentage=((double)correct/(double)total)*100;
        String percvalue=Double.toString(percentage);String[] parts = percvalue.split("\\.");
        int finalpercent=Integer.parseInt(parts[0]);

        //Convert ArrayList to List of Array

        String[] QnsNo = new String[resQNo.size()];
        String[] MainTxt = new String[resMain.size()];
        String[] Choice = new String[resChoice.size()];
        String[] Ans = new String[resAnswer.size()];
        String[] Images = new String[resImages.size()];
        String HaveImages;
        // toArray fills the pre-sized arrays in place; the adapter reads every array by position,
        // and QnsNo sets the row count.
        resQNo.toArray(QnsNo); resMain.toArray(MainTxt); resChoice.toArray(Choice); resAnswer.toArray(Ans);resImages.toArray(Images);
        HaveImages=haveImages;



        ResAdapter listAdapter = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans, Images, HaveImages);// to have ResAdapter to show
        listView.setAdapter(listAdapter);
        // Display Total, Correct and Wrong answers
        TextView txttotal = findViewById(R.id.txtTotal);
        TextView txtcorrect = findViewById(R.id.txtCorrect);
        TextView txtwrong = findViewById(R.id.txtWrong);
        TextView txtpercentage = findViewById(R.id.txtPercentage);
        txttotal.setText(Integer.toString(total));
        txtcorrect.setText(Integer.toString(correct));
        txtwrong.setText(Integer.toString(wrong));
        // finalpercent is an int widened to double here, so 66 is shown as "66.0 %".
        txtpercentage.setText(Double.toString(finalpercent)+" %");
        float finalpercentfloat=(float)finalpercent;
        // The three checks run in order and a later one wins: 85 first sets yellow and then green,
        // 70 stays yellow, and anything under 60 becomes red.
        if (finalpercentfloat>=60){txtpercentage.setBackgroundColor(Color.parseColor("#ffd966"));}
        if (finalpercentfloat>=80){txtpercentage.setBackgroundColor(Color.parseColor("#008000"));}
        if (finalpercentfloat<60){txtpercentage.setBackgroundColor(Color.parseColor("#ff0000"));}
    }

    /**
     * Adapter over parallel String arrays; the base ArrayAdapter gets QnsNo, which sets the row
     * count, while getView builds each row itself from all the arrays at the same position.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;
        String[] Images;
        String HaveImages;

        ResAdapter(Context c, String[] qnsno,String[] main, String[] ans,String[] choice, String[] images,String haveimages) {
            super(c, R.layout.result_rowimage, R.id.txtQNumber, qnsno);
            this.context = c;
            this.QnsNo=qnsno;
            this.MainTxt=main;
            this.Ans=ans;
            this.Choice=choice;
            this.Images=images;
            this.HaveImages = haveimages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from result_rowimageurdu and does not reuse
            // convertView, so every view below is filled from scratch for this position.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);
            TextView txtQNo = row.findViewById(R.id.txtQNumber);
            TextView txtMain = row.findViewById(R.id.txtMainQns);
            TextView txtAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            ImageView txtMainImg = row.findViewById(R.id.MainImage);
            txtQNo.setText(QnsNo[position]);
            txtMain.setText(MainTxt[position]);
            txtAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);
            // With images, Images[position] is a drawable resource name resolved by getIdentifier,
            // which gives 0 for an unknown name; without images the text views are set to 26
            // pixels high and the image view is capped at the same height.
            if(HaveImages.equals("True")){
                txtMainImg.setVisibility(View.VISIBLE);
                txtMainImg.setImageResource(getResources().getIdentifier(Images[position], "drawable", getPackageName()));}
            else{
                txtChoice.setHeight(26);
                txtMain.setHeight(26);
                txtAns.setHeight(26);
                txtQNo.setHeight(26);
                txtMainImg.setMaxHeight(26);
            }
            // A matching pair turns the whole row green; a mismatch colours only the choice view
            // red, so the other views keep their layout colours.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMain.setBackgroundColor(Color.parseColor("#008000"));
                txtAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQNo.setBackgroundColor(Color.parseColor("#008000"));
                txtMainImg.setBackgroundColor(Color.parseColor("#008000"));}
            else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));}

            return row;
        }
    }
    /**
     * Opens MainActivity without finishing this screen; the View parameter fits the signature a
     * layout's onClick attribute expects.
     */
    public void returnTop(View view){Intent openNextActivity = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(openNextActivity);}

    @Override
    public void onBackPressed(){
        // Routes the system back key through btnback, so it shows a pending ad and opens
        // englishlist just as a tap would; super.onBackPressed is not called, so this screen is
        // not finished here.
        btnback.performClick();
    }
}
