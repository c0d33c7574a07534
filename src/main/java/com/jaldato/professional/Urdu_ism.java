/*
 * An Urdu multiple-choice quiz screen that asks the user to pick the noun in a sentence and scores
 * each pick. onCreate copies the question table into a mutable pool, then shows a dialog whose
 * buttons set the run length to 7, 20 or every question and call showNextQuiz. showNextQuiz draws
 * a random unused question, shuffles its three choices onto the three buttons and removes it from
 * the pool. Each button handler scores the tap and appends to four parallel result lists. It then
 * either opens Urdu_ism_result with those lists and the score, or shows the next question after a
 * short pause. An adaptive banner ad is loaded once its container is laid out, and it is paused,
 * resumed and destroyed along with the activity.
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

public class Urdu_ism extends AppCompatActivity {

    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * Running count of answered questions, incremented before each result row is recorded, so rows
     * are numbered from "1".
     */
    int index;
    TextView countquestion;
    TextView questiontext;
    /**
     * Set by showNextQuiz for the question on screen and compared by string equality with the
     * tapped button's text.
     */
    String rightAnswer;
    int rightAnswerCount = 0;
    /**
     * Number of the question currently shown, starting at 1; a handler treats a tap as the last
     * answer when this equals QUIZ_COUNT.
     */
    int quizCount = 1;
    /**
     * True from an answer tap until the next question is shown; stays true once the run is over.
     */
    boolean answerLocked = false;

    private AdView mAdView;
    private static final String TAG = "MainActivity";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;
    /**
     * Stays null until loadBanner runs, which is why every lifecycle method checks it before use.
     */
    private AdView adView;
    static String[] spaceProbeHeaders = {"No" , "Name" , "Propellant", "Destination"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        // The completion listener does nothing, so loading the banner does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build());

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // The dialog's listeners run only after onCreate returns, by which time the buttons and
        // quizArray set up below are ready for showNextQuiz. Cancelling the dialog with back or an
        // outside tap leaves the screen through onBackPressed.
        new AlertDialog.Builder(Urdu_ism.this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        QUIZ_COUNT = 7;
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

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Asks every row of quizData, so the pool is empty right after the final
                        // question is drawn.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps during the 200 ms pause and after the final answer, so a double tap
                // can neither score twice nor skip a question.
                if (answerLocked) {
                    return;
                }
                answerLocked = true;
                // The choice is read back from the button label that showNextQuiz set, so scoring
                // relies on exact text equality with rightAnswer.
                String answer = buttonA.getText().toString();

                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                index++;
                // The four lists grow together, so position i in each describes the same question:
                // its number, text, the chosen answer and the right one.
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // With a 7-question run, this is true on the seventh tap. answerLocked is left
                // true, so the buttons stay dead while the result screen opens, and this activity
                // is not finished here.
                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Urdu_ism_result.class);
                    // The result screen receives the question numbers, texts, choices and right
                    // answers under these four keys, and the score under RIGHT_ANSWER_COUNT.
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Advanced before the delay, so the header that showNextQuiz writes shows the
                    // new question number.
                    quizCount++;

                    // The Handler posts to the main thread's looper, and the 200 ms delay keeps
                    // the green or red colour visible before the next question replaces the
                    // labels.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the neutral grey before unlocking, so the colour does not
                            // carry over to the next question.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            showNextQuiz();
                        }
                    }, 200);
                }

            }
        });

                buttonB = findViewById(R.id.button2);
                // Same scoring, recording and end-of-run check as button A; only this button's
                // colour is changed and later reset.
                buttonB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (answerLocked) {
                            return;
                        }
                        answerLocked = true;
                        String answer = buttonB.getText().toString();

                        if (answer.equals(rightAnswer)) {
                            rightAnswerCount++;
                            buttonB.setBackgroundColor(Color.parseColor("#008000"));
                        } else {
                            buttonB.setBackgroundColor(Color.RED);
                        }
                        index++;
                        resQNo.add(index + "");
                        resMain.add(questiontext.getText().toString());
                        resChoice.add(answer);
                        resAnswer.add(rightAnswer);

                        if (quizCount == QUIZ_COUNT) {

                            Intent intent = new Intent(getApplicationContext(), Urdu_ism_result.class);

                            intent.putStringArrayListExtra("keyNo", resQNo);
                            intent.putStringArrayListExtra("keyMain", resMain);
                            intent.putStringArrayListExtra("keyChoice", resChoice);
                            intent.putStringArrayListExtra("keyAnswer", resAnswer);

                            intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                            startActivity(intent);
                        } else {
                            quizCount++;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    buttonB.setBackgroundColor(Color.parseColor("#545454"));
                                    answerLocked = false;
                                    showNextQuiz();
                                }
                            }, 200);
                        }

                    }
                });

                buttonC = findViewById(R.id.button3);
                // Same logic as buttons A and B, applied to the third button.
                buttonC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (answerLocked) {
                            return;
                        }
                        answerLocked = true;
                        String answer = buttonC.getText().toString();

                        if (answer.equals(rightAnswer)) {
                            rightAnswerCount++;
                            buttonC.setBackgroundColor(Color.parseColor("#008000"));
                        } else {
                            buttonC.setBackgroundColor(Color.RED);
                        }
                        index++;
                        resQNo.add(index + "");
                        resMain.add(questiontext.getText().toString());
                        resChoice.add(answer);
                        resAnswer.add(rightAnswer);

                        if (quizCount == QUIZ_COUNT) {

                            Intent intent = new Intent(getApplicationContext(), Urdu_ism_result.class);

                            intent.putStringArrayListExtra("keyNo", resQNo);
                            intent.putStringArrayListExtra("keyMain", resMain);
                            intent.putStringArrayListExtra("keyChoice", resChoice);
                            intent.putStringArrayListExtra("keyAnswer", resAnswer);

                            intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                            startActivity(intent);
                        } else {
                            quizCount++;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    buttonC.setBackgroundColor(Color.parseColor("#545454"));
                                    answerLocked = false;
                                    showNextQuiz();
                                }
                            }, 200);
                        }

                    }
                });

                // Each row is copied into its own ArrayList because showNextQuiz removes the
                // question text and shuffles the list in place; the rows of quizData are left
                // unchanged.
                for (int i = 0; i < quizData.length; i++) {
                    ArrayList<String> quizDataArray = new ArrayList<>();
                    quizDataArray.add(quizData[i][0]);
                    quizDataArray.add(quizData[i][1]);
                    quizDataArray.add(quizData[i][2]);
                    quizDataArray.add(quizData[i][3]);

                    quizArray.add(quizDataArray);
                }
            }


            /**
             * Pool of questions not yet asked in this run, each as question text, right answer,
             * then two wrong choices; entries are removed as they are shown.
             */
            ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
            /**
             * Stays 0 until a dialog button picks the run length.
             */
            int QUIZ_COUNT = 0;


            // Each entry: question text, the right answer, then two wrong choices.
            String[][] quizData = {

                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nالماری کا رنگ خراب ہو گیا ہے۔", "الماری", "ہو گیا", "خراب"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nگندم کو سنبھال کر رکھ لو۔", "گندم", "سنبھال", "رکھ لو"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nپانی آہستہ پیو۔", "پانی",  "آہستی", "پیو"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nوسیم کو کشتی چلانا پسند ہے۔", "وسیم", "پسند ہے", "چلانا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nعائشہ نماز ادا کر رہی ہے۔", "عائشہ", "ادا", "کر رہی ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nپنکھا تیز چل رہا ہے۔", "پنکھا", "تیز", "چل"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nعلی روز نہاتا ہے۔", "علی", "روز", "نہاتا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n ڈبہ بہت بھاری ہے۔", "ڈبہ", "بھاری", "بہت"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n عائشہ سچ بولتی ہے۔", "عائشہ", "بولتی", "سچ"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nکسان پرانا ٹریکٹر چلا رہا ہے۔", "ٹریکٹر", "پرانا", "چلا رہا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمیرے پاس احمد کی گھڑی ہے۔", "احمد", "پاس", "میرے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nنادیہ کو کھیلنا پسند ہے۔", "نادیہ", "پسند ہے", "کھیلنا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nہم روزانہ سکول جاتے ہیں۔", "سکول", "روزانہ", "جاتے ہیں"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n میرا بھائی اچھی اچھی کہانیاں سناتا ہے۔-", "بھائی", "اچھی", "سناتا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمیرا سکول بہت دور ہے۔", "سکول", "میرا", "دور"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n استاد کا احترام کرو۔", "استاد", "احترام", "کرو"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمجھے کتاب دو۔", "کتاب", "دو", "مجھے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nحمزہ پڑھ رہا ہے۔", "حمزہ", "رہا ہے", "پڑھ"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمیرا نام اکرم ہے۔", "اکرم", "نام", "میرا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nسارہ کھیل رہی ہے۔", "سارہ", "رہی ہے", "کھیل"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n کسان محنت سے کھیتوں میں کام کرتا ہے۔", "کسان", "کام کرتا", "محنت"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں \n\n پنکھا تیز چلتا ہے۔", "پنکھا", "تیز", "چلتا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nاحمد آہستہ آہستہ سکول جاتا ہے۔", "احمد", "آہستہ آہستہ", "جاتا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nسلیم نے بیج کو گملے میں بویا۔", "سلیم", "نے", "بویا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nسلطان نے ہر بیٹے کو بیج دیا۔", "سلطان", "نے", "دیا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمیرے بعد سلیم ہی آپ کا سلطان ہو گا۔", "سلیم", "بعد", "ہوگا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nکبڈی میں دو ٹیموں کے درمیان مقابلہ ہوتا ہے۔", "کبڈی", "دو", "ہوتا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nایک بچہ رو رہا ہے۔", "بچہ", "ایک", "رورہا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nکیچڑ میں نہ کھیلو۔", "کیچڑ", "نہ", "کھیلو"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمس نبیلہ اچھا پڑھاتی ہیں۔", "مس نبیلہ", "اچھا", "پڑھاتی ہیں"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nوہ خط لکھ رہا ہے۔", "خط", "وہ", "لکھ رہا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nکرسی بہت بھاری ہے۔", "کرسی", "بہت", "بھاری"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nعلی کو سکول سے چھٹی ہوئی۔", "علی", "سے", "ہوئی"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nبلی نے دودھ پی لیا ہے۔", "بلی", "پی", "لیا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں حسن کے بھائی میلہ شوق سے دیکھتے ہیں۔", "حسن", "شوق سے", "دیکھتے ہیں"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nبلی تیز دوڑی۔", "بلی", "تیز", "دوڑی"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nروٹی ٹھنڈی ہو گئی ہے۔", "روٹی", "ٹھنڈی", "ہو گئی ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nکمرے میں کوئی نہیں ہے۔", "کمرے", "کوئی", "نہیں ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nفریحہ سیر کے لیے جا رہی ہے۔", "فریحہ", "جا رہی ہے", "کے لیے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nباجی گیلا کپڑا سوکھا رہی ہے۔", "کپڑا", "سوکھا رہی", "گیلا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nسورج غروب ہو چکا ہے۔", "سورج", "غروب", "ہوچکا"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nچوکیدار رات بھر جاگ کر نگرانی کرتا ہے۔", "چوکیدار", "نگرانی", "کرتا ہے"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nمیرا ہاتھ لگنے سے کپ گر گیا۔", "کپ", "لگنے", "گر گیا۔"},
                    {"مندرجہ ذیل جملے میں اسم شناخت کریں\n\nحمزہ مشق کر رہا ہے۔", "حمزہ", "مشق", "کر رہا ہے"},
            };

            /**
             * Per-answer result rows sent as intent extras when the run ends.
             */
            ArrayList<String> resQNo = new ArrayList<>();
            ArrayList<String> resMain = new ArrayList<>();
            ArrayList<String> resChoice = new ArrayList<>();
            ArrayList<String> resAnswer = new ArrayList<>();

            /**
             * Requires a non-empty pool, because nextInt(0) throws IllegalArgumentException. The
             * handlers call this only when the run is not over, and a run never asks for more
             * questions than the pool holds.
             */
            public void showNextQuiz() {

                countquestion.setText("Q. " + quizCount + "اسم کی پہچان ");

                Random random = new Random();
                int randomNum = random.nextInt(quizArray.size());

                ArrayList<String> quiz = quizArray.get(randomNum);
                questiontext.setText(quiz.get(0));
                // Captured before the list is modified, because removing the question text shifts
                // the right answer down to index 0.
                rightAnswer = quiz.get(1);

                // Once the question text is gone, exactly the three choices remain, and shuffling
                // them decides which button holds the right answer.
                quiz.remove(0);
                Collections.shuffle(quiz);
                buttonA.setText(quiz.get(0));
                buttonB.setText(quiz.get(1));
                buttonC.setText(quiz.get(2));

                // Removing the drawn entry means no question repeats within a run.
                quizArray.remove(randomNum);

            }

            @Override
            public void onBackPressed() {
                // Opens urdulist, then closes this screen.
                Intent backpressed = new Intent(Urdu_ism.this, urdulist.class);
                startActivity(backpressed);
                // Finishing removes the quiz from the back stack, so going back from urdulist does
                // not return to a half-finished run.
                finish();
            }

    /**
     * The banner is paused before the superclass call and resumed after it in onResume, bracketing
     * the activity's paused state.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called before the activity is destroyed.
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    // Called when returning to the activity.
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Skipped when the banner has not been created yet, for example if the activity
            // resumes before the container's posted load has run.
            adView.resume();
        }
    }


    /**
     * Builds a fresh AdView each time it is called and sizes it from the container's current
     * width.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first ensures it holds only the AdView just created.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width. If the ad
        // hasn't been laid out, default to the full screen width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Create the ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load the ad.
        adView.loadAd(adRequest);

    }


    /**
     * Converts the container width from pixels to density-independent pixels for the adaptive
     * size. For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Reads 0 while the view has not been laid out, which is why loadBanner is posted to the
        // container and why the screen width is kept as a fallback.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // The int cast rounds down, so the requested width never exceeds the available space.
        int adWidth = (int) (adWidthPixels / density);

        // The returned size matches the current orientation only, so a rotation that recreates the
        // activity computes a new size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
