/*
 * Shows the result screen of a singular/plural quiz. It reads question numbers, question texts,
 * chosen answers, correct answers and optional image names from the starting Intent, scores them,
 * and lists each question through the inner adapter. A summary bar shows the total, correct and
 * wrong counts and a truncated percentage, colored by score band. An interstitial ad is requested
 * on creation, and the back and restart buttons show it if it has loaded before they navigate. The
 * system back key is routed through the back button, so it takes the same path.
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

public class Eng_singular_plural_result extends AppCompatActivity {
    Button btnback, btnrestart;
    /**
     * Null until the load callback delivers an ad, and set back to null after a show or a failed
     * load, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;

    ListView listView;
    /**
     * Holds "True" when the Intent says image names were supplied; any other value, including a
     * missing extra, takes the no-image path.
     */
    String haveImages;
    /**
     * Reset to zero in onCreate, so each creation scores the Intent's lists from scratch.
     */
    int total, correct, wrong;
    /**
     * Correct answers as a share of the total, times 100, kept unrounded; the screen shows only
     * its integer part.
     */
    double percentage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a button tap before onAdLoaded finds the field still null
        // and navigates without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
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
        haveImages = "false";
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_singular_plural_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_singular_plural_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_singular_plural_result.this, englishlist.class);
                    startActivity(intent);
                }

            }
        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same show-once pattern as the back button, but the dismissal callback restarts
                // the quiz activity instead of opening the English list.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_singular_plural_result.this, Eng_singular_plural.class));
                        }
                    });
                    mInterstitialAd.show(Eng_singular_plural_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Eng_singular_plural_result.this, Eng_singular_plural.class);
                    startActivity(intent);
                }

            }
        });


        //get intent
        ArrayList<String> keyNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMainList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswerList = getIntent().getStringArrayListExtra("keyAnswer");
        ArrayList<String> imageList = null;
        haveImages = getIntent().getStringExtra("ContainImages");
        // A missing ContainImages extra leaves haveImages null, so equals throws; the catch then
        // falls back to the no-image path and uses the question texts in place of image names,
        // which keeps arrayImages non-null for the adapter.
        try {
            if (haveImages.equals("True")) {
                imageList = getIntent().getStringArrayListExtra("imageList");
            } else {
                imageList = keyMainList;
            }
        } catch (NullPointerException ne) {
            haveImages = "false";
            imageList = keyMainList;
        }


        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;
        // Every list is read at the same index, so keyChoiceList and keyAnswerList must hold at
        // least as many entries as keyNoList; each position counts once, as either correct or
        // wrong.
        for (int i = 0; i < keyNoList.size(); i++) {
            total++;
            if (keyChoiceList.get(i).equals(keyAnswerList.get(i))) {
                correct++;
            } else {
                wrong++;
            }
        }
        // For 7 correct out of 9 this gives 77.77777777777779; the next step splits its string
        // form at the dot and parses 77, which the bar shows as "77.0 %" because it passes through
        // Double.toString.
        percentage = ((double) (correct) / total) * 100;
        // keep only the integer part of the percentage
        int  truncatedPercentage = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);





        // Each array is sized from its own list so that toArray fills it in place.
        String[] arrayNo = new String[keyNoList.size()];
        String[] arrayMain = new String[keyMainList.size()];
        String[] arrayChoice = new String[keyChoiceList.size()];
        String[] arrayAnswer = new String[keyAnswerList.size()];
        String[] arrayImages = new String[imageList.size()];

        keyNoList.toArray(arrayNo);
        keyMainList.toArray(arrayMain);
        keyChoiceList.toArray(arrayChoice);
        keyAnswerList.toArray(arrayAnswer);
        imageList.toArray(arrayImages);


        // The flag passed here decides, for every row, whether an image is looked up by name or
        // the row is compacted.
        ResAdapter resultsadapter = new ResAdapter(Eng_singular_plural_result.this, arrayNo, arrayMain, arrayChoice, arrayAnswer, arrayImages, haveImages);
        listView.setAdapter(resultsadapter);

        //view bar

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);
        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        txtPercentage.setText(Double.toString(truncatedPercentage) + " %");

        // The checks run in order and later ones overwrite earlier colors: 85 passes the first two
        // and ends green, 65 passes only the first and stays yellow, 40 fails both and turns red.
        if (truncatedPercentage >= 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (truncatedPercentage >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (truncatedPercentage < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }


    /**
     * Opens MainActivity from the application context; the View argument is not read.
     */
    public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

    }

    /**
     * Builds one result row per question from parallel arrays, and picks each row's values by the
     * same position index.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;

        String[] QnsNo;
        String[] Ans;
        String[] MainTxt;
        String[] Choice;
        String[] Images;
        /**
         * Follows the activity's convention, where only the exact string "True" turns images on.
         */
        String HaveImages;

        ResAdapter(Context c, String[] no, String[] main, String[] ans, String[] choice, String[] images, String haveImages) {
            // The superclass gets the question-number array as its items, and that array sets the
            // adapter's row count.
            super(c, R.layout.result_rowimage, R.id.txtQNumber, no);
            this.context = c;
            this.QnsNo = no;
            this.MainTxt = main;
            this.Ans = ans;
            this.Choice = choice;
            this.Images = images;
            this.HaveImages = haveImages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);
            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            ImageView MainImage = row.findViewById(R.id.MainImage);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);
            // The comparison is case-sensitive; image names are turned into drawable resource ids
            // by name within this app's package.
            if (HaveImages.equals("True")) {
                MainImage.setVisibility(View.VISIBLE);
                int nameResourseId = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                MainImage.setImageResource(nameResourseId);
            }else {
                // Without images, each text field is set to 26 pixels high and the image view's
                // maximum height to 26, which compacts the row.
                txtChoice.setHeight(26);
                txtMainQns.setHeight(26);
                txtAnswer.setHeight(26);
                txtQNumber.setHeight(26);
                MainImage.setMaxHeight(26);
            }


            // When the two strings match, the whole row turns green; otherwise only the choice
            // field turns red and the other views keep the layout's colors.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
                MainImage.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }


            return row;
        }
    }
    @Override
    public void onBackPressed() {
        // Delegates to the back button, so the system back key also shows a pending ad and then
        // opens the English list.
        btnback.performClick();
    }
}
