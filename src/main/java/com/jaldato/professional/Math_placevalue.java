/*
 * Runs a multiple-choice place-value quiz screen with an adaptive banner ad. onCreate fills the
 * question pool from quizData and wires three answer buttons. It then shows a dialog whose choice
 * sets QUIZ_COUNT and calls showNextQuiz for the first question. Each button handler scores the
 * tapped choice and appends to four parallel result lists. It then either advances after a short
 * delay or, once quizCount reaches QUIZ_COUNT, hands the lists and score to
 * Math_placevalue_result. showNextQuiz draws rows without replacement and shares answered,
 * rightAnswer and quizCount with the handlers, while the banner is built after layout and follows
 * the activity's pause, resume and destroy.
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

public class Math_placevalue extends AppCompatActivity {
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * Correct choice for the question on screen; set by showNextQuiz and compared with the tapped
     * button's text in each handler.
     */
    String rightAnswer;
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; it starts at 1 and rises only when a non-final
     * question is answered, so it equals QUIZ_COUNT while the last question is shown.
     */
    int quizCount = 1;
    TextView countquestion ;
    static String[] spaceProbeHeaders = {
            "No","Name","Propellant","Destination",
    };


    /**
     * Working copy of quizData, one list per row; showNextQuiz removes each row it shows, so the
     * pool shrinks by one per question and no question repeats in a session.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * Each row is the question text, then the correct choice at index 1, then two wrong choices;
     * showNextQuiz relies on this order to set rightAnswer.
     */
    String[][] quizData = {

            {"نمبر 502,697 میں عدد 5 کی مقامی قیمت کیا ہوگی؟"	,"500,000"	,"50,000"	,"50"},
            {"نمبر 64,139 میں عدد 6 کی مقامی قیمت کیا ہوگی؟"	,"60,000"	,"6,000"	,"60"	},
            {"نمبر 501,784 میں عدد 8 کی مقامی قیمت کیا ہوگی؟"	,"80"	,"8,000"	,"80,000"	},
            {"نمبر 39,109 میں عدد 3 کی مقامی قیمت کیا ہوگی؟"	,"30,000"	,"3000"	,"30"	},
            {"نمبر 45,659 میں عدد 4 کی مقامی قیمت کیا ہوگی؟"	,"40,000"	,"4000"	,"40"	},
            {"نمبر 5,109 میں عدد 5 کی مقامی قیمت کیا ہوگی؟"	,"5,000"	,"500"	,"50"	},
            {"نمبر 142,307 میں عدد 1 کی مقامی قیمت کیا ہوگی؟"	,"100,000"	,"10,000"	,"1000"	},
            {"نمبر 12,394 میں عدد 9 کی مقامی قیمت کیا ہوگی؟"	,"90"	,"900"	,"9,000"	},
            {"نمبر 45,172 میں عدد 5 کی مقامی قیمت کیا ہوگی؟"	,"5,000"	,"500"	,"50"	},
            {"نمبر 31,486 میں عدد 3 کی مقامی قیمت کیا ہوگی؟"	,"30,000"	,"3000"	,"30"	},
            {"نمبر 91,456 میں عدد 4 کی مقامی قیمت کیا ہوگی؟"	,"400"	,"4,000"	,"40,000"	},
            {"نمبر 7,345 میں عدد 7 کی مقامی قیمت کیا ہوگی؟"	,"7,000"	,"700"	,"70"	},
            {"نمبر 238 میں عدد 2 کی مقامی قیمت کیا ہوگی؟"	,"200"	,"20"	,"2"	},
            {"نمبر 3,474 میں عدد 3 کی مقامی قیمت کیا ہوگی؟"	,"3,000"	,"300"	,"30"	},
            {"نمبر 548 میں عدد 5 کی مقامی قیمت کیا ہوگی؟"	,"500"	,"50"	,"5"	},
            {"نمبر 81,364 میں عدد 8 کی مقامی قیمت کیا ہوگی؟"	,"80,000"	,"8000"	,"80"	},
            {"نمبر 9,205 میں عدد 2 کی مقامی قیمت کیا ہوگی؟"	,"200"	,"2000"	,"20"	},
            {"نمبر 75,304 میں عدد 7 کی مقامی قیمت کیا ہوگی؟"	,"70,000"	,"7000"	,"70"	},
            {"نمبر 138,806 میں عدد 1 کی مقامی قیمت کیا ہوگی؟"	,"100,000"	,"10,000"	,"100"	},
            {"نمبر 573,942 میں عدد 5 کی مقامی قیمت کیا ہوگی؟"	,"500,000"	,"50,000"	,"50"	},
            {"نمبر 381,484 میں عدد 3 کی مقامی قیمت کیا ہوگی؟"	,"300,000"	,"30,000"	,"30"	},
            {"نمبر 21,573 میں عدد 2 کی مقامی قیمت کیا ہوگی؟"	,"20,000"	,"2000"	,"20"	},
            {"نمبر 13,475 میں عدد 3 کی مقامی قیمت کیا ہوگی؟"	,"3,000"	,"300"	,"30"	},
            {"نمبر 673,902 میں عدد 6 کی مقامی قیمت کیا ہوگی؟"	,"600,000"	,"60,000"	,"60"	},
            {"نمبر 71,384 میں عدد 7 کی مقامی قیمت کیا ہوگی؟"	,"70,000"	,"7,000"	,"70"	},
            {"نمبر 60,503 میں عدد 6 کی مقامی قیمت کیا ہوگی؟"	,"60,000"	,"6000"	,"60"	},
            {"نمبر 836,241 میں عدد 8 کی مقامی قیمت کیا ہوگی؟"	,"800,000"	,"80,000"	,"800"	},
            {"نمبر 63,475 میں عدد 6 کی مقامی قیمت کیا ہوگی؟"	,"60,000"	,"600,000"	,"6000"	},
            };


    /**
     * Four parallel lists, each appended once per answer in the same order, so entry i of every
     * list describes the i-th answered question; they reach the result screen under keyNo,
     * keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String>resAnswer = new ArrayList<String>();
    /**
     * Running count of answered questions, stored as text in resQNo as the question number.
     */
    int index;
    /**
     * Questions in this session: 0 until the dialog sets it to 7, 20 or the full table length. It
     * must not exceed the number of rows in quizData, or showNextQuiz would draw from an empty
     * pool.
     */
    int QUIZ_COUNT=0;
    /**
     * Set by the first tap on a question and cleared only by showNextQuiz, so taps during the 200
     * ms delay or after the final answer are not scored again.
     */
    boolean answered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);


        countquestion=findViewById(R.id.questioncounttext);
        questiontext=findViewById(R.id.questiontext);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers a test device id with the ads SDK before any ad request is built.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can read a
        // real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
                public void run() {
                    loadBanner();
                    }
                });


        // The dialog is the only way a quiz starts: each button sets QUIZ_COUNT and shows the
        // first question. Its callbacks run only after onCreate returns, by which time quizArray
        // has been filled at the end of this method.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.drawable.education);
        alert.setTitle("SELECT QUESTIONS");
        alert.setMessage("Select Question To Test");
        alert.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int button) {
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        });
        alert.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener(){
                    @Override
            public void onClick(DialogInterface dialog, int button) {
                QUIZ_COUNT = 20;
                showNextQuiz();
            }
        });
        alert.setNeutralButton("START WITH ALL",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int button) {
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
           });

         // Dismissing the dialog without a choice leaves QUIZ_COUNT at 0, so the screen is left
         // through onBackPressed instead of showing a question.
         alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
             @Override
             public void onCancel(DialogInterface dialog) {
                 onBackPressed();
             }
         });
         alert.show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 押したボタンの文字を取得
                if (answered) return;
                // Set before any scoring so that a second tap on any of the three buttons returns
                // early until showNextQuiz clears it.
                answered = true;
                String choice3 = buttonA.getText().toString();
                // ボタンの文字が正解かどうか判断する。
                if (choice3.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Recording happens before the end check so the final answer is included in the
                // lists sent to the result screen.
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice3);
                resAnswer.add(rightAnswer);


                // With QUIZ_COUNT 7, answers to questions 1 to 6 take the else branch and raise
                // quizCount; the seventh answer sees 7 == 7 and opens the results. answered stays
                // true there, so further taps do nothing.
                if (quizCount == QUIZ_COUNT) {
                    // 最終問題の場合

                    Intent intent = new Intent(getApplicationContext(), Math_placevalue_result.class);
                    // These lists and rightAnswerCount are the whole outcome passed to
                    // Math_placevalue_result; this activity is not finished here.
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                } else {
                    // 最終問題以外の場合

                    quizCount++;

                    // The 200 ms delay keeps the green or red feedback visible; the runnable
                    // restores the gray background before showNextQuiz clears answered and loads
                    // the next question.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);//200ms delay

                }
            }

        });








        // Same flow as buttonA: guard on answered, score, record, then open results or advance;
        // only the button being read and recolored differs.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 押したボタンの文字を取得
                if (answered) return;
                answered = true;
                String choice3 = buttonB.getText().toString();
                // ボタンの文字が正解かどうか判断する。
                if (choice3.equals(rightAnswer)) {
                    rightAnswerCount++;

                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonB.setBackgroundColor(Color.RED); //回答を間違えたとき
                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice3);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    // 最終問題の場合


                    Intent intent = new Intent(getApplicationContext(), Math_placevalue_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                } else {
                    // 最終問題以外の場合

                    quizCount++;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);//200ms delay

                }
            }

        });








        // Third copy of the same answer flow, reading and recoloring buttonC.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 押したボタンの文字を取得
                if (answered) return;
                answered = true;
                String choice3 = buttonC.getText().toString();
                // ボタンの文字が正解かどうか判断する。
                if (choice3.equals(rightAnswer)) {
                    rightAnswerCount++;
                    // 押したボタンの色を緑にする
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice3);
                resAnswer.add(rightAnswer);
                if (quizCount == QUIZ_COUNT) {
                    // 最終問題の場合

                    Intent intent = new Intent(getApplicationContext(), Math_placevalue_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                } else {
                    // 最終問題以外の場合

                    quizCount++;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);//200ms delay

                }
            }

        });

            // Copies each row's four cells into its own list so showNextQuiz can remove cells and
            // rows without changing quizData.
            for (int i = 0; i < quizData.length; i++) {
                ArrayList<String> tmpArray = new ArrayList<String>();
                tmpArray.add(quizData[i][0]);
                tmpArray.add(quizData[i][1]);
                tmpArray.add(quizData[i][2]);
                tmpArray.add(quizData[i][3]);
                quizArray.add(tmpArray);
            }


    }

    /**
     * Called once from the dialog and then after each non-final answer, so it runs QUIZ_COUNT
     * times in a session; each call clears answered so the new question accepts one tap.
     */
    public void showNextQuiz() {

        answered = false;
        countquestion.setText("Q. "+quizCount+" -PLACE VALUE");
        Random rand = new Random();
        // nextInt throws when quizArray is empty, which is why QUIZ_COUNT must stay within the
        // number of rows.
        int randomNum = rand.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        // QuizのArrayListの0番目は問題
        questiontext.setText(quiz.get(0));
        // Read before remove(0): in a row [question, correct, wrong, wrong] the correct choice
        // sits at index 1 only while the question text is still there.
        rightAnswer = quiz.get(1);
        quiz.remove(0);
        // After the question is removed the row holds three choices; shuffling puts the correct
        // one on a random button, and the row is then dropped from the pool.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        quizArray.remove(randomNum);


    }

    @Override
    public void onBackPressed() {

        // Back always opens mathlist and finishes this activity, discarding progress; it is also
        // the cancel path of the start dialog.
        Intent mathlist =new Intent(this,mathlist.class);
        startActivity(mathlist);
        finish();


    }


    // ADS
    private AdView mAdView;
    private static final String TAG = "MainActivity";
    private AdView adView;
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, so this and the resume and destroy
        // hooks check it before forwarding to the ad.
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
     * Replaces whatever is in the container with a new AdView, sizes it from the container width
     * and starts an asynchronous load; removeAllViews keeps a repeated call from stacking banners.
     */
    private void loadBanner() {
        // Create the AdView.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Container width in pixels; it is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The ads API takes width in density-independent pixels: 1080 px at density 3.0 gives 360.
        // The cast truncates, so 1080 px at 2.75 gives 392 rather than 392.7.
        int adWidth = (int) (adWidthPixels / density);
        // The adaptive size chooses a banner height suited to that width and the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }




}
