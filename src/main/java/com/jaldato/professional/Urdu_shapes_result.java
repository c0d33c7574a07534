/*
 * Shows the result of a quiz passed in through the launching Intent. It reads parallel string
 * lists of question numbers, question text, chosen answers and expected answers, counts the
 * matches, and fills in the totals, a whole-number percentage with a colour band, and one list row
 * per question. An interstitial ad is requested at creation and kept in mInterstitialAd. Both
 * buttons, and the system back key through onBackPressed, show that ad if it has loaded and
 * navigate once it is dismissed, or navigate at once if it has not. Image rows are used only when
 * the ContainImages extra equals "True", and then the imageList extra supplies drawable names.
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
import androidx.annotation.Nullable;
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

public class Urdu_shapes_result extends AppCompatActivity {

    Button btnback, btnrestart;
    /**
     * Holds the loaded interstitial ad. It is null before loading finishes, after a load failure,
     * and after the ad has been shown once by either button.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;
    /**
     * Image flag kept as text. Only the exact, case-sensitive value "True" turns on image rows;
     * any other value, including a missing extra, is treated as no images.
     */
    String haveImages;
    int total, correct, wrong;
    double percentage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        // The completion listener is empty, and the ad load below is issued straight after without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. If a button is pressed before onAdLoaded runs, mInterstitialAd
        // is still null and the click navigates without an ad.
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

        //Back to Activity List
        btnback = findViewById(R.id.btnback);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    // The dismissal callback is attached before show, so urdulist opens only after
                    // the user closes the ad.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_shapes_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_shapes_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent intent = new Intent(Urdu_shapes_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });

        //To Restart Test
        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_shapes_result.this, Urdu_shapes.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_shapes_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent intent = new Intent(Urdu_shapes_result.this, Urdu_shapes.class);
                    startActivity(intent);
                }
            }
        });

        ArrayList<String> keyNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = getIntent().getStringArrayListExtra("keyAnswer");
        haveImages = getIntent().getStringExtra("ContainImages");

        // Defaults to the question-text list so the image array below always has a source, even
        // when no image names are sent. The adapter reads these entries as drawable names only
        // when haveImages is "True".
        ArrayList<String> imageList = keyMain;

        try
        {
            // A missing ContainImages extra leaves haveImages null, so equals throws
            // NullPointerException. The catch resets the flag to "false", and imageList keeps its
            // default.
            if (haveImages.equals("True")) {
                imageList = getIntent().getStringArrayListExtra("imageList");
            }
        }
        catch (NullPointerException e)
        {
            haveImages="false";
        }

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // The question count comes from keyNo, and keyChoice and keyAnswer are read at the same
        // index, so each must hold at least keyNo.size() entries. Matching uses exact
        // String.equals, so any difference in case or spacing counts as wrong.
        for (int c = 0; c < keyNo.size(); c++) {

            total = total + 1;
            if (keyChoice.get(c).equals(keyAnswer.get(c)))
            {
                correct = correct + 1;
            } else {
                wrong = wrong + 1;
            }
        }
        // Example: 7 correct out of 9 gives 77.77777777777779, and splitting on the decimal point
        // keeps "77". The shown number is therefore truncated, not rounded.
        percentage = ((double)correct / (double)total) * 100.0;
        int number = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String qNo[] = new String[keyNo.size()];
        String mainTxt[] = new String[keyMain.size()];
        String choiceTxt[] = new String[keyChoice.size()];
        String answerTxt[] = new String[keyAnswer.size()];
        String image[] = new String[imageList.size()];

        keyNo.toArray(qNo);
        keyMain.toArray(mainTxt);
        keyChoice.toArray(choiceTxt);
        keyAnswer.toArray(answerTxt);
        imageList.toArray(image);

        // choiceTxt is passed before answerTxt, into the adapter's ans and choices parameters. Its
        // Ans array therefore holds the keyChoice entries and its Choice array the keyAnswer
        // entries.
        ResAdapter adapter = new ResAdapter(this, qNo, mainTxt, choiceTxt, answerTxt, image, haveImages);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercent = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // number is an int widened to double here, so 77 is displayed as "77.0 %".
        txtPercent.setText(Double.toString(number) + " %");

        // The checks run in this order so that a score of 80 or more is first set yellow by the 60
        // test and then overwritten with green. Example: 85 ends green, 65 stays yellow, 59 is
        // red.
        if (number >= 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (number >= 80) {
            txtPercent.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (number < 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Opens MainActivity directly, with no ad shown.
     */
    public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

    }



    /**
     * Routes the system back key through btnback without calling super. Back therefore shows a
     * loaded ad and opens urdulist, and the back key does not finish this screen.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * Row adapter over parallel arrays, all indexed by list position. The item count comes from
     * the question-number array handed to super, so the other arrays must be at least that long.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Ans[];
        String Choice[];
        String Images[];
        String HaveImages;

        ResAdapter(Context c, String question_no[], String main_txt[], String ans[], String choices[], String images[], String haveImages)
        {
            super(c, R.layout.result_rowimageurdu, R.id.txtQNumber, question_no);
            this.context = c;
            this.QnsNo = question_no;
            this.MainTxt = main_txt;
            this.Ans = ans;
            this.Choice = choices;
            this.Images = images;
            this.HaveImages = haveImages;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused. The inflater
            // comes from the enclosing activity's application context.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);

            TextView myQNo = row.findViewById(R.id.txtQNumber);
            TextView myMainTxt = row.findViewById(R.id.txtMainQns);
            TextView myAns = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);
            ImageView imageView = row.findViewById(R.id.MainImage);

            myQNo.setText(QnsNo[position]);
            myMainTxt.setText(MainTxt[position]);
            myAns.setText(Ans[position]);
            myChoice.setText(Choice[position]);

            // Image rows resolve Images[position] as a drawable name in this package through
            // getIdentifier, which returns 0 when no drawable has that name.
            if (HaveImages.equals("True"))
            {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(getResources().getIdentifier(Images[position], "drawable", getPackageName()));
            }
            else
            {
                // Without images, the four text cells are fixed at 26 pixels high and the image
                // view's maximum height is capped at 26.
                myChoice.setHeight(26);
                myMainTxt.setHeight(26);
                myAns.setHeight(26);
                myQNo.setHeight(26);
                imageView.setMaxHeight(26);
            }

            // A match paints every cell of the row green, image included. A mismatch paints only
            // the choice cell red and leaves the others with the layout's background.
            if (Ans[position].equals(Choice[position]))
            {
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainTxt.setBackgroundColor(Color.parseColor("#008000"));
                myAns.setBackgroundColor(Color.parseColor("#008000"));
                myQNo.setBackgroundColor(Color.parseColor("#008000"));
                imageView.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;

        }
    }

}
