/*
 * Shows the outcome of one completed round of questions: onCreate reads four parallel string lists
 * from the launching Intent, counts how many chosen answers equal the expected ones, and writes
 * the totals and a truncated percentage to the summary views. The same lists, copied into arrays,
 * feed the inner ResAdapter, which draws one colored row per question. An interstitial ad is
 * requested when the screen opens; the back button, the restart button and the system back key
 * show it if it has loaded and open urdulist or Urdu_araab once it is dismissed, otherwise at
 * once.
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

public class Urdu_araab_result extends AppCompatActivity
{
    ListView listView;
    Button btnback, btnrestart;

    int total, correct, wrong;
    double percentage;
    /**
     * Stays null until onAdLoaded runs, and is set back to null after a failed load or after one
     * show, so both click handlers check it before use.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // Initialization is started but not awaited; the ad load below is issued right after it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so a click that arrives before onAdLoaded finds the field
        // still null and navigates without an ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    // The callback is attached before show because navigation happens only on
                    // dismissal; without it, closing the ad would leave the user on this screen.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_araab_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_araab_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent= new Intent(Urdu_araab_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart = findViewById(R.id.btnrestart);

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handling as the back button, except the next screen is Urdu_araab instead
                // of urdulist.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_araab_result.this, Urdu_araab.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_araab_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent= new Intent(Urdu_araab_result.this, Urdu_araab.class);
                    startActivity(intent);
                }
            }
        });

        //initialization of array list
        ArrayList<String> number = getIntent().getStringArrayListExtra("keyNo");
        // All four lists are indexed by the same position below, so main, choice and answer must
        // each hold at least as many entries as number.
        ArrayList<String> main= getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> choice= getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answer = getIntent().getStringArrayListExtra("keyAnswer");

        //initialization
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        //calculation of correct and wrong
        for(int i=0; i<number.size(); i++)
        {
            // total ends equal to number.size(), and every index adds to exactly one of correct or
            // wrong, so wrong is always total minus correct; the comparison is the exact,
            // case-sensitive String.equals.
            total++;
            if(choice.get(i).equals(answer.get(i)))
            {
                correct++;
            }
            else
            {
                wrong++;
            }
        }

        //calculation percentage
        percentage = ((double)correct / (double)total) * 100.0;

        //convert percentage from double to int
        int convertPercentage = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);


        //convert array list into array
        String[] QnsNo = new String[number.size()];
        String[] MainTxt = new String[main.size()];
        String[] Choice = new String[choice.size()];
        String[] Ans = new String[answer.size()];

        number.toArray(QnsNo);
        main.toArray(MainTxt);
        choice.toArray(Choice);
        answer.toArray(Ans);


        // Arguments bind by position, so the Choice array lands in the adapter's mAns parameter
        // and the Ans array in its mChoice parameter.
        ResAdapter adapter = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans);
        listView.setAdapter(adapter);

        //find the textview
        TextView txtTotal, txtCorrect, txtWrong, txtPercentage;
        txtTotal = findViewById(R.id.txtTotal);
        txtCorrect = findViewById(R.id.txtCorrect);
        txtWrong = findViewById(R.id.txtWrong);
        txtPercentage = findViewById(R.id.txtPercentage);


        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The percentage is truncated, not rounded, by keeping the text before the decimal point:
        // 7 correct of 9 gives 77.77..., which becomes 77, and the int is widened to double for
        // Double.toString, so the label reads 77.0 %.
        txtPercentage.setText(Double.toString(convertPercentage) + " %");

        // The three tests run in sequence and a later one overwrites an earlier color: 85 turns
        // yellow at 60 and then green at 80, 60 to 79 stays yellow, and anything below 60 is red.
        if(convertPercentage >= 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        if(convertPercentage >= 80)
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        if(convertPercentage < 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
    }

    public void returnTop(View view){
        Intent intent= new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the back button's listener, so it follows the same
        // ad-then-urdulist path instead of the default back handling.
        btnback.performClick();
    }

    /*class for customization list view data*/
    class ResAdapter extends ArrayAdapter<String>
    {
        /**
         * The adapter holds parallel arrays read by list position; only QnsNo is handed to the
         * ArrayAdapter base class, so its length sets the row count.
         */
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter (Context mContext, String[] mQnsNo, String[] mMainTxt, String[] mAns, String[] mChoice)
        {
            super(mContext, R.layout.result_row2, R.id.txtQNumber, mQnsNo);
            this.context = mContext;
            this.QnsNo = mQnsNo;
            this.MainTxt = mMainTxt;
            this.Ans = mAns;
            this.Choice = mChoice;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
        {
            // Every call inflates a fresh row and ignores convertView, so colors set on one row
            // never carry over to another.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQNumber, txtMainQns, txtAnswer, txtChoice;

            txtQNumber = row.findViewById(R.id.txtQNumber);
            txtMainQns = row.findViewById(R.id.txtMainQns);
            txtAnswer = row.findViewById(R.id.txtAnswer);
            txtChoice = row.findViewById(R.id.txtChoice);

            //set the text to the textview from string array
            txtQNumber.setText(QnsNo[position]);
            // The other three arrays are read at the same position as QnsNo, so each must be at
            // least QnsNo.length long.
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            //condition to check correct and wrong value
            if(Ans[position].equals(Choice[position]))
            {
                //set backgound color to color green
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                // A matching row turns all four cells green; a mismatch colors only the choice
                // cell red and leaves the other cells as inflated.
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                //set backgound color to color red
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }
            return row;
        }
    }
}
