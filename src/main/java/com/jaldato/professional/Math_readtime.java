/*
 * Runs a multiple-choice quiz in which each question shows a clock image and three time strings on
 * buttons, and the user picks the matching time. onCreate copies quizData into the mutable
 * quizArray, wires the three answer buttons and shows a dialog whose choice (7, 20 or all rows)
 * sets QUIZ_COUNT and calls showNextQuiz for the first question. showNextQuiz draws a random
 * remaining row, stores its right answer and image name, fills the buttons, then drops the row.
 * Each button handler scores the tap and appends to five parallel result lists. It then either
 * loads the next question after 200 ms or sends the lists to Math_readtime_result. A banner ad is
 * built once its container is laid out, and the ad's pause, resume and destroy follow the
 * activity's lifecycle.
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
import android.widget.ImageView;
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

public class Math_readtime extends AppCompatActivity {
    /**
     * Shared quiz state. quizCount is the 1-based number of the question on screen, and
     * rightAnswerCount counts correct taps so far. rightAnswer holds the text the tapped button
     * must equal. Each quizData row is ordered prompt, right answer, two wrong answers, drawable
     * name, and showNextQuiz reads the columns by those positions.
     */
    TextView countquestion;int rightAnswerCount = 0;int quizCount = 1;ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();TextView questiontext;ImageView questionImage;Button buttonA;Button buttonB;Button buttonC;String rightAnswer;private AdView mAdView;String[][] quizData = {{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:10","12:05","10:20","t410"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:30","4:00","6:20","t430"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:50","11:50","4:00","t450"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:10","4:50","6:40","t610"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:20","7:30","6:00","t720"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:40","6:10","6:15","t740"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:10","4:30","4:00","t810"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:25","4:40","8:20","t1125"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:55","3:05","1:45","t555"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:25","5:00","5:25","t1225"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:10","2:40","8:00","t810"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:15","3:25","3:20","t515"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:15","3:40","3:00","t815"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:25","5:00","5:10","t125"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:35","7:25","7:20","t535"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:20","4:50","5:50","t1020"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:40","6:50","8:20","t340"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:55","4:00","11:20","t355"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:20","4:35","7:00","t720"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:35","4:35","7:10","t135"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:40","8:10","8:15","t240"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:20","4:00","4:05","t1220"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:50","10:05","2:50","t150"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:20","4:05","10:20","t120"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:25","5:30","11:20","t625"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:55","6:55","6:00","t555"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:30","4:35","7:30","t630"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:30","6:50","8:15","t1030"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:00","12:15","1:20","t10"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:15","3:10","2:20","t115"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:30","11:50","4:00","t130"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:40","7:50","5:40","t140"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","1:45","1:30","7:00","t145"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:00","3:10","12:15","t20"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:05","4:10","11:00","t25"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:15","12:15","1:20","t215"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:30","3:10","2:20","t330"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:00","2:50","4:00","t50"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:20","7:10","5:40","t620"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:45","1:30","7:20","t745"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:00","3:10","12:15","t80"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:05","4:10","7:30","t85"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:45","12:45","1:10","t345"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:10","3:30","2:20","t510"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:50","2:50","4:30","t850"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:50","7:10","5:40","t650"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:15","1:30","7:10","t1015"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:10","3:50","12:15","t1010"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:00","4:00","7:30","t100"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:50","4:45","1:10","t350"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:40","3:30","2:20","t540"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:5","2:00","4:30","t95"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:10","7:50","5:40","t710"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:10","1:30","7:10","t910"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:30","3:20","12:15","t1130"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:20","4:20","7:30","t1120"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:20","4:25","2:10","t220"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:05","3:30","2:20","t45"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:00","7:00","6:30","t60"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:20","7:50","5:40","t820"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:05","11:30","7:20","t1105"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:25","8:20","3:15","t825"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:10","12:20","10:30","t1110"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:15","4:25","2:10","t415"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:15","6:30","7:20","t615"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:00","7:00","6:30","t90"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:30","8:50","11:40","t1230"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:15","11:20","12:20","t1215"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:55","8:20","11:15","t855"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:05","1:20","6:30","t65"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:25","4:25","2:40","t225"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:35","6:30","3:20","t435"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:05","7:10","8:30","t75"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:15","11:50","11:40","t1115"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:05","12:10","12:20","t1205"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:15","8:20","11:15","t715"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:40","1:30","6:30","t440"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:30","4:35","2:40","t230"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:20","6:20","3:20","t520"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:25","7:10","8:25","t925"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:30","11:30","9:40","t930"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","10:25","10:10","12:20","t1025"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:50","8:20","5:15","t550"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:50","2:30","6:50","t250"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:45","4:35","5:40","t545"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:35","12:20","11:20","t1235"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:10","7:10","8:25","t1210"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","5:05","11:05","11:55","t55"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:45","4:10","6:20","t445"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","11:00","8:20","11:15","t110"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:25","2:10","6:50","t425"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","2:35","4:35","5:40","t235"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:30","8:20","9:20","t730"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:00","7:10","8:25","t30"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","8:30","7:05","9:55","t830"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:05","4:10","6:20","t35"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","9:20","8:20","7:15","t920"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:25","2:10","6:50","t725"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:45","4:35","5:40","t1245"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","7:00","7:10","8:25","t70"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:10","7:10","8:20","t310"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:40","7:05","9:15","t640"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","6:35","6:10","9:20","t635"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","4:00","8:10","7:15","t40"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","12:40","12:20","3:30","t1240"},{"کلاک دیکھ کر وقت (Time) بتائیے۔ ","3:25","2:20","7:15","t325"}};
    private FrameLayout adContainerView;
    private AdView adView;
    String imageName;
    /**
     * Counts answered questions; it is incremented before use, so the first entry written to
     * resQNo is "1".
     */
    int index;
    /**
     * Set to "True" on every answer and passed to the result screen as the ContainImages extra.
     */
    String containImages;
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


    /**
     * Five parallel lists that gain one entry each per answered question, so index i in every list
     * describes the same question: its number, prompt, tapped choice, right answer and drawable
     * name.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();

    /**
     * Stays 0 until a dialog button sets it; each answer handler compares quizCount with it to
     * decide whether the quiz is over.
     */
    int QUIZ_COUNT = 0;
    /**
     * True from the moment a button is tapped until showNextQuiz loads the next question, so only
     * one answer is recorded per question.
     */
    boolean answerLocked = false;


    static String[] spaceProbeHeaders = {"No","Name", "Propellant", "Destination"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_withimage);



        countquestion = findViewById(R.id.questioncounttext);

        questiontext = findViewById(R.id.questiontext);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        // Ad requests from a device whose ID is in this list are served test ads by the Mobile Ads
        // SDK.
        builder.setTestDeviceIds(Arrays.asList("ABCDEF012345"));
        MobileAds.setRequestConfiguration(builder.build());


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




        // No question is shown until a dialog button is pressed. Each button stores the chosen
        // length in QUIZ_COUNT before calling showNextQuiz, because the answer handlers compare
        // against that value.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling the dialog, by back press or outside tap, leaves the quiz through
                    // onBackPressed, so the user never sees an empty question screen.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        QUIZ_COUNT = 7;
                        showNextQuiz();

                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        QUIZ_COUNT = 20;
                        showNextQuiz();


                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Uses every row. Each shown row is removed from quizArray, so the last
                        // answer makes quizCount equal QUIZ_COUNT just as the list empties. The
                        // handler then opens the result screen instead of calling showNextQuiz
                        // again.
                        QUIZ_COUNT = quizData.length;

                        showNextQuiz();


                    }
                })


                .show();



        questionImage = findViewById(R.id.Questionimage);


        buttonA =findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores further taps on any of the three buttons while the 200 ms feedback delay
                // runs. Without it, a double tap would record the same question twice and move
                // quizCount past its end value.
                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonA.getText().toString();
                // Compares the button's visible text with the stored right answer, so the match
                // depends on the strings in quizData being identical.
                if(answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    // Green marks a correct choice and red a wrong one; the colour stays until the
                    // delayed runnable resets it.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }




                // Records the question as shown: the prompt still on screen, the tapped text, the
                // right answer and the drawable name, each appended at the same position in its
                // list.
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // Ends the quiz after the QUIZ_COUNT-th answer. With QUIZ_COUNT 7, the seventh tap
                // happens while quizCount is 7, so the intent is sent and no eighth question
                // loads.
                if(quizCount == QUIZ_COUNT) {

                    Intent i = new Intent(getApplicationContext(), Math_readtime_result.class);

                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    i.putStringArrayListExtra("imageList",resImage);
                    i.putExtra("ContainImages",containImages);
                    // This activity is not finished here and answerLocked stays true, so if the
                    // user returns, the buttons ignore taps.
                    startActivity(i);
                } else {


                    // Incremented before the delay so that showNextQuiz writes the new question
                    // number into the counter text.
                    quizCount++;

                    final Handler handler = new Handler();
                    // The 200 ms delay lets the green or red feedback stay visible before the next
                    // question replaces the button texts.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the neutral grey before new choices appear, since the next
                            // question may have its right answer on another button.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();

                        }
                    }, 200);



                }
            }
        });


        buttonB = findViewById(R.id.button2);
        // Same flow as the first button's handler, reading buttonB's own text and resetting
        // buttonB's own colour after the delay.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonB.getText().toString();
                if(answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);

                }



                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if(quizCount == QUIZ_COUNT) {
                    Intent i = new Intent(getApplicationContext(), Math_readtime_result.class);

                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    i.putStringArrayListExtra("imageList",resImage);
                    i.putExtra("ContainImages",containImages);
                    startActivity(i);
                } else {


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
        // Same flow as the other two handlers, applied to buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonC.getText().toString();
                if(answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }


                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if(quizCount == QUIZ_COUNT) {
                    Intent i = new Intent(getApplicationContext(), Math_readtime_result.class);

                    i.putStringArrayListExtra("keyNo", resQNo);
                    i.putStringArrayListExtra("keyMain", resMain);
                    i.putStringArrayListExtra("keyChoice", resChoice);
                    i.putStringArrayListExtra("keyAnswer", resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    i.putStringArrayListExtra("imageList",resImage);
                    i.putExtra("ContainImages",containImages);
                    startActivity(i);
                } else {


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


        // Copies each row into its own mutable list, because showNextQuiz removes elements from
        // the row and removes the row from quizArray. quizData itself stays unchanged, which keeps
        // quizData.length valid for the "all" option. This runs inside onCreate, before any dialog
        // button can be pressed.
        for(int i=0; i<quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);
            quizArray.add(tmpArray);
        }

    }

    /**
     * Loads one question. It picks a random row still in quizArray, shows the prompt and clock
     * image, and saves the right answer and image name for the handlers. It reduces the row to its
     * three choices, shuffles them onto the buttons, and removes the row so it cannot appear again
     * in this session. The caller must ensure quizArray is not empty, which the QUIZ_COUNT check
     * in the handlers does.
     */
    public void showNextQuiz(){
        countquestion.setText("Q. "+quizCount +" -READ TIME");
        // Unlocks the buttons only once the new question is in place, so a tap always applies to
        // the question shown.
        answerLocked = false;


        Random random = new Random();
        // Picks a position in 0..size-1 among the rows not yet shown.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));

        String drawableImageName = quiz.get(4);
        // Looks up the drawable whose resource name is the row's last column, for example "t410".
        // getIdentifier returns 0 when no such drawable exists.
        int resId = getResources().getIdentifier(drawableImageName, "drawable", getPackageName());
        questionImage.setImageResource(resId);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);



        // Both values must be read before the removals below, which shift the row's positions.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);


        // Drop the question text and the image name, leaving the three choices
        quiz.remove(0);
        // After remove(0) the row is [right, wrong, wrong, image], so position 3 is the image
        // name. For example, {"prompt","4:10","12:05","10:20","t410"} becomes
        // ["4:10","12:05","10:20","t410"] and then ["4:10","12:05","10:20"].
        quiz.remove(3);
        // Shuffling puts the right answer on a random button. Without it, the right answer would
        // always sit on buttonA, since it is the first choice left.
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removes the row from the pool so each question is asked at most once per quiz.
        quizArray.remove(randomNum);



    }


    @Override
    public void onBackPressed() {
        // The math list is started and this activity is closed.
        startActivity(new Intent(this, mathlist.class));
        // Closing this activity means the back stack does not return the user to a half-finished
        // quiz.
        finish();

    }


    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so a pause before layout must
        // skip it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // The same null guard as in onPause, for a resume before the banner exists.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner's resources when one was created; the guard covers destruction
        // before loadBanner ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the banner from scratch each time it is called. Because getAdSize reads the container
     * width, it runs from the post in onCreate, after layout.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears the container first so it never holds more than one ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Computes the width in density-independent pixels for an anchored adaptive banner. The
     * measured container width is preferred, with the full display width as the fallback.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the display's size and density, used both for the fallback width
        // and for the pixel-to-dp conversion.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Fallback for a container that has not been measured yet, which would otherwise give
            // a zero-width ad.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates. A 1080-pixel container at density 2.75 gives 1080 /
        // 2.75 = 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK returns a banner size for that width in the current orientation, and loadBanner
        // applies it before loading.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
