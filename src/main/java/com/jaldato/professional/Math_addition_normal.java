/*
 * Runs an addition quiz with three answer buttons. A dialog sets how many questions to ask;
 * showNextQuiz then picks random unused questions from quizArray, which onCreate copies from
 * quizData, and fills the buttons with the shuffled correct answer and two distractors. Every tap
 * records the question, the chosen answer and the correct answer in four parallel lists, and once
 * QUIZ_COUNT answers are in, those lists and the score go to the result activity. An adaptive
 * banner ad is loaded once the container has been laid out, and the lifecycle methods pause,
 * resume and destroy it.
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
import java.util.Random;

public class Math_addition_normal extends AppCompatActivity {

    private static final String AD_UNIT_ID ="ca-app-pub-0000000000000000/0000000000" ;

    private static final String TAG = "MainActivity";
    private AdView adView;
    private FrameLayout adContainerView;
    private AdView mAdView;
    static String spaceProbeHeaders[] = {"No","Name","Propellant","Destination"};
    Button buttonA;
    Button buttonB;
    Button buttonC;
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; the result screen opens when it equals
     * QUIZ_COUNT as an answer is given.
     */
    int quizCount = 1;
    String rightAnswer;
    TextView questiontext;
    TextView countquestion;

    /**
     * Mutable per-question copies of quizData; showNextQuiz removes each question it shows, so
     * none is asked twice in one run.
     */
    ArrayList <ArrayList < String >> quizArray = new ArrayList < >();

    /**
     * Counts answers given, so after each tap it holds the one-based number stored in resQNo.
     */
    int index;

    /**
     * Set when an answer is chosen and cleared when the next question is shown.
     */
    boolean answered = false;

    /**
     * Each row is question text, correct answer, then two distractors; rows need exactly four
     * entries because onCreate copies indexes 0 to 3.
     */
    String[][] quizData = {

            //   {"Question", "Correct Answer","Choice 1", "Choice 2"}
            {"1  + 0", "1","3", "4"},
            {"7  + 4", "11","2", "12"},
            {"5  + 5", "10","2", "6"},
            {"6  + 1", "7","6", "5"},
            {"1  + 5", "6","5", "3"},
            {"9  + 6", "15","7", "2"},
            {"1  + 7", "8","5", "2"},
            {"46 + 33", "79","23", "56"},
            {"14 + 15", "29","39", "38"},
            {"38 + 11", "49","33", "44"},
            {"33 + 22", "55","26", "41"},
            {"39 + 6", "45","99", "15"},
            {"46 + 74", "120","110", "129"},
            {"44 + 38", "82","72", "91"},
            {"52 + 39 ", "91","71", "81"},
            {"34 + 36 ", "70","60", "30"},
            {"25 + 25 ", "50","40", "45"},
            {"64 + 29 ", "93","94", "83"},
            {"48 + 36 ", "84","74", "86"},
            {"56 + 7", "63","13", "126"},
            {"40 + 80", "120","480", "12"},
            {"48 + 60", "108","100", "98"},
            {"75 + 35", "110","128", "100"},
            {"245 + 45 ______", "290","280", "695"},
            {"370 + 59 ______", "429","420", "329"},
            {"263 + 70 ______", "333","233", "330"},
            {"640 + 264 ______", "904","804", "949"},
            {"282 + 320", "602","500", "610"},
            {"400 + 100", "500","5", "4100"},
            {"253 + 348", "601","591", "590"},
            {"576 + 387", "963","853", "8514"},
            {"576 + 284", "860","695", "750"},
            {"126 + 666", "792","892", "7812"},
            {"508 + 207", "715","7015", "805"},
            {"674 + 231", "905","509", "443"},
            {"288 + 278", "566","456", "4517"},
            {"5471 + 4325", "9796","9125", "10255"},
            {"2469 + 5327", "7796","9195", "9998"},
            {"5731 + 1564", "7295","3768", "6598"},
            {"1023 + 1564", "2587","8725", "9524"},
            {"1283 + 2513", "3796","3768", "6598"},
            {"5846 + 1132", "6978","7869", "546"},
            {"8690 + 1307", "9997","7989", "9845"},
            {"1253 + 4936", "6189","3653", "4517"},



    };


    /**
     * Parallel result lists with one entry per answered question, all added in the same tap, so
     * they always stay the same length.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    /**
     * Stays 0 until a dialog button sets it; it never exceeds quizData.length, so showNextQuiz
     * always finds a question left.
     */
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(() -> loadBanner());

        // Nothing is asked until a button is chosen, and every choice sets QUIZ_COUNT and shows
        // the first question.
        AlertDialog.Builder msgBox = new AlertDialog.Builder(Math_addition_normal.this);
        msgBox.setIcon(R.drawable.education);
        msgBox.setTitle("SELECT QUESTIONS");
        msgBox.setMessage("Select Question To Test");
        // Cancelling the dialog never shows a question and leaves through onBackPressed.
        msgBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        msgBox.setPositiveButton("START WITH 7",
                (dialog, which) -> {
                    QUIZ_COUNT = 7;
                    showNextQuiz();
                }
        );

        msgBox.setNegativeButton("START WITH 20",
                (dialog, which) -> {
                    QUIZ_COUNT = 20;
                    showNextQuiz();
                }
        );

        msgBox.setNeutralButton("START WITH ALL",
                (dialog, which) -> {
                    QUIZ_COUNT = quizData.length;
                    showNextQuiz();
                }
        );

        msgBox.show();

        buttonA = findViewById(R.id.button);

        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks a second tap, on this or another button, during the 200 ms pause before
                // the next question; after the last answer it stays set, so further taps are
                // ignored.
                if (answered) return;
                answered = true;
                String Answer = buttonA.getText().toString();
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Incremented before use, so the first answer is recorded as "1".
                index++;
                resQNo.add(index + "");


                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);
                // Example: with QUIZ_COUNT 7 the first six answers take the else branch and raise
                // quizCount to 7, so the seventh answer opens the results.
                if (quizCount == QUIZ_COUNT) {
                    // Show results
                    Intent intent =
                            new Intent(getApplicationContext(), Math_addition_normal_result.class);


                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);


                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    // The short delay keeps the green or red feedback visible before the color is
                    // reset and the next question replaces the text.
                    new Handler().postDelayed(
                            new Runnable() {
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

        // Same flow as buttonA, reading this button's text as the answer.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String Answer = buttonB.getText().toString();
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");


                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    // Show results
                    Intent intent =
                            new Intent(getApplicationContext(), Math_addition_normal_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);
                } else {

                    quizCount++;
                    new Handler().postDelayed(
                            new Runnable() {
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

        // Same flow as buttonA, reading this button's text as the answer.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (answered) return;
                answered = true;
                String Answer = buttonC.getText().toString();
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");


                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    // Show results
                    Intent intent =
                            new Intent(getApplicationContext(), Math_addition_normal_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    buttonC.setBackgroundColor(Color.parseColor("#545454"));
                                    showNextQuiz();
                                }
                            }, 200);

                }

            }
        });
        // This runs before any dialog button can be tapped, because those clicks are handled later
        // on the main thread, so quizArray is full before showNextQuiz first reads it.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList < >();
            // each question (0 question - 1 correct answer - 2, 3 other choices)
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);
        }
    }

    /**
     * Clears the answer guard, then shows a random unused question and puts its three answers on
     * the buttons in random order.
     */
    public void showNextQuiz() {
        answered = false;
        countquestion.setText("Q. " + quizCount + " -" + "ADDITION");
        // generate a random number
        Random rand = new Random();
        // Picks from the questions still left, so the range shrinks by one on each call.
        int randomNum = rand.nextInt(quizArray.size());

        // pick the question
        ArrayList <String > quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0)); // set the Question to textView
        // Kept before the shuffle because the answers lose their positions after it; button taps
        // compare against this value.
        rightAnswer = quiz.get(1);

        // Removes the question text, leaving the correct answer and the two distractors to shuffle
        // onto the three buttons.
        quiz.remove(0); // remove the question
        // shuffle the alternative answers
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));


        // Removing the row after use is what prevents repeats; for example, with 20 chosen, the
        // last call picks from quizData.length minus 19 rows.
        quizArray.remove(randomNum);
    }
    @Override
    public void onBackPressed() {
        // finish() removes this quiz, so returning from the list screen does not reopen a
        // half-done run.
        Intent intent = new Intent(this, mathlist.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, so these lifecycle methods check it
        // before use.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Builds a fresh AdView each time, clearing the container first so only one banner is shown.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Read after layout because loadBanner runs from a post on the container; a width of zero
        // means layout has not happened yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size expects density-independent pixels; for example, 1080 px at density
        // 2.75 gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }
}
