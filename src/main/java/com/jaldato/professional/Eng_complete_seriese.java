/*
 * Runs a three-choice letter-series quiz and hands the answers to a result screen. A dialog sets
 * QUIZ_COUNT to 7, 20 or every row of quizData, then calls showNextQuiz. That call draws a random
 * unused question from quizArray, shows its text and shuffled choices, and stores the correct one
 * in rightAnswer. Each of the three button handlers scores the tap, colors the button and appends
 * the question number, text, chosen and right answer to four parallel lists. It then shows the
 * next question after 200 ms or, on the last one, starts Eng_complete_seriese_result with those
 * lists. An adaptive banner is loaded once its container is laid out, and it follows the
 * activity's pause, resume and destroy.
 */
package com.jaldato.professional;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Eng_complete_seriese extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    TextView countquestion;
    /**
     * Count of answered questions; it is incremented before recording, so the first stored
     * question number is "1".
     */
    int index;
    Button buttonA,buttonB,buttonC;
    TextView questiontext;
    /**
     * Text of the correct choice for the question on screen, set by showNextQuiz and compared
     * against the tapped button's label.
     */
    String rightAnswer;
    int rightAnswerCount=0;
    /**
     * 1-based number of the question on screen. It is checked against QUIZ_COUNT after each answer
     * and only incremented when more questions remain.
     */
    int quizCount =1;
    /**
     * True from an answer tap until the next question is shown, so a question is recorded once.
     */
    boolean answering = false;
    //List
    ArrayList<ArrayList<String>> quizArray =new ArrayList<ArrayList<String>>();
    /**
     * Each row is the question text followed by three choices, and the first choice is always the
     * correct one; showNextQuiz reads rightAnswer from that position before shuffling.
     */
    String[][] quizData ={
            {"Complete the series of small letters\n\n d,e,f ____ h,i,j","g","h","u"},
            {"Complete the series of capital letters\n\n U,V ____ X,Y,Z","W","Y","S"},
            {"Complete the series of capital letters\n\n R, ____ T,U,V","S","W","Q"},
            {"Complete the series of capital letters\n\n U, V, W, X ____ ","Y","Z","X"},
            {"Complete the series of capital letters\n\n D, E, F, G, ____ I, J","H","G","K"},
            {"Complete the series of small letters\n\n o,p,q,r ____ ","s","u","k"},
            {"Complete the series of capital letters\n\n T,U,V,W ____ ","X","Y","Z"},
            {"Complete the series of capital letters\n\n F,G,H,I ____ ","J","T","U"},
            {"Complete the series of capital letters\n\n M,N,O,P ____ ","Q","R","C"},
            {"Complete the series of small letters\n\n s,t,u,v ____ ","w","x","z"},
            {"Complete the series of small letters\n\n a,b ____ d,e","c","b","a"},
            {"Complete the series of small letters\n\n h,i,j,k ____ ","l","m","o"},
            {"Complete the series of small letters\n\n d,e,f,g ____ ","h","x","b"},
            {"Complete the series of small letters\n\n i,j,k,l ____ ","m","n","i"},
            {"Complete the series of capital letters\n\n C,D,E, ____ G,H","F","I","U"},
            {"Complete the series of capital letters\n\n J,K,L ____ N","M","P","E"},
            {"Complete the series of small letters\n\n h,i, ____ k,l","j","k","d"},
            {"Complete the series of capital letters\n\n G,H,I,J ____ ","K","T","U"},
            {"Complete the series of capital letters\n\n M,N, ____ P,Q","O","R","C"},
            {"Complete the series of small letters\n\n r,s,t,u ____ ","v","x","z"},
            {"Complete the series of small letters\n\n p,q ____ s,t","r","u","a"},
            {"Complete the series of small letters\n\n  ____ q,r,s,t","p","m","o"}};

    /**
     * Parallel lists in which element i of each describes the i-th answered question. They stay
     * the same length because every handler appends to all four together.
     */
    ArrayList<String> resQNo =new ArrayList<String>();
    ArrayList<String> resMain =new ArrayList<String>();
    ArrayList<String> resChoice =new ArrayList<String>();
    ArrayList<String> resAnswer =new ArrayList<String>();


    /**
     * Number of questions in this run, chosen in the start dialog; it stays 0 until a dialog
     * button is pressed.
     */
    int QUIZ_COUNT=0;
    private AdView mAdView;

    private static final String TAG = "MainActivity";
    private AdView adView;
    private FrameLayout adContainerView;

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain questioncounttext, questiontext, ad_view_container and button,
        // button2, button3, all looked up below.
        setContentView(R.layout.activity_eng_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        // Starts the ads SDK; the completion callback is empty, so nothing here waits for
        // initialization before requesting the banner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Device IDs listed here are registered as test devices for every ad request made after
        // setRequestConfiguration.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
// Since we're loading the banner based on the adContainerView size, we need to wait until this
// view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // The dialog's button callbacks only run after onCreate has returned, so buttonA to
        // buttonC and quizArray, which are set further down, are ready by the time showNextQuiz
        // first runs.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a choice leaves the quiz through
                        // onBackPressed, which opens englishlist and finishes this activity.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT=7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT=20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses every question, so the run ends only after quizArray has been
                        // drained completely.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();
                    }
                })
                .show();
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Ignores taps while an answer is still being processed, so a fast double tap
                // cannot score or record the same question twice.
                if (answering) return;
                answering = true;
                // The label was set by showNextQuiz from the current question's choices, so
                // comparing it with rightAnswer decides correctness.
                final String strbuttonA = buttonA.getText().toString();
                //正解判断
                if (strbuttonA.equals(rightAnswer) ) {
                    //正解
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));


                }else{
                    //不正解!
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Stored as a string because the result screen receives every column as a string
                // list.
                index += 1;
                String Qtxtn = String.valueOf(index);

                resQNo.add(Qtxtn);
                // Reads the question back from the view, so the stored text is exactly what was
                // displayed, including the line breaks.
                String Qtxtt = questiontext.getText().toString();
                resMain.add(Qtxtt);
                resChoice.add(strbuttonA);
                resAnswer.add(rightAnswer);

                //最終問題の判断
                if (quizCount ==QUIZ_COUNT) {
                    //結果画面に飛ぶ

                    Intent i = new Intent(getApplicationContext(), Eng_complete_seriese_result.class);
                    // These extra keys must match the ones Eng_complete_seriese_result reads.
                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    // answering stays true after this point, so further taps on this screen are
                    // ignored.
                    startActivity(i);
                }else{
                    //まだ続きね。
                    quizCount++;
                    //wait0.2second
                    Handler hdler = new Handler();
                    // The 200 ms delay keeps the green or red color visible. The runnable then
                    // restores the grey color and calls showNextQuiz, which clears answering. For
                    // example, with QUIZ_COUNT 7, answers 1 to 6 take this path and the seventh
                    // opens the results.
                    hdler.postDelayed(new Runnable() {
                        public void run() {
                            //色変え直し
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);


                }
            }
        });
        // Same flow as buttonA, using this button's label and color.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (answering) return;
                answering = true;
                final String strbuttonB = buttonB.getText().toString();
                //正解判断
                if (strbuttonB.equals(rightAnswer) ) {
                    //正解
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));


                }else{
                    //不正解!
                    buttonB.setBackgroundColor(Color.RED);
                }
                index += 1;
                String Qtxtn = String.valueOf(index);

                resQNo.add(Qtxtn);
                String Qtxtt = questiontext.getText().toString();
                resMain.add(Qtxtt);
                resChoice.add(strbuttonB);
                resAnswer.add(rightAnswer);

                //最終問題の判断
                if (quizCount ==QUIZ_COUNT) {
                    //結果画面に飛ぶ

                    Intent i = new Intent(getApplicationContext(), Eng_complete_seriese_result.class);
                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(i);
                }else{
                    //まだ続きね。
                    quizCount++;
                    //wait0.2second
                    Handler hdler = new Handler();
                    hdler.postDelayed(new Runnable() {
                        public void run() {
                            //色変え直し
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);


                }

            }

        });
        // Same flow as buttonA, using this button's label and color.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (answering) return;
                answering = true;
                final String strbuttonC = buttonC.getText().toString();
                //正解判断
                if (strbuttonC.equals(rightAnswer) ) {
                    //正解
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));


                }else{
                    //不正解!
                    buttonC.setBackgroundColor(Color.RED);
                }
                index += 1;
                String Qtxtn = String.valueOf(index);

                resQNo.add(Qtxtn);
                String Qtxtt = questiontext.getText().toString();
                resMain.add(Qtxtt);
                resChoice.add(strbuttonC);
                resAnswer.add(rightAnswer);

                //最終問題の判断
                if (quizCount ==QUIZ_COUNT) {
                    //結果画面に飛ぶ

                    Intent i = new Intent(getApplicationContext(), Eng_complete_seriese_result.class);
                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(i);
                }else{
                    //まだ続きね。
                    quizCount++;
                    //wait0.2second
                    Handler hdler = new Handler();
                    hdler.postDelayed(new Runnable() {
                        public void run() {
                            //色変え直し
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);


                }

            }

        });
        //逐一読み込んだ問題をArrayListとしてquizArrayに入れる
        for(int i=0; i<quizData.length; i++){
            // Each row is copied into its own mutable list, because showNextQuiz removes entries
            // from these lists and the quizData array itself is never changed.
            ArrayList<String> tmpArray =new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }
    }

    /**
     * Shows the next question and re-enables answering. Every call permanently consumes one
     * question from quizArray.
     */
    public void showNextQuiz(){
        answering = false;
        //Label Question
        countquestion.setText("Q. " +quizCount+ " -COMPLETE SERIESE");
        Random random = new Random();
        // Picks among the questions still unused; for example, with 22 rows and 5 already shown,
        // the index comes from nextInt(17).
        int randomNum = random.nextInt(quizArray.size());
        //Question＆Answer
        ArrayList<String> quiz = quizArray.get(randomNum);
        //Set Question
        questiontext.setText(quiz.get(0));
        //Set Answer
        rightAnswer = quiz.get(1);
        // Removing the question text leaves exactly the three choices, so the shuffle and the
        // three button labels only ever see choices.
        quiz.remove(0);//問題remove

        //Set Button　Choices
        Collections.shuffle(quiz);//Shuffle the three choices
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // The shown question is dropped from the pool so it cannot appear twice in one run.
        quizArray.remove(randomNum);//1 questions also removed from the ArrayList.
    }
    //【Android】戻るボタンで前の画面に戻る
    @Override
    public void onBackPressed() {
        // Opens englishlist instead of going back, and closes this activity.
        Intent intent = new Intent(this, englishlist.class);
        // Finishing this activity discards the quiz progress instead of returning to an earlier
        // screen.
        startActivity(intent);
        finish();
    }
    @Override
    public void onPause() {
        // Pause the banner ad.
        if (adView != null) {
            // The banner is paused before super.onPause; adView is null until loadBanner has run.
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
// Resume the BannerAd
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
// Destroy the banner ad.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is destroyed before the activity finishes tearing down.
        super.onDestroy();
    }

    /**
     * Runs from the post() in onCreate, so the container has usually been measured when getAdSize
     * reads its width.
     */
    private void loadBanner() {
        // Create the banner ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears the container so it holds only the newly created banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();

// Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

// Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width given
     * in dp.
     */
    private AdSize getAdSize() {

// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is the container's width in pixels, which is 0 if the view has not been laid out
        // yet.
        float adWidthPixels = adContainerView.getWidth();


// If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp; for example, 1080 px at density 2.75 gives 392.7, which the int
        // cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

// Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
