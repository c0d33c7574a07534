/*
 * Runs a three-option division quiz: onCreate copies quizData into quizArray and asks through a
 * dialog whether to ask 7, 20 or all questions. Each dialog choice starts the round with
 * showNextQuiz, which draws questions at random without replacement. Each answer button checks its
 * own text against rightAnswer, colours itself and appends a row to the four result lists. It then
 * either schedules the next question after 200 ms or, on the last one, sends the lists and score
 * to Math_division_result. An adaptive banner is loaded once its container is laid out, and its
 * AdView follows the activity's pause, resume and destroy.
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

public class Math_division extends AppCompatActivity {
    //AD set up
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;
    private AdView adView;

    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    TextView countquestion;
    /**
     * Text of the correct option for the question on screen, set by showNextQuiz before the
     * options are shuffled.
     */
    String rightAnswer;
    //int
    int rightAnswerCount = 0;
    /**
     * Number of the question on screen, starting at 1. It is compared with QUIZ_COUNT before being
     * incremented, so the round ends on the QUIZ_COUNT-th answer.
     */
    int quizCount = 1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    /**
     * Starts at 0 and is incremented before each result row is added, so result numbers run 1, 2,
     * 3 and onward.
     */
    int index;

    // question, right answer and 2 wrong answers
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Each row holds the question text, the correct answer, then two wrong options. Column 1 must
     * be the right answer, because showNextQuiz reads it as rightAnswer.
     */
    String quizData[][] = {
            {"24 ÷ 3 = ________", "8", "12", "9"},
            {"32 ÷ 4 = ________", "8", "36", "28"},
            {"20 ÷ 2 = ________", "10", "18", "22"},
            {"50 ÷ 5 = ________", "10", "55", "45"},
            {"32 ÷ 4 = ________", "8", "25", "15"},
            {"40 ÷ 5 = ________", "8", "45", "35"},
            {"16 ÷ 2 = ________", "8", "14", "18"},
            {"20 ÷ 4 = ________", "5", "2", "1"},
            {"50 ÷ 5 = ________", "10", "45", "55"},
            {"30 ÷ 3 = ________", "10", "36", "4"},
            {"35 ÷ 5 = ________", "7", "30", "22"},
            {"18 ÷ 3 = ________", "6", "15", "21"},
            {"12 ÷ 4 = ________", "3", "8", "16"},
            {"3 ÷ 1 = ________", "3", "4", "6"},
            {"8 ÷ 1 = ________", "8", "2", "1"},
            {"40 ÷ 5 = ________", "8", "4", "6"},
            {"20 ÷ 2 = ________", "10", "3", "2"},
            {"2 ÷ 2 = ________", "1", "30", "3"},
            {"4 ÷ 2 = ________", "2", "27", "18"},
            {"12 ÷ 2 = ________", "6", "18", "24"},
            {"14 ÷ 2 = ________", "7", "5", "9"},
            {"18 ÷ 2 = ________", "9", "5", "7"},
            {"15 ÷ 3 = ________", "5", "4", "6"},
            {"16 ÷ 2 = ________", "8", "6", "4"},
            {"2 ÷ 1 = ________", "2", "7", "8"},
            {"30 ÷ 5 = ________", "6", "4", "36"},
            {"3 ÷ 3 = ________", "1", "2", "3"},
            {"25 ÷ 5 = ________", "5", "8", "9"},
            {"10 ÷ 1 = ________", "10", "8", "7"},
            {"15 ÷ 5 = ________", "3", "10", "6"},
            {"21 ÷ 3 = ________", "7", "14", "10"},
            {"16 ÷ 4 = ________", "4", "12", "8"},
            {"28 ÷ 4 = ________", "7", "10", "2"},
            {"27 ÷ 3 = ________", "9", "2", "6"},
            {"6 ÷ 2 = ________", "3", "2", "1"},
            {"1 ÷ 1 = ________", "1", "3", "5"},
            {"45 ÷ 5 = ________", "9", "2", "7"},
            {"12 ÷ 3 = ________", "4", "1", "2"},
            {"50 ÷ 5 = ________", "10", "1", "0"},
            {"4 ÷ 1 = ________", "4", "0", "1"},
            {"36 ÷ 4 = ________", "9", "67", "6"},
            {"12 ÷ 4 = ________", "3", "12", "1"}
    };
    //result data resQNo,resMain,resChoice,resAnswer

    ArrayList<String> resQNo = new ArrayList<>();
    /**
     * These four lists grow together, one entry per answered question, and are passed to the
     * result screen as extras.
     */
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice= new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};


    private AdView mAdView;
    /**
     * How many questions this round asks. It stays 0 until a dialog button sets it and is at most
     * quizData.length, which keeps quizArray non-empty for every showNextQuiz call.
     */
    int QUIZ_COUNT=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);



        //TextView
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        //banner AD
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can read
        // its real width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        //question selector
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.drawable.education);
        alert.setTitle("SELECT QUESTIONS");
        alert.setMessage("Select Question To Test");
        alert.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        });
        alert.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT =20;
                showNextQuiz();
            }
        });
        alert.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        });
        // Cancelling the dialog without a choice leaves the screen the way the back key does.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        alert.show();


        //answer buttons
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores every tap after the first until showNextQuiz clears the flag, so a
                // second tap during the 200 ms delay cannot score or record the same question
                // twice. After the last question the flag stays set.
                if (answered) return;
                answered = true;
                String choiceText = buttonA.getText().toString();
                if (choiceText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }


                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);


                // With QUIZ_COUNT 7, this branch runs on the seventh answer, when each list holds
                // 7 rows.
                if (quizCount == QUIZ_COUNT) {
                    //score
                    Intent intent = new Intent(getApplicationContext(), Math_division_result.class);

                    // Uses the same four keys that Math_addition_normal_result reads, each
                    // carrying one of the parallel lists.
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);


                } else {
                    quizCount++;
                    // The delay keeps the green or red colour visible for 200 ms before the button
                    // is reset to #545454 and the next question replaces the texts.
                    Handler handler = new Handler();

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

        // Same flow as button A, for the second option.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                String choiceText = buttonB.getText().toString();
                if (choiceText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }


                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);


                if (quizCount == QUIZ_COUNT) {
                    //score
                    Intent intent = new Intent(getApplicationContext(), Math_division_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);


                } else {
                    quizCount++;
                    Handler handler = new Handler();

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

        // Same flow as button A, for the third option.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                String choiceText = buttonC.getText().toString();

                // 正解判定

                if (choiceText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }


                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);


                if (quizCount == QUIZ_COUNT) {
                    //score
                    Intent intent = new Intent(getApplicationContext(), Math_division_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                } else {
                    quizCount++;
                    Handler handler = new Handler();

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


//Add ArrayList
        for (int i = 0; i < quizData.length; i++) {

            // Each row is copied into its own mutable list, because showNextQuiz removes and
            // shuffles entries in it.
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }

    }

    /**
     * Picks a random remaining entry and shows its question, keeping the entry's second element as
     * rightAnswer. It then drops the question text, shuffles the three answers onto the buttons
     * and removes the entry from quizArray. Because entries are removed, no entry repeats within a
     * round.
     */
    public void showNextQuiz() {
        answered = false;
        countquestion.setText("Q. " + quizCount + " -DIVISION");

        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));

        rightAnswer = quiz.get(1);
        // After the question is removed, indexes 0 to 2 hold the three answers; rightAnswer was
        // read first, so shuffling cannot lose it.
        quiz.remove(0);
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));


        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        // backButton → previousActivity
        Intent intent = new Intent(this, mathlist.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, which is why this method, onResume
        // and onDestroy all check it.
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
     * Load a banner ad.
     */
    private void loadBanner() {
        // A fresh AdView replaces whatever the container held.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size and return it.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name, this holds the display density, used below to turn pixels into
        // density-independent units.
        float widthPixels = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();

        // The width is 0 if the container has not been measured yet, in which case the full screen
        // width in pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp; for example, a 1080-pixel container at density 2.75 gives (int)
        // 392.7, which is 392.
        int adWidth = (int) (adWidthPixels / widthPixels);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
