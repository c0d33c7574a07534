/*
 * Presents the outcome of an Urdu_ramooz round. onCreate pulls four parallel string lists from the
 * Intent, counts keyChoice entries equal to their keyAnswer entries, and shows total, correct,
 * wrong and a truncated percentage. Each question gets a ResAdapter row inflated from
 * result_row2urdu. An interstitial ad requested at creation is kept in mInterstitialAd. The two
 * buttons, and back through btnback, show it if loaded and move to urdulist or Urdu_ramooz after
 * dismissal; with no ad ready they move on directly.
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

public class Urdu_ramooz_result extends AppCompatActivity {

    int total,correct,wrong;
    double percentage;
    ListView listView;
    Button btnback,btnrestart;
    /**
     * Null before a successful load and reset to null after a load failure or after one showing,
     * so each click handler only needs a null check.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading completes asynchronously; until onAdLoaded fires, button clicks find null and
        // navigate straight away.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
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
        btnback=findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_ramooz_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_ramooz_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_ramooz_result.this, urdulist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart=findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same steps as btnback, with Urdu_ramooz opened both after dismissal and when
                // no ad is ready.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_ramooz_result.this, Urdu_ramooz.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_ramooz_result.this);
                    mInterstitialAd=null;
                } else {
                    Intent intent = new Intent(Urdu_ramooz_result.this, Urdu_ramooz.class);
                    startActivity(intent);
                }
            }
        });

        // Lists aligned by question index, with keyNo fixing the count. All four extras must
        // exist, keyChoice and keyAnswer must be at least as long as keyNo, and keyChoice entries
        // must be non-null because equals is invoked on them.
        ArrayList<String> QnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> MainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Answer = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        for (int i = 0; i < QnsNo.size(); i++) {
            total++;
            if (Choice.get(i).equals(Answer.get(i)))
                correct++;
            else
                wrong++;
        }
        // An empty round gives 0.0/0, or NaN, which the parse below rejects, so at least one
        // question is required. Example: 5 of 6 correct is 83.33333333333334, and splitting on the
        // escaped dot keeps "83". A bare "." regex would match any character.
        percentage = ((double)correct / total)*100;
        // Keep only the integer part of the percentage
        int percentage1 = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);


        String NosArray[] = new String[QnsNo.size()];
        String MainTxtArray[] = new String[MainTxt.size()];
        String ChoiceArray[] = new String[Choice.size()];
        String AnswerArray[] = new String[Answer.size()];
        QnsNo.toArray(NosArray);
        MainTxt.toArray(MainTxtArray);
        Choice.toArray(ChoiceArray);
        Answer.toArray(AnswerArray);

        // Positional arguments put ChoiceArray into the adapter's Ans and AnswerArray into its
        // Choice. So txtAnswer lists keyChoice values and txtChoice lists keyAnswer values.
        ResAdapter adapter = new ResAdapter(this, NosArray, MainTxtArray, ChoiceArray, AnswerArray);
        listView.setAdapter(adapter);

        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);

        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // The int is widened to double here, so 83 is displayed as "83.0 %".
        txtPercentage.setText(Double.toString(percentage1) + " %");

        // Order matters because later checks overwrite the colour: 83 turns yellow and then green,
        // 75 stays yellow, and 20 turns red. Swapping the first two checks would leave 80 and
        // above yellow.
        if (percentage1 >= 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        if (percentage1 >= 80)
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        if (percentage1 < 60)
            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));


    }
     /**
      * A public void method taking one View has the signature Android requires for an
      * android:onClick handler named in layout XML.
      */
     public void returnTop(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * Back simulates a btnback click, so any loaded ad shows before urdulist opens. No super or
     * finish call is made, so this activity stays under the new one.
     */
    @Override
    public void onBackPressed() {
        btnback.performClick();
    }

    /**
     * ArrayAdapter counts rows from ListNo, so the other three arrays must have at least that many
     * elements.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;

        ResAdapter(Context context, String[] ListNo, String[] ListMainTxt, String[] ListAns, String[] ListChoice) {
            super(context, R.layout.result_row2urdu, R.id.txtQNumber, ListNo);
            this.context = context;
            QnsNo = ListNo;
            MainTxt = ListMainTxt;
            Ans = ListAns;
            Choice = ListChoice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated anew on each call with convertView unused; false means the row is
            // not added to parent here.
            LayoutInflater layoutInfalter = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInfalter.inflate(R.layout.result_row2urdu, parent, false);

            TextView txtQNumber = view.findViewById(R.id.txtQNumber);
            TextView txtMainQns = view.findViewById(R.id.txtMainQns);
            TextView txtAnswer = view.findViewById(R.id.txtAnswer);
            TextView txtChoice = view.findViewById(R.id.txtChoice);

            txtQNumber.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // This is the same equality test used in onCreate, so the count of all-green rows
            // equals correct.
            if (Ans[position].equals(Choice[position]))
            {
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));
                txtQNumber.setBackgroundColor(Color.parseColor("#008000"));
            }
            else
            {
                // A mismatch recolours this cell alone, and the other three keep their layout
                // background.
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return view;
        }
    }
}
