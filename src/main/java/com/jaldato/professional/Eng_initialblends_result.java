/*
 * Shows the result of a quiz. The launching Intent carries parallel string lists of question
 * numbers, question text, the user's choices and the correct answers. The activity counts how many
 * choices match, shows the totals and a whole-number percentage on a coloured background, and
 * lists every question through the inner adapter. An interstitial ad is loaded once in onCreate.
 * Both buttons show it at most once and open the next screen only after it closes. The back key is
 * routed through the back button.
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

public class Eng_initialblends_result extends AppCompatActivity {

    Button btnback,btnrestart;
    ListView listView;
    String haveImages;

    /**
     * Counts filled by the scoring loop in onCreate, where total ends up as the size of the
     * question-number list.
     */
    int total;
    int correct;
    int wrong;
    double percentage;


    /**
     * Holds the ad only between a successful load and its first showing; null means the buttons
     * navigate straight away.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest1 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field here makes both buttons take the direct navigation
                        // branch instead of waiting on an ad.
                        mInterstitialAd = null;
                    }
                });

        listView =findViewById(R.id.ListView);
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
                            startActivity(new Intent(Eng_initialblends_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_initialblends_result.this);

                    // Dropping the reference means a second tap cannot show the same ad again; no
                    // new ad is loaded, so later taps navigate directly.
                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Eng_initialblends_result.this, englishlist.class);
                    startActivity(intent);
                }

            }
        });

        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_initialblends_result.this, Eng_initialblends.class));
                        }
                    });
                    mInterstitialAd.show(Eng_initialblends_result.this);

                    mInterstitialAd = null;

                } else {
                    Intent intent = new Intent(Eng_initialblends_result.this, Eng_initialblends.class);
                    startActivity(intent);
                }

            }
        });

        // The four lists are read by the same index below, so they must be parallel and each at
        // least as long as the question-number list.
        ArrayList<String> FromQnsNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> FromMainTxt = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> FromUserAns = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> FromCorrectAnser = getIntent().getStringArrayListExtra("keyAnswer");

        // getStringExtra returns null when the extra is absent, so the equals call below throws
        // and the catch falls back to "false".
        haveImages = getIntent().getStringExtra("ContainImages");

        //check NullPointException
        ArrayList<String> FromImages = FromMainTxt;

        try {
            if(haveImages.equals("True")){
                FromImages = getIntent().getStringArrayListExtra("imageList");
            }

        }catch (NullPointerException e){
            haveImages = "false";


        }

        //used to calculate percentage as double datatype
        double dTotal;
        double dCorrect;

        //total calculation
        total =0;
        correct=0;
        wrong=0;
        percentage =0.0;

        for(int i=0; i < FromQnsNo.size(); i++){

            total+=1;


            // Scoring is an exact, case-sensitive string match between the choice and the answer
            // at the same index.
            if(FromUserAns.get(i).equals(FromCorrectAnser.get(i))){

                correct+=1;
            }else{

                wrong+=1;
            }

        }

        dTotal= (double) total;
        dCorrect= (double) correct;

        double res = (dCorrect/dTotal)* 100;

        percentage =res;

        //remove decimal place
        int per = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);


        //create result listview -> make it array form
        //convert Arraylist -> string array
        String [] QnsNo = new String[FromQnsNo.size()];
        String [] MainTxt = new String[FromMainTxt.size()];
        String [] Choice = new String[FromUserAns.size()];
        String [] Ans = new String[FromCorrectAnser.size()];
        String [] Images = new String[FromImages.size()];

        FromQnsNo.toArray(QnsNo);
        FromMainTxt.toArray(MainTxt);
        FromUserAns.toArray(Choice);
        FromCorrectAnser.toArray(Ans);
        FromImages.toArray(Images);

        ResAdapter ra = new ResAdapter(this, QnsNo, MainTxt, Choice, Ans,
                Images,haveImages);

        //set listview array into listview
        listView.setAdapter(ra);


        //showing textviews
        TextView txtTotal = findViewById(R.id.txtTotal);
        TextView txtCorrect = findViewById(R.id.txtCorrect);
        TextView txtWrong = findViewById(R.id.txtWrong);
        TextView txtPercentage = findViewById(R.id.txtPercentage);
       //set the values into textview
        txtTotal.setText(Integer.toString(total));
        txtCorrect.setText(Integer.toString(correct));
        txtWrong.setText(Integer.toString(wrong));
        // per is an int widened to double, so 77 is shown as "77.0 %".
        txtPercentage.setText(Double.toString(per)+" %");

        // The checks run in order and later ones overwrite earlier ones. 85 first gets yellow,
        // then green. 77 keeps yellow, and 59 gets red.
        if(per >=60){
            txtPercentage.setBackgroundColor(Color.parseColor("#ffd966"));

        }
        if(per>=80){
            txtPercentage.setBackgroundColor(Color.parseColor("#008000"));
        }

        if(per <60){

            txtPercentage.setBackgroundColor(Color.parseColor("#ff0000"));
        }



    }

    //back home button
    public void returnTop(View view){
        Intent intentTop = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intentTop);
    }

    @Override
    public void onBackPressed() {

        // Sends the back key through the same ad-then-list path as the back button instead of the
        // default finish.
        btnback.performClick();

    }

    //CLASS FOR listview adapter
    class ResAdapter extends ArrayAdapter<String> {

        Context context;
        String QnsNo[];
        String MainTxt[];
        String Ans[];
        String Choice[];
        String Images[];
        String HaveImages;


        /**
         * The parameter order is Ans then Choice, while onCreate passes choices then answers, so
         * each array lands in the other's field. Only display differs, since the match test below
         * compares them both ways alike.
         */
        ResAdapter(Context c, String QnsNo[], String MainTxt[], String Ans[], String Choice[], String Images[],String HaveImages){
            super(c, R.layout.result_rowimage, R.id.txtQNumber, QnsNo);

            this.context = c;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Ans;
            this.Choice = Choice;
            this.Images = Images;
            this.HaveImages = HaveImages;

        }
        @NonNull


        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated for every position and convertView is never reused.
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu,parent,false);

            TextView Myqnsno = row.findViewById(R.id.txtQNumber);
            TextView Myquestion = row.findViewById(R.id.txtMainQns);
            TextView MyAnswer = row.findViewById(R.id.txtAnswer);
            TextView MyChoice = row.findViewById(R.id.txtChoice);
            ImageView MyImages = row.findViewById(R.id.MainImage);

            //set the value into the textview
            Myqnsno.setText(QnsNo[position]);
            Myquestion.setText(MainTxt[position]);
            MyAnswer.setText(Ans[position]);
            MyChoice.setText(Choice[position]);

            // The flag is compared exactly with "True", so "false" or any other value takes the
            // compact branch.
            if (HaveImages.equals("True")){

                MyImages.setVisibility(ImageView.VISIBLE);
                // Looks up a drawable whose resource name equals the image string. getIdentifier
                // returns 0 when no such drawable exists.
                int imageResource = getResources().getIdentifier(Images[position], "drawable", getPackageName());
                MyImages.setImageResource(imageResource);

            }
            else{

                // setHeight works in pixels, so rows without images are squeezed to a fixed 26
                // pixels regardless of screen density.
                MyChoice.setHeight(26);
                Myquestion.setHeight(26);
                MyAnswer.setHeight(26);
                Myqnsno.setHeight(26);
                MyImages.setMaxHeight(26);

            }



            //set colour for each textview in a row
            //matching user's choice = correct answer
            if(Ans[position].equals(Choice[position])){
                //set answer into green
                MyChoice.setBackgroundColor(Color.parseColor("#008000"));
                Myquestion.setBackgroundColor(Color.parseColor("#008000"));
                MyAnswer.setBackgroundColor(Color.parseColor("#008000"));
                Myqnsno.setBackgroundColor(Color.parseColor("#008000"));
                MyImages.setBackgroundColor(Color.parseColor("#008000"));

            }else{
                //set answer into red
                MyChoice.setBackgroundColor(Color.parseColor("#ff0000"));

            }



            return row;
        }
    }


}
