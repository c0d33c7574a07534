/*
 * Turns the question lists passed in the launching Intent into a result screen. onCreate reads
 * four parallel string lists (question numbers, question text, chosen options, correct answers),
 * counts the matches and fills the summary TextViews, then gives the lists to the inner
 * ResAdapter, which builds one coloured ListView row per question. While that happens, an
 * interstitial ad loads in the background and lands in mInterstitialAd. The back button, the
 * system back key and the restart button all read that shared field: they show the ad first when
 * one has arrived, and otherwise navigate at once.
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

public class Eng_punctuation_result extends AppCompatActivity{

    /**
     * Filled once in onCreate. Each loop pass raises total and exactly one of correct or wrong, so
     * wrong always equals total minus correct.
     */
    int total, correct, wrong;
    /**
     * Share of correct answers, from 0 to 100, or NaN when the lists are empty (0.0/0.0).
     */
    double percentage;
    ListView listView;
    Button btnback,btnrestart;

    //interstitial ads
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext_result);

        ///Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //load interstistial ads
        // Request an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a tap
        // before that simply takes the no-ad branch.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });

        listView = findViewById(R.id.ListView);

        //back to list of quiz
        btnback = findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An ad is shown at most once because the field is cleared after show(). The click
                // that shows it navigates once the ad is dismissed.
                if (mInterstitialAd != null) {
                    // The callback is attached before show() so that closing the ad is what opens
                    // the quiz list; this branch starts no activity itself.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_punctuation_result.this, englishlist.class));
                        }
                    });
                    mInterstitialAd.show(Eng_punctuation_result.this);
                    // Nothing in this class requests another ad, so after this every later tap
                    // falls through to the else branch.
                    mInterstitialAd = null;
                } else {
                    //switch activity without ads
                    Intent intent = new Intent(Eng_punctuation_result.this, englishlist.class);
                    startActivity(intent);
                }
            }
        });

        //restart
        btnrestart = findViewById(R.id.btnrestart);
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-then-navigate sequence as the back button, but it reopens
                // Eng_punctuation to restart the quiz. Whichever button is tapped first uses up
                // the single loaded ad.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(Eng_punctuation_result.this, Eng_punctuation.class));
                        }
                    });
                    mInterstitialAd.show(Eng_punctuation_result.this);
                    mInterstitialAd = null;
                } else {
                    //switch activity without ads
                    Intent intent = new Intent(Eng_punctuation_result.this, Eng_punctuation.class);
                    startActivity(intent);
                }
            }
        });

        // list view display
        ArrayList<String> QNo = getIntent().getStringArrayListExtra("keyNo");
        // The four lists are read as parallel data indexed by question. The loop and the adapter
        // need Choice, Answer and MainQns to be at least as long as QNo. A missing extra comes
        // back null and fails at size() or toArray().
        ArrayList<String> MainQns = getIntent().getStringArrayListExtra("keyMain");
        ArrayList<String> Choice = getIntent().getStringArrayListExtra("keyChoice");
        ArrayList<String> Answer = getIntent().getStringArrayListExtra("keyAnswer");

        total = 0;
        correct = 0;
        wrong = 0;
        percentage = 0;

        // Correctness is exact string equality, so a choice that differs only in case or spacing
        // counts as wrong. Example: choices [a,b,c] against answers [a,c,c] give total 3, correct
        // 2, wrong 1.
        for (int i=0; i<QNo.size(); i++){
            total++;
            if (Choice.get(i).equals(Answer.get(i))){
                correct++;
            } else {
                wrong++;
            }
        }

        // Both operands are cast so the division is not integer division: 2/3 would be 0, while
        // 2.0/3.0*100 is 66.666…. The next line keeps the text before the dot,
        // "66.66666666666667", which gives i = 66. With total 0 the value is NaN, its text "NaN"
        // has no dot, and parseInt throws NumberFormatException.
        percentage = (double)correct/(double)total * 100;

        // integer part of the percentage, taken from its text form
        int i = Integer.parseInt(String.valueOf(percentage).split("\\.")[0]);

        String[] arrayNo = new String[QNo.size()];
        String[] arrayMain = new String[MainQns.size()];
        String[] arrayChoice = new String[Choice.size()];
        String[] arrayAnswer = new String[Answer.size()];

        // toArray fills the presized arrays in place, and the adapter keeps references to these
        // arrays rather than to the lists.
        QNo.toArray(arrayNo);
        MainQns.toArray(arrayMain);
        Choice.toArray(arrayChoice);
        Answer.toArray(arrayAnswer);

        //Create custom Adapter
        ResAdapter myRes = new ResAdapter(this, arrayNo, arrayMain, arrayChoice, arrayAnswer);
        // The constructor binds its arguments by position, so arrayChoice arrives as its ans
        // parameter and arrayAnswer as choice. Inside the adapter, Ans therefore holds the chosen
        // options and Choice holds the correct answers.
        listView.setAdapter(myRes);

        TextView textTotal = findViewById(R.id.txtTotal);
        TextView textCorrect = findViewById(R.id.txtCorrect);
        TextView textWrong = findViewById(R.id.txtWrong);
        TextView textPercentage = findViewById(R.id.txtPercentage);

        textTotal.setText(Integer.toString(total));
        textCorrect.setText(Integer.toString(correct));
        textWrong.setText(Integer.toString(wrong));
        // Double.toString on the int adds a trailing ".0", so i = 66 is shown as "66.0 %".
        textPercentage.setText(Double.toString(i) + " %");
        // The checks run in order and the last one that matches sets the colour. For example, 85
        // turns yellow and then green, 66 stays yellow, and 40 is red. The bands are therefore 80
        // and up green, 60 to 79 yellow, below 60 red.
        if(i >= 60) {
            textPercentage.setBackgroundColor(Color.parseColor("#ffd966"));    // YELLOW
        }
        if(i >= 80) {
            textPercentage.setBackgroundColor(Color.parseColor("#008000"));    // GREEN
        }
        if(i < 60) {
            textPercentage.setBackgroundColor(Color.parseColor("#ff0000"));    // RED
        }
    }

    //To top
    public void returnTop(View view) {
        // Opens MainActivity straight away, with no interstitial check, unlike the two buttons.
        Intent toTop = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(toTop);
    }

    //Back to last page
    @Override
    public void onBackPressed(){
        // Routing back through performClick gives the system back key the same ad-then-quiz-list
        // path as the back button. super.onBackPressed is not called, so back does not finish this
        // activity here.
        btnback.performClick();
    }


    // Create custom Adapter
    class ResAdapter extends ArrayAdapter<String>{

        Context context;
        /**
         * Parallel arrays indexed by row position. Each must cover every position below the length
         * of QnsNo, because that length sets the row count.
         */
        String QnsNo[];
        String MainTxt[];
        String Choice[];
        String Ans[];

        ResAdapter(Context c, String[] qno, String[] mainqns, String[] ans, String[] choice){
            // Passing qno as the adapter's objects makes getCount the number of question numbers.
            // getView below inflates its own row and does not call super.
            super(c, R.layout.result_row2, R.id.txtQNumber, qno);
            this.context = c;
            this.QnsNo = qno;
            this.MainTxt = mainqns;
            this.Choice = choice;
            this.Ans = ans;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row and ignores convertView, so a recycled view never
            // carries colours over from another position.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View result_row = layoutInflater.inflate(R.layout.result_row2, parent, false);

            TextView txtQnsNo = result_row.findViewById(R.id.txtQNumber);
            TextView txtMain = result_row.findViewById(R.id.txtMainQns);
            TextView txtAnswer = result_row.findViewById(R.id.txtAnswer);
            TextView txtChoice = result_row.findViewById(R.id.txtChoice);

            txtQnsNo.setText(QnsNo[position]);
            txtMain.setText(MainTxt[position]);
            txtAnswer.setText(Ans[position]);
            txtChoice.setText(Choice[position]);

            // A match paints all four views green. A mismatch paints only txtChoice red, and
            // txtChoice shows the correct answer because of the constructor's argument order; the
            // other views keep their layout colours.
            if (Ans[position].equals(Choice[position])){
                txtChoice.setBackgroundColor(Color.parseColor("#008000"));    // GREEN
                txtMain.setBackgroundColor(Color.parseColor("#008000"));    // GREEN
                txtAnswer.setBackgroundColor(Color.parseColor("#008000"));    // GREEN
                txtQnsNo.setBackgroundColor(Color.parseColor("#008000"));    // GREEN
            } else {
                txtChoice.setBackgroundColor(Color.parseColor("#ff0000"));    // RED
            }

            return result_row;
        }
    }
}
