/*
 * Shows the outcome of a quiz run. onCreate reads four parallel string lists from the intent,
 * counts how many tapped sentences equal the correct ones, and shows the total, correct and wrong
 * counts and a whole-number percentage whose background color reflects the score. ResAdapter turns
 * the lists into one row per question, colored by whether that row's two sentences match. An
 * interstitial ad is requested at start, and the back and restart buttons show it if it has
 * loaded, opening the next screen only when it is dismissed and otherwise right away. The hardware
 * back key takes the same path as the back button.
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

public class Eng_arrange_svo_result extends AppCompatActivity {
    ListView   listView;
    Button btnback,btnrestart;
    /**
     * Share of correct answers, from 0 to 100, computed in onCreate.
     */
    double percentage;
    int total,correct,wrong;


    //インタおバナー広告のインスタンス
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Initialize the Admob interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a tap
        // made before then skips the ad.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        // interstitialAdの定義
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });


        listView = findViewById(R.id.ListView);
        //メインに戻るボタン
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A loaded ad is shown once and then cleared; the next screen opens once it closes.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_arrange_svo_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_arrange_svo_result.this);
                    mInterstitialAd = null;
                } else {

                    // Without a loaded ad the menu opens at once; this screen is not finished in
                    // either branch.
                    Intent intent = new Intent(Eng_arrange_svo_result.this, englishlist.class);
                    startActivity(intent);

                }

            }
        });
        //もう一度遊ぶボタン
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same ad handling as the back button, but it reopens the quiz, which starts a
                // fresh run with a new start dialog.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_arrange_svo_result.this, Eng_arrange_svo.class));
                        }
                    });
                    mInterstitialAd.show(Eng_arrange_svo_result.this);
                    mInterstitialAd = null;
                } else {

                    Intent intent = new Intent(Eng_arrange_svo_result.this, Eng_arrange_svo.class);
                    startActivity(intent);

                }

            }
        });


        //インテントの取得
        ArrayList<String> resQNo = getIntent().getStringArrayListExtra("keyNo");
        ArrayList<String> resMain = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> resChoice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> resAnswer = getIntent().getStringArrayListExtra("keyAnswer");

        //配列の要素
        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0.0;

        //要素を１つずつ取り出す
        for(int i  = 0 ; i < resQNo.size(); i++){

            total++;								//問題数
            if(resChoice.get(i).equals(resAnswer.get(i))){
                correct++;							//正解数
            }else{
                wrong++;							//不正解数
            }

        }

        int score = correct;
        int question = total;

        // Example: 5 correct out of 7 gives 71.428..., whose text is split at the dot so that only
        // the integer part 71 is parsed into nums.
        percentage = (double) score / (double) question * 100;
        String perString = String.valueOf(percentage);
        String[] strArray = perString.split("\\.");

        int nums = Integer.parseInt(strArray[0]);




        String[] QnsNo = new String[resQNo.size()];
        String[] Main = new String[resMain.size()];
        String[] Choice = new String[resChoice.size()];
        String[] Answer = new String[resAnswer.size()];

        resQNo.toArray(QnsNo);
        resMain.toArray(Main);
        resChoice.toArray(Choice);
        resAnswer.toArray(Answer);


        //リストビューに入れるアダプタを設定
        ResAdapter adapter = new ResAdapter(this, QnsNo, Main, Choice,Answer);
        listView.setAdapter(adapter);

        //各TextViewと変数の紐付け
        TextView txtTotal = this.findViewById(R.id.txtTotal);
        TextView txtCorrect = this.findViewById(R.id.txtCorrect);
        TextView txtWrong = this.findViewById(R.id.txtWrong);
        TextView txtPercent = this.findViewById(R.id.txtPercentage);

        //値を入れる
        txtTotal.setText(Integer.toString(total));		    //解答問題数
        txtCorrect.setText(Integer.toString(correct));		//正解数
        txtWrong.setText(Integer.toString(wrong));			//不正解数
        // Double.toString turns the int 71 into "71.0", so the label reads "71.0 %".
        txtPercent.setText(Double.toString(nums) + " " + "%");	//正答率

        // The checks run in order, so a score of 80 or more is first set to yellow and then
        // overwritten with green. Scores from 60 up to 80 stay yellow and scores below 60 are red.
        // For example, 71.4 gives yellow and 85.7 gives green.
        if (percentage >= 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ffd966"));
        }

        if (percentage >= 80) {
            txtPercent.setBackgroundColor(Color.parseColor("#008000"));
        }

        if (percentage < 60) {
            txtPercent.setBackgroundColor(Color.parseColor("#ff0000"));
        }

    }




    /**
     * Its View parameter matches the shape of a click handler; it opens MainActivity without
     * finishing this screen.
     */
    public void returnTop(View view) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }


    //戻るボタンでメインメニューへ
    @Override
    public void onBackPressed() {
        // Routing the back key through btnback reuses its ad-then-menu handling.
        btnback.performClick();
    }


    /**
     * An adapter over parallel arrays. Its row count comes from QnsNo, which is passed to the
     * superclass, so the other arrays must be at least as long.
     */
    class ResAdapter extends ArrayAdapter<String>{
        Context context;
        String[] QnsNo;
        String[] MainTxt;
        String[] Choice;
        String[] Ans;

        /**
         * The arrays are stored in the order the parameters are declared, so the third argument
         * becomes Ans and the fourth becomes Choice.
         */
        ResAdapter(Context context, String[] QnsNo, String[] MainTxt,String[] Ans,String[] Choice){
            super(context, R.layout.result_row2, R.id.txtQNumber, QnsNo);
            this.context = context;
            this.QnsNo = QnsNo;
            this.MainTxt = MainTxt;
            this.Ans = Ans;
            this.Choice = Choice;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated for every position and filled from the arrays at that index.
            View row = layoutInflater.inflate(R.layout.result_row2, parent, false);


            TextView No = row.findViewById(R.id.txtQNumber);
            TextView Main = row.findViewById(R.id.txtMainQns);
            TextView Answer = row.findViewById(R.id.txtAnswer);
            TextView Choose = row.findViewById(R.id.txtChoice);

            No.setText(QnsNo[position]);
            Main.setText(MainTxt[position]);
            Answer.setText(Ans[position]);
            Choose.setText(Choice[position]);


            // When the two sentences match, all four cells turn green; otherwise only the Choose
            // cell turns red and the other cells keep the layout's background.
            if(Ans[position].equals(Choice[position])){

                Choose.setBackgroundColor(Color.parseColor("#008000"));
                Main.setBackgroundColor(Color.parseColor("#008000"));
                Answer.setBackgroundColor(Color.parseColor("#008000"));
                No.setBackgroundColor(Color.parseColor("#008000"));


            }else {
                Choose.setBackgroundColor(Color.parseColor("#ff0000"));
            }


            return row;
        }

    }

}
