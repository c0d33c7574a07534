/*
 * Shows the score screen after an Urdu quiz. onCreate reads four parallel string lists from the
 * launching Intent: question numbers, question texts, the user's picks and the key answers. It
 * counts matches into total, correct and wrong, turns them into a whole-number percentage, and
 * colors the percentage box by score band. Each question becomes a row through ResAdapter. At the
 * same time it loads one interstitial ad in the background, and the back and restart buttons show
 * that ad, if it is ready, before leaving. The system back key goes through the back button, so it
 * follows the same ad rule.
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

public class Urdu_wahidjama_result extends AppCompatActivity {
    /**
     * Worked out once in onCreate from the Intent lists and then only read to fill the summary
     * text views.
     */
    int total, correct, wrong;
    double percentage;
    ListView listView;
    Button btnback, btnrestart;
    /**
     * Stays null until the load callback delivers an ad. It is set back to null on a failed load
     * and after the ad has been shown once, so a null value means the buttons navigate at once.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        // The completion listener does nothing, and the ad load below is issued right away without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous. A button tapped before onAdLoaded fires finds the field still
        // null and takes the plain navigation branch.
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

        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The next screen starts only when the ad is dismissed, so this
                            // activity stays visible under the ad until then. It is never finished
                            // here, so it remains on the back stack.
                            startActivity(new Intent(Urdu_wahidjama_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_wahidjama_result.this);
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Urdu_wahidjama_result.this , urdulist.class);
                    startActivity(intent);

                }

            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad rule as the back button, with the quiz restarted instead.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_wahidjama_result.this, Urdu_wahidjama.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_wahidjama_result.this);
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Urdu_wahidjama_result.this , Urdu_wahidjama.class);
                    startActivity(intent);

                }

            }

        });

        ArrayList<String> qList;
        ArrayList<String> mtList;
        ArrayList<String> userList;
        ArrayList<String> aList;

        Intent intentObject = getIntent();
        // All four lists come from the same Intent under fixed keys. The loop below walks qList's
        // indices into userList and aList, so those two must be at least as long as qList.
        qList = intentObject.getStringArrayListExtra("keyNo");
        mtList = intentObject.getStringArrayListExtra("keyMain");
        userList = intentObject.getStringArrayListExtra("keyChoice");
        aList = intentObject.getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0.0;

        for (int n = 0; n < qList.size(); n++) {
            total++;
            // A question counts as correct only on an exact, case-sensitive string match between
            // the user's pick and the key answer.
            if (userList.get(n).equals(aList.get(n))) {
                correct++;
            } else {
                wrong++;
            }
        }

        // Both operands are cast so the division is not done in integers. For example, 7 correct
        // of 9 gives 77.77… here, where int division would give 0.
        percentage = (double) correct / (double) total * 100;
        double perValue = percentage;

        // keep only the integer part of the percentage
        String perValueTemp = String.valueOf(perValue);
        // The dot is escaped because split takes a regex. 77.77… becomes "77.77…", then "77" is
        // kept and parsed. The result is truncated, not rounded.
        String[] oValue = perValueTemp.split("\\.");
        perValueTemp = oValue[0];
        // The parsed int is widened back into the double, so the text shows "77.0 %" rather than
        // "77 %".
        perValue = Integer.parseInt(perValueTemp);

        // convert to array and prepare data
        String[] qListArray = new String[qList.size()];
        String[] mtListArray = new String[mtList.size()];
        String[] uListArray = new String[userList.size()];
        String[] aListArray = new String[aList.size()];

        qList.toArray(qListArray);
        mtList.toArray(mtListArray);
        userList.toArray(uListArray);
        aList.toArray(aListArray);

        // The user's picks go into the adapter's third parameter (stored as Ans) and the key
        // answers into the fourth (stored as Choice). getView reads them in that order.
        ResAdapter adapter = new ResAdapter(this, qListArray, mtListArray, uListArray, aListArray);
        listView.setAdapter(adapter);

        TextView totalResult, correctResult, wrongResult, percheck,percheck1;

        totalResult = findViewById(R.id.txtTotal);
        correctResult = findViewById(R.id.txtCorrect);
        wrongResult = findViewById(R.id.txtWrong);
        percheck  = findViewById(R.id.txtPercentage);
        percheck1 = findViewById(R.id.txtPercentage);

        totalResult.setText(Integer.toString(total));
        correctResult.setText(Integer.toString(correct));
        wrongResult.setText(Integer.toString(wrong));
        percheck.setText(Double.toString(perValue) + " %");

        float perfloatValue = (float) perValue;
        // The checks run in sequence and the last matching call wins. At 85 the first color is set
        // and then replaced by the 80-and-above color. At 77 only the 60 check matches. Below 60
        // only the last branch applies, so every score gets exactly one band.
        if (perfloatValue >= 60){
            percheck1.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if (perfloatValue >= 80){
            percheck1.setBackgroundColor(Color.parseColor("#008000"));
        }
        if (perfloatValue < 60) {
            percheck1.setBackgroundColor(Color.parseColor("#ff0000"));
        }


    }


    /**
     * Public, void and taking a single View, which is the signature a layout onClick attribute
     * needs. It opens MainActivity without finishing this screen.
     */
    public void returnTop(View v) {
        Intent intentObj = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intentObj);
    } @Override
    public void onBackPressed() {
        // Sends the back key through the back button's listener, so it gets the same
        // ad-then-navigate behavior as a tap instead of the default finish.
        btnback.performClick();
    }

    /**
     * Binds one row per question from four parallel arrays that share the same index.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter(Context c, String[] qList, String[] mtList, String[] ansList, String[] choiceList) {
            // Only qList reaches super, so the row count comes from its length. The other three
            // arrays are read at the same positions and must be at least as long.
            super(c, R.layout.result_row2urdu, R.id.txtQNumber, qList);
            this.context = c;
            this.QnsNo = qList;
            this.MainTxt = mtList;
            this.Ans = ansList;
            this.Choice = choiceList;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Gets the inflater from the application context and builds a new row on every call,
            // ignoring convertView.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call inflates a new result_row2urdu row, the layout given to super.
            View row = layoutInflater.inflate(R.layout.result_row2urdu, parent, false);

            TextView myQList = row.findViewById(R.id.txtQNumber);
            TextView myMainList = row.findViewById(R.id.txtMainQns);
            TextView myAList = row.findViewById(R.id.txtAnswer);
            TextView myList = row.findViewById(R.id.txtChoice);

            myQList.setText(QnsNo[position]);
            myMainList.setText(MainTxt[position]);
            myAList.setText(Ans[position]);
            myList.setText(Choice[position]);

            // Rows where both strings match get the same color on all four cells. Mismatched rows
            // color only the cell filled from Choice and leave the other three unchanged.
            if (Ans[position].equals(Choice[position])) {
                myList.setBackgroundColor(Color.parseColor("#008000")); //RGB Color Number red,grn,blue
                myMainList.setBackgroundColor(Color.parseColor("#008000")); //RGB Color Number red,grn,blue
                myAList.setBackgroundColor(Color.parseColor("#008000")); //RGB Color Number red,grn,blue
                myQList.setBackgroundColor(Color.parseColor("#008000")); //RGB Color Number red,grn,blue
            } else {
                myList.setBackgroundColor(Color.parseColor("#ff0000")); //RGB Color Number red,grn,blue
            }
            return row;
        }
    }
}
