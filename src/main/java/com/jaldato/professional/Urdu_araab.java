/*
 * Runs a three-choice Urdu quiz on one screen and hands the graded answers to a result screen.
 * onCreate copies the quizData rows into quizArray, wires three answer buttons and shows a dialog
 * asking how many questions to take. The dialog's buttons set QUIZ_COUNT and call showNextQuiz,
 * which draws a random unused row, remembers its first choice as rightAnswer and shows the choices
 * shuffled. Each button handler grades the tapped text and appends to four parallel history lists.
 * It then either schedules the next question or, once quizCount reaches QUIZ_COUNT, starts
 * Urdu_araab_result with those lists. A banner ad is sized to its container's width after layout,
 * and its view follows the activity's pause, resume and destroy calls.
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

public class Urdu_araab extends AppCompatActivity {
    /**
     * Header label that showNextQuiz updates with the current question number.
     */
    TextView countquestion;
    /**
     * Incremented only when the tapped text equals rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Starts at 1 and is the number of the question on screen; handlers compare it with QUIZ_COUNT
     * before incrementing, so with QUIZ_COUNT 7 the seventh answer ends the quiz.
     */
    int quizCount = 1; // question count during quiz
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;

    /**
     * Pool of unused questions, each a mutable list of a prompt plus three choices; showNextQuiz
     * removes each row it shows, so no question repeats in one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Each row holds the prompt at position 0 and three choices after it, and the choice at
     * position 1 is the one graded as right. New rows must keep that order and have exactly three
     * choices, since three buttons are filled from them.
     */
    String[][] quizData = {

            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","دِن","دُن","دَن"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","اُداس","اَداس","اِداس"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","صَبا","صُبا","صِبا"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","صُبح","صَبح","صِبح"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","مٹّی","مُٹی","مٹَی"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","آئے","ائے","آّے"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","امّی","امَی","امیِ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","سُورج","سَورج","سِورج"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","چِیز","چَیز","چُیز"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","پھُول","پھّول","پھَول"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","ہَوا","ہِوا","ہّوا"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","تربُوز","تربَوز","تربّوز"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","ہمّت","ہُمت","ہمتِ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","کُرسی","کَرسی","کِرسی"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","پِیاز","پّیاز","پُیاز"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","شِیشہ","شُیشہ","شَیشہ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","آلُو","آلَو","آلّو"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","خربُوزہ","خربِوزہ","خربّوزہ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","غُسل خانہ","غَسل خانہ","غِسل خانہ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","جُوتے","جَوتے","جِوتے"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","بلّی","بلُی","بلَی"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","آؤ","آوّ","آوَ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","چِڑیا","چَڑیا","چُڑیا"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","ابّو","ابَو","ابِو"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","بھُول","بھّول","بھَول"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","جِن","جُن","جَن"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","ہُوں","ہِوں","ہّوں"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","مَاں","مُاں","مّاں"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","امّاں","امِاں","امُاں"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","سکُول","سکَول","سکِول"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","رکھَیں","رکھِیں","رکھُیں"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","اُونچا","اِونچا","اّونچا"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","نِیچا","نُیچا","نَیچا"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","سَانپ","سِانپ","سُانپ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","چُوک","چِوک","چّوک"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","نِشانہ","نُشانہ","نَشانہ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","دَیکھ","دُیکھ","دّیکھ"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","اَدب","اِدب","اُدب"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","جَنگل","جِنگل","جُنگل"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","جاؤں","جاوُں","جاوِیں"},
            {"اعراب کے مطابق درست لفظ کی نشاندہی کریں۔","گُلشن","گَلشن","گِلشن"},
    };
    // answer history passed to the result screen
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * All four lists grow together, one entry per answered question, so the same position in each
     * list describes the same question.
     */
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * Count of answers given so far; after incrementing, it becomes the 1-based number stored in
     * resQNo.
     */
    int index;
    TextView questiontext;
    Button buttonA, buttonB, buttonC;

    /**
     * Set by showNextQuiz before the choices are shuffled, so it stays correct whichever button
     * ends up showing that text.
     */
    String rightAnswer;

    /**
     * Zero until a dialog button sets it to 7, 20 or quizData.length; the quiz ends when the
     * answered count reaches it.
     */
    int QUIZ_COUNT=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Starts the ads SDK; the completion callback does nothing, and the banner load below does
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {};
        });

        // Registers the listed ids as test devices for every ad request made after this call.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can
        // usually read a real width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // No question is shown until one of these buttons is tapped, since showNextQuiz runs only
        // from them. The click callback runs after onCreate returns, by which time quizArray has
        // been filled at the end of this method.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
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
                        // Uses every row, 41 here; the last showNextQuiz call then draws from a
                        // pool of one row.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog leaves this screen through onBackPressed instead
                        // of staying on a quiz that shows no question.
                        onBackPressed();
                    }
                })
                .show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap, on this or another button, during the 200 ms before the
                // next question appears. After the last answer the flag stays true, so extra taps
                // do nothing.
                if (answered) return;
                answered = true;
                // Grading compares the displayed text, which works because showNextQuiz copies the
                // choices straight from the row.
                String s = buttonA.getText().toString();
                if (s.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                index = index + 1;
                resQNo.add(index + ""); // "" to convert in string

                resMain.add(questiontext.getText().toString());

                resChoice.add(s);

                resAnswer.add(rightAnswer);


                // True on the last question, when each list holds QUIZ_COUNT entries. This
                // activity is not finished here, so it stays beneath the result screen.
                if (quizCount==QUIZ_COUNT) {

                    Intent resultTxt = new Intent(getApplicationContext(), Urdu_araab_result.class);
                    resultTxt.putStringArrayListExtra("keyNo", resQNo);
                    resultTxt.putStringArrayListExtra("keyMain", resMain);
                    resultTxt.putStringArrayListExtra("keyChoice", resChoice);
                    resultTxt.putStringArrayListExtra("keyAnswer", resAnswer);

                    // The score travels as an int extra next to the four string lists.
                    resultTxt.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(resultTxt);


                } else {
                    quizCount++;
                    // The 200 ms delay leaves the green or red colour visible before the button is
                    // reset to grey and the next question replaces the texts. Only the tapped
                    // button is reset, since only it was recoloured.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset the button colour and show the next question after a short delay
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);


                }
            }
        });

        // Same flow as buttonA, differing only in which button is read and recoloured; any change
        // to grading or to the result extras must be made in all three handlers.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                String s = buttonB.getText().toString();
                if (s.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                index = index + 1;
                resQNo.add(index + ""); // "" to convert in string
                resMain.add(questiontext.getText().toString());
                resChoice.add(s);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent resultTxt = new Intent(getApplicationContext(), Urdu_araab_result.class);
                    resultTxt.putStringArrayListExtra("keyNo", resQNo);
                    resultTxt.putStringArrayListExtra("keyMain", resMain);
                    resultTxt.putStringArrayListExtra("keyChoice", resChoice);
                    resultTxt.putStringArrayListExtra("keyAnswer", resAnswer);

                    resultTxt.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(resultTxt);

                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset the button colour and show the next question after a short delay
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();

                        }
                    }, 200);


                }
            }
        });

        // Third copy of the same handler, for the third choice.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                String s = buttonC.getText().toString();
                if (s.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index = index + 1;
                resQNo.add(index + ""); // "" to convert in string
                resMain.add(questiontext.getText().toString());
                resChoice.add(s);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent resultTxt = new Intent(getApplicationContext(), Urdu_araab_result.class);
                    resultTxt.putStringArrayListExtra("keyNo", resQNo);
                    resultTxt.putStringArrayListExtra("keyMain", resMain);
                    resultTxt.putStringArrayListExtra("keyChoice", resChoice);
                    resultTxt.putStringArrayListExtra("keyAnswer", resAnswer);

                    resultTxt.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(resultTxt);
                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reset the button colour and show the next question after a short delay
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();

                        }
                    }, 200);

                }
            }
        });


        // copy quiz data into the list of questions
        for (int i = 0; i < quizData.length; i++) {

            // A new list per row is needed because showNextQuiz removes and shuffles entries in
            // place; quizData itself is never modified.
            ArrayList<String> tmp = new ArrayList<String>();
            tmp.add(quizData[i][0]);
            tmp.add(quizData[i][1]);
            tmp.add(quizData[i][2]);
            tmp.add(quizData[i][3]);

            quizArray.add(tmp);

        }
    }

    /**
     * Must be called only while quizArray is non-empty, because nextInt throws on size 0.
     * QUIZ_COUNT never exceeds the number of rows, so the handlers stop calling it before the pool
     * empties.
     */
    public void showNextQuiz(){
        answered = false;
        // pick a random remaining question and show it with shuffled choices
        countquestion.setText("Q. " + quizCount + " اعراب لگانا-");
        Random random = new Random();
        // Uniform pick over the remaining rows, for example 0 to 40 for the first question and 0
        // to 39 for the second.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // Read before the shuffle, while position 1 still holds the right choice.
        rightAnswer = quiz.get(1);

        // Drops the prompt so the list holds only the three choices, turning [prompt, a, b, c]
        // into [a, b, c]; the shuffle then places the right choice on a random button.
        quiz.remove(0);

        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the row afterwards keeps it from being drawn again; randomNum is still valid
        // because nothing changed the pool in between.
        quizArray.remove(randomNum);

    };
    @Override
    public void onBackPressed() {
        // Back opens urdulist and closes this activity.
        startActivity(new Intent(this, urdulist.class));
        // Finishing removes this quiz from the back stack, so its progress is dropped.
        finish();
    }

    /** The view that will contain the banner ad. */
    private FrameLayout adContainerView;
    /** The banner ad view. */
    private AdView adView;
    private AdView mAdView;

    /**
     * adView stays null until the posted loadBanner runs, so each lifecycle method checks it
     * first.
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

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";
    /**
     * Replaces anything already in the container with a new AdView, sizes it to the container's
     * width and requests an ad.
     */
    private void loadBanner() {
        // Create the banner ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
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

        // Width in pixels; it is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, truncating; for example, 1080 px at
        // density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size of width adWidth for the current orientation;
        // the ads library chooses the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    static String[] spaceProbeHeaders = new String[]{
            "No", "Name", "Propellant", "Destination"
    };
}
