/*
 * Runs a multiple-choice quiz on four-digit addition. onCreate shows a dialog that sets how many
 * questions to ask, wires three answer buttons, and copies quizData into quizArray. Each
 * showNextQuiz call draws a random remaining row, removes it, and puts its three shuffled options
 * on the buttons. Every tap records the question number, question text, chosen text and correct
 * text in four parallel lists; after the last question these go to the result screen as Intent
 * extras. An adaptive banner ad loads once the ad container is laid out, and it is paused, resumed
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
import java.util.Random;

public class Math_4digit_addition extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Incremented once per correct tap and passed to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Number of the question currently on screen, starting at 1; it is compared with QUIZ_COUNT to
     * detect the last question.
     */
    int quizCount = 1;

    private AdView mAdView;
    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;

    static String[] spaceProbeHeaders = {"No","Name","Propellant","Destination"};
    /**
     * Each row holds the question text, the correct answer in column 1, and two wrong answers;
     * showNextQuiz depends on that column order. There are 26 rows.
     */
    String[][] quizData = {
            {"3013 + 6012","9025","5209","2999"},
            {"8532 + 1321","9853","7211","3589"},
            {"7603 + 1267","8870","5245","5689"},
            {"4315 + 1564","5879","9589","5187"},
            {"1973 + 2524","4497","54258","2545"},
            {"3521 + 2052","5573","6573","7355"},
            {"8690 + 1307","9997","7989","9845"},
            {"6154 + 2430","8584","8485","7684"},
            {"4531 + 2349","6880","6870","7080"},
            {"3193 + 1564","4757","8545","8164"},
            {"2746 + 1564","4310","2546","5320"},
            {"5830 + 1344","7174","5256","5789"},
            {"3852 + 1344","5196","9651","2546"},
            {"2876 + 4352","7228","3568","4352"},
            {"3057 + 2831","5888","8558","6589"},
            {"2965 + 3751","6716","5642","5565"},
            {"4310 + 3685","7995","9579","5781"},
            {"3825 + 2564","6389","2565","4587"},
            {"5471 + 4325","9796","9125","10255"},
            {"2469 + 5327","7796","9195","9998"},
            {"5731 + 1564","7295","3768","6598"},
            {"1023 + 1564","2587","8725","9524"},
            {"1283 + 2513","3796","3768","6598"},
            {"5846 + 1132","6978","7869","546"},
            {"8690 + 1307","9997","7989","9845"},
            {"1253 + 4936","6189","3653","4517"}

    };

    /**
     * Holds one mutable list per quizData row; showNextQuiz removes a row on each draw, so a
     * session never picks the same row twice.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * These four lists grow together by one entry per answered question and are sent under the
     * keys keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    String rightAnswer;
    /**
     * Set on the first tap and cleared by showNextQuiz, so extra taps during the 200 ms delay are
     * ignored.
     */
    boolean answered;
    int index;

    /**
     * Zero until a dialog button sets it; no question is shown before then.
     */
    int QUIZ_COUNT = 0;

    private FrameLayout adContainerView;
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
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
        // Registers a test device ID with the ads SDK before any banner request is made.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after layout, so getAdSize can read the container's real
        // width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });



        // The dialog's buttons run only after onCreate returns, and by then the buttons are bound
        // and quizArray is filled further down.
        AlertDialog dialog = new AlertDialog.Builder(Math_4digit_addition.this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a choice leaves the quiz through
                        // onBackPressed.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT=7;
                        showNextQuiz();
                    }
                }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT=20;
                        showNextQuiz();

                    }
                }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses every row, currently 26; the 7 and 20 options fit because quizArray
                        // starts with all 26 rows.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();

                    }
                })
                .show();
        buttonA = findViewById(R.id.button);
        buttonB = findViewById(R.id.button2);
        buttonC = findViewById(R.id.button3);

        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against double taps: only the first tap on a question is scored and
                // recorded.
                if (answered) return;
                answered = true;
                String myAnswer= buttonA.getText().toString();
                if (myAnswer.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else buttonA.setBackgroundColor(Color.parseColor("#ff0000"));
                // index counts answered questions, so the recorded labels run "1", "2", ... in
                // answer order.
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(myAnswer);
                resAnswer.add(rightAnswer);
                // With QUIZ_COUNT 7, the seventh tap, when quizCount is 7, opens the results;
                // earlier taps increment quizCount and queue the next question.
                if (quizCount == QUIZ_COUNT)
                {
                    Intent intent = new Intent(getApplicationContext(),Math_4digit_addition_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    // This activity is not finished here, and answered stays true, so the buttons
                    // ignore taps if the user comes back to it.
                    startActivity(intent);
                }
                else
                {
                    quizCount++;
                    // The 200 ms delay keeps the green or red feedback visible before the button
                    // is reset to grey and the next question replaces it.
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

        // Same logic as buttonA, applied to the middle option.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String myAnswer= buttonB.getText().toString();
                if (myAnswer.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                }
                else buttonB.setBackgroundColor(Color.parseColor("#ff0000"));
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(myAnswer);
                resAnswer.add(rightAnswer);
                if (quizCount == QUIZ_COUNT)
                {
                    Intent intent = new Intent(getApplicationContext(),Math_4digit_addition_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }
                else
                {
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

        // Same logic as buttonA, applied to the third option.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String myAnswer= buttonC.getText().toString();
                if (myAnswer.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                }
                else buttonC.setBackgroundColor(Color.parseColor("#ff0000"));
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(myAnswer);
                resAnswer.add(rightAnswer);
                if (quizCount == QUIZ_COUNT)
                {
                    Intent intent = new Intent(getApplicationContext(),Math_4digit_addition_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }
                else
                {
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

        // Fresh ArrayLists are built here because showNextQuiz mutates and removes the rows it
        // draws, leaving quizData itself untouched.
        for(int q=0;q<quizData.length;q++)
        {
            // prepare questions and answers
            ArrayList<String> quiz = new ArrayList<String>();
            quiz.add(quizData[q][0]);
            quiz.add(quizData[q][1]);
            quiz.add(quizData[q][2]);
            quiz.add(quizData[q][3]);
            quizArray.add(quiz);
        }
    }

    /**
     * Needs quizArray to be non-empty: nextInt requires a positive bound, so the number of draws
     * cannot exceed the row count.
     */
    public void showNextQuiz() {
        answered = false;
        countquestion.setText("Q. " + quizCount + " -4 DIGIT ADDITION");

        Random random = new Random();
        // On the first call the bound is 26, giving an index from 0 to 25; each later call has one
        // row fewer to choose from.
        int randomNumner = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNumner);
        questiontext.setText(quiz.get(0));
        // Column 1 of every row holds the correct answer, captured before the shuffle reorders the
        // options.
        rightAnswer = quiz.get(1);
        // drop the question text and shuffle the three answer options
        quiz.remove(0);
        // After removing the question text, three options remain and get shuffled, so the correct
        // one can land on any button.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the drawn row prevents it from being picked again in this session.
        quizArray.remove(randomNumner);
    }

    /**
     * Opens the list screen and finishes this activity, discarding the current quiz progress.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, mathlist.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        // adView stays null until loadBanner runs, so each lifecycle forward checks it first.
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

    /**
     * Clears the container first so that only this new banner view sits inside it.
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

    /**
     * Adaptive banners take a width in dp, which is derived here from the container's pixel width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The variable named widthPixels actually holds the screen density, which is used below as
        // the pixel-to-dp divisor.
        float widthPixels = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // The container reports width 0 before it is laid out; the full display width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Example: a 1080 px container at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
