/*
 * Runs a multiple-choice four-digit subtraction quiz. A start dialog sets how many questions to
 * ask, and showNextQuiz draws a random unused entry from quizArray and puts its three options on
 * the buttons in shuffled order. Each button handler scores the tap, records it in four parallel
 * result lists, and then either schedules the next question or passes the lists to
 * Math_4digit_subtraction_result. The answered flag, quizCount and index are shared by the three
 * handlers and showNextQuiz so that each question takes one answer. An adaptive banner loads once
 * the ad container is laid out and follows the activity lifecycle.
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

public class Math_4digit_subtraction extends AppCompatActivity {

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Running count of recorded answers, used as the question number stored in resQNo. It starts
     * at 0 and reaches QUIZ_COUNT on the last answer.
     */
    int index;

    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    String rightAnswer;
    /**
     * Sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question on screen. After each answer it is compared with QUIZ_COUNT
     * to detect the last question.
     */
    int quizCount = 1;

    // True from an answer until the next question is shown, so extra taps are ignored
    boolean answered = false;

    /**
     * Working copy of quizData. Entries are removed as they are asked, so no question repeats
     * within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * 24 rows. START WITH ALL uses this length, so that choice asks each row exactly once.
     */
    String[][] quizData = {
            // {question, right answer, wrong, wrong}
            {"5324 - 3111 =", "2213", "4205", "5949"},
            {"5944 - 4810 =", "1134", "3214", "3589"},
            {"5322 - 4051 =", "1271", "3213", "5689"},
            {"4242 - 1023 =", "3219", "3587", "5189"},
            {"2353 - 1142 =", "1211", "12011", "2991"},
            {"3687 - 2156 =", "1531", "7211", "3583"},
            {"9253 - 3512 =", "5741", "5245", "5681"},
            {"5554 - 1325 =", "4229", "9589", "5187"},
            {"3647 - 1220 =", "2427", "5207", "2997"},
            {"9288 - 2131 =", "7157", "7211", "3587"},
            {"9531 - 8004 =", "1527", "5247", "5689"},
            {"5137 - 2515 =", "2622", "9582", "5187"},
            {"5472 - 2161 =", "3311", "5211", "2991"},
            {"2584 - 1310 =", "1274", "7214", "3586"},
            {"7813 - 1362 =", "6451", "5242", "6681"},
            {"7422 - 2362 =", "5060", "9580", "5160"},
            {"4275 - 1144 =", "3131", "5201", "2991"},
            {"5943 - 2320 =", "3623", "7213", "3589"},
            {"5438 - 3627 =", "1811", "1241", "1311"},
            {"3238 - 1927 =", "1311", "2241", "1231"},
            {"4368 - 1611 =", "2757", "1221", "1254"},
            {"3232 - 1327 =", "1905", "1241", "1156"},
            {"3534 - 2317 =", "1217", "1241", "1415"},
            {"2337 - 1327 =", "1010", "1241", "1611"},
    };

    /**
     * Parallel result lists with one element per answered question, in answer order; the result
     * screen reads them under keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    // Declare a tag for debugging Logcat
    private static final String TAG = "MainActivity";

    // Number of questions in one run, set from the start dialog
    int QUIZ_COUNT = 0;

    // Ad unit id for the banner ad
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; // Banner

    private AdView mAdView;
    private FrameLayout adContainerView;

    /**
     * Created in loadBanner. It stays null until the posted runnable runs, which is why the
     * lifecycle overrides check it.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Add Device for Testing ads (i.e., red box with the word 'Test Ad')
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        // The dialog only sets QUIZ_COUNT and shows the first question. Its buttons fire after
        // onCreate returns, so quizArray, which is filled at the end of onCreate, and the three
        // button fields are ready by then. Cancelling the dialog leaves the quiz through
        // onBackPressed.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With 24 rows, every entry is drawn and quizArray is empty after the last
                        // answer.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Blocks repeat taps, on this button or another, from the answer until
                // showNextQuiz clears the flag. After the final answer the flag stays set, so no
                // further taps are recorded.
                if (answered) {
                    return;
                }
                answered = true;
                // The answer is judged by the button's shown text, which showNextQuiz copied from
                // the drawn entry.
                String selected = buttonA.getText().toString();

                // Checking 버튼 click시 정답 맞을 경우 녹색 표시
                if (selected.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                index++;
                // The question text is read from the screen before it changes, so each record
                // pairs the question with the choice made on it.
                resQNo.add(index+ "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(selected);
                resAnswer.add(rightAnswer);

                // Example: with QUIZ_COUNT 7, quizCount is 7 on the seventh answer, so the results
                // open instead of an eighth question.
                if (quizCount == QUIZ_COUNT) {
                    // 설정된 문제 수 모두 완료시 결과 화면으로 이동
                    Intent intent = new Intent(getApplicationContext(), Math_4digit_subtraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }
                else {
                    // ---------- 하지 완료되지 않았다면 ----------------------------
                    // decoration of button 일정시간 다음에 실행시키기
                    quizCount++;
                    // The 200 ms delay keeps the green or red mark visible before the background
                    // is reset and the next question replaces the button texts.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Do something after 200ms
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                } // 문제 수 다 못했다면, else

            } // onClick()
        });

        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same flow as buttonA: guard against repeat taps, score, record, then finish or
                // advance.
                if (answered) {
                    return;
                }
                answered = true;
                String selected = buttonB.getText().toString();

                if (selected.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+ "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(selected);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Math_4digit_subtraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }
                else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Do something after 200ms
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                } // 문제 수 다 못했다면, else

            } // onClick()
        });

        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same flow as buttonA, applied to the third option.
                if (answered) {
                    return;
                }
                answered = true;
                String selected = buttonC.getText().toString();

                if (selected.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+ "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(selected);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Math_4digit_subtraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }
                else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Do something after 200ms
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                } // 문제 수 다 못했다면, else

            } // onClick()
        });

        // copies quizData array into quizArray
        for (int i = 0; i < quizData.length; i++) {

            // prepare array
            ArrayList<String> tmpArray = new ArrayList<String>();
            // Each entry is a separate list, so showNextQuiz can remove and shuffle its elements
            // without touching quizData.
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            // add data
            quizArray.add(tmpArray);
        }

    } // End of onCreate method

    public void showNextQuiz() {

        // Reopens answering for the new question.
        answered = false;

        // set the next question number
        countquestion.setText("Q. " + (quizCount) + " -4 DIGIT SUBTRACTION");

        // pick a random remaining question
        Random random = new Random();
        // Draws only from entries not yet asked, and the drawn entry is removed at the end, so it
        // cannot be picked again. quizArray is non-empty here because QUIZ_COUNT is only ever 7,
        // 20 or 24, none above the 24 rows.
        int randomNum = random.nextInt(quizArray.size());

        // extract one from ArrayList
        ArrayList<String> dataQuestion = quizArray.get(randomNum);

        // extract data1 from the selected array
        questiontext.setText(dataQuestion.get(0));
        // Saved before the question is removed and the rest shuffled. After that, the list holds
        // the right answer and two wrong ones, and the right answer can land on any of the three
        // buttons.
        rightAnswer = dataQuestion.get(1);

        // delete the first element (quiz question)
        dataQuestion.remove(0);

        // randomly arrange values
        Collections.shuffle(dataQuestion);

        // show the 3 shuffled answers
        buttonA.setText(dataQuestion.get(0));
        buttonB.setText(dataQuestion.get(1));
        buttonC.setText(dataQuestion.get(2));

        //remove the original data
        quizArray.remove(randomNum);

    } // End of showNextQuiz method

    @Override
    public void onBackPressed() {
        // Opens the math list and finishes this activity, dropping the run. Cancelling the start
        // dialog ends here too.
        startActivity(new Intent(this, mathlist.class));
        finish();
    }

    @Override
    public void onPause() {
        // adView is null until loadBanner runs, so each lifecycle hook checks it before forwarding
        // pause, resume or destroy.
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

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad request.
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

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units: a width of 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size for the current orientation at that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
