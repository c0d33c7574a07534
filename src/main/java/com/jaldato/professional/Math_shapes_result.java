/*
 * Shows the results of a shapes quiz. It reads parallel string lists from the launching intent and
 * counts the positions where the choice and answer lists match. From that count it derives a
 * whole-number percentage with a colour band, then lists every question through a row adapter. An
 * interstitial ad is requested during creation, and the back button, the restart button and the
 * system back key use that ad, if loaded, before moving to the next screen. Every list must be at
 * least as long as the number list, because the loop and the adapter index them all by the same
 * position.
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

public class Math_shapes_result extends AppCompatActivity {
    /**
     * Reset and filled in by the counting loop in onCreate and shown as text afterwards.
     */
    int total, correct, wrong;
    double percentage;
    Button btnback, btnrestart;

    ListView listView;

    private InterstitialAd mInterstitialAd;
    /**
     * Only the exact string "True" turns images on; any other value, including "false", hides
     * them.
     */
    String haveImages;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        // The completion listener is empty, and the ad load below is requested straight away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // A non-null field means an ad is ready; while it is null, both buttons
                        // navigate directly.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        listView = findViewById(R.id.ListView);
        haveImages = "false";

        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_shapes_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_shapes_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent myIntent = new Intent(Math_shapes_result.this, mathlist.class);
                    Math_shapes_result.this.startActivity(myIntent);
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
                            startActivity(new Intent(Math_shapes_result.this, Math_shapes.class));
                        }
                    });
                    mInterstitialAd.show(Math_shapes_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent myIntent = new Intent(Math_shapes_result.this, Math_shapes.class);
                    Math_shapes_result.this.startActivity(myIntent);
                }
            }
        });

        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        // Ans comes from "keyChoice" and Cho from "keyAnswer"; the score only tests whether they
        // are equal, so the pairing does not change the count.
        ArrayList<String> all = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Ans = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Cho = getIntent().getStringArrayListExtra("keyAnswer");
        // getStringExtra returns null when the extra is absent, so the equals call below throws
        // and the catch falls back to no images.
        haveImages = getIntent().getStringExtra("ContainImages");
        // Defaults to the main text list so the image array always has one entry per row, though
        // those entries are only read when images are on.
        ArrayList<String> img = all;
        try {
            if (haveImages.equals("True")) {
                img = getIntent().getStringArrayListExtra("imageList");
            } else {
                img = all;
            }
        } catch (NullPointerException nu) {
            haveImages = "false";
            img = all;
        }
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0.0;

        // The bound is the question-number list, while Ans and Cho are read at the same index.
        for (int w = 0; w < QnsNo.size(); w++) {
            total++;

            if (Ans.get(w).equals(Cho.get(w))) {
                correct++;
            } else {
                wrong++;
            }

        }
        int ObtainedMarks = 0;
        String marks = "";

        // With 7 correct out of 9 this gives 77.77..., its text splits at the dot, and 77 is kept,
        // so the value is truncated rather than rounded. With an empty question list the division
        // yields NaN, whose text has no dot, and parseInt then throws.
        percentage = ((double) correct / total) * 100;
        marks = String.valueOf(percentage);
        ObtainedMarks = Integer.parseInt(marks.split("\\.")[0]);

        String[] array1 = new String[QnsNo.size()];
        String[] array2 = new String[all.size()];
        String[] array3 = new String[Ans.size()];
        String[] array4 = new String[Cho.size()];
        String[] array7 = new String[img.size()];
        QnsNo.toArray(array1);
        all.toArray(array2);
        Ans.toArray(array3);
        Cho.toArray(array4);
        img.toArray(array7);

        ResAdapter adapt = new ResAdapter(Math_shapes_result.this, array1, array2, array3, array4, array7, haveImages);
        listView.setAdapter(adapt);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));

        // Converting the int through Double.toString shows 77 as "77.0 %".
        txtPercentage.setText(Double.toString(ObtainedMarks) + " %");
        // These checks run in order. Scores of 60 to 79 end yellow, scores of 80 and above are
        // first set yellow and then overwritten green, and scores below 60 end red.
        if (ObtainedMarks >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966")); //yellow
        }
        if (ObtainedMarks >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000")); //green
        }
        if (ObtainedMarks < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000")); //red
        }


    }
    /**
     * Opens MainActivity with the application context rather than this activity.
     */
    public void returnTop(View v) {
        Intent toSelect = new Intent(getApplicationContext(),
                MainActivity.class);
        startActivity(toSelect);

    }

    /**
     * Holds the five arrays made in onCreate and builds one row per question number.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String qnsNo[];
        String mainTxt[];
        String ans[];
        String choice[];
        String img[];
        String HaveImages;

        ResAdapter(Context c, String QnsNo[], String MainTxt[], String Ans[], String Choice[], String Img[], String iHaveImages) {
            // The number array is passed as the backing data, so the row count equals its length,
            // and every other array must be at least that long. The layout given here differs from
            // the one getView inflates.
            super(c, R.layout.result_rowimage, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.qnsNo = QnsNo;
            this.mainTxt = MainTxt;
            this.ans = Ans;
            this.choice = Choice;
            this.img = Img;
            this.HaveImages = iHaveImages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) Math_shapes_result.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is ignored, so every call inflates a fresh row and no colour or height
            // from an earlier row carries over.
            View row = inflater.inflate(R.layout.result_rowimageurdu, parent, false);
            TextView myNo = row.findViewById(R.id.txtQNumber);
            TextView myQn = row.findViewById(R.id.txtMainQns);
            TextView myAns = row.findViewById(R.id.txtAnswer);
            TextView myChoi = row.findViewById(R.id.txtChoice);
            ImageView myImg = row.findViewById(R.id.MainImage);

            myNo.setText(qnsNo[position]);
            myQn.setText(mainTxt[position]);
            myAns.setText(ans[position]);
            myChoi.setText(choice[position]);

            if (HaveImages.equals("True")) {
                myImg.setVisibility(View.VISIBLE);
                // getIdentifier looks up the stored name as a drawable in this package and returns
                // 0 when no such drawable exists.
                myImg.setImageResource(getResources().getIdentifier(img[position],"drawable",getPackageName()));
            } else {
                // setHeight works in pixels, so each text cell shrinks to 26 pixels when no image
                // is shown.
                myChoi.setHeight(26);
                myQn.setHeight(26);
                myAns.setHeight(26);
                myNo.setHeight(26);
                myImg.setMaxHeight(26);
            }

            // On a match all five views turn green; on a mismatch only the choice cell turns red
            // and the others keep their layout background.
            if (ans[position].equals(choice[position])){
                myChoi.setBackgroundColor(Color.parseColor("#008000")); //green
                myQn.setBackgroundColor(Color.parseColor("#008000")); //green
                myAns.setBackgroundColor(Color.parseColor("#008000")); //green
                myNo.setBackgroundColor(Color.parseColor("#008000")); //green
                myImg.setBackgroundColor(Color.parseColor("#008000")); //green
            }else{
                myChoi.setBackgroundColor(Color.parseColor("#ff0000")); //red

            }



            return row;
        }
    }
    @Override
    public void onBackPressed() {
        // Sends the system back key through the back button so it follows the same
        // ad-then-navigate rule.
        btnback.performClick();
    }
}
