/*
 * Shows the outcome of a finished quiz. It reads four parallel string lists and an image flag from
 * the launching Intent, counts each position whose choice equals its answer, and fills a ListView
 * through the inner ResAdapter with one coloured row per question. A score panel shows the total,
 * correct and wrong counts and a whole-number percentage whose background colour marks the band it
 * falls in. An interstitial ad is requested in onCreate. Once one has arrived, the back button,
 * the restart button and the system back key (through the back button) show it once and navigate
 * only after it closes or fails to show; otherwise they navigate at once.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Math_fraction_result extends AppCompatActivity {

    ListView listView;
    Button btnback,btnrestart;
    /**
     * These counts are recomputed from the Intent lists in onCreate, and correct plus wrong always
     * equals total after the loop.
     */
    int total, correct, wrong;
    double percentage;
    /**
     * This is a literal string flag: only the exact value "True" turns images on, and anything
     * else, including the "false" default set in onCreate, gives text-only rows.
     */
    String haveImages;
    /**
     * This stays null until the load callback delivers an ad, and it is set back to null after a
     * show or a failed load; the button handlers test it to choose between showing an ad and
     * navigating directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        // The initialization result is ignored, and the interstitial request below is issued right
        // away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a tap on either button before onAdLoaded runs simply
        // navigates without an ad.
        InterstitialAd.load(Math_fraction_result.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Math_fraction_result.this.mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                       Math_fraction_result.this.mInterstitialAd = null;
                    }
                });


        listView = findViewById(R.id.ListView);
        haveImages = "false";

        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing the reference after show() means the ad is shown at most once. When the
                // ad is shown, navigation follows its dismissal.
                if (mInterstitialAd != null) {
                    showAdThen(mathlist.class);
                    mInterstitialAd = null;
                } else {
                    Intent MainIntent = new Intent(Math_fraction_result.this, mathlist.class);
                    startActivity(MainIntent);

                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        // This follows the same pattern as the back button but opens the fraction quiz screen
        // again, so the quiz starts over.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd != null) {
                    showAdThen(Math_fraction.class);
                    mInterstitialAd = null;
                } else {
                    Intent MainIntent = new Intent(Math_fraction_result.this, Math_fraction.class);
                    startActivity(MainIntent);

                }
            }
        });

        // The extra keys must match those the sending screen put on the Intent. The four lists are
        // parallel: index x describes the same question in each.
        ArrayList<String> quizNoList = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> mainTxtList = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> choiceList = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answerList = getIntent().getStringArrayListExtra("keyAnswer");
        String containImages = getIntent().getStringExtra("ContainImages");
        haveImages = containImages;

        ArrayList<String> dataList_Image = null;

        // A missing ContainImages extra makes getStringExtra return null, so equals throws
        // NullPointerException; the catch then falls back to the question texts and forces
        // text-only rows.
        try
        {
            if(containImages.equals("True"))
            {
                dataList_Image = getIntent().getStringArrayListExtra("imageList");
            }
            else
            {
                // Without images, the image column mirrors the question texts so the adapter still
                // gets an array of matching length.
                dataList_Image = mainTxtList;
            }

        }
        catch(NullPointerException ex)
        {
            dataList_Image = mainTxtList;
            haveImages = "false";
        }


        total=0;
        correct =0;
        wrong=0;
        percentage = 0.0;

        // The loop is bounded by quizNoList, so choiceList and answerList must be at least as
        // long. Example: answers {"68","36","84"} against choices {"68","16","84"} give total 3,
        // correct 2 and wrong 1.
        for(int x=0;x<quizNoList.size();x++)
        {
            total++;

            if(choiceList.get(x).equals(answerList.get(x)))
                correct++;
            else
                wrong++;

        }

        // Example: 2 of 3 correct gives 66.666…, whose string "66.66666666666667" split at the dot
        // yields "66". The shown value is therefore truncated, not rounded.
        percentage = (double)(correct) / (double)(total) * 100;
        String percentageStr = String.valueOf(percentage);
        String[] percentageValues = percentageStr.split("\\.");
        int percentageTxt2 = Integer.parseInt(percentageValues[0]);

        // Each array is sized from its own list, so toArray fills it in place rather than
        // allocating a new one.
        String[] quizNoTemp = new String[quizNoList.size()];
        String[] mainTxtTemp = new String[mainTxtList.size()];
        String[] choiceListTemp = new String[choiceList.size()];
        String[] answerListTemp = new String[answerList.size()];
        String[] dataList_ImageTemp = new String[dataList_Image.size()];

        // Converting lists to arrays
        quizNoList.toArray(quizNoTemp);
        mainTxtList.toArray(mainTxtTemp);
        choiceList.toArray(choiceListTemp);
        answerList.toArray(answerListTemp);
        dataList_Image.toArray(dataList_ImageTemp);

        ResAdapter adapter = new ResAdapter(this, quizNoTemp, mainTxtTemp,choiceListTemp,answerListTemp,dataList_ImageTemp,haveImages);
        listView.setAdapter(adapter);


        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));

        // percentageTxt2 is an int widened to double, so 66 is shown as "66.0 %".
        txtPercentage.setText(Double.toString(percentageTxt2)+" %");


        // The three checks run in order, and a later match overrides an earlier one. For example,
        // 66 gets yellow; 85 passes the first test and is then repainted green by the second; 59
        // matches only the last and gets red.
        if(percentageTxt2>=60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));

        }

        if(percentageTxt2>=80)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if(percentageTxt2<60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Navigation is tied to the ad's callbacks, so the next screen starts when the user closes the
     * ad, or straight away if the ad cannot be shown. The callback is set before show() so both
     * events reach it.
     */
    private void showAdThen(final Class<?> target) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startActivity(new Intent(Math_fraction_result.this, target));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                startActivity(new Intent(Math_fraction_result.this, target));
            }
        });
        mInterstitialAd.show(Math_fraction_result.this);
    }

    /**
     * This goes to MainActivity using the application context; the View parameter gives it the
     * signature a layout onClick attribute expects.
     */
    public void returnTop(View view) {
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }


    /**
     * The system back key is routed through the back button, so it shows a pending ad and opens
     * the list screen instead of simply finishing this activity.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * The row count comes from the qnsNo array handed to super, and the other arrays are read at
     * the same index, so they must be at least that long.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] qnsNo;
        String[] mainTxt;
        String[] answers;
        String[] choices;
        String[] images;
        String haveImages;

        ResAdapter(Context c, String[]qnsNoTemp,String[] mainTxtTemp,String[] answersTemp,String[] choicesTemp,String[] imageTemp,String haveImagesTemp) {
            super(c, R.layout.result_rowimage, R.id.txtQNumber, qnsNoTemp);
            this.context = c;
            this.qnsNo = qnsNoTemp;
            this.mainTxt = mainTxtTemp;
            this.answers = answersTemp;
            this.choices = choicesTemp;
            this.images = imageTemp;
            this.haveImages = haveImagesTemp;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent)
        {
            // Each call inflates a new row layout and fills its four text views from the arrays at
            // position i.
            LayoutInflater inflater = (LayoutInflater) Math_fraction_result.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.result_rowimageurdu, parent, false);


            TextView qNo = row.findViewById(R.id.txtQNumber);
            TextView mainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            ImageView mainImage = row.findViewById(R.id.MainImage);

            qNo.setText(qnsNo[i]);
            mainQns.setText(mainTxt[i]);
            txtAnswer.setText(answers[i]);
            txtChoice.setText(choices[i]);

            // With images on, images[i] is taken as a drawable resource name and resolved to an id
            // at run time through getIdentifier.
            if(haveImages.equals("True"))
            {
                mainImage.setVisibility(View.VISIBLE);
                mainImage.setImageResource(getResources().getIdentifier(images[i], "drawable", getPackageName()));
            }
            else
            {

                // Text-only rows are squeezed to 26 pixels high, and the image view is capped at
                // the same height, so rows without pictures stay compact.
                txtChoice.setHeight(26);
                mainQns.setHeight(26);
                txtAnswer.setHeight(26);
                qNo.setHeight(26);
                mainImage.setMaxHeight(26);

            }


            // A matching pair paints every view in the row green, while a mismatch marks only the
            // choice cell red and leaves the rest of the row at the layout's default.
            if(answers[i].equals(choices[i]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                mainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                qNo.setBackgroundColor(Color.parseColor("#008000"));
                mainImage.setBackgroundColor(Color.parseColor("#008000"));


            }
            else
            {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }

            return row;
        }
    }
}
