/*
 * Runs a three-choice quiz screen with an adaptive banner ad along the bottom. onCreate starts the
 * ad SDK and defers the banner load until the container is laid out. It then opens a dialog to
 * choose how many questions to ask, wires the three answer buttons and copies quizData into
 * quizArray. Picking a count calls showNextQuiz, which draws and removes a random row. Each button
 * tap scores the answer and appends to four parallel result lists. It then either shows the next
 * question after 200 ms or, once quizCount reaches QUIZ_COUNT, opens Urdu_hamani_result with those
 * lists and the score.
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

public class Urdu_hamani extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;

    private FrameLayout adContainerView;
    private AdView adView;
    static String[] spaceProbeHeaders = new String[] {"No", "Name", "Propellant", "Destination"};

    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Number of taps whose button text equalled rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Correct choice for the question on screen, set by showNextQuiz and reset to null after a
     * tap, so null means no question is waiting for an answer.
     */
    String rightAnswer;
    TextView questiontext;
    TextView countquestion;

    /**
     * One-based number of the question on screen; it is compared with QUIZ_COUNT before being
     * advanced, so it never passes QUIZ_COUNT.
     */
    int quizCount = 1;
    /**
     * Working copy of quizData that shrinks by one row per question shown, so a row cannot be
     * drawn twice in one session.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * Each row holds the prompt at position 0, the correct answer at 1 and two wrong choices at 2
     * and 3; showNextQuiz depends on exactly four entries per row.
     */
    String[][] quizData = {
            { "'گُلشن'   کا ہم  معنی  لفظ  ہے: ", "باغ", "کانٹے", "پُھول'" },
            { "'خُوش رنگ'   کا ہم  معنی  لفظ ہے: ", "خُوبصورت", "خوش باش", "بدصورت" },
            { "'اُجالا'   کا ہم  معنی  لفظ ہے: ", "روشنی", "تاریکی", "اُجالے" },
            { "'اندھیرا'   کا ہم  معنی  لفظ ہے: ", "تاریکی", "اندھیرے", "روشنی" },
            { "'حق'   کا ہم  معنی  لفظ ہے: ", "سچ", "حقوں", "ح ق'" },
            { "'بُلند'   کا ہم  معنی  لفظ ہے: ", "اونچا", "نیچے", "بُلندی'" },
            { "'اُداس'   کا ہم  معنی  لفظ ہے: ", "غمگین", "خوش", "اداسیاں'" },
            { "'محبت'   کا ہم  معنی  لفظ ہے: ", "پیار", "نفرت", "محبتیں" },
            { "'راضی'   کا ہم  معنی  لفظ ہے: ", "خوش", "ناراض", "ریاض'" },
            { "'والد'   کا ہم  معنی  لفظ ہے: ", "باپ", "والدہ", "بچہ" },
            { "'الفت'   کا ہم  معنی  لفظ ہے: ", "محبت", "نفرت", "الفتیں" },
            { "'ہمت'   کا ہم  معنی  لفظ ہے: ", "حوصلہ", "ہمتوں", "ہمتی" },
            { "'ابتدا'   کا ہم  معنی  لفظ ہے: ", "آغاز", "آخر", "ابتدائیہ" },
            { "'آقا'   کا ہم  معنی  لفظ ہے: ", "مالک", "غلام", "آقے" },
            { "'اذیت'   کا ہم  معنی  لفظ ہے: ", "تکلیف", "خوش", "اچھا" },
            { "'سردی'   کا ہم  معنی  لفظ ہے: ", "ٹھنڈ", "گرمی", "سردیاں" },
            { "'برسات'   کا ہم  معنی  لفظ ہے: ", "بارش", "برساتیں", "گرمی" },
            { "'آب'   کا ہم  معنی  لفظ ہے: ", "پانی", "آبی", "آبیاں" },
            { "'آدمی'   کا ہم  معنی  لفظ ہے: ", "انسان", "آدمیوں", "عورت" },
            { "'آفتاب'   کا ہم  معنی  لفظ ہے: ", "سورج", "آفت", "رو" },
            { "'استاد'   کا ہم  معنی  لفظ ہے: ", "معلم", "استادوں", "استانی" },
            { "'امین'   کا ہم  معنی  لفظ ہے: ", "امانت دار", "امینوں", "آمین" },
            { "'بھید'   کا ہم  معنی  لفظ ہے: ", "راز", "بھیدوں", "بھدے" },
            { "'بے وقوف'   کا ہم  معنی  لفظ ہے: ", "احمق", "عقل مند", "بےصبر" },
            { "'پختہ'   کا ہم  معنی  لفظ ہے: ", "مضبوط", "کمزور", "پختوں" },
            { "'عمدہ'   کا ہم  معنی  لفظ ہے: ", "اعلیٰ", "گھٹیا", "نایاب" },
            { "'تھوڑی'   کا ہم  معنی  لفظ ہے: ", "کم", "زیادہ", "بھرپور" },
            { "'عہد'   کا ہم  معنی  لفظ ہے: ", "وعدہ", "عمدہ", "علم" },
            { "'مہلت'   کا ہم  معنی  لفظ ہے: ", "وقت", "قیمت", "عجلت" },
            { "'قوت'   کا ہم  معنی  لفظ ہے: ", "طاقت", "کمزوری", "قیمت" },
            { "'عقیدہ'   کا ہم  معنی  لفظ ہے: ", "یقین", "عمدہ",  "بے  اعتباری"},
    };
    /**
     * The four result lists grow together on every tap, so the same position in each describes the
     * same answered question.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    /**
     * Count of answered questions, incremented before use so the first stored number is "1".
     */
    int index;
    /**
     * Stays 0 until a dialog button sets it; while 0 no question is shown, so no tap can reach the
     * end check.
     */
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
// Banner Ad Unit

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requests sent from the listed device IDs are treated as test requests by the ad SDK.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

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



        // The button handlers below run only after onCreate returns, so by then buttonA to buttonC
        // are assigned and quizArray is filled, both of which showNextQuiz needs.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a choice leaves this screen through the
                        // same path as the back key.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With 7, the seventh tap finds quizCount equal to QUIZ_COUNT and opens
                        // the results.
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 20;
                showNextQuiz();
            }
        }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing all asks every row once; quizArray then holds exactly as many rows as
                // the session needs.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        }).show();

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps in the 200 ms before the next question appears, so one question
                // cannot be scored or recorded twice.
                if (rightAnswer == null) return;
                String answer = buttonA.getText().toString();
                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // The result lists are filled in answer order, not quizData order, because rows
                // are drawn at random.
                index++;

                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);
                // Cleared after the values above are recorded and before the end check, which also
                // stops further taps once the final question is answered.
                rightAnswer = null;

                // Example with QUIZ_COUNT 7: taps one to six raise quizCount from 1 to 7, and the
                // seventh tap matches and starts the result activity instead of loading a
                // question.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_hamani_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    // The 200 ms delay keeps the green or red feedback visible before the grey
                    // colour is restored and the buttons are refilled.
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

        // Same scoring, recording and advance logic as buttonA, using buttonB's own text and
        // colour.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightAnswer == null) return;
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
                rightAnswer = null;

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_hamani_result.class);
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

        // Same scoring, recording and advance logic as buttonA, using buttonC's own text and
        // colour.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightAnswer == null) return;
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
                rightAnswer = null;

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_hamani_result.class);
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

        // Each row is copied into a fresh list because showNextQuiz removes and shuffles entries
        // in place, which leaves quizData itself unchanged.
        for (int i = 0; i < quizData.length; i++) {

            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);
        }
    }

    public void showNextQuiz() {

        countquestion.setText("Q. " + quizCount + "ہم معنی الفاظ");

        Random random = new Random();
        // nextInt needs a positive bound, so a call with quizArray empty would throw; QUIZ_COUNT
        // never exceeds quizData.length, which keeps at least one row available.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // The correct answer is read by position before the row is altered, and later matched by
        // text, so the shuffle does not lose it.
        rightAnswer = quiz.get(1);
        // Removing the prompt leaves the three choices at positions 0 to 2, ready to be spread
        // over the buttons.
        quiz.remove(0);

        // Shuffling varies which button holds the correct answer each time.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Dropping the used row means later draws pick only from rows not yet asked.
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        // Back opens urdulist and closes this screen.
        startActivity(new Intent(this, urdulist.class));
        // Finishing keeps this quiz from staying on the back stack under the list screen.
        finish();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, so each lifecycle call checks it
        // first.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Load the banner ads.
     */
    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first keeps a single banner in it if loadBanner runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is computed after the AdView is attached, inside the posted callback, so the
        // container already has its laid-out width.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name this holds the display density, the pixels-per-dp factor used to
        // convert the width below.
        float widthPixels = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size API; for example, 1080 px at density 2.75
        // gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
