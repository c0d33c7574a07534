/*
 * Shows the result of a finished quiz round. It reads four parallel string lists from the
 * launching Intent, counts how many choices exactly match their answers, and shows the totals, a
 * whole-number percentage on a coloured background and a list with one row per question. The inner
 * ResAdapter builds each row: a matching row turns fully green, and otherwise only one cell turns
 * red. One interstitial ad is requested in onCreate and held in a shared field. The back button,
 * the restart button and the system back key all show it if it has loaded, then open urdulist or
 * go back to Urdu_tafheemkahani.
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

public class Urdu_tafheemkahani_result extends AppCompatActivity {
    /**
     * Holds the loaded interstitial between the load callback and a button tap; it is null until
     * loading succeeds, after a failed load, and once the ad has been shown.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;
    /**
     * Filled only by the scoring loop in onCreate, so total always equals correct plus wrong, and
     * both equal the size of the keyNo list.
     */
    int total,correct,wrong;
    double percentage;
    Button btnback;
    Button btnrestart;




    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);




        // The completion listener is empty and the ad load below is not made to wait for it; both
        // are simply started here.
        MobileAds.initialize(Urdu_tafheemkahani_result.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
// Create the intersitial ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so either callback may run before or after the user taps a
        // button; a tap that comes first finds the field null and navigates without an ad.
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
                        // A failed load leaves the field null, so both buttons take their plain
                        // navigation branch.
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
                    // The dismissal callback is attached before show(), so the next activity
                    // starts only when the user closes the ad and not while it is still on screen.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_tafheemkahani_result.this, urdulist.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_tafheemkahani_result.this);
                    // Clearing the reference right after show() means a second tap, on either
                    // button, skips the ad branch and navigates at once instead of showing the
                    // same ad object again.
                    mInterstitialAd = null;
                } else {
                    Intent bintent = new Intent(Urdu_tafheemkahani_result.this, urdulist.class);
                    startActivity(bintent);
                }
            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        // Uses the same single ad field as the back button, so whichever button is tapped first
        // uses the ad and the other then navigates directly.
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Urdu_tafheemkahani_result.this, Urdu_tafheemkahani.class));
                        }
                    });
                    mInterstitialAd.show(Urdu_tafheemkahani_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent kintent = new Intent(Urdu_tafheemkahani_result.this, Urdu_tafheemkahani.class);
                    startActivity(kintent);
                }
            }

        });

        //get arraylist
        Intent intent = getIntent();
        // All four extras must be present, and the choice and answer lists must be at least as
        // long as keyNo, because the loop indexes them all with the same i; a missing extra comes
        // back as null.
        ArrayList<String> arr_No = intent.getStringArrayListExtra("keyNo");
        ArrayList<String> arr_plaintext = intent.getStringArrayListExtra("keyMain");
        ArrayList<String> arr_choices = intent.getStringArrayListExtra("keyChoice");
        ArrayList<String> arr_ans = intent.getStringArrayListExtra("keyAnswer");
        
   
        total=0;wrong=0;correct=0;percentage=0;
        // One pass over the questions: total counts every row, and each row adds to exactly one of
        // correct or wrong.
        for (int i=0; i<arr_No.size();i++){
            total++;

            // Matching is exact, case-sensitive String.equals, so a choice that differs from the
            // answer only by spacing or case counts as wrong.
            if (arr_choices.get(i).equals(arr_ans.get(i))){
                correct++;
            }
            else{
                wrong++;
            }
        }

        // The multiplication happens in double before the division, so 2 correct out of 3 gives
        // 200.0 / 3 = 66.666…; with 0 questions this is 0.0 / 0, which is NaN.
        percentage=(double) correct*100/total;
        String str= String.valueOf(percentage);
        // split takes a regular expression, so the dot is escaped to split on a literal '.';
        // "66.66666666666667" becomes ["66", "66666666666667"].
        String s[]=str.split("\\.");
        
        // Keeps only the integer part, so the percentage is truncated and not rounded: 66.67
        // becomes 66 and 100.0 becomes 100. For NaN the text "NaN" has no dot, and parseInt throws
        // NumberFormatException.
        int per1= Integer.parseInt(s[0]);
        String[] arrayNo= new String[arr_No.size()]; // You must know the lenght
        String[] arrayplaintext= new String[arr_plaintext.size()]; // You must know the lenght
        String[] arraychoices= new String[arr_choices.size()]; // You must know the lenght
        String[] arrayAns= new String[arr_ans.size()]; // You must know the lenght

        arr_No.toArray(arrayNo); // once the array copy contains all items from the list, you can simply use the toArray command
        arr_plaintext.toArray(arrayplaintext);
        arr_choices.toArray(arraychoices);
        arr_ans.toArray(arrayAns);

        // Arguments are matched by position, so the adapter's Ans field receives the keyChoice
        // values and Choice receives the keyAnswer values; the row colour test only checks
        // equality, so the swap does not change the colouring.
        ResAdapter resAdapter = new ResAdapter(this, arrayNo, arrayplaintext, arraychoices, arrayAns);
        listView.setAdapter(resAdapter);
        
        

        // find the view by their id
        TextView txt_total = findViewById(R.id.txtTotal);
        TextView txt_correct = findViewById(R.id.txtCorrect);
        TextView txt_wrong = findViewById(R.id.txtWrong);
        TextView txt_percent = findViewById(R.id.txtPercentage);

        // convert the values to text
        String Total = Integer.toString(total);
        String Correct = Integer.toString(correct);
        String Wrong = Integer.toString(wrong);
        // per1 is an int widened to double, so 66 is shown as "66.0 %".
        String _percent = Double.toString(per1);
        _percent=_percent + " %";
        
        // map the values into view
        txt_total.setText(Total);
        txt_correct.setText(Correct);
        txt_wrong.setText(Wrong);
        txt_percent.setText(_percent);

        // The checks run in order and the last match wins: 85 is first painted yellow and then
        // green, 70 stays yellow, and 50 turns red.
        if (per1>=60) {
            txt_percent.setBackgroundColor(Color.parseColor("#ffd966")); // Yellow color
        }
        if (per1>=80) {
            txt_percent.setBackgroundColor(Color.parseColor("#008000")); // Green color
        }
        if (per1<60) {
            txt_percent.setBackgroundColor(Color.parseColor("#ff0000")); // Red color
        }
      
        
    }

    /**
     * Opens MainActivity from the application context; the View argument is not used.
     */
    public void returnTop(View view) {
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
    }



    /**
     * Each array is read at the same position, so the choice and answer arrays must be at least as
     * long as the question-number array that the adapter counts.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo,MainTxt,Ans,Choice;

        ResAdapter(Context c, String[] qno, String[] maintxt, String[] ans,String[] choice) {
            // The qno array handed to ArrayAdapter decides how many rows exist, so positions range
            // over its indices only.
            super(c, R.layout.result_row2urdu, R.id.txtQNumber, qno);
            this.context = c;
            this.QnsNo = qno;
            this.MainTxt = maintxt;
            this.Ans=ans;
            this.Choice=choice;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and convertView is ignored; because of this, a
            // recycled row cannot keep the background colour set for another question.
            View row = layoutInflater.inflate(R.layout.result_row2urdu,parent,false);


            TextView Qnsno = row.findViewById(R.id.txtQNumber);
            TextView Maintxt = row.findViewById(R.id.txtMainQns);
            TextView Answer = row.findViewById(R.id.txtAnswer);
            TextView Choices = row.findViewById(R.id.txtChoice);

            Qnsno.setText(QnsNo[position]);
            Maintxt.setText(MainTxt[position]);
            Answer.setText(Ans[position]);
            Choices.setText(Choice[position]);

            // A match paints all four cells green; a mismatch paints only the cell bound to
            // txtChoice red and leaves the other cells on the layout's default background.
            if (Ans[position].equals(Choice[position])) {
                Choices.setBackgroundColor(Color.parseColor("#008000")); // Green color
                Maintxt.setBackgroundColor(Color.parseColor("#008000")); // Green color
                Answer.setBackgroundColor(Color.parseColor("#008000")); // Green color
                Qnsno.setBackgroundColor(Color.parseColor("#008000")); // Green color

            }
            else {
                Choices.setBackgroundColor(Color.parseColor("#ff0000")); // Red color
            }
            return row;
        }
    }

    @Override
    public void onBackPressed() {

        // Sends the back key through the back button's listener, so it shows the pending ad and
        // then opens urdulist instead of only finishing this screen.
        btnback.performClick();

        }// end onBackpress

}
