/*
 * Shows the results screen of an English spelling quiz and decides where its two buttons lead. It
 * reads parallel per-question lists from the launching Intent, counts matches between choice and
 * answer, and shows the total, correct, wrong and a percentage band colour. Each question becomes
 * a coloured row in a list through the inner adapter. Both buttons, and the system back key, may
 * first show an interstitial ad loaded when the screen opens, and they navigate once it is
 * dismissed.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Eng_correctspelling_result extends AppCompatActivity {
    Button btnback;
    Button btnrestart;
    ListView listView;
    private InterstitialAd mInterstitialAd;

    /**
     * Text flag, not a boolean: image mode is on only for the exact, case-sensitive value "True";
     * any other value, or null, means text-only rows.
     */
    String haveImages ;
    /**
     * Opens MainActivity; its public single-View signature is the form an XML onClick handler
     * needs.
     */
    public void returnTop(View view){
        Intent mintent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mintent);
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same ad-then-navigate path as the back button,
        // rather than finishing this activity.
        btnback.performClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);
        // The completion listener is empty, and the ad load below runs right after without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        // Request an interstitial ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so until a callback sets the field it stays null and a quick
        // tap on either button navigates straight away.
        InterstitialAd.load(this,adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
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
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_correctspelling_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_correctspelling_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent mintent = new Intent(Eng_correctspelling_result.this, englishlist.class);
                    startActivity(mintent);

                }


            }

        });
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same ad pattern as the back button, but it leads back to the quiz screen so it
                // can be taken again.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_correctspelling_result.this, Eng_correctspelling.class));
                        }
                    });
                    mInterstitialAd.show(Eng_correctspelling_result.this);
                    mInterstitialAd = null;
                } else {
                    Intent mintent = new Intent(Eng_correctspelling_result.this, Eng_correctspelling.class);
                    startActivity(mintent);

                }
            }
        });

        ArrayList<String> imageList;

        // The four lists are read as parallel by index; the loop below walks numbers, so choice
        // and answer must each be at least as long as it.
        ArrayList<String> numbers= getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> mainchoice= getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> choice= getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> answer= getIntent().getStringArrayListExtra("keyAnswer");
        haveImages= getIntent().getStringExtra("ContainImages");



        // A missing ContainImages extra leaves haveImages null, so equals throws; the catch then
        // falls back to text mode and uses the main words as the image list.
        try {
            if(haveImages.equals("True")) {
                imageList = getIntent().getStringArrayListExtra("imageList");

            }else{
                imageList = mainchoice;
            }
        }catch (NullPointerException npe)
        {
            haveImages = "false";
            imageList = mainchoice;
        }

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;


        // Each index counts toward total and toward exactly one of correct or wrong, so correct +
        // wrong always equals total.
        for(int j=0; j<numbers.size(); j++) {

            total++;

            if (choice.get(j).equals(answer.get(j))){
                correct++;
            }
            else{
                wrong++;
            }
        }




        // Casting before dividing avoids integer division, e.g. 7 correct of 9 gives 0.7777… × 100
        // = 77.777…
        percentage = ((double) correct / (double)total) * 100;
        // Integer part of the percentage
        String percentText = String.valueOf(percentage);
        // The dot is escaped because split takes a regex; "77.77777777777779" splits into "77" and
        // the rest, so the value is cut down, not rounded.
        String[] arrOfStr = percentText.split("\\.");
        int percentInt = Integer.parseInt(arrOfStr[0]);




        String[] onlyText = new String[numbers.size()];
        String[] mainText = new String[mainchoice.size()];
        String[] choiceText = new String[choice.size()];


        String[] ansText = new String[answer.size()];

        String[] picText = new String[imageList.size()];




        // Each target array is already sized to its list, so toArray fills it in place.
        numbers.toArray(onlyText);
        mainchoice.toArray(mainText);

        choice.toArray(choiceText);
        answer.toArray(ansText);
        imageList.toArray(picText);


        // Arrays are passed positionally; the adapter stores the third as Ans and the fourth as
        // Choice, and its row count comes from the first.
        ResAdapter tempAdapter = new ResAdapter(this, onlyText, mainText, choiceText, ansText, picText, haveImages);
        listView.setAdapter(tempAdapter);



        TextView ttotal = findViewById(R.id.txtTotal);
        TextView tcorrect = findViewById(R.id.txtCorrect);
        TextView twrong = findViewById(R.id.txtWrong);

        TextView tpercentage = findViewById(R.id.txtPercentage);
        ttotal.setText(Integer.toString(total));
        tcorrect.setText(Integer.toString(correct));
        twrong.setText(Integer.toString(wrong));
        // percentInt is widened back to double, so 77 is shown as "77.0 %".
        tpercentage.setText(Double.toString(percentInt) + " %");



        // The checks run in order, so a later match overrides an earlier one: 70 gives yellow; 85
        // is first yellow, then green; 50 gives red.
        if (percentage >= 60)
        {tpercentage.setBackgroundColor(Color.parseColor("#ffd966"));}
        if (percentage >= 80)
        {tpercentage.setBackgroundColor(Color.parseColor("#008000"));}
        if (percentage < 60)
        {tpercentage.setBackgroundColor(Color.parseColor("#ff0000"));}




    }
    double percentage;
    int total;
    int correct;
    int wrong;

    /**
     * Builds each result row from the parallel arrays at the same position.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;


        String[] QnsNo;
        String[] MainTxt;
        String[] Ans;
        String[] Choice;
        String[] Images;

        String HaveImages;

        ResAdapter(Context c, String[] Q, String[] MT, String[] A,String[] CT, String[] I, String haveImages){
            // The superclass gets the question-number array, so it sets how many rows the list
            // shows.
            super(c, R.layout.result_rowimage,R.id.txtQNumber,Q);
            this.context = c;
            this.QnsNo = Q;
            this.MainTxt = MT;
            this.Ans = A;
            this.Choice = CT;
            this.Images = I;
            this. HaveImages = haveImages;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is never reused.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu, parent,false);
            TextView myTitle = row.findViewById(R.id.txtQNumber);
           TextView txtMainQns = row.findViewById(R.id.txtMainQns);
            TextView myAns = row.findViewById(R.id.txtAnswer);
            TextView txtChoice = row.findViewById(R.id.txtChoice);
            ImageView myImage = row.findViewById(R.id.MainImage);




            myTitle.setText(QnsNo[position]);
            txtMainQns.setText(MainTxt[position]);
            myAns.setText(Ans[position]);
            txtChoice.setText(Choice[position]);


            // In image mode the image is looked up as a drawable whose resource name is the string
            // at this position in this package.
            if(HaveImages.equals("True")){
                myImage.setVisibility(View.VISIBLE);
                int resID = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                myImage.setImageResource(resID);

            }else{
                // setHeight takes pixels, so text-only rows are squeezed to 26 px.
                txtChoice.setHeight(26);
                txtMainQns.setHeight(26);
                myAns.setHeight(26);
                myTitle.setHeight(26);
                myImage.setMaxHeight(26);

            }

            // On a match the whole row turns green; on a mismatch only the choice cell turns red
            // and the other cells keep their layout colours.
            if(Ans[position].equals(Choice[position])){
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));
                txtMainQns.setBackgroundColor(Color.parseColor("#008000"));
                myAns.setBackgroundColor(Color.parseColor("#008000"));
                myTitle.setBackgroundColor(Color.parseColor("#008000"));
                myImage.setBackgroundColor(Color.parseColor("#008000"));
            }
            else{

                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));
            }



            return row;
        }
    }
}
