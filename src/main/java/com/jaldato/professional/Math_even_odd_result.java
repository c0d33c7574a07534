/*
 * Shows the score screen for an even/odd math quiz. onCreate reads four parallel string lists from
 * the launching Intent, counts how many chosen answers match the key, and fills summary text views
 * plus a list of per-question rows built by the inner ResAdapter. An interstitial ad is requested
 * on creation and kept in a field shared by both navigation buttons and the back key, so whichever
 * is used first shows the ad if it has loaded and navigates once it is dismissed. The percentage
 * label is colored red, yellow or green by the whole-number part of the score.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Math_even_odd_result  extends AppCompatActivity {

    ListView listView;
    /**
     * Tallies filled in onCreate, where total always ends equal to correct plus wrong.
     */
    int total,correct,wrong;
    double percentage;
    Button btnback, btnrestart;

    /**
     * Null until the asynchronous load succeeds, and set back to null after it is shown or if
     * loading fails, so a null check decides between showing the ad and navigating at once.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // The completion listener is empty, so nothing waits on initialization and the load below
        // starts right away.
        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build(),  new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                mInterstitialAd = null;
            }
        });

        listView = findViewById(R.id.ListView);

        //Button display and set clickable
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_even_odd_result.this, mathlist.class));
                        }
                    });
                    mInterstitialAd.show(Math_even_odd_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_even_odd_result.this, mathlist.class);
                    startActivity(intent);
                }

            }
        });

        // Same ad-or-direct flow as the back button, but it opens Math_even_odd to start the quiz
        // again.
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Math_even_odd_result.this, Math_even_odd.class));
                        }
                    });
                    mInterstitialAd.show(Math_even_odd_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent intent = new Intent(Math_even_odd_result.this, Math_even_odd.class);
                    startActivity(intent);
                }

            }
        });

        // Index i in each list belongs to the same question: its number, its text, the chosen
        // answer and the correct answer.
        ArrayList<String> keyNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        //counter
        total=0;
        correct=0;
        wrong=0;
        percentage =0;

        //process data
        for (int i = 0; i < keyNo.size(); i++) {

            total++;

            // Strings are compared exactly, so a choice only counts as correct when it matches the
            // key character for character.
            if (keyChoice.get(i).equals(keyAnswer.get(i))) {
                correct++;
            } else {
                wrong++;
            }

        }//end for loop

        // The cast comes before the division so integer division does not truncate, e.g. 7 correct
        // of 9 gives 77.777...; the steps below then keep only the digits before the dot, so
        // 77.77777777777777 becomes 77 with no rounding.
        percentage = (double) correct/total * 100;

        //convert to string
        String strValue = String.valueOf(percentage);

        //Split String base on (.)
        String[] strSplit = strValue.split("\\.");

        //convert to integer
        int strCalAns = Integer.parseInt(strSplit[0]);


        //declare size for listview
        String[] fQnsNo = new String[keyNo.size()];
        String[] fMaintxt = new String[keyMain.size()];
        String[] fAnsA = new String[keyChoice.size()];
        String[] fAnsB = new String[keyAnswer.size()];

        //convert arraylist to string array
        keyNo.toArray(fQnsNo);
        keyMain.toArray(fMaintxt);
        keyChoice.toArray(fAnsA);
        keyAnswer.toArray(fAnsB);


        //match string to adapter
        ResAdapter adapter = new ResAdapter(this, fQnsNo, fMaintxt, fAnsA, fAnsB);
        // Each row of the list is built from the same position in the four arrays filled above.
        listView.setAdapter(adapter);

        //define text view
        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        //match value to text view
        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // strCalAns is an int widened to double here, so the label reads like "77.0 %" rather than
        // showing the fraction.
        txtPercentage.setText(Double.toString(strCalAns)+ " %");

        // The checks run in order, so a score of 80 or more is first set yellow and then
        // overwritten with green, and anything under 60 is red; e.g. 77 ends yellow and 85 ends
        // green.
        if (strCalAns >= 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966")); //yellow
        }

        if (strCalAns >= 80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000")); //green
        }

        if (strCalAns < 60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000")); //red
        }

    } //end bundle

    //Activity back to main menu
    public void returnTop(View view) {
        // Opens MainActivity using the application context.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    //list adapter for the result rows
    class ResAdapter extends ArrayAdapter<String> {
        /**
         * As passed from onCreate, Ans holds the keyChoice values and Choice holds the keyAnswer
         * values.
         */
        Context context;
        String QnsNo[];
        String MainTxt[];
        String Ans[];
        String Choice[];

        ResAdapter(Context c, String qns[], String main[], String ans[], String choice[]) {
            // The superclass gets only the question-number array, so the row count equals keyNo's
            // size and the other three arrays must have at least that many entries.
            super(c, R.layout.result_row2, R.id.txtQNumber, qns);
            this.context = c;
            this.QnsNo = qns;
            this.MainTxt = main;
            this.Ans = ans;
            this.Choice = choice;

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated for every position and convertView is never reused, which is
            // what the ViewHolder lint suppression below covers.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder") View row = layoutInflater.inflate(R.layout.result_row2,parent, false);
            TextView txtQNumber = row.findViewById(R.id.txtQNumber);
            TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // A matching pair colors all four cells green; on a miss only txtChoice, which shows
            // the keyAnswer value, turns red.
            if (Ans[position].equals(Choice[position])){
                txtChoice.setBackgroundColor(Color.parseColor("#008000")); //green
                txtMainQns.setBackgroundColor(Color.parseColor("#008000")); //green
                txtAnswer.setBackgroundColor(Color.parseColor("#008000")); //green
                txtQNumber.setBackgroundColor(Color.parseColor("#008000")); //green
            }else{
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000")); //red
            }

            return row;
        }

    }

    @Override
    public void onBackPressed(){
        // Sending the back key through the back button makes it show a loaded ad and open mathlist
        // the same way, and because super is not called the screen is not simply finished.
        btnback.performClick();
    }

} //end class
