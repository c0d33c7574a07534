/*
 * Scores a finished set of questions and lists each one, optionally with a picture per row. Four
 * parallel string lists from the launching intent are compared index by index; the counts and a
 * truncated percentage with a colour band fill the summary fields. An optional ContainImages flag
 * and imageList extra decide whether ResAdapter loads a drawable by name into each row or shrinks
 * the rows. An interstitial ad loaded on creation is shown at most once by the back or restart
 * button, which navigates after the ad is dismissed, or directly when no ad is loaded. The system
 * back key follows the back button's path.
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

public class Math_readtime_result extends AppCompatActivity {

    Button btnback;
    Button btnrestart;
    ListView listView;
    /**
     * Holds the ContainImages extra. Only the exact string True turns images on, and a missing
     * extra ends up as false.
     */
    String haveImages;
    /**
     * Filled once in onCreate; percentage keeps the exact ratio times 100, and the displayed label
     * uses a truncated copy.
     */
    double percentage;
    int total;
    int correct;
    int wrong;
    /**
     * Null until an ad loads, after a failed load, and after one showing; both button handlers
     * read and clear it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        // The empty callback means the ad load below does not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes later, so a tap that comes before onAdLoaded finds null and navigates
        // without an ad.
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
                    // mathlist opens only from this dismissal callback, so nothing navigates while
                    // the ad covers the screen.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_readtime_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_readtime_result.this);
                    // Clearing the field right after show keeps later taps from reusing an ad that
                    // was already shown.
                    mInterstitialAd = null;
                } else  {
                    Intent i = new Intent(Math_readtime_result.this, mathlist.class);
                    startActivity(i);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-shot ad gate as the back button, with Math_readtime as the destination.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_readtime_result.this, Math_readtime.class));
                        }
                    });
                    mInterstitialAd.show(Math_readtime_result.this);
                    mInterstitialAd = null;
                } else  {
                    Intent i = new Intent(Math_readtime_result.this, Math_readtime.class);
                    startActivity(i);
                }
            }
        });

        // Parallel per-question lists. The loop runs over QnsNo's length, so Choice and Ans must
        // be at least that long.
        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Ans = getIntent().getStringArrayListExtra("keyAnswer");

        // The fallback to the question-text list keeps mainImage below non-null with a matching
        // size when no images are sent.
        ArrayList<String> MainImage = MainTxt;

        haveImages = getIntent().getStringExtra("ContainImages");

        // getStringExtra returns null for an absent extra, so equals throws; the catch turns that
        // case into false, and the adapter always gets a non-null flag.
        try {
            if (haveImages.equals("True"))
            {
                // Replaces the fallback. Its entries are looked up later as drawable resource
                // names.
                MainImage = getIntent().getStringArrayListExtra("imageList");
            }
        }
        catch (NullPointerException e) {
            haveImages = "false";
        }

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // Example: choices [a, b, c] against answers [a, x, c] give total 3, correct 2, wrong 1;
        // comparison is case-sensitive.
        for (int i = 0; i < QnsNo.size(); i++)
        {
            total = total + 1;

            if (Choice.get(i).equals(Ans.get(i)))
            {
                correct = correct + 1;
            }
            else {
                wrong = wrong + 1;
            }
        }

        percentage = ((double) correct / (double) total) * 100.0;
        String output = String.valueOf(percentage);
        // Splitting the decimal string at its point truncates: 66.66666666666667 gives 66, not 67.
        String[] sArray = output.split("\\.");
        int percentage2 = Integer.parseInt(sArray[0]);

        String[] qnsNo = new String[QnsNo.size()];
        String[] mainTxt = new String[MainTxt.size()];
        String[] choice = new String[Choice.size()];
        String[] ans = new String[Ans.size()];
        String[] mainImage = new String[MainImage.size()];

        QnsNo.toArray(qnsNo);
        MainTxt.toArray(mainTxt);
        Choice.toArray(choice);
        Ans.toArray(ans);
        MainImage.toArray(mainImage);

        // The image names and the flag go into the adapter, which decides row by row whether to
        // load a drawable.
        ResAdapter resAdapter = new ResAdapter (this, qnsNo, mainTxt, choice, ans, mainImage, haveImages);
        listView.setAdapter(resAdapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The int is widened to double, so 66 is shown as "66.0 %".
        txtPercentage.setText(Double.toString(percentage2) + " %");

        // Order matters because the last matching check sets the colour: 85 goes yellow and then
        // green, 70 stays yellow, and anything under 60 is red.
        if (percentage2 >= 60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (percentage2 >= 80)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (percentage2 < 60)
        {
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Starts MainActivity from the application context; the View argument is not read.
     */
    public void returnTop(View v)
    {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Skipping super keeps the screen from just closing: back goes through btnback's ad gate
        // and opens mathlist.
        btnback.performClick();
    }


    /**
     * Builds one row per question, with an optional drawable, coloured by whether the two strings
     * at that position match.
     */
    class ResAdapter extends ArrayAdapter<String>
    {
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Choice[];
        String Ans[];
        String Images[];
        String HaveImages;

        ResAdapter (Context c, String QnsNo[], String MainTxt[], String Choice[], String Ans[], String Images[], String HaveImages)
        {
            // The layout given here is only ArrayAdapter's default, since getView inflates
            // result_rowimageurdu itself. QnsNo still sets the row count, so every other array
            // must be at least that long.
            super(c, R.layout.result_rowimage, R.id.txtQNumber, QnsNo);
            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            // The choice and answer arrays are stored swapped relative to the parameter names.
            this.Ans = Choice;
            this.Choice = Ans;
            this.Images = Images;
            this.HaveImages = HaveImages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call, and convertView is ignored.
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);

            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice= row.findViewById(R.id.txtChoice);

            ImageView imgMainImage = row.findViewById(R.id.MainImage);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            // With the constructor's swap, txtAnswer shows the keyChoice entry and txtChoice shows
            // the keyAnswer entry.
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);
            int imageResId;


            // Each name is resolved as a drawable in this app's package; getIdentifier returns 0
            // when no drawable has that name.
            if (HaveImages.equals("True")) {
                imgMainImage.setVisibility(View.VISIBLE);
                imageResId = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                imgMainImage.setImageResource(imageResId);
            }
            else
            {
                // Without images, TextView.setHeight fixes each cell at 26 pixels and the image is
                // capped at 26 pixels, keeping the rows short.
                txtChoice.setHeight(26);
                txtMainQns.setHeight(26);
                txtAnswer.setHeight(26);
                txtQNumber.setHeight(26);
                imgMainImage.setMaxHeight(26);
            }

            // A correct row paints all four cells and the image green. A wrong row reddens only
            // the choice cell.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor((Color.parseColor("#008000")));
                imgMainImage.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return row;
        }
    }
}
