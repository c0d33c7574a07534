/*
 * Shows the scored report for a finished digraph quiz: onCreate reads the question numbers, texts,
 * chosen and correct answers (and optionally image names) from the launching Intent, counts right
 * and wrong, and shows the totals plus a whole-number percentage tinted by band. The parallel
 * lists become arrays that the inner ResAdapter turns into one row per question, coloured by
 * whether the choice matched the answer. Both buttons, and the back key through the back button,
 * leave the screen; if an interstitial finished loading it is shown first, and navigation happens
 * only once that ad is dismissed.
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

public class Eng_digraph_result extends AppCompatActivity {

    ListView listView;

    /**
     * Holds a loaded interstitial between its load callback and a button tap; it is null while
     * loading, after a failed load, and after it has been shown once.
     */
    private InterstitialAd mInterstitialAd;
    Button btnback, btnrestart;
    /**
     * Tallies computed once in onCreate from the received lists; total ends equal to the number of
     * question numbers received.
     */
    int correct, wrong, total;
    double percentage;

    /**
     * Compared against the exact string "True" to decide whether rows show images; any other
     * value, or a missing extra, means text-only rows.
     */
    String haveImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        //admob init
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so a tap before onAdLoaded runs finds mInterstitialAd null and
        // navigates straight away.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                mInterstitialAd = interstitialAd1;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });


        listView = findViewById(R.id.ListView);
        haveImages = "false";

        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A loaded ad is shown once and then cleared; the next screen opens once it
                        // closes.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    startActivity(new Intent(Eng_digraph_result.this, englishlist.class));
                                }
                            });
                            mInterstitialAd.show(Eng_digraph_result.this);
                            // Cleared right after show so a second tap cannot show the same ad
                            // again; the dismissal callback is already attached to the ad, so
                            // clearing the field does not stop the navigation.
                            mInterstitialAd = null;
                        } else{
                            Intent intent = new Intent(Eng_digraph_result.this, englishlist.class);
                            startActivity(intent);
                        }
                    }
                });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Same ad-then-navigate pattern as the back button, but the target
                        // restarts the digraph quiz.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    startActivity(new Intent(Eng_digraph_result.this, Eng_digraph.class));
                                }
                            });
                            mInterstitialAd.show(Eng_digraph_result.this);
                            mInterstitialAd = null;
                        } else{

                            Intent intent = new Intent(Eng_digraph_result.this, Eng_digraph.class);
                            startActivity(intent);
                        }
                    }
                });

        // Receiving intent from one activity to another activity in the form of a list.
        ArrayList<String> ResQNo = getIntent().getStringArrayListExtra("keyNo");
        // These lists are read as parallel, one entry per answered question; the scoring loop
        // indexes ResChoice and ResAnswer by the positions of ResQNo.
        ArrayList<String> ResMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> ResChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> ResAnswer = getIntent().getStringArrayListExtra("keyAnswer");
        haveImages = getIntent().getStringExtra("ContainImages");


        ArrayList<String> ResImage;
        try {
            // getStringExtra returns null when the extra is absent, so equals throws here and the
            // catch falls back to text-only mode.
            if (haveImages.equals("True")) {
                ResImage = getIntent().getStringArrayListExtra("imageList");  // only get if having Images
            } else {
                // Reusing ResMain keeps Images the same length as the other arrays; getView reads
                // Images only when haveImages is "True".
                ResImage = ResMain; // if no, just copy anything (Main Text)
            }
        } catch (NullPointerException e){
            haveImages = "false";
            ResImage = ResMain; // if no, just copy anything (Main Text)
        }

        // Result page----------------------------------------------------------
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // Each received question counts once, and a choice scores only on an exact, case-sensitive
        // string match with its answer.
        for (int i = 0; i < ResQNo.size(); i++) {
            total++;
            if (ResChoice.get(i).equals(ResAnswer.get(i))) {
                correct++;
            } else {
                wrong++;
            }
        }
        // Example: 4 correct of 5 gives 4.0 / 5 * 100 = 80.0; the cast makes the division floating
        // point, so 1 of 3 gives 33.333... rather than 0.
        percentage = (double)correct / total * 100; // 80.0 %

        // Displaying the Scoring Report -----------------------------------------------
        String x = String.valueOf(percentage);     // "80.0"
        // The dot is escaped because split takes a regular expression; keeping only the part
        // before it truncates, so 33.333... becomes 33 and 99.9 becomes 99, never rounding up.
        String y[] = x.split("\\.");      // "80"
        int z = Integer.parseInt(y[0]);          // 80

        // Send all questions from array to listview
        String[] QnsNo = new String[ResQNo.size()];
        // Each array is sized from its own list so that toArray fills it in place without
        // allocating a new one.
        String[] MainTxt = new String[ResMain.size()];
        String[] Choice = new String[ResChoice.size()];
        String[] Ans = new String[ResAnswer.size()];
        String[] Images = new String[ResImage.size()];

        ResQNo.toArray(QnsNo);
        ResMain.toArray(MainTxt);
        ResChoice.toArray(Choice);
        ResAnswer.toArray(Ans);
        ResImage.toArray(Images);

        // Call the Array Adapter & Listview
        ResAdapter ResAdapter = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans, Images, haveImages);
        listView.setAdapter(ResAdapter);

        //Showing the Visual Report
        final TextView txtTotal = findViewById(R.id.txtTotal);
        final TextView txtCorrect = findViewById(R.id.txtCorrect);
        final TextView txtWrong = findViewById(R.id.txtWrong);
        final TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // z is an int widened to double here, so the label prints one decimal, e.g. 80 shows as
        // "80.0 %".
        txtPercentage.setText(Double.toString(z) + " %");

        // Changing it to a pass or fail
        if (z >= 60) {
            // The three checks run in order and later ones override earlier ones: 85 turns yellow
            // and then green, 70 stays yellow, and 45 skips both and turns red.
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966")); // yellow
        }
        if (z >= 80) {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000")); //green
        }
        if (z < 60) {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000")); //red
        }
    }  // END OF ON CREATE METHOD


    // Return to top menu
    public void returnTop(View view) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Routing the system back key through the back button means it also shows a pending
        // interstitial and opens the list screen instead of just finishing.
        btnback.performClick();
    }




    // ================================================================================
    // Creating a Custom Array Adapter.
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        /**
         * Per-question arrays that getView indexes by the row position.
         */
        String[] QnsNo, MainTxt, Choice, Ans, Images;
        String HaveImages;

        // constructor to initialize the values
        ResAdapter(Context c, String[] qnsNo, String[] mainTxt, String[] ans, String[] choice, String[] images, String haveImages) {
            // The row count comes from the length of qnsNo.
            super(c, R.layout.result_rowimage, R.id.txtQNumber, qnsNo);

            this.context = c;
            this.QnsNo = qnsNo;
            this.MainTxt = mainTxt;
            this.Ans = ans;
            this.Choice = choice;
            this.Images = images;
            this.HaveImages = haveImages;

        }


        // the method is used to inflate the XML file
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each row
            // starts from the layout's defaults before the heights and colours below are applied.
            LayoutInflater Inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = Inflater.inflate(R.layout.result_rowimageurdu, parent, false);

            // get the reference of TextView
            TextView Qnum = row.findViewById(R.id.txtQNumber);
            TextView Main = row.findViewById(R.id.txtMainQns);
            TextView Ans = row.findViewById(R.id.txtAnswer);
            TextView Choice = row.findViewById(R.id.txtChoice);
            ImageView myImage = row.findViewById(R.id.MainImage);

            Qnum.setText(QnsNo[position]);
            Main.setText(MainTxt[position]);
            Ans.setText(this.Ans[position]);
            Choice.setText(this.Choice[position]);

            if (HaveImages.equals("True")) {
                myImage.setVisibility(View.VISIBLE);
                // Resolves the stored name to a drawable id in this package at display time, so
                // each Images entry has to be a drawable resource name.
                int id = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                myImage.setImageResource(id);
            } else {
                // Since no images, shrink the row to a height of 26.
                Choice.setHeight(26);
                Main.setHeight(26);
                Ans.setHeight(26);
                Qnum.setHeight(26);
                // TextView.setHeight works in pixels, so these rows are 26 px tall whatever the
                // screen density.
                myImage.setMaxHeight(26);
            }


            // to change background colors if right or wrong. This is based on User's Choice and Correct Answer
            if (this.Ans[position].equals(this.Choice[position])) {
                // A match colours the whole row green, while a mismatch marks only the choice cell
                // red and leaves the other cells as the layout draws them.
                Choice.setBackgroundColor(Color.parseColor("#008000"));
                Main.setBackgroundColor(Color.parseColor("#008000"));
                Ans.setBackgroundColor(Color.parseColor("#008000"));
                Qnum.setBackgroundColor(Color.parseColor("#008000"));
                myImage.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                Choice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }

    }
}
