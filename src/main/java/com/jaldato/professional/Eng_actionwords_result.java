/*
 * Shows the result of an action-words quiz. onCreate reads parallel string lists from the
 * launching Intent: question numbers, question texts, chosen answers and correct answers. It
 * counts how many choices match their answers and shows the total, correct, wrong and a
 * whole-number percentage with a colored background. Each question becomes a row through the inner
 * ResAdapter, which marks matching rows green and mismatches red. An interstitial ad is requested
 * at start and kept in mInterstitialAd; the back button, the restart button and the system back
 * key show it once if it has loaded and navigate when it is dismissed, or navigate at once
 * otherwise.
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

public class Eng_actionwords_result extends AppCompatActivity{
    Button btnback,btnrestart;
    ListView listView;
    /**
     * Holds the ContainImages extra; only the exact value "True" turns on images, and it falls
     * back to "false" when the extra is absent.
     */
    String haveImages;
    int total,correct,wrong;double percentage;
    /**
     * Set by the load callback and cleared after a show or a failed load, so a non-null value
     * means an ad is ready and not yet shown.
     */
    private InterstitialAd mInterstitialAd;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_correctspelling_result);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: until onAdLoaded runs, mInterstitialAd stays null and the
        // buttons navigate without an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        listView=findViewById(R.id.ListView);
        haveImages="false";
        btnback=findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_actionwords_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_actionwords_result.this);
                    mInterstitialAd = null;
                }else{
                    Intent intent = new Intent(Eng_actionwords_result.this,englishlist.class);
                    startActivity(intent);
                }
            }
        });
        btnrestart=findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-then-navigate order as the back button, but the target is
                // Eng_actionwords, which starts the quiz again.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_actionwords_result.this, Eng_actionwords.class));
                        }
                    });
                    mInterstitialAd.show(Eng_actionwords_result.this);
                    mInterstitialAd = null;
                }else{
                    Intent intent = new Intent(Eng_actionwords_result.this,Eng_actionwords.class);
                    startActivity(intent);
                }
            }
        });

        // The four lists are parallel, so index i of each describes question i; the loop and
        // adapter below assume choice and answer are at least as long as keyNo.
        ArrayList<String>Qnsno = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String>mainqns = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String>choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String>answer = getIntent().getStringArrayListExtra("keyAnswer");
        haveImages=getIntent().getStringExtra("ContainImages");
        // Defaults to the question texts, so when images are off Image_url below still has one
        // entry per question.
        ArrayList<String>ImageList=mainqns;
        try {
            // A missing ContainImages extra leaves haveImages null, so equals throws and the catch
            // turns images off; any value other than exactly "True" also leaves images off.
            if(haveImages.equals("True")){
                ImageList = getIntent().getStringArrayListExtra("imageList");
            }
        }catch (NullPointerException e){
            haveImages="false";
        }

        total=0;correct=0;wrong=0;percentage=0;
        // Counts by exact string match per index, so total always equals correct plus wrong; for
        // example, 2 matches out of 3 gives total 3, correct 2, wrong 1.
        for(int i=0;i<Qnsno.size();i++){
            total+=1;
            if(choice.get(i).equals(answer.get(i))){
                correct+=1;
            }else{
                wrong+=1;
            }
        }
        // The percentage is cut, not rounded, by keeping the text before the decimal point: 2 of 3
        // gives 66.66666666666667, which splits to "66", so x is 66.
        percentage=((double)correct/(double)total)*100;
        // keep only the integer part of the percentage
        String t=String.valueOf(percentage);
        String[] split = t.split("\\.");
        t=split[0];
        int x=Integer.parseInt(t);

        // Each list is copied into an array sized from its own list, because the adapter indexes
        // plain arrays.
        String[] no= new String[Qnsno.size()];
        String[] choiceNo = new String[mainqns.size()];
        String[] choice_s = new String[choice.size()];
        String[] ans = new String[answer.size()];
        String[] Image_url = new String[ImageList.size()];
        Qnsno.toArray(no);
        mainqns.toArray(choiceNo);
        choice.toArray(choice_s);
        answer.toArray(ans);
        ImageList.toArray(Image_url);

        // Argument order matters: choice_s lands in the adapter's Ans field and ans (the keyAnswer
        // list) lands in its Choice field, because the constructor takes its answer parameter
        // before its choice parameter.
        Eng_actionwords_result.ResAdapter adapter = new Eng_actionwords_result.ResAdapter(this,no,choiceNo,choice_s,ans,Image_url,haveImages);
        listView.setAdapter(adapter);

        TextView tv1,tv2,tv3,tv4;
        tv1=findViewById(R.id.txtTotal);
        tv2=findViewById(R.id.txtCorrect);
        tv3=findViewById(R.id.txtWrong);
        tv4=findViewById(R.id.txtPercentage);

        tv1.setText(Integer.toString(total));
        tv2.setText(Integer.toString(correct));
        tv3.setText(Integer.toString(wrong));
        // Double.toString on the int adds a trailing ".0", so 66 is shown as "66.0 %".
        tv4.setText(Double.toString(x)+" %");
        // The three checks run in order and a later one overrides an earlier one: 66 gets yellow
        // only, 85 gets yellow then green, and 59 gets red.
        if(x>=60){
            String color1 = "#ffd966";
            tv4.setBackgroundColor(Color.parseColor(color1));
        }

        if(x>=80){
            String color2 = "#008000";
            tv4.setBackgroundColor(Color.parseColor(color2));
        }

        if(x<60){
            String color3 = "#ff0000";
            tv4.setBackgroundColor(Color.parseColor(color3));
        }
    }
    /**
     * Starts MainActivity from the application context; the View argument is not read.
     */
    public void returnTop(View view) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Does not call super, so the default finish on back never runs; instead it follows the
        // same ad-then-navigate steps as the back button and opens englishlist.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(Eng_actionwords_result.this, englishlist.class));
                }
            });
            mInterstitialAd.show(Eng_actionwords_result.this);
            mInterstitialAd = null;
        }else{
            Intent intent = new Intent(Eng_actionwords_result.this,englishlist.class);
            startActivity(intent);
        }
    }
    /**
     * Builds one result row per question from the parallel arrays in its fields; the row count
     * comes from the question-number array passed to the superclass.
     */
    class ResAdapter extends ArrayAdapter<String> {
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        /**
         * Receives the keyAnswer values from the call in onCreate, so each row shows the correct
         * answer in the txtChoice view.
         */
        String[] Choice;
        /**
         * Receives the chosen values from keyChoice via the call in onCreate and is shown in the
         * txtAnswer view.
         */
        String[] Ans;
        String[] Images;
        String HaveImages;
        ResAdapter(Context c, String [] qnsno, String[] qnsno2, String[] ans, String[] choice,String[] images,String haveimages) {
            super(c, R.layout.result_rowimage, R.id.txtQNumber, qnsno);
            this.context=c;
            this.QnsNo = qnsno;
            this.MainTxt = qnsno2;
            this.Choice = choice;
            this.Ans = ans;
            this.Images=images;
            this.HaveImages=haveimages;

        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and convertView is not read, so each row starts
            // from the layout's default state.
            View row = layoutInflater.inflate(R.layout.result_rowimageurdu,parent,false);
            TextView qno = row.findViewById(R.id.txtQNumber);
            TextView mainqns = row.findViewById(R.id.txtMainQns);
            TextView selectedAns = row.findViewById(R.id.txtAnswer);
            TextView choice = row.findViewById(R.id.txtChoice);
            ImageView MainIm=row.findViewById(R.id.MainImage);


            qno.setText(QnsNo[position]);
            mainqns.setText(MainTxt[position]);
            selectedAns.setText(Ans[position]);
            choice.setText(Choice[position]);
            // Image mode looks up each entry as a drawable resource name in this package, so
            // Images[position] must name a drawable; otherwise the four text views are set to 26
            // pixels high and the image view is capped at 26 pixels.
            if(HaveImages.equals("True")){
                MainIm.setVisibility(View.VISIBLE);
                MainIm.setImageResource(getResources().getIdentifier(Images[position] , "drawable" , getPackageName()));
            }else{
                choice.setHeight(26);
                mainqns.setHeight(26);
                selectedAns.setHeight(26);
                qno.setHeight(26);
                MainIm.setMaxHeight(26);
            }

            // Uses the same string comparison as the count in onCreate, so green rows match the
            // correct total; a mismatch colors only the view holding the correct answer red.
            if (Ans[position].equals(Choice[position])) {
                String color1 = "#008000";
                choice.setBackgroundColor(Color.parseColor(color1));
                mainqns.setBackgroundColor(Color.parseColor(color1));
                selectedAns.setBackgroundColor(Color.parseColor(color1));
                qno.setBackgroundColor(Color.parseColor(color1));
                MainIm.setBackgroundColor(Color.parseColor(color1));
            } else {
                String color2 = "#ff0000";
                choice.setBackgroundColor(Color.parseColor(color2));
            }

            return row;
        }
    }
}
