/*
 * Runs a multiple-choice quiz in which each round shows one word from a fixed table and three
 * spaced-out letter spellings, one of them correct. onCreate wires the views, starts banner-ad
 * loading, asks in a dialog how many rounds to play, hooks the three answer buttons and copies the
 * table into a mutable pool. showNextQuiz draws a random unused row from that pool and fills the
 * question and buttons. Each button tap scores the choice, appends it to four parallel result
 * lists and either schedules the next round or hands everything to the result screen. The pool
 * shrinks by one row per round, so no row is shown twice in a session.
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

public class Urdu_jor_k_tor extends AppCompatActivity {
    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    String rightAnswer;
    /**
     * Incremented only on a correct tap and sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the round on screen; showNextQuiz puts it in the header, and the tap
     * handlers compare it with QUIZ_COUNT to detect the last round.
     */
    int quizCount = 1;
    /**
     * True from an answer tap until the next question is shown, so only one tap counts per round.
     */
    boolean answerLocked = false;
    /**
     * Each row holds the word at index 0, the correct spelling at 1 and two wrong spellings at 2
     * and 3, and showNextQuiz relies on exactly this layout. The correct spelling is what ends up
     * both on a button and in rightAnswer, so the equality check in the tap handlers holds by
     * construction. A word may appear in more than one row, and each such row can be drawn on its
     * own.
     */
    String[][] quizData = {
            {"لوگ ", "ل و گ", "ل گ ی", "ل ا گ"},
            {"بھاپ ", "بھ ا پ", "بھ پ", "بھ و پ"},
            {"حلوہ ", "ح ل و ہ", "ل ا ح و", "ح ا ل و ہ"},
            {"مل ", "م ل", "م ا ل", "ل م"},
            {"بکری ", "ب ک ر ی", "ب ا ک ر ی", "ب ی ک ر ی"},
            {"جیت ", "ج ی ت", "ج ت", "ج ا ت"},
            {"کمال ", "ک م ا ل", "ک م ل", "ک م ل ی"},
            {"ڈھول ", "ڈھ و ل", "ڈ ح و ل", "ڈھ ا ل"},
            {"کہانی ", "ک ہ ا ن ی", "ک ہ ن ی", "ک ا ن ی"},
            {"درست ", "د ر س ت", "د و س ت", "د س ت"},
            {"فوجی ", "ف و ج ی", "ج ا ف ی", "ف ا ج ا"},
            {"کا ", "ک ا", "ا ک", "ک و"},
            {"عام ", "ع ا م", "م ی ع", "ع و م"},
            {"چھپ ", "چھ پ", "چھ ا پ", "چھ و پ"},
            {"سی ", "س ی", "ی س", "س ا ی"},
            {"کتاب ", "ک ت ا ب", "ت ا ک ب", "ک ت ا ب ی"},
            {"گھوڑا ", "گھ و ڑ ا", "گھ ا ڑ و", "گھ ڑ ا"},
            {"پھیل ", "پھ ے ل", "ل پھ", "پ ھ ا ی ل"},
            {"جھول ", "جھ و ل", "جھ ا ل", "ل ا جھ"},
            {"سزا ", "س ز ا", "س ز و", "ا س ز"},
            {"گھر ", "گھ ر", "ر گھ", "گھ ا ر"},
            {"نجات ", "ن ج ا ت", "ج ا ن ت", "ج ن ت"},
            {"لوگ ", "ل و گ", "گ و ل", "ل ا گ"},
            {"اندھیرا ", "ا ن دھ ی ر ا", "ا دھ ی ر", "ن دھ ی ر ا"},
            {"سفر ", "س ف ر", "س ا ف ر", "ف س ر"},
            {"غلط ", "غ ل ط", "غ ا ل ط", "ط ا ل غ"},
            {"غم ", "غ م", "غ ا م", "غ و م"},
            {"پھیل ", "پھ ے ل", "پھ ل", "پ ھ ا ل"},
            {"ماچس ", "م ا چ س", "م چ س", "س ا م چ"},
            {"ٹب ", "ٹ ب", "ب ٹ", "ٹ ا ب"},
            {"جھاڑو ", "جھ ا ڑ و", "جھ ر", "ج ھ ا ڑ ا"},
            {"ٹھیک ", "ٹھ ی ک", "ٹھ ا ک", "ٹ ح ی ک"},
            {"تو ", "ت و", "ت ا و", "و ا ت"},
            {"پہل ", "پ ہ ل", "پھ ی ل", "پ ا ہ ل"},
            {"کپ ", "ک پ", "ک و پ", "ک ا پ"},
            {"بیمار ", "ب ی م ا ر", "ب ا م ا ر", "ب م ر"},
            {"سیر ", "س ے ر", "س ر", "ر س"},
            {"نان ", "ن ا ن", "ا ن", "ن و ن"},
            {"جڑ ", "ج ڑ", "ڑ ج", "ج ا ڑ"},
            {"ایثار ", "ا ی ث ا ر", "ا ث ا ر", "ا ی ی ث و ر"},
            {"نانی ", "ن ا ن ی", "ا ن ی", "ن و ن ی"},
            {"مشکل ", "م ش ک ل", "م ک ش ل", "م و ش ک ل"},
            {"جھیل ", "جھ ی ل", "جھ ا ل", "جھ و ل"},
            {"سچ ", "س چ", "چ س", "س ا چ"},
            {"جگ ", "ج گ", "ج ا گ", "گ ج"},
            {"چن ", "چ ن", "ن چ", "ن ا چ"},
            {"کم ", "ک م", "ک ا م", "ق م"},
            {"جان ", "ج ا ن", "ج ن", "ن ا ج"},
            {"وقت ", "و ق ت", "و ت ق ک", "ق و ت"},
            {"ہلاک ", "ہ ل ا ک", "ل ا ہ ک", "ہ ل ا ق"},
            {"گم ", "گ م", "م گ", "ک م"},
            {"گھڑی ", "گھ ڑ ی", "گھ ڑ ا", "گ ح ڑ ی"},
            {"چل ", "چ ل", "چ ا ل", "ل ا چ"},
            {"مروت ", "م ر و ت", "ر م و ت", "م ر و ا ت"},
            {"کرسی ", "ک ر س ی", "ر ک س ے", "س ک ر ی"},
            {"وقف ", "و ق ف", "و ک ف", "و ا ق ف"},
            {"ٹھگ ", "ٹھ گ", "ٹ ح گ", "گ ح ٹ"},
            {"پھل ", "پھ ل", "پھ ی ل", "ل پ ھ"},
            {"گھاٹ ", "گھ ا ٹ", "گ ا ٹ ح", "ٹھ گ"},
            {"بھی ", "بھ ی", "بھ ا ی", "ل ا بھ"},
            {"جم ", "ج م", "ج ا م", "ج ی م"},
            {"گرمی ", "گ ر م ی", "گ ر م ے", "ر گ م ا"},
            {"جل ", "ج ل", "ج ا ل", "ل ج"},
            {"جانب ", "ج ا ن ب", "ج ا ا ن", "ن ا ج"},
            {"دادی ", "د ا د ی", "د ا د و", "د ا د ے"},
            {"بھاپ ", "بھ ا پ", "ا ب ھ پ", "ب ا پ"},
            {"عید ", "ع ی د", "د ا ع ی", "ع ا د"},
            {"گھاس ", "گھ ا س", "س ا گ", "گ ا س ی"},
            {"فوت ", "ف و ت", "ت و ف", "ف ا ت ا"},
            {"روٹی ", "ر و ٹ ی", "ٹ و ر ی", "ر ا ٹ ی"},
            {"پڑھ ", "پ ڑھ", "ڑھ ا پ", "پ ا ڑ ح"},
            {"یاد ", "ی ا د", "د ا ی", "ع ی د"},
            {"ٹوپی ", "ٹ و پ ی", "پ ا ٹ ی", "ٹ ا پ ا"},
            {"جن ", "ج ن", "ج ا ن", "ن ج"},
            {"کھیل ", "کھ ی ل", "ل ی کھ", "ک ح ے ل"},
            {"پاکستان ", "پ ا ک س ت ا ن", "پ ا س ک ت ی ن", "پ ا س ت ن"},
            {"رال ", "ر ا ل", "ر و ل", "ل ا ر"},
            {"بستہ ", "ب س ت ہ", "س ب ت ح", "ب ا س ت ہ"},
            {"صبر ", "ص ب ر", "ب ر ص", "ص ا ب ر"},
            {"برفی ", "ب ر ف ی", "ر ب ف ی", "ی ف ب ی"},
            {"دیگ ", "د ی گ", "گ ا د", "د ا غ"},
            {"میز ", "م ی ز", "م ا ز", "م و ز ی"},
            {"من ", "م ن", "ن م", "م ا ن"},
            {"اچھا ", "ا چھ ا", "ا چ ح ا", "ا چ ہ ا"},
            {"خوشی ", "خ و ش ی", "خ ا ش ی", "خ و ش و"},
            {"چھت ", "چھ ت", "ت چ ح", "چ ح ت"},
            {"انجم ", "ا ن ج م", "ن ج م", "ج ا ن"},
            {"صلح ", "ص ل ح", "ص ل ھ", "س ل ح"},
            {"سن ", "س ن", "س و ن", "ن س"},
            {"بولو ", "ب و ل و", "ل و ب و", "بھ ا ل و"},
            {"محنت ", "م ح ن ت", "ن ع م ت", "م ت ھ ن"},
            {"کاری ", "ک ا ر ی", "ق ا ر و", "ر ا ک ی"},
            {"سلوک ", "س ل و ک", "ل و س ک", "س ک و ل"},
            {"کر ", "ک ر", "ر ک", "ک ا ر"},
            {"چابی ", "چ ا ب ی", "ب ا چ ی", "چ ا ب ا"},
            {"پرچم ", "پ ر چ م", "چ ر پ م", "پ ا ر چ م"},
            {"پھول ", "پھ و ل", "ل و پ ھ", "پ ح و ل"},
            {"تلاش ", "ت ل ا ش", "ل ا ش", "ل ا ت ش"},
            {"گھی ", "گھ ی", "گ ح ی", "گھ ا ل"},
            {"گھڑا ", "گھ ڑ ا", "ڑ ا گ ح", "گ ہ ڑ ی"},
            {"نہ ", "ن ہ", "ہ ن", "ن ا ہ"},
            {"سخت ", "س خ ت", "س خ ا ت", "س خ و ت"},
            {"تالا ", "ت ا ل ا", "ت ل ا", "ت و ل ا"},
            {"مثل ", "م ث ل", "م ث ا ل", "م ث ل ی"},
            {"کل ", "ک ل", "ک ا ل", "ک و ل"},
            {"حل ", "ح ل", "ل ا ح", "ہ ل"},
            {"حلقہ ", "ح ل ق ہ", "ہ ل ک ا", "ح ل ق ا"},
            {"تب ", "ت ب", "ت ا ب", "ت ب ی"},
            {"مدد ", "م د د", "م ا د د", "م د ی"},
            {"بس ", "ب س", "ب س ا", "ب ا س"},
            {"سچ ", "س چ", "س ا چ", "چ س"},
            {"قلفی ", "ق ل ف ی", "ق ا ل ف", "ق ل ف ہ"},
            {"پودا ", "پ و د ا", "پ ا د ا", "پ د ا"}
    };
    /**
     * Working copy of quizData as lists, filled at the end of onCreate; showNextQuiz removes each
     * row it uses, so its size counts the rows not yet shown.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * First of four parallel lists with one entry per answered round, in answer order: round
     * number, question text, chosen text and correct text. They travel to the result screen under
     * keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    static String spaceProbeHeaders[] = new String[]{
            "No",
            "Name",
            "Propellant",
            "Destination"
    };
    /**
     * Number of rounds in this session; it stays 0 until a dialog button sets it to 7, 20 or
     * quizData.length.
     */
    int QUIZ_COUNT = 0;

    /**
     * Count of answered rounds, used to number the resQNo entries. It is bumped on every answer,
     * including the last one.
     */
    int index;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static final String TAG = "MainActivity";
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext_bold);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialization runs asynchronously, and the empty listener means nothing here waits for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

// sample id of a test device
// replace the value in `setTestDeviceIds()` with yours
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();

        // Applied before loadBanner can run, because loadBanner is posted to run after onCreate,
        // so the first ad request already carries this configuration.
        MobileAds.setRequestConfiguration(configuration);

// load adaptive banner ads once the view is measured
        adContainerView = findViewById(R.id.ad_view_container);
        // getAdSize reads the container's width; running later through the view's queue gives the
        // container a chance to hold a measured value, and getAdSize still falls back to the
        // screen width when that value is 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });




        //Alert For Questions
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without a choice leaves QUIZ_COUNT at 0, so the quiz
                    // is left through onBackPressed instead of showing a round.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    // Each choice sets the round count and shows the first round. Clicks arrive
                    // only after onCreate returns, and by then the loop at its end has filled
                    // quizArray, so showNextQuiz has rows to draw from even though the dialog is
                    // built earlier.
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
                        // With every row played, showNextQuiz runs once per round and removes one
                        // row each time, so the pool holds one row on the last round and is never
                        // drawn from while empty.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                }).show();



        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a round is being scored, and after the last round, so a
                // double tap cannot score or record one question twice.
                if (answerLocked) {
                    return;
                }
                // All three answer buttons share this one flag, so a tap on another button during
                // the 200 ms pause is ignored as well.
                answerLocked = true;
                // Reads the choice back from the button's own label, which showNextQuiz set from
                // the shuffled row.
                String answer = buttonA.getText().toString();
                // Green marks a correct choice and red a wrong one; the colour stays until the
                // delayed reset below.
                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // index is incremented before it is stored, so the first recorded round is "1".
                index++;
                resQNo.add(""+index);
                // The question text is read back from the view, so it includes the trailing space
                // from the data row.
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // quizCount still holds the round just answered, so equality with QUIZ_COUNT means
                // this was the last round. Example: with 7 rounds, answers at quizCount 1 to 6
                // move on, and the seventh answer opens the results with seven entries in each
                // list.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent =
                            new Intent(getApplicationContext(), Urdu_jor_k_tor_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    // This branch neither finishes the activity nor clears answerLocked, so the
                    // answer buttons stay inert for the rest of this activity's life.
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Bumped at once so that the header set by the delayed showNextQuiz shows the
                    // new round number.
                    quizCount++;
                    Handler mHandler = new Handler();
                    // The 200 ms delay keeps the green or red colour visible before the button
                    // turns grey again and the next word appears. The lock is released in the same
                    // step, so taps on the old word never count.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        // Same flow as buttonA, differing only in which button is read and recoloured; the three
        // handlers must stay in step if scoring or recording changes.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent =
                            new Intent(getApplicationContext(), Urdu_jor_k_tor_result.class);

                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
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
        // Third copy of the answer handler, for buttonC; the rules described for buttonA apply
        // here too.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent =
                            new Intent(getApplicationContext(), Urdu_jor_k_tor_result.class);

                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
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

        // Build the quiz list from the question data
        for (int i = 0; i < quizData.length; i++) {
            // Copies each row into its own mutable list because showNextQuiz removes elements from
            // the drawn row and removes rows from the pool; quizData itself is left unchanged.
            ArrayList<String> quiz = new ArrayList<String>();
            quiz.add(quizData[i][0]);
            quiz.add(quizData[i][1]);
            quiz.add(quizData[i][2]);
            quiz.add(quizData[i][3]);
            quizArray.add(quiz);
        }
    }
    /**
     * Must run only while quizArray is non-empty. The callers guarantee this by stopping after
     * QUIZ_COUNT rounds, and QUIZ_COUNT is at most quizData.length.
     */
    public void showNextQuiz() {
        countquestion.setText("Q. " + quizCount + " - جوڑ کے توڑ");

        // random quiz order
        Random random = new Random();
        // Uniform pick among the rows still in the pool.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        // index 0 is question, 1 is right answer
        questiontext.setText(quiz.get(0));
        // Read before the shuffle, because afterwards the correct spelling can sit at any position
        // and only this copy records which text is right.
        rightAnswer = quiz.get(1);

        // Removing the word leaves exactly the three spellings, which the shuffle then reorders.
        // For example, [correct, wrongA, wrongB] may become [wrongB, correct, wrongA], putting the
        // correct spelling on buttonB.
        quiz.remove(0); // remove question
        // random quiz buttons sequence
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Dropping the used row from the pool prevents repeats within a session, and the row was
        // already trimmed above, so it could not be shown again anyway.
        quizArray.remove(randomNum);
    }

    /**
     * Also reached when the start dialog is cancelled. It opens urdulist and finishes, so this
     * quiz and its scores are discarded instead of staying open behind the list.
     */
    @Override
    public void onBackPressed() {
        // urdulist is opened and this quiz is closed.
        Intent intent = new Intent(this,urdulist.class);
        startActivity(intent);
        finish();
    }




    /**
     * Holds the banner; loadBanner empties it before adding a fresh AdView.
     */
    private FrameLayout adContainerView;

    /**
     * Stays null until the posted loadBanner runs, which is why each lifecycle method below checks
     * it first.
     */
    private AdView adView;


    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed after super.onResume and destroyed before
        // super.onDestroy, so its activity follows the screen's visible life.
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
     * Builds a new AdView on each call and swaps it in; removeAllViews keeps the container from
     * ever holding more than one banner.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Calculate the adaptive ad size.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd, and it is computed from the container's current
        // width.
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

        // Width in pixels; it is 0 when the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size call takes the width in density-independent units, so pixels are
        // divided by density and truncated. Example: 1080 px at density 2.75 gives 392.7, which
        // the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored banner size whose height the ad library picks for this width and the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
