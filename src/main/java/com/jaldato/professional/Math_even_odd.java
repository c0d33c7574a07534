/*
 * An Android activity that runs a three-choice quiz, then hands the results to a results screen.
 * onCreate sets up the layout and the Mobile Ads banner, wires the three answer buttons and copies
 * quizData into quizArray. It then shows a dialog whose choice sets QUIZ_COUNT and shows the first
 * question. showNextQuiz draws a random unused question and shuffles its choices onto the buttons.
 * Each button tap scores the answer, records it in four parallel result lists, and either shows
 * the next question after a short delay or, on the last question, starts Math_even_odd_result with
 * those lists and the score.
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

public class Math_even_odd extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private AdView mAdView;

    /**
     * Ad unit id given to the AdView built in loadBanner.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;
    /**
     * Stays null until loadBanner runs on the posted layout callback, which is why the lifecycle
     * overrides check it before use.
     */
    private AdView adView;

    Button buttonA;
    Button buttonB;
    Button buttonC;
    TextView questiontext;
    TextView countquestion;

    /**
     * Incremented when a tapped button's text equals rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen, shown in countquestion and compared with
     * QUIZ_COUNT to detect the last question; it is incremented only when another question
     * follows.
     */
    int quizCount = 1;
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant",
            "Destination"};
    /**
     * Pool of unasked questions built from quizData at the end of onCreate; each entry is
     * [question, right answer, wrong choice, wrong choice], and showNextQuiz removes each entry it
     * uses, so no question repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Text of the correct choice for the question on screen; the buttons compare their own text
     * against it, so every choice in a row must be distinct for scoring to be unambiguous.
     */
    String rightAnswer;
    // number of answered questions
    int index;
    // true once the question on screen has been answered
    boolean answerLocked = false;

    // add questions here
    String[][] quizData = {
            // {"Q1", "ANSWER", "CHOICE 1", "CHOICE 2"}
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "55", "50", "58"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "26", "23", "27"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "37", "32", "30"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "10", "17", "15"},

            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "27", "58", "50"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "89", "78", "50"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "30", "21", "23"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے ", "42", "31", "53"},

            {"دیے گئے اعداد میں  جفت عدد کونسا ہے ", "46", "33", "47"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے ", "99", "32", "20"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے ", "10", "15", "17"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "21", "72", "56"},

            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "5", "20", "4"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "28", "51", "97"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "28", "25", "23"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "17", "32", "52"},

           {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "26", "51", "53"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے ", "45", "28", "48"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "37", "58", "80"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "58", "25", "55"},

            {"دیے گئے اعداد میں  جفت عدد کونسا ہے ", "60", "21", "23"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "57", "72", "92"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "58", "51", "53"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "45", "28", "48"},

            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "50", "31", "33"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "28", "17", "35"},
            {"دیے گئے اعداد میں  طاق عدد کونسا ہے", "37", "68", "88"},
            {"دیے گئے اعداد میں  جفت عدد کونسا ہے", "80", "31", "23"},

            {"دیے گئے اعداد میں سے  جفت عدد کونسا ہے", "30", "31", "43"},
            {"دیے گئے اعداد میں سے  طاق عدد کونسا ہے", "33", "32", "86"},
            {"دیے گئے اعداد میں سے  جفت عدد کونسا ہے", "62", "51", "49"},
            {"دیے گئے اعداد میں سے  جفت عدد کونسا ہے", "86", "57", "25"},

            {"دیے گئے اعداد میں سے  طاق عدد کونسا ہے", "91", "30", "24"},
            {"دیے گئے اعداد میں سے  طاق عدد کونسا ہے", "21", "82", "56"},
            {"دیے گئے اعداد میں سے  جفت عدد کونسا ہے", "28", "51", "97"}

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_urdu_plaintext);

        // These views must be bound before showNextQuiz can run, which happens only after a dialog
        // button is pressed.
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed device id as a test device for every ad request made through MobileAds.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        // Gather references to the Views that will host the banner ads.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the container has been laid out, so getAdSize can usually read a real
                // container width instead of zero.
                loadBanner();
            }
        });


        // No question is shown until one of the three buttons is pressed, because QUIZ_COUNT stays
        // 0 until then and showNextQuiz is called only from these handlers.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog (for example with the back key) leaves the quiz
                        // through the same path as the back button.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 7;
                        showNextQuiz();   // at beginning
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();   // at beginning
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Asks every question; quizArray then holds exactly as many entries as
                        // showNextQuiz will be called times, so the pool is never empty when a
                        // question is drawn.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();   // at beginning
                    }
                })
                .show();


        // The three button handlers are identical apart from which button they read and recolor.
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // check right answer
                if (answerLocked) return;
                // Set before scoring so a second tap during the 200 ms delay, or after the last
                // question, is ignored; showNextQuiz clears it.
                answerLocked = true;
                String userAnswer = buttonA.getText().toString();
                // Scoring compares label text, not positions, because showNextQuiz shuffles the
                // choices onto the buttons.
                if (userAnswer.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // add result to response array
                index++;
                // Four lists grow together, one entry per answered question: the one-based number
                // as a string, the question text, the tapped choice and the right answer; the
                // result screen reads them under the keys below.
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                // With QUIZ_COUNT 7, questions 1 to 6 go to the else branch and raise quizCount;
                // the tap on question 7 finds quizCount == 7 and opens the results.
                if (quizCount == QUIZ_COUNT) {
                    // test finished, so go to result activity
                    Intent intent = new Intent(getApplicationContext(),
                            Math_even_odd_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    // This activity is not finished here, and answerLocked stays true, so its
                    // buttons ignore further taps if the user returns to it.
                    startActivity(intent);
                } else {
                    quizCount++; // go to next quiz
                    // change background color to loading effect
                    Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red feedback visible before the color is
                    // reset and the next question replaces the labels.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset background color
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });

        // set button color click listener
        buttonB = findViewById(R.id.button2);
        // Same flow as buttonA, reading and recoloring buttonB.
        buttonB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // check right answer
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer = buttonB.getText().toString();
                if (userAnswer.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                // add result to response array
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    // test finished, so go to result activity
                    Intent intent = new Intent(getApplicationContext(),
                            Math_even_odd_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++; // go to next quiz
                    // change background color to loading effect
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset background color
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });

        // set button color click listener
        buttonC = findViewById(R.id.button3);
        // Same flow as buttonA, reading and recoloring buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // check right answer
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer = buttonC.getText().toString();
                if (userAnswer.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                // add result to response array
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    // test finished, so go to result activity
                    Intent intent = new Intent(getApplicationContext(),
                            Math_even_odd_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // go to next quiz
                    quizCount++;
                    // change background color to loading effect
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset background color
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });   // end of buttonC ClickListener

        // convert array to arrayList
        for (int i=0; i<quizData.length; i++) {
            // Each row is copied into its own mutable list because showNextQuiz removes the
            // question from the list and shuffles the rest in place.
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            // increase array list
            quizArray.add(tmpArray);
        }

    }  // end of onCreate


    /**
     * Number of questions in this run, set by the start dialog to 7, 20 or quizData.length; the
     * answer handlers end the quiz when quizCount reaches it.
     */
    int QUIZ_COUNT = 0;
    /**
     * Must be called once per question, QUIZ_COUNT times in total; each call consumes one entry of
     * quizArray, so it relies on QUIZ_COUNT never exceeding quizData.length.
     */
    public void showNextQuiz() {

        // set question text and choice button text
        countquestion.setText("Q. "+quizCount+" -EVEN/ODD");
        // Re-enables the answer buttons for the new question.
        answerLocked = false;

        Random random = new Random();
        // nextInt takes an exclusive bound, so randomNum always indexes an existing entry while
        // the pool is non-empty.
        int randomNum = random.nextInt(quizArray.size());

        // pick one quiz data from quizArray
        ArrayList<String> quiz = quizArray.get(randomNum);

        // question
        questiontext.setText(quiz.get(0));
        // right answer
        rightAnswer = quiz.get(1);
        // Removing the question leaves the right answer and two wrong choices, which fill the
        // three buttons.
        quiz.remove(0); // so quiz contains only choices
        // The shuffle moves the right answer to a random button; rightAnswer was saved beforehand.
        // The entry is then dropped from quizArray so it cannot be drawn again.
        Collections.shuffle(quiz);
        // first choice
        buttonA.setText(quiz.get(0));
        // second choice
        buttonB.setText(quiz.get(1));
        // third choice
        buttonC.setText(quiz.get(2));
        // remove this quiz from quizArray
        quizArray.remove(randomNum);

    }

    // ArrayList for keeping selected answers
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * Parallel response lists filled by the answer handlers and sent whole to
     * Math_even_odd_result.
     */
    ArrayList<String> resMain= new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    @Override
    public void onBackPressed()
    {
        // Opens mathlist and closes this activity.
        Intent intent = new Intent(Math_even_odd.this, mathlist.class);
        // Opening mathlist and finishing replaces this screen, so the current quiz state is
        // discarded.
        startActivity(intent);
        finish();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the banner before the activity itself pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The banner resumes only after the activity has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; skipped if no banner was ever
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh AdView, places it in the container and starts an ad request sized to the
     * container width.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first ensures it holds only this banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size depends on the container width, which is why this runs from the post callback
        // after layout.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width in
     * density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Container width in physical pixels; it is 0 if the view has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp: a 1080 px width at density 2.75 gives 392.7, which the int cast
        // truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
