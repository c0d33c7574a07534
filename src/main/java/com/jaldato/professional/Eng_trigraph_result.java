/*
 * Shows the outcome of a trigraph quiz. It reads four parallel string lists from the launching
 * Intent and counts how often the user's choice equals the right answer. It then shows the totals
 * and a colour-coded percentage, and lists each question through ResAdapter. An interstitial ad
 * loads in onCreate and, if it is ready, is shown once when the user leaves through the back or
 * restart button; navigation waits until the ad is dismissed or fails to show. The lists are
 * indexed together, so position i in each refers to the same question.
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

public class Eng_trigraph_result extends AppCompatActivity {
    ListView listView;
    Button btnback,btnrestart;
    /**
     * Tallies filled by the loop in onCreate; total ends equal to the number of entries in keyNo.
     */
    int total,correct,wrong;
    double percentage;
    /**
     * Set asynchronously by the load callback; stays null until an ad arrives, and again after it
     * has been shown once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the ContainImages extra; only the exact string "True" switches rows into image mode.
     */
    String haveImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        // Reuses the correct-spelling result layout, so the view IDs looked up below must exist in
        // it.
        setContentView(R.layout.activity_eng_correctspelling_result);


        //Full Page Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        String adUnitId;
        adUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading runs in the background, so a button press before onAdLoaded finds
        // mInterstitialAd null and navigates straight away.
        InterstitialAd.load(this,adUnitId, adRequest,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });





        listView = findViewById(R.id.ListView);
        haveImages = "false";
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    // The next screen starts from the callback rather than right after show(), so
                    // the ad is seen before leaving; dismissal and show failure both lead to the
                    // same screen.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_trigraph_result.this, englishlist.class));
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            startActivity(new Intent(Eng_trigraph_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_trigraph_result.this);
                    // Clearing the reference means the interstitial is shown at most once; a later
                    // press takes the else branch.
                    mInterstitialAd=null;
                }else{
                    Intent intenth = new Intent(Eng_trigraph_result.this, englishlist.class);
                    startActivity(intenth);
            }

            }
        } );

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_trigraph_result.this, Eng_trigraph.class));
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            startActivity(new Intent(Eng_trigraph_result.this, Eng_trigraph.class));
                        }
                    });
                    mInterstitialAd.show(Eng_trigraph_result.this);
                    mInterstitialAd=null;
                }else{
                    Intent intenth = new Intent(Eng_trigraph_result.this, Eng_trigraph.class);
                    startActivity(intenth);
                }


            }
        } );

        //Get Data From Quiz Activity
        ArrayList<String> keyNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> keyMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> keyChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> keyAnswer = getIntent().getStringArrayListExtra("keyAnswer");
        // getStringExtra yields null when the extra is absent, which makes the equals call below
        // throw; the catch turns that into text-only mode.
        haveImages=getIntent().getStringExtra("ContainImages");
        ArrayList<String> images ;
        try{
            if(haveImages.equals("True")) {
                images=getIntent().getStringArrayListExtra("imageList");
            }else{
                // Without images the question texts fill the images slot, so array5 still has one
                // entry per row.
                images = keyMain;
            }
        }catch (NullPointerException E){
            haveImages="false";
            images=keyMain;
        }

        // Counters are reset before counting so the figures come only from this Intent's lists.
        total=0;
        correct=0;
        wrong=0;
        percentage=0;

        //Find right selection
        for (int i = 0; i < keyNo.size(); i++) {
        total=total+1;
            // Relies on keyChoice and keyAnswer having at least as many entries as keyNo.
            if(keyChoice.get(i).equals(keyAnswer.get(i))) {
                correct=correct+1;
            }else {
                wrong=wrong+1;
            }
        }

        // Example: 7 correct out of 9 gives 77.777..., whose text splits at the dot into "77" and
        // the digits after it, so percen becomes 77; the fraction is cut off, not rounded.
        percentage= ((double)correct/(double)total)*100;
        String percent=String.valueOf(percentage);
        String perc[]=percent.split("\\.");
        int percen=Integer.parseInt(perc[0]);


        //Put the values in list to pass on to Adapter
        String[] array1 = new String[keyNo.size()];
        String[] array2 = new String[keyMain.size()];
        String[] array3 = new String[keyChoice.size()];
        String[] array4 = new String[keyAnswer.size()];
        String[] array5 = new String[images.size()];

        keyNo.toArray(array1);
        keyMain.toArray(array2);
        keyChoice.toArray(array3);
        keyAnswer.toArray(array4);
        images.toArray(array5);

        //Adapter for List
        ResAdapter adapter = new ResAdapter(this, array1, array2, array3, array4,array5,haveImages);


        //attach the adapter
        listView.setAdapter(adapter);


        TextView txttotal = findViewById(R.id.txtTotal);
        TextView txtcorrect = findViewById(R.id.txtCorrect);
        TextView txtwrong = findViewById(R.id.txtWrong);
        TextView txtpercentage = findViewById(R.id.txtPercentage);

        txttotal.setText(Integer.toString(total));
        txtcorrect.setText(Integer.toString(correct));
        txtwrong.setText(Integer.toString(wrong));
        // percen is an int widened to double, so 77 is shown as "77.0 %".
        txtpercentage.setText(Double.toString(percen)+" %");

        // The three checks run in order: 60 to 79 stays yellow, 80 or more is overwritten to green
        // by the second check, and below 60 is red.
        if(percen>=60){
            txtpercentage.setBackgroundColor(Color.parseColor("#ffd966"));
        }
        if(percen>=80){
            txtpercentage.setBackgroundColor(Color.parseColor("#008000"));
        }
        if(percen<60){
            txtpercentage.setBackgroundColor(Color.parseColor("#ff0000"));}
        }
    /**
     * Public with a View parameter so a layout can bind it as an onClick handler; it jumps to
     * MainActivity.
     */
    public void returnTop(View v) {
        Intent intenth = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intenth);
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same ad-then-navigate path as the on-screen back button.
        btnback.performClick();
    }

    /**
     * Row adapter over the parallel arrays; the row count comes from QnsNo1 passed to the
     * superclass, while getView does all the binding itself.
     */
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String[] QnsNo;
        String[] MainTxt;
        /**
         * Given the argument order used in onCreate, Ans receives the user's selections and Choice
         * the correct answers.
         */
        String[] Ans;
        String[] Choice;
        String[] Images;
        String HaveImages;

        ResAdapter(Context c, String[] QnsNo1, String[] MainTxt1, String[] Ans1, String[] Choice1, String[] Images1,String haveImagesflag) {
            super(c, R.layout.result_rowimage, R.id.txtQNumber, QnsNo1);

            this.context = c;
            this.QnsNo = QnsNo1;
            this.MainTxt = MainTxt1;
            this.Ans = Ans1;
            this.Choice = Choice1;
            this.Images = Images1;
            this.HaveImages= haveImagesflag;
        }

        @Override
        // put the result data of each question into its row
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and fills it from every array at the same position.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent, false);
            TextView myQnsNo = row.findViewById(R.id.txtQNumber);
            TextView myMainTxt = row.findViewById(R.id.txtMainQns);
            TextView myAns = row.findViewById(R.id.txtAnswer);
            TextView myChoice = row.findViewById(R.id.txtChoice);
            ImageView myImg = row.findViewById(R.id.MainImage);

            myQnsNo.setText(QnsNo[position]);
            myMainTxt.setText(MainTxt[position]);
            myAns.setText(Ans[position]);
            myChoice.setText(Choice[position]);

            if(HaveImages.equals("True")){
                myImg.setVisibility(View.VISIBLE);
                //Image
                int id = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                myImg.setImageResource(id);
            }else{
                // Text-only rows are squeezed to 26 pixels per field, and the unused image is
                // capped at the same height.
                myChoice.setHeight(26);
                myMainTxt.setHeight(26);
                myAns.setHeight(26);
                myQnsNo.setHeight(26);
                myImg.setMaxHeight(26);
            }





            // A match colours every field of the row green; otherwise only the field bound to
            // Choice, the correct answer, turns red.
            if (Ans[position].equals(Choice[position])) {
                myChoice.setBackgroundColor(Color.parseColor("#008000"));
                myMainTxt.setBackgroundColor(Color.parseColor("#008000"));
                myAns.setBackgroundColor(Color.parseColor("#008000"));
                myQnsNo.setBackgroundColor(Color.parseColor("#008000"));
                myImg.setBackgroundColor(Color.parseColor("#008000"));

            }else{
                myChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }

            return row;
        }
    }
}
