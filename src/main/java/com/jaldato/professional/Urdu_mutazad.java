/*
 * Runs a multiple-choice quiz of Urdu antonyms in one activity, with an adaptive banner ad on the
 * same screen. onCreate copies the rows of quizData into quizArray, and a start dialog sets
 * QUIZ_COUNT to 7, 20 or every row before calling showNextQuiz for the first question.
 * showNextQuiz draws a random row without replacement, shuffles its three choices onto the buttons
 * and unlocks them. Each button's handler scores the tap and appends to the four result lists. It
 * then either schedules the next question after 200 ms or, after the QUIZ_COUNT-th answer, opens
 * Urdu_mutazad_result with the lists and the score.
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

public class Urdu_mutazad extends AppCompatActivity {

    TextView countquestion,
            questiontext;

    Button buttonA, buttonB, buttonC;
    /**
     * rightAnswerCount is the score sent to the result screen; quizCount is the 1-based number of
     * the question on screen, compared with QUIZ_COUNT after each answer to decide whether the
     * quiz is over.
     */
    int rightAnswerCount = 0, quizCount = 1;

    /**
     * Set by showNextQuiz from index 1 of the drawn row; the handlers compare button text with it
     * by string equality.
     */
    String rightAnswer;
    /**
     * Number of answers recorded so far; it is incremented before use, so the first answer is
     * numbered 1, and it equals quizCount whenever it is recorded.
     */
    int index;
    /**
     * Set when a button is tapped and cleared only at the end of showNextQuiz, so extra taps
     * during the 200 ms delay are ignored.
     */
    boolean answerLocked = false;

    /**
     * Questions not yet asked in this run; each entry is a mutable copy of a quizData row and is
     * removed once shown, so a row is never drawn twice.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    /**
     * The loop in onCreate reads indexes 0 to 3 of every row, so each row needs four entries;
     * index 1 is taken as the right answer, and the three answers are shuffled before display, so
     * their order here does not decide which button shows them.
     */
    String quizData[][] = {

            // question, right answer, choice 2, choice 3

            {"'زیادہ' کا متضاد ہے ", "کم", "بہت", "بھاری"},
            {"'محبت' کا متضاد ہے ", "نفرت", "عزت", "پیار"},
            {"'خوشی' کا متضاد ہے ", "غم", "نیکی", "اطمینان"},
            {"'سوال' کا متضاد ہے ", "جواب", "مال", "مسئلہ"},
            {"'باہر' کا متضاد ہے ", "اندر", "اوپر", "دور"},
            {"'چھوٹا' کا متضاد ہے ", "بڑا", "معمولی", "سست"},
            {"'پست' کا متضاد ہے ", "بلند", "نیچا", "چوڑا"},
            {"'زمین' کا متضاد ہے ", "آسمان", "میدان", "گھاس"},
            {"'دن' کا متضاد ہے ", "رات", "دنوں", "شام"},
            {"'تیز' کا متضاد ہے ", "آہستہ", "اونچا", "جلدی"},
            {"'روشنی' کا متضاد ہے ", "تاریکی", "اجالا", "بجلی"},
            {"'زمین' کا متضاد ہے ", "آسمان", "گھر", "رات"},
            {"'سردی' کا متضاد ہے ", "گرمی", "ٹھنڈا", "مندی"},
            {"'یاد' کا متضاد ہے ", "بھول", "شام", "کام"},
            {"'آباد' کا متضاد ہے ", "برباد", "آبادی", "راضی"},
            {"'صبح' کا متضاد ہے ", "شام", "سحر", "دوپہر"},
            {"'آنا' کا متضاد ہے ", "جانا", "کھانا", "پانا"},
            {"'مشکل' کا متضاد ہے ", "آسان", "کان", "مشکلات"},
            {"'کم' کا متضاد ہے ", "زیادہ", "تھوڑا", "فضول"},
            {"'ہاں' کا متضاد ہے ", "ناں", "کان", "ہوں"},
            {"'بجھانا' کا متضاد ہے ", "جلانا", "بھاگنا", "بجھانے"},
            {"'پسند' کا متضاد ہے ", "ناپسند", "پسندیدہ", "کم"},
            {"'اندھیرا' کا متضاد ہے ", "اجالا", "تاریک", "رات"},
            {"'مہمان' کا متضاد ہے ", "میزبان", "مہمانوں", "راتوں"},
            {"'خاموشی' کا متضاد ہے ", "شور", "چپ", "آہستہ"},
            {"'جاگنا' کا متضاد ہے ", "سونا", "رونا", "دوڑنا"},
            {"'اطاعت' کا متضاد ہے ", "نافرمانی", "فرمانبرداری", "پیروی"},
            {"'آرام دہ' کا متضاد ہے ", "مشکل", "آسان", "پرسکون"},
            {"'آئیں' کا متضاد ہے ", "جائیں", "کھائیں", "بائیں"},
            {"'قریب' کا متضاد ہے ", "دور", "نزدیک", "پاس"},
            {"'حاضر' کا متضاد ہے ", "غیر حاضر", "موجود", "پاس"},
            {"'صبح' کا متضاد ہے ", "شام", "دوپہر", "رات"},
            {"'بند' کا متضاد ہے ", "کھلا", "کھولا", "خلا"},
            {"'جلدی' کا متضاد ہے ", "دیر", "فوراً", "اسی وقت"},
            {"'گیلا' کا متضاد ہے ", "خشک", "تر", "سر"},
            {"'محبت' کا متضاد ہے ", "نفرت", "محبتیں", "پیار"},
            {"'باہر' کا متضاد ہے ", "اندر", "سکول", "پیروی"},
            {"'بعد' کا متضاد ہے ", "پہلے", "کان", "جان"},
            {"'چھوٹا' کا متضاد ہے ", "بڑا", "چھوٹے", "چھوٹی"},
            {"'ڈوبنا' کا متضاد ہے ", "تیرنا", "آنا", "جانا"},
            {"'رات' کا متضاد ہے ", "دن", "شام", "دوپہر"},
            {"'طاقت' کا متضاد ہے ", "کمزوری", "پاور", "صحت"},
            {"'اچھا' کا متضاد ہے ", "برا", "اعلیٰ", "بلند"},
            {"'عقل' کا متضاد ہے ", "بے عقل", "ذہین", "فطین"},
            {"'آزادی' کا متضاد ہے ", "غلامی", "کامران", "رات"},
            {"'نیچے' کا متضاد ہے ", "اوپر", "پیچھے", "آج"},
            {"'پاس' کا متضاد ہے ", "دُور", "غائب", "قریب"},
            {"'یاد' کا متضاد ہے ", "بھول", "آنا", "یادیں"},


    };

    /**
     * Parallel lists with one entry per answered question: its number, question text, the chosen
     * button's text and the right answer; element i of each describes the same answer, and they
     * reach the result screen as keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);



        //Google admob starts here
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Devices whose ids are listed here receive test ads; the configuration applies to ad
        // requests made after this call, including the banner loaded below.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Container that loadBanner fills with the banner view.
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(() -> loadBanner());



        //google admob ends here


        new AlertDialog.Builder(this)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without choosing leaves the quiz the same way the
                        // back key does, before any question has been shown.
                        onBackPressed();
                    }
                })
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Each option sets QUIZ_COUNT before the first showNextQuiz call; the
                        // handlers end the quiz when quizCount reaches this value, so 7 means
                        // seven questions are shown and answered.
                        QUIZ_COUNT = 7;

                        // Dialog clicks are delivered after onCreate has returned, so the loop at
                        // the end of onCreate has already filled quizArray when this first draw
                        // runs.
                        showNextQuiz();


                    }
                }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        QUIZ_COUNT = 20;

                        showNextQuiz();


                    }
                }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Uses every row, so the final question takes the last row left in
                        // quizArray.
                        QUIZ_COUNT = quizData.length;

                        showNextQuiz();


                    }
                }).show();



        buttonA = findViewById(R.id.button);


        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignore taps until showNextQuiz has put up the next question.
                if (answerLocked) {
                    return;
                }
                answerLocked = true;

                String strAnswer = buttonA.getText().toString();

                // Compares the displayed text, not the button, because the choices are shuffled
                // for every question.
                if (strAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));


                } else {
                    buttonA.setBackgroundColor(Color.RED);


                }

                // Record this answer before checking for the end, so the last answer is included
                // in the lists sent to the result screen.
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(strAnswer);
                resAnswer.add(rightAnswer);

                // quizCount still holds the number of the question just answered; with QUIZ_COUNT
                // 7, answers 1 to 6 take the else branch and the seventh opens the results.
                if (quizCount == QUIZ_COUNT) {


                    Intent intent = new Intent(getApplicationContext(), Urdu_mutazad_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    // This activity keeps running with answerLocked still true, so its buttons
                    // ignore taps if the user comes back to it.
                    startActivity(intent);

                } else {

                    // Advance now so showNextQuiz labels the next question with its number.
                    quizCount++;

                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();

                        }
                    };
                    // The 200 ms delay keeps the green or red feedback visible before the colour
                    // is reset to #545454 and the next question replaces the text; the Handler is
                    // created on the UI thread, so the runnable runs there.
                    handler.postDelayed(runnable, 200);
                }

            }
        });

        //buttonB

        buttonB = findViewById(R.id.button2);


        // Same flow as buttonA's handler, reading and colouring buttonB instead.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answerLocked) {
                    return;
                }
                answerLocked = true;

                String strAnswer = buttonB.getText().toString();

                if (strAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(strAnswer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_mutazad_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {

                    quizCount++;

                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();

                        }
                    };
                    handler.postDelayed(runnable, 200);


                }

            }
        });

        //buttonC

        buttonC = findViewById(R.id.button3);


        // Same flow as buttonA's handler, reading and colouring buttonC instead.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answerLocked) {
                    return;
                }
                answerLocked = true;

                String strAnswer = buttonC.getText().toString();

                if (strAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(strAnswer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_mutazad_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(runnable, 200);
                }

            }
        });


        //for loop to load all the question
        for (int i = 0; i < quizData.length; i++) {
            // Copy the row into its own list so showNextQuiz can remove and shuffle entries
            // without changing quizData.
            ArrayList<String> a = new ArrayList<>();
            a.add(quizData[i][0]);
            a.add(quizData[i][1]);
            a.add(quizData[i][2]);
            a.add(quizData[i][3]);

            quizArray.add(a);

        }

    }

    public void showNextQuiz() {

        countquestion.setText("Q. " + quizCount + "متضاد الفاظ -");

        Random random = new Random();
        // nextInt needs a positive bound, so quizArray must not be empty; showNextQuiz runs
        // QUIZ_COUNT times, once per question, and QUIZ_COUNT never exceeds quizData.length, so
        // each call finds a row left.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));

        // Read the right answer before the row is altered, since its index shifts once the
        // question is removed.
        rightAnswer = quiz.get(1);

        // Leaves only the three choices: [question, right, w1, w2] becomes [right, w1, w2], which
        // a shuffle may turn into [w2, right, w1], giving A=w2, B=right, C=w1.
        quiz.remove(0);

        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Remove the drawn row so it cannot be drawn again in this run.
        quizArray.remove(randomNum);
        // Unlock last, once the new question and choices are on screen.
        answerLocked = false;
    }

    @Override
    public void onBackPressed() {
        // Back always returns to urdulist and finishes this activity, dropping the quiz state.
        Intent intent = new Intent(this, urdulist.class);
        startActivity(intent);
        finish();
    }



    //Google admob code starts here

    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    private AdView mAdView;

    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Number of questions in this run; 0 until a start dialog button sets it.
     */
    int QUIZ_COUNT = 0;


    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, so each lifecycle callback checks it
        // first.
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
     * Builds a new AdView in the container and starts an asynchronous ad load; its only caller is
     * the runnable posted in onCreate.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clear the container first so it holds only this banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size depends on the container's width, which is why loadBanner waits until after
        // layout.
        AdSize adSize = getAdSize();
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

        // Width in pixels; it is 0 if the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent pixels, which the adaptive size expects; 1080 px
        // at density 2.75 gives 392 after truncation.
        int adWidth = (int) (adWidthPixels / density);

        // Returns a banner of that width, with a height chosen by the ads library for the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
