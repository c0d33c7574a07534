/*
 * Runs a three-choice Urdu fill-in-the-blank quiz and shows an adaptive banner ad under it.
 * onCreate sets up the views and posts the banner load. It then opens a dialog for choosing 7, 20
 * or all questions, wires the three answer buttons and copies quizData into quizArray. Each dialog
 * choice sets QUIZ_COUNT and calls showNextQuiz, which draws a random entry and removes it from
 * the pool. Each button click scores the answer, appends a row to four parallel result lists, and
 * then either schedules the next question after 200 ms or starts Urdu_izafat_result with those
 * lists.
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

/**
 * Quiz state is kept in instance fields shared by the dialog callbacks, the three button listeners
 * and showNextQuiz, all of which run on the main thread.
 */
public class Urdu_izafat extends AppCompatActivity {

    /**
     * Incremented only when the tapped button's text equals rightAnswer, and sent to the result
     * screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; an answer given while it equals QUIZ_COUNT ends
     * the quiz instead of drawing another question.
     */
    int quizCount = 1;
    // Set when an answer is taken, cleared when the next question is shown.
    boolean answerLocked = false;
    static String[] spaceProbeHeaders = { "No", "Name","Propellant","Destination" };
    /**
     * Pool of unasked entries filled from quizData at the end of onCreate; each list starts as
     * question, right answer, choice, choice. Some question texts occur twice in quizData, so the
     * same sentence can be drawn twice in one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    // Each entry: question, right answer, then the other two choices
    String[][] quizData = {
            //Quiz1
            {
                    "جملہ  مکمل  کریں:\nمعاذ ____ بلا گُم گیا ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz2
            {
                    "جملہ  مکمل  کریں:\nتانیہ _____  قلم  میرے  پاس  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz3
            {
                    "جملہ  مکمل  کریں:\nمیں نے ریاضی ____ کام  مکمل کرلیا  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz4
            {
                    "جملہ  مکمل  کریں:\nبلی ____بچہ شور کر رہا  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz5
            {
                    "جملہ  مکمل  کریں:\nآمنہ ____ بھائی دوڑ رہا ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz6
            {
                    "جملہ  مکمل  کریں:\nاسد اس ____دوست ہے" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz7
            {
                    "جملہ  مکمل  کریں:\nوہ احمد ___بھائی ہے" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz8
            {
                    "جملہ  مکمل  کریں:\nوہ بستہ کس _____ہے " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz9
            {
                    "جملہ  مکمل  کریں:\nگاڑی ____ انتظار کرو " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz10
            {
                    "جملہ  مکمل  کریں:\nمعاذ ____ بلا گُم گیا ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz11
            {
                    "جملہ  مکمل  کریں:\nعمر ___جوتا ٹوٹ گیا " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz12
            {
                    "جملہ  مکمل  کریں:\nیہ سلمہ    ___گلاس ہے" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz13
            {
                    "جملہ  مکمل  کریں:\nامی ____کہنا مانو " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz14
            {
                    "جملہ  مکمل  کریں:\n امّی ___خیال رکھو" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz15
            {
                    "جملہ  مکمل  کریں:\nتانیہ _____  قلم  میرے  پاس  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz16
            {
                    "جملہ  مکمل  کریں:\nپنسل ___ رنگ نیلا ہے " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz17
            {
                    "جملہ  مکمل  کریں:\nمیں نے ریاضی ____ کام  مکمل کرلیا  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz18
            {
                    "جملہ  مکمل  کریں:\nبلی ____بچہ شور کر رہا  ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz19
            {
                    "جملہ  مکمل  کریں:\nاحمد ___ خط کہاں ہے؟" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz20
            {
                    "جملہ  مکمل  کریں:\nگھر ____خیال رکھو " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz21
            {
                    "جملہ  مکمل  کریں:\nیہ گلاب ___ پھول  ہے " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz22
            {
                    "جملہ  مکمل  کریں:\nبلّی ___  بچہ  پیارا  ہے " ,
                    "کا" , "کو" , "کی"
            },
            //Quiz23
            {
                    "جملہ  مکمل  کریں:\nآمنہ ____ بھائی دوڑ رہا ہے۔" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz24
            {
                    "جملہ  مکمل  کریں:\nیہ سکول ___ کام  ہے" ,
                    "کا" , "کو" , "کی"
            },
            //Quiz25
            {
                    "جملہ  مکمل  کریں:\nچھوٹوں ____مت ڈانٹو " ,
                    "کو" , "کا" , "کی"
            },
            //Quiz26
            {
                    "جملہ  مکمل  کریں:\nفوجی ____سلام کرو " ,
                    "کو" , "کا" , "کی"
            },
            //Quiz27
            {
                    "جملہ  مکمل  کریں:\nمیں نے علی ___ پڑھایا" ,
                    "کو" , "کا" , "کی"
            },
            //Quiz28
            {
                    "جملہ  مکمل  کریں:\nبلّی___پکڑو" ,
                    "کو" , "کا" , "کی"
            },
            //Quiz29
            {
                    "جملہ  مکمل  کریں:\nاسلم ___آم  پسند ہیں " ,
                    "کو" , "کا" , "کی"
            },
            //Quiz30
            {
                    "جملہ  مکمل  کریں:\nبچوں _____ٹافیاں دو " ,
                    "کو" , "کا" , "کی"
            },
            //Quiz31
            {
                    "جملہ  مکمل  کریں:\nپودوں ____دیکھو" ,
                    "کو" , "کا" , "کی"
            },
            //Quiz32
            {
                    "جملہ  مکمل  کریں:\nسلیم نے امجد ___ بلایا" ,
                    "کو" , "کا" , "کی"
            },
            //Quiz33
            {
                    "جملہ  مکمل  کریں:\nبلال _____ قمیض استری کردو۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz34
            {
                    "جملہ  مکمل  کریں:\nنعمان _____ بہن جماعت سوم میں پڑھتی ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz35
            {
                    "جملہ  مکمل  کریں:\nیہ علی _______ کتاب  ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz36
            {
                    "جملہ  مکمل  کریں:\nعمیر ______ انگلی میں درد ہو رہا ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz37
            {
                    "جملہ  مکمل  کریں:\nاُستانی صاحبہ _____ کرسی کہاں  ہے" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz38
            {
                    "جملہ  مکمل  کریں:\nوطن ____عزت کرو " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz39
            {
                    "جملہ  مکمل  کریں:\nبلال _____ قمیض استری کردو۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz40
            {
                    "جملہ  مکمل  کریں:\nابو ___ بات سنو " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz41
            {
                    "جملہ  مکمل  کریں:\nاکرم ___ٹانگ ٹوٹ گئی " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz42
            {
                    "جملہ  مکمل  کریں:\nنعمان _____ بہن جماعت سوم میں پڑھتی ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz43
            {
                    "جملہ  مکمل  کریں:\nسارا اس ___ سہیلی ہے" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz44
            {
                    "جملہ  مکمل  کریں:\nیہ علی _______ کتاب  ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz45
            {
                    "جملہ  مکمل  کریں:\nعمیر ______ انگلی میں درد ہو رہا ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz46
            {
                    "جملہ  مکمل  کریں:\nمیں  سارا ____ سہیلی ہوں." ,
                    "کی" , "کو" , "کا"
            },
            //Quiz47
            {
                    "جملہ  مکمل  کریں:\nیہ اسلم ___ گاڑی ہے " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz48
            {
                    "جملہ  مکمل  کریں:\nمیں بخار ___ دوا لایا" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz49
            {
                    "جملہ  مکمل  کریں:\nبڑوں ____عزت کرو " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz50
            {
                    "جملہ  مکمل  کریں:\nیہ کرنے ____کوشش کرو" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz51
            {
                    "جملہ  مکمل  کریں:\nیہ مریم \u0640\u0640\u0640\u0640 بوتل ہے۔" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz52
            {
                    "جملہ  مکمل  کریں:\n یہ  امجد  ____ کرسی ہے" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz53
            {
                    "جملہ  مکمل  کریں:\nاُستانی صاحبہ _____ کرسی کہاں  ہے" ,
                    "کی" , "کو" , "کا"
            },
            //Quiz54
            {
                    "جملہ  مکمل  کریں:\nیہ پنسل  کس ____ہے " ,
                    "کی" , "کو" , "کا"
            },
            //Quiz55
            {
                    "جملہ  مکمل  کریں:\n یہ احمد ___ کتاب ہے ." ,
                    "کی" , "کو" , "کا"
            },
            //Quiz56
            {
                    "جملہ  مکمل  کریں:\n حنا ___ بھائی  بہت  شرارتی ہے ." ,
                    "کا" , "کی" , "کے"
            },
            //Quiz57
            {
                    "جملہ  مکمل  کریں:\n میرے  کمرے ___ کھڑکی  ٹوٹی  ہوئی ہے ." ,
                    "کی" , "کے" , "کا"
            },
            //Quiz58
            {
                    "جملہ  مکمل  کریں:\n یہ ابا  جان ___ کرسی ہے ." ,
                    "کی" , "کا" , "کے"
            },
            //Quiz59
            {
                    "جملہ  مکمل  کریں:\n اس  دریا ___ پانی  صاف ہے ." ,
                    "کا" , "کی" , "کے"
            },
            //Quiz60
            {
                    "جملہ  مکمل  کریں:\n اکرم ___ امی  جان  سکول  میں  استانی  ہیں ." ,
                    "کی" , "کا" , "کے"
            },
            //Quiz61
            {
                    "جملہ  مکمل  کریں:\n یہ اسلم ___سائیکل  ہے ." ,
                    "کی" , "کے" , "کا"
            },
    };

    private static final String TAG = "MainActivity";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Count of answered questions, used as the question number in resQNo; it is incremented before
     * use, so the numbers start at 1.
     */
    int index;
    /**
     * Stays 0 until a dialog button sets it to 7, 20 or quizData.length (61). None of these
     * exceeds the pool size, so showNextQuiz is never called on an empty quizArray, where
     * Random.nextInt(0) would throw.
     */
    int QUIZ_COUNT = 0;

    TextView countquestion;
    TextView questiontext;
    /**
     * Text of the correct choice for the current question, set in showNextQuiz and compared by
     * string equality with the tapped button's label.
     */
    String rightAnswer;
    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Four parallel lists that always grow together, one element per answer, so position i in each
     * list describes the same question: its number, its text, the chosen text and the right text.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    /**
     * The dialog is shown before the buttons are looked up and before quizArray is filled. This
     * works because its click callbacks only run after onCreate returns, by which time both are
     * ready.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);
        countquestion=findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Starts the Mobile Ads SDK; the completion callback does nothing, and the banner request
        // is made independently in loadBanner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers the listed device id as a test device so that ad requests from it are served
        // as test ads.
        RequestConfiguration requestConfiguration =new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adContainerView = findViewById(R.id.ad_view_container);

        // Posting defers loadBanner until after the container's first layout pass, so getAdSize
        // can normally read a real container width instead of 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // The three dialog buttons differ only in the QUIZ_COUNT they set; each then shows the
        // first question, with quizCount still at 1.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT =7;
                        showNextQuiz();
                    }
                })

                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the full bank, so every entry is drawn once and the pool is exactly
                        // empty after the last question.
                        QUIZ_COUNT =quizData.length;
                        showNextQuiz();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling the dialog (for example with back) never starts a quiz; it leaves
                    // through onBackPressed to the list screen.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .show();


        // Get Instance of Button
        buttonA = findViewById(R.id.button);
        // The three listeners are identical apart from the button they read and recolour; a change
        // to the scoring or ending logic must be made in all three.
        buttonA.setOnClickListener(new View.OnClickListener(){
            // Set OnClick Listener
            @Override
            public void onClick(View view){
                // The lock drops taps that arrive during the 200 ms delay, so one question cannot
                // be scored or recorded twice. After the last answer it is never cleared, so
                // further taps are ignored.
                if (answerLocked) return;
                answerLocked = true;
                // The choice is identified by the button's label, so the three choices of an entry
                // must be distinct strings or a wrong label could also match rightAnswer.
                String state = buttonA.getText().toString();
                //judge

                if(state.equals(rightAnswer))
                {
                    // Green marks a right answer and red a wrong one; the colour stays visible for
                    // the 200 ms before the next question resets it.
                    rightAnswerCount += 1;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // Q,C,A
                index = index + 1;
                // The question text is read back from the TextView, so it matches exactly what was
                // displayed.
                resQNo.add(index + ""); // Convert Integer to String
                resMain.add(questiontext.getText().toString());
                resChoice.add(state);
                resAnswer.add(rightAnswer);

                // Example with 7 questions: answers 1 to 6 raise quizCount to 7 and draw a new
                // question each time; the answer given while quizCount is 7 starts the result
                // screen.
                if(quizCount == QUIZ_COUNT ){

                    // The four lists and the score travel as Intent extras under the keys keyNo,
                    // keyMain, keyChoice, keyAnswer and RIGHT_ANSWER_COUNT. This activity is not
                    // finished here, and the tapped button keeps its green or red colour.
                    Intent i = new Intent(getApplicationContext(),Urdu_izafat_result.class);

                    i.putStringArrayListExtra("keyNo",resQNo);
                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);
                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);

                    startActivity(i);

                }else{
                    // Incremented right away rather than in the delayed runnable, so the counter
                    // already names the next question while the 200 ms delay runs.
                    quizCount += 1;

                    // A Handler created on the main thread posts to the main looper, so the
                    // delayed runnable can safely touch the views.
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        public void run() {
                            // change quiz data
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            // Before this call the button colour is reset to the neutral grey;
                            // showNextQuiz then clears answerLocked and relabels all three
                            // buttons.
                            showNextQuiz();


                        }
                    }, 200);
                }
            }

        });

        // Same flow as buttonA's listener, applied to the second button.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener(){
            // Set OnClick Listener
            @Override
            public void onClick(View view){
                // Shares the single answerLocked flag with the other two buttons, so once any
                // button has answered, all three are blocked until the next question.
                if (answerLocked) return;
                answerLocked = true;
                String state = buttonB.getText().toString();
                if(state.equals(rightAnswer))
                {
                    rightAnswerCount += 1;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                // Q,C,A
                index = index + 1;
                resQNo.add(index + ""); // Convert Integer to String
                resMain.add(questiontext.getText().toString());
                resChoice.add(state);
                resAnswer.add(rightAnswer);

                // The end check uses the same quizCount and QUIZ_COUNT as the other buttons, so
                // the quiz ends on the same answer whichever button is tapped.
                if(quizCount == QUIZ_COUNT ){
                    Intent i = new Intent(getApplicationContext(),Urdu_izafat_result.class);

                    i.putStringArrayListExtra("keyNo",resQNo);
                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);

                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(i);

                }else{
                    quizCount += 1;
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        public void run() {
                            // change quiz data
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // Same flow as buttonA's listener, applied to the third button.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener(){
            // Set OnClick Listener
            @Override
            public void onClick(View view){
                if (answerLocked) return;
                answerLocked = true;
                String state = buttonC.getText().toString();

                if(state.equals(rightAnswer))
                {
                    rightAnswerCount += 1;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                }
                else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                // Q,C,A
                index = index + 1;
                resQNo.add(index + ""); // Convert Integer to String
                resMain.add(questiontext.getText().toString());
                resChoice.add(state);
                resAnswer.add(rightAnswer);

                // Reaching this branch leaves answerLocked set, so the result screen is started
                // only once even if the button is tapped repeatedly.
                if(quizCount == QUIZ_COUNT ){
                    Intent i = new Intent(getApplicationContext(),Urdu_izafat_result.class);

                    i.putStringArrayListExtra("keyNo",resQNo);
                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);

                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(i);

                }else{
                    quizCount += 1;
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        public void run() {
                            // change quiz data
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }

        });
        // fetched Quiz Data add to list
        for(int i=0; i<quizData.length; i++){

            // Each row is copied into its own mutable ArrayList because showNextQuiz removes from
            // and shuffles the drawn list; quizData itself is never modified.
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }


    }
    /**
     * Draws one random unasked entry, shows it and removes it from quizArray, so no entry is shown
     * twice in a run. Must only be called while quizArray is non-empty.
     */
    public void showNextQuiz(){
        // quizCount has already been advanced by the answering listener, or is still 1 for the
        // first question, so the header shows the current question number.
        countquestion.setText("Q. " + quizCount + " -حروفِ اضافت");
        // Re-enables answering only now that new labels and a new rightAnswer are in place.
        answerLocked = false;
        Random random = new Random();
        // The index is taken over the current pool size, which shrinks by one per call; for
        // example, the third question with the full bank picks from 59 remaining entries.
        int randomNum = random.nextInt(quizArray.size());

        //get quiz
        ArrayList<String> quiz = quizArray.get(randomNum);

        // get question
        questiontext.setText(quiz.get(0));

        // get right answer
        rightAnswer = quiz.get(1);

        // delete Q
        quiz.remove(0);

        // With the question removed only the three choices remain, so shuffling places the right
        // answer on a random button; the text comparison in the listeners makes the position
        // irrelevant to scoring.
        Collections.shuffle(quiz);

        // show button ABC
        buttonA.setText(quiz.get(0));
        // The list has exactly three elements here, which matches the three buttons.
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // delete Quiz data
        quizArray.remove(randomNum);
    }

    /**
     * Starts urdulist and closes this quiz.
     */
    public void onBackPressed(){
        // Replaces the default back behaviour: the quiz is not kept on the back stack, and its
        // progress is lost.
        Intent i = new Intent(this, urdulist.class);
        startActivity(i);
        finish();

    }
    /**
     * The banner is paused before the activity pauses; adView is null until loadBanner has run,
     * hence the check.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the banner after the activity itself has resumed, mirroring the order used in
        // onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh AdView each time it runs, sizes it to the container width and requests an ad.
     * It is called once, from the post in onCreate.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears the container so that only the new AdView is in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an anchored adaptive banner sized to the container width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad into the ad view.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the view stays empty until an ad arrives, and it is never
        // filled if the request fails.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width in dp is taken from the container, or
     * from the screen width if the container has no width yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Measured in pixels; it is 0 if the container has not been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            // Falls back to the display width in pixels, so the banner is sized for the full
            // screen.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, which the adaptive size API expects; for example, 1080 px at
        // density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
