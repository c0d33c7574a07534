/*
 * Shows the scored result of an object-identification quiz. It reads parallel string lists from
 * the launching intent, counts how many chosen answers match the correct ones, and fills the
 * summary text views and a per-question list. An interstitial ad starts loading in the background
 * at creation. The back button, the restart button and the system back key show that ad if it has
 * loaded, and open the next screen once it is dismissed. ResAdapter reads the lists by index, so
 * each one must be at least as long as the question-number list.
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

public class Eng_identify_object_result extends AppCompatActivity {
    Button btnrestart;
    Button btnback;
    String haveImages;

    ListView listView;

    /**
     * These counters and the percentage are reset and then filled once in onCreate from the intent
     * lists.
     */
    int total;
    int correct;
    int wrong;
    double percentage;

    /**
     * This stays null until the load callback fires. It is set back to null after one showing, and
     * no new load is requested.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a button click before onAdLoaded finds the field null and
        // navigates straight away.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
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
                            // Navigation waits until the ad is dismissed; starting the activity
                            // before show would put the new screen under the ad.
                            startActivity(new Intent(Eng_identify_object_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_identify_object_result.this);
                    // Clearing the field means this ad object is never shown twice, so every later
                    // click takes the direct branch.
                    mInterstitialAd = null;

                }else

                {
                    Intent intent = new Intent(Eng_identify_object_result.this, englishlist.class);
                    startActivity(intent);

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
                            startActivity(new Intent(Eng_identify_object_result.this, Eng_identify_object.class));
                        }
                    });
                    mInterstitialAd.show(Eng_identify_object_result.this);
                    mInterstitialAd = null;

                }else

                {
                    Intent intent = new Intent(Eng_identify_object_result.this, Eng_identify_object.class);
                    startActivity(intent);

                }

            }
        });

        // Retrieving the String Array
        ArrayList<String> keyNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMainList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnsList = getIntent().getStringArrayListExtra("keyAnswer");

        // The extra may be absent, which gives null here.
        haveImages = getIntent().getStringExtra("ContainImages");
        ArrayList<String> keyImgList;

        // A null flag makes equals throw, which the catch below turns into the no-image case. The
        // comparison is case-sensitive, so only "True" enables images.
        try {
            if (haveImages.equals("True")) {
                keyImgList = getIntent().getStringArrayListExtra("imageList");
            } else {
                // Reusing the text list gives the Images array the same length without real image
                // names; the adapter reads it only when the flag is "True".
                keyImgList = keyMainList;   // reuse keyMainList as placeholder image list
            }

        } catch (NullPointerException e) {
            haveImages = "false";
            keyImgList = keyMainList;   // reuse keyMainList as placeholder image list
        }

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // The question-number list sets the count, and the choice and answer lists are indexed
        // with it, so they must be at least as long.
        for (int i = 0; i < keyNoList.size(); i++) {
            total = total + 1;

            if (keyChoiceList.get(i).equals(keyAnsList.get(i))) {
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }

        // For example, 7 correct out of 9 gives 7 / 9 * 100 = 77.777..., and the cast keeps this
        // from becoming integer division, which would give 0.
        percentage = ((double)correct / total) * 100;
        int percent_int;
        // This truncates by cutting the decimal string at the dot, so "77.77777777777777" becomes
        // "77" and then 77.
        String temp = String.valueOf(percentage);
        String[] temp2= temp.split("\\.");
        percent_int = Integer.parseInt(temp2[0]);

        // Converting ArrayList to String Array

        String[] QnsNo = new String[keyNoList.size()];
        String[] MainTxt = new String[keyMainList.size()];
        String[] Choice = new String[keyChoiceList.size()];
        String[] Ans = new String[keyAnsList.size()];
        String[] Images = new String[keyImgList.size()];


        keyNoList.toArray(QnsNo);
        keyMainList.toArray(MainTxt);
        keyChoiceList.toArray(Choice);
        keyAnsList.toArray(Ans);
        keyImgList.toArray(Images);


        ResAdapter resAdapter = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans, Images, haveImages);
        listView.setAdapter(resAdapter);

        TextView txttotal = findViewById(R.id.txtTotal);
        TextView txtcorrect = findViewById(R.id.txtCorrect);
        TextView txtwrong = findViewById(R.id.txtWrong);
        TextView txtpercentage = findViewById(R.id.txtPercentage);

        txttotal.setText(Integer.toString(total));
        txtcorrect.setText(Integer.toString(correct));
        txtwrong.setText(Integer.toString(wrong));
        // The int is widened to double, so 77 is shown as "77.0 %".
        txtpercentage.setText(Double.toString(percent_int) + " %");
        // The order matters: 85 first gets yellow, and the next line then turns it green; 70 stays
        // yellow; 40 gets only red.
        if (percent_int >= 60) txtpercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        if (percent_int >= 80) txtpercentage.setBackgroundColor(Color.parseColor("#008000"));
        if (percent_int < 60) txtpercentage.setBackgroundColor(Color.parseColor("#ff0000"));
    }

    public void returnTop(View v) {

        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent1);

    }

    @Override
    public void onBackPressed() {
        // Routing the system back key through the button keeps the same ad-then-navigate rule.
        btnback.performClick();
    }

    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;
        String[] Images;
        String HaveImages;

        ResAdapter(Context c, String[] QnsNo, String[] MainTxt, String[] Ans, String[] Choice, String[] Images, String HaveImages) {
            // The question-number array given to the base adapter sets the row count.
            super(c, R.layout.result_rowimage, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Ans;
            this.Choice = Choice;
            this.Images = Images;
            this.HaveImages = HaveImages;


        }


        @Override

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);
            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            ImageView MainImages = row.findViewById(R.id.MainImage);


            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // This reads the flag as it was after the fallback in onCreate, so a missing extra
            // lands here as "false".
            if (HaveImages.equals("True")) {

                MainImages.setVisibility(View.VISIBLE);
                // The drawable is looked up by the name stored in the image list. An unknown name
                // gives identifier 0, and no image is drawn.
                MainImages.setImageResource(getResources().getIdentifier(Images[position], "drawable", getPackageName()));

            } else {

                // Without images, each cell is fixed at 26 pixels high so the rows stay compact.
                txtChoice.setHeight(26);
                txtMainQns.setHeight(26);
                txtAns.setHeight(26);
                txtQNumber.setHeight(26);
                MainImages.setMaxHeight(26);

            }


            // A matching pair colours the whole row green, while a mismatch colours only the
            // choice cell red.
            if (Ans[position].equals(Choice[position])) {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAns.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
                MainImages.setBackgroundColor(Color.parseColor("#008000"));
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }

            return row;

        }

    }
}
