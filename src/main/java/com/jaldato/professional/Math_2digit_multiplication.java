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

/**
 * Multiplication quiz that draws questions at random without repeats. It records each answer and,
 * after QUIZ_COUNT answers, hands four parallel lists to the result screen.
 */
public class Math_2digit_multiplication extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // Banner unit ID
    private AdView adView;
    private FrameLayout adContainerView;
    private AdView mAdView;

    //UI Objects to handle
    Button buttonA;
    Button buttonB;
    Button buttonC;
    TextView questiontext;
    TextView countquestion;

    String rightAnswer;
    int rightAnswerCount = 0;
    int quizCount = 1;
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();


    /**
     * Each row is {question, right answer, wrong answer, wrong answer}. Exactly four entries are
     * required: the loop at the end of onCreate reads indices 0–3, and showNextQuiz needs three
     * answers for the three buttons. Correctness is checked by string equality against the button
     * text, so the right answer must be spelled exactly as it is displayed. With 35 rows, "START
     * WITH ALL" asks 35 questions.
     */
    String[][] quizData = {
            // {Question, Right Ans, Wrong Ans, Wrong Ans}
            {"34 x 2 = ", "68", "78", "28"},
            {"12 x 3 = ", "36", "16", "9"},
            { "21 x 4 = " ,"84" ,"25", "17"},
            { "40 x 2 = " ,"80" ,"42", "6"},
            { "23 x 2 = " ,"46" ,"21", "45"},
            { "12 x 4 = " ,"48" ,"16", "8"},
            { "33 x 3 = " ,"99" ,"36", "66"},
            { "18 x 1 = " ,"18" ,"19", "20"},
            { "10 x 5 = " ,"50" ,"15", "5"},
            { "30 x 3 = " ,"90" ,"33", "27"},
            { "42 x 2 = " ,"84" ,"44", "64"},
            { "24 x 2 = " ,"48" ,"26", "45"},
            { "11 x 6 = " ,"66" ,"17", "37"},
            { "20 x 4 = " ,"80" ,"24", "36"},
            { "15 x 0 = " ,"0" ,"15", "25"},
            { "24 x 4 = " ,"96" ,"28", "54"},
            { "26 x 3 = " ,"78" ,"38", "39"},
            { "18 x 2 = " ,"36" ,"26", "20"},
            { "29 x 2 = " ,"58" ,"31", "41"},
            { "18 x 5 = " ,"90" ,"33", "13"},
            { "13 x 6 = " ,"78" ,"88", "109"},
            { "35 x 2 = " ,"70" ,"37", "47"},
            { "16 x 5 = " ,"80" ,"64", "31"},
            { "15 x 3 = " ,"45" ,"28", "25"},
            { "14 x 5 = " ,"70" ,"29", "49"},
            { "12 x 8 = " ,"96" ,"32", "23"},
            { "24 x 3 = " ,"72" ,"27", "13"},
            { "23 x 4 = " ,"92" ,"32", "82"},
            { "13 x 7 = " ,"91" ,"51", "81"},
            { "37 x 2 = " ,"74" ,"84", "64"},
            { "14 x 3 = " ,"42" ,"32", "52"},
            { "21 x 3 = " ,"63" ,"53", "24"},
            { "12 x 5 = " ,"60" ,"50", "17"},
            { "22 x 3 = " ,"66" ,"25", "56"},
            { "23 x 3 = " ,"69" ,"26", "49"},







    };


    /**
     * These four lists are appended together once per answer, in the same order. The result screen
     * pairs them by index.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Add TestDevice
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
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
        // Let the user choose how many questions to answer
        AlertDialog.Builder aDBuilder = new AlertDialog.Builder(this);
        // The dialog alone starts the quiz, and QUIZ_COUNT stays 0 until a button is chosen.
        // quizArray is filled at the end of onCreate, and the dialog buttons can only be clicked
        // after onCreate returns, so the pool is already full when the first question is drawn.
        aDBuilder.setIcon(R.drawable.education)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT=7;

                        showNextQuiz();


                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT=20;

                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Using quizData.length asks every question once, so the final
                        // showNextQuiz call leaves quizArray empty.
                        QUIZ_COUNT = quizData.length;

                        showNextQuiz();
                    }
                })
                .show();

        //get UI elements from the layout
        buttonA = findViewById(R.id.button);
        buttonB = findViewById(R.id.button2);
        buttonC = findViewById(R.id.button3);

        //********** A *********
        //set click listener to choice A button, etc
        //set what happens when each answer button is clicked.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String answerA = buttonA.getText().toString();
                //check to see if the answer is correct, using equals

                if (answerA.equals(rightAnswer)) {
                    //Correct answer
                    //increase rightAnswerCount
                    rightAnswerCount++;
                    //change button background to indicate correct
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //Incorrect answer
                    //display wrong answer to UI using red
                    buttonA.setBackgroundColor(Color.RED);
                }
                // index starts at the field default 0, so the first saved number is "1". It
                // advances once per answer, in step with quizCount.
                index=index+1;

                //Save Question No, Question Text, User Selection & correct answer
                resQNo.add(""+ index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerA);
                resAnswer.add(rightAnswer);

                // quizCount is the number of the question on screen, so equality means this was
                // the last answer and no further question is drawn. For example, with QUIZ_COUNT
                // 7, showNextQuiz runs 7 times and 28 of 35 questions are left unused.
                if (quizCount == QUIZ_COUNT) {
                    //User finish the quiz and pass the data to result activity
                    // launch result activity
                    Intent resIntent = new Intent(getApplicationContext(), Math_2digit_multiplication_result.class);

                    //Put All the Array for each question
                    resIntent.putStringArrayListExtra("keyNo", resQNo); //Q No
                    resIntent.putStringArrayListExtra("keyMain", resMain); //Quetion
                    resIntent.putStringArrayListExtra("keyChoice", resChoice); //User Selection
                    resIntent.putStringArrayListExtra("keyAnswer", resAnswer); // Correct answer

                    //Pass Correct answer Count
                    resIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(resIntent);
                } else {
                    //load next quiz; increment the quiz count
                    quizCount++;
                    //short delay before loading the next question, so user can see whether they got it or not
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //reset button color
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            // The colour reset and the next question happen in the same delayed
                            // step, so the feedback colour stays visible until the new question
                            // appears.
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(runnable, 200);
                }
            }
        });
        //********** A *********

        //********** B *********

        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String answerB1 = buttonB.getText().toString();
                //check to see if the answer is correct, using equals

                if (answerB1.equals(rightAnswer)) {
                    //Correct answer
                    //increase rightAnswerCount
                    rightAnswerCount++;
                    //change button background to indicate correct
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //Incorrect answer
                    //display wrong answer to UI using red
                    buttonB.setBackgroundColor(Color.RED);
                }
                index=index+1;

                //Save Question No, Question Text, User Selection & correct answer
                resQNo.add(""+ index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerB1);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    //User finish the quiz and pass the data to result activity
                    // launch result activity
                    Intent resIntent = new Intent(getApplicationContext(), Math_2digit_multiplication_result.class);

                    //Put All the Array for each question
                    resIntent.putStringArrayListExtra("keyNo", resQNo); //Q No
                    resIntent.putStringArrayListExtra("keyMain", resMain); //Quetion
                    resIntent.putStringArrayListExtra("keyChoice", resChoice); //User Selection
                    resIntent.putStringArrayListExtra("keyAnswer", resAnswer); // Correct answer

                    //Pass Correct answer Count
                    resIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(resIntent);
                } else {
                    //load next quiz; increment the quiz count
                    quizCount++;
                    //short delay before loading the next question, so user can see whether they got it or not
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //reset button color
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(runnable, 200);
                }
            }
        });
        //********** B *********

        //********** C *********
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String answerC = buttonC.getText().toString();

                //check to see if the answer is correct, using equals
                if (answerC.equals(rightAnswer)) {
                    //Correct answer
                    //increase rightAnswerCount
                    rightAnswerCount++;
                    //change button background to indicate correct
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //Incorrect answer
                    //display wrong answer to UI using red
                    buttonC.setBackgroundColor(Color.RED);
                }
                index=index+1;

                //Save Question No, Question Text, User Selection & correct answer
                resQNo.add(""+ index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerC);
                resAnswer.add(rightAnswer);
                if (quizCount== QUIZ_COUNT) {
                    //User finish the quiz and pass the data to result activity
                    // launch result activity
                    Intent resIntent = new Intent(getApplicationContext(), Math_2digit_multiplication_result.class);

                    //Put All the Array for each question
                    resIntent.putStringArrayListExtra("keyNo", resQNo); //Q No
                    resIntent.putStringArrayListExtra("keyMain", resMain); //Quetion
                    resIntent.putStringArrayListExtra("keyChoice", resChoice); //User Selection
                    resIntent.putStringArrayListExtra("keyAnswer", resAnswer); // Correct answer

                    //Pass Correct answer Count
                    resIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(resIntent);
                } else {
                    //load next quiz; increment the quiz count
                    quizCount++;
                    //short delay before loading the next question, so user can see whether they got it or not
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            //reset button color
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(runnable, 200);
                }
            }
        });
        //********** C *********

        //create a new arraylist for each quiz, add questions, answers and put in MAIN arraylist. MAIN arraylist will hold all the questions
        for (int i = 0; i < quizData.length; i++) {
            //create new arraylist
            ArrayList<String> tmpArray = new ArrayList<String>();
            //add content to this arraylist
            tmpArray.add(quizData[i][0]); // this is the question itself
            tmpArray.add(quizData[i][1]); // this is the the correct answer
            tmpArray.add(quizData[i][2]); // this is the wrong answer
            tmpArray.add(quizData[i][3]); // this is the wrong answer
            //add this arraylist in main arraylist
            quizArray.add(tmpArray); // once all loops are done all the quiz arrays will be put inside quizArray

        }

    }

    //showNextQuiz shows a randomly chosen question that has not been asked yet
    //Since quiz is multidimensional Arraylist we need tmpArray to randomly pull out the quiz string
    public void showNextQuiz() {
        answerLocked = false;
        // quizCount has already been incremented by the click handler, so this label shows the
        // number of the question about to be displayed.
        countquestion.setText("Q. "+quizCount+" -2 DIGIT MULTIPLICATION");

        //This step saves a random number to nextQuiz
        Random random = new Random();
        // nextInt returns a value from 0 to size-1 and throws if quizArray is empty. Callers must
        // never request more questions than remain, which the QUIZ_COUNT check guarantees for 7,
        // 20 or all 35.
        int randomNum = random.nextInt(quizArray.size());
        //get this random array from quizArray
        ArrayList<String> tmpArray = quizArray.get(randomNum); // question with its answers
        //handle questions - send the question to screen
        questiontext.setText(tmpArray.get(0)); //index 0 holds the question text

        // The right answer must be captured before the list is trimmed and shuffled, because
        // afterwards its position is random.
        rightAnswer = tmpArray.get(1);
        //remove the question text, leaving only the answers
        tmpArray.remove(0);
        //Shuffle the remaining items in tmpArray for the answer positiions
        Collections.shuffle(tmpArray);

        //handle answers
        buttonA.setText(tmpArray.get(0));
        buttonB.setText(tmpArray.get(1));
        buttonC.setText(tmpArray.get(2));

        //remove already question from array
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        Intent intent2a = new Intent(this, mathlist.class);
        startActivity(intent2a);
        finish();
    }
    @Override
    public void onPause() {
        // adView stays null until loadBanner runs after layout, so every lifecycle hook checks for
        // null. The ad is paused before super.onPause() and resumed after super.onResume().
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * index numbers the saved answers. QUIZ_COUNT is the session length chosen in the dialog and
     * is 0 before any choice is made.
     */
    int index;
    int QUIZ_COUNT=0;
    boolean answerLocked = false;

    private void loadBanner() {
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // The container is cleared first so that it only ever holds the newest AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Get the adaptive banner size
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is the width in pixels and is only valid after layout, which is why loadBanner is
        // posted to the container.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive banner needs a width in dp. For example, a 1080 px container at density
        // 2.75 gives 392 dp, with the fraction dropped by the cast.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
