/*
 * Runs a multiplication quiz with three answer buttons. On start, a dialog asks for 7, 20 or all
 * questions, and each choice calls showNextQuiz, which draws an unused random row from quizArray,
 * shows its question and puts its three options on the buttons in shuffled order. A button tap
 * scores the answer, colours that button, and appends the question number, question text, chosen
 * answer and correct answer to four parallel lists. After the last question these lists and the
 * right-answer count go to the result activity; otherwise the next question follows after 200 ms.
 * An adaptive banner ad is loaded once its container has been laid out, and it is paused, resumed
 * and destroyed along with the activity.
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

public class Math_multiplication extends AppCompatActivity {

    /**
     * This is created only inside loadBanner, so it stays null until the posted layout callback
     * runs.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    private AdView mAdView;


    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String TAG = "MainActivity";

    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;

    /**
     * This is incremented once per correct tap and sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount=0;
    /**
     * This is the 1-based number of the question on screen; when it equals QUIZ_COUNT at answer
     * time, that answer was the last one.
     */
    int quizCount=1;
    String rightAnswer;
    /**
     * This is a working copy of quizData, with one list per row. Each row holds the question text,
     * then the correct answer, then two wrong options, and showNextQuiz relies on the correct
     * answer being second. Rows are removed as they are used, so no question repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();


    //quiz data
    String[][] quizData={

            {"34 x 2 = ","68","78","28"},
            {"12 x 3 = ","36","16","9"},
            {"21 x 4 = ","84","25","17"},
            {"40 x 2 = ","80","42","6"},
            {"23 x 2 = ","46","21","45"},

            {"12 x 4 = ","48","16","8"},
            {"33 x 3 = ","99","36","66"},
            {"18 x 1 = ","18","19","20"},
            {"10 x 5 = ","50","15","5"},
            {"30 x 3 = ","90","33","27"},

            {"42 x 2 = ","84","44","64"},
            {"24 x 2 = ","48","26","45"},
            {"11 x 6 = ","66","17","37"},
            {"20 x 4 = ","80","24","36"},
            {"15 x 0 = ","0","15","25"},

            {"24 x 4 = ","96","28","54"},
            {"26 x 3 = ","78","38","39"},
            {"18 x 2 = ","36","26","20"},
            {"29 x 2 = ","58","31","41"},
            {"18 x 5 = ","90","33","13"},

            {"13 x 6 = ","78","88","109"},
            {"35 x 2 = ","70","37","47"},
            {"16 x 5 = ","80","64","31"},
            {"15 x 3 = ","45","28","25"},
            {"14 x 5 = ","70","29","49"},

            {"12 x 8 = ","96","32","23"},
            {"24 x 3 = ","72","27","13"},
            {"23 x 4 = ","92","32","82"},
            {"13 x 7 = ","91","51","81"},
            {"37 x 2 = ","74","84","64"},

            {"14 x 3 = ","42","32","52"},
            {"21 x 3 = ","63","53","24"},
            {"12 x 5 = ","60","50","17"},
            {"22 x 3 = ","66","25","56"},
            {"23 x 3 = ","69","26","49"}


    };

    //result
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * These are parallel result lists with one entry appended per answered question, in answer
     * order. resQNo, resMain, resChoice and resAnswer are sent as keyNo, keyMain, keyChoice and
     * keyAnswer.
     */
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * This counts the answers given; after each increment, its value becomes that answer's label
     * in resQNo, so labels run "1", "2" and onward.
     */
    int index;
    /**
     * This is set by the start dialog and stays 0 until one of its buttons is pressed.
     */
    int QUIZ_COUNT=0;
    /**
     * This is set on the first tap of a question and cleared only in showNextQuiz. Extra taps
     * during the 200 ms delay, or after the last answer, are therefore ignored and nothing is
     * recorded twice.
     */
    boolean answerLocked = false;

    static String[] spaceProbeHeaders = {
            "No", "Name", "Propellant", "Destination"
    };





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The listed ids are registered as test devices in the global request configuration, which
        // applies to ad requests made afterwards, including the banner below.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });




        //quiz count
        new AlertDialog.Builder(Math_multiplication.this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog, for example with the back key, leaves the quiz
                        // through onBackPressed because no question count was chosen.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH "+7, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every count offered here is at most quizData.length, so quizArray still
                        // has a row for each call to showNextQuiz during the run.
                        QUIZ_COUNT=7;

                        showNextQuiz();

                    }
                })
                .setNegativeButton("START WITH "+20, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        QUIZ_COUNT=20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // With the 35 rows of quizData, this run shows every row exactly once, in
                        // random order.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();
                    }
                })
                .show();


        // The three button handlers are identical apart from the button they read and colour.
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                // The button's own text is the answer, so it is compared directly with
                // rightAnswer.
                String userAnswer=buttonA.getText().toString();

                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                // The answer is recorded before the end-of-quiz check, so the last answer is
                // included in the lists sent on.
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);


                // Example with QUIZ_COUNT 7: answers 1 to 6 raise quizCount to 7, so the seventh
                // tap finds the two equal and opens the result screen. answerLocked then stays
                // true, so no further taps count.
                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Math_multiplication_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    // For 200 ms the green or red stays visible; then the button gets its neutral
                    // grey back and the next question is loaded.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });




        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same lock, scoring and recording steps run as for buttonA.
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer=buttonB.getText().toString();

                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);


                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Math_multiplication_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });


        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same lock, scoring and recording steps run as for buttonA.
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer=buttonC.getText().toString();

                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);


                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Math_multiplication_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }


            }
        });


        // quizArray is built after the dialog is shown but still before any showNextQuiz call,
        // because the dialog's button clicks are handled only after onCreate returns.
        for (int i = 0; i < quizData.length; i++){

            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);


        }

    }



    /**
     * This must run only while quizArray is non-empty, since nextInt needs a positive bound.
     */
    public void showNextQuiz(){

        // quizCount has already been advanced by the answer handler, so the label matches the
        // question now being shown.
        countquestion.setText("Q. "+quizCount+" -MULTIPLICATION");
        Random rand = new Random();
        int randomNum = rand.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // The correct answer is read from the second element before the shuffle reorders the list.
        rightAnswer = quiz.get(1);
        // Removing the question leaves exactly the three options, which the shuffle then spreads
        // over the buttons in random order.
        quiz.remove(0);
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // The drawn row is dropped so later draws cannot repeat it; randomNum still points at that
        // row because nothing changed quizArray in between.
        quizArray.remove(randomNum);
        // Answering is unlocked only now, once the new question and options are on screen.
        answerLocked = false;

    }

    @Override
    public void onBackPressed() {
        // This returns to the list screen and finishes this activity, discarding the current run's
        // progress.
        Intent MainIntent1 = new Intent(Math_multiplication.this, mathlist.class);
        startActivity(MainIntent1);
        finish();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is null until loadBanner has run, so pausing, resuming or destroying before the
        // layout callback skips the ad.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * This runs from the Runnable posted to the container after layout, so getAdSize can read the
     * container's real width.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // The container is cleared first, so a repeated call replaces the banner instead of adding
        // a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are converted to density-independent units for the adaptive size. Example: a 1080
        // px container at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        // The returned size is anchored to the current orientation, and its height is chosen to
        // suit that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
