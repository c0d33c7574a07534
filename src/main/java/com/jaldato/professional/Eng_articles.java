/*
 * Runs a multiple-choice quiz on English articles and hands the answers to Eng_articles_result.
 * onCreate shows a dialog that sets how many questions to ask, wires the three answer buttons, and
 * copies quizData into quizArray. Each dialog button then calls showNextQuiz, which draws a random
 * unused question and fills the buttons. Each button handler grades the tap and appends to the
 * four res lists. It then either schedules the next question after 200 ms or, once quizCount
 * reaches QUIZ_COUNT, starts the result screen with the lists as extras. A banner ad is loaded
 * after its container is laid out and is paused, resumed and destroyed with the activity.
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

public class Eng_articles extends AppCompatActivity {

    /**
     * Text of the correct choice for the question on screen. showNextQuiz sets it before the
     * choices are shuffled, and the handlers compare it with the tapped button's label.
     */
    String rightAnswer;
    /**
     * Count of taps whose label matched rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question on screen. The handlers compare it with QUIZ_COUNT to decide
     * whether the answer just given is the last one.
     */
    int quizCount = 1;
    /**
     * Number of answers recorded so far. It is incremented before each append, so the stored
     * question numbers start at "1".
     */
    int index;
    /** True once the shown question has been answered, until the next question is shown. */
    boolean answered;


    Button buttonA;
    Button buttonB;
    Button buttonC;
    TextView questiontext;
    TextView countquestion;
    private static final String TAG = "MainActivity";
    private FrameLayout adContainerView;
    private AdView mAdView;
    private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private AdView adView;
    static  String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination" };
    /**
     * Mutable copy of quizData, one four-item list per question. showNextQuiz removes each entry
     * it uses, so a question is not repeated within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();


    // Each entry: question text, right answer, other choices
    String[][] quizData = {
            {"Zahid has ___ pencil.", "a", "an", "the"},
            {"Alia has ___ apple.", "an", "a", "the"},
            {"Sara wears ___ green shirt.", "a", "an", "the"},
            {"Hassan read about the fesival in ___ book.", "a", "an", "the"},
            {"All the animals were moving in ___ line.", "a", "an", "the"},
            {"The little girl is holding ___ umbrella.", "an", "a", "the"},
            {"He saw a little boy riding ___ horse.", "a", "an", "the"},
            {"Nadia is boiling ___ egg.", "an", "a", "the"},
            {"She is reading ___ book.", "a", "an", "the"},
            {"Usman is playing with ___ hot balloon.", "a", "an", "the"},
            {"We saw ___ elephant in the zoo.", "an", "a", "the"},
            {"She is riding ___ horse.", "a", "an", "the"},
            {"Hamza travel in ___ aeroplane.", "an", "a", "the"},
            {"We saw ___ eagle flying in the air.", "an", "a", "the"},
            {"Ali has ___ beautiful jacket.", "a", "an", "the"},
            {"Khan is eating ___ orange.", "an", "a", "the"},
            {"Amna lives in ___ village.", "a", "an", "the"},
            {"___ cat is moving on a tree.", "The", "an", "a"},
            {"A fish is swimming in ___ water.", "the", "an", "a"},
            {"We see ___ igloo.", "an", "a", "the"},
            {"I saw ___ girl.", "a", "an", "The"},
            {"___ girl had golden hair.", "The", "a", "an"},
            {"He is ___ teacher.", "a", "an", "the"},
            {"I saw ___ bear in the zoo.", "a", "an", "the"},
            {"I saw ___ really beautiful bear at the zoo.", "a", "an", "the"},

            {"He is ___ actor.", "an", "a", "the"},
            {"She gives ___ good advice.", "a", "an", "the"},
            {"I caught ___ train to London.", "a", "an", "the"},
            {"___ train was late.", "The", "a", "an"},
            {"She cleaned ___ bathroon this morning.", "the", "an", "a"},
            {"He was talking to ___ man.", "a", "an", "the"},
            {"Grandmother tells me ___ very sad story.", "a", "an", "the"},
            {"She is playing with ___ ox.", "an", "a", "the"},
            {"Hassan is ___ ten year old boy.", "a", "an", "the"},
            {"We saw an elephant in ___ zoo.", "the", "an", "a"},
            {"It is raining and Ayehsa has ___ umbrella.", "an", "a", "the"},
            {"I ride ___ bicycle.", "a", "an", "the"},
            {"She is reading ___ book.", "a", "an", "the"},
            {"Tarzan lives in ___ jungle.", "a", "an", "the"},
            {"She is ___ old woman.", "an", "a", "the"},

            {"I have ___ big house.", "a", "an", "the"},


    };



    /**
     * Parallel lists with one entry per answered question: its number, its text, the tapped choice
     * and the right answer. They are sent to the result screen under keyNo, keyMain, keyChoice and
     * keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * Number of questions to ask, chosen in the start dialog as 7, 20 or quizData.length. It stays
     * 0 until a dialog button is tapped.
     */
    int QUIZ_COUNT=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        // Starts the ads SDK. The completion callback is empty, so the banner load below does not
        // wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed device id as a test device for ad requests made after this
        // configuration is applied.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Deferred with post so the container has been measured when loadBanner runs, which lets
        // getAdSize use its real width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });


        // Each button sets QUIZ_COUNT and shows the first question. Cancelling the dialog leaves
        // through onBackPressed, so no quiz starts without a count.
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
                        // Asks every question once. Each shown question is removed from quizArray,
                        // so the last answer coincides with the pool becoming empty.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                }).show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until showNextQuiz clears the flag, so a double tap during the 200
                // ms delay cannot record the same question twice. After the last question the flag
                // stays set.
                if (answered) return;
                answered = true;
                String buttonText = buttonA.getText().toString();
                // Grades by label, because the buttons carry the shuffled choice strings. The
                // comparison is case-sensitive, so "The" and "the" are different answers.
                if (buttonText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);
                resAnswer.add(rightAnswer);
                // On the last question, the four lists and the score go to the result screen.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_articles_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Otherwise the counter advances now and the next question appears after 200
                    // ms. This keeps the green or red feedback visible briefly before the button
                    // is reset to grey.
                    quizCount++;
                    final Handler handler = new Handler();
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
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as buttonA's handler; only the button whose colour is set and later
                // reset differs.
                if (answered) return;
                answered = true;
                String buttonText = buttonB.getText().toString();
                if (buttonText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);
                resAnswer.add(rightAnswer);
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_articles_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    quizCount++ ;
                    final Handler handler = new Handler();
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
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as buttonA's handler, applied to the third button.
                if (answered) return;
                answered = true;
                String buttonText = buttonC.getText().toString();
                if (buttonText.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;

                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_articles_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    quizCount++ ;
                    final Handler handler = new Handler();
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

        // Fills quizArray after the dialog is shown. This is in time because the dialog callbacks
        // that call showNextQuiz run only after onCreate returns. Each row is a new list, so
        // removing from it leaves quizData unchanged.
        for(int i = 0; i < quizData.length; i++){
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }
    }

    /**
     * Draws a random remaining question, shows it, and spreads its three choices over the buttons
     * in random order. Each call consumes one entry, and nextInt throws on an empty quizArray, so
     * calls must not outnumber the questions left.
     */
    public void showNextQuiz(){
        // Update the question counter text
        countquestion.setText("Q. "+quizCount+" -USE OF ARTICLES");
        Random rand = new Random();
        int randomNum = rand.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));

        // The answer is read before the question text is removed and the choices are shuffled,
        // because both steps move it. For example, {q, "an", "a", "the"} becomes a shuffle of
        // ["an", "a", "the"].
        rightAnswer = quiz.get(1);
        quiz.remove(0);
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the used entry shrinks the pool, so later draws pick only among unused
        // questions.
        quizArray.remove(randomNum);
        // Re-enables the answer buttons for the new question.
        answered = false;

    }

    /**
     * Opens englishlist and closes this quiz.
     */
    @Override
    public void onBackPressed() {
        // finish removes this quiz from the back stack, so returning from the list does not resume
        // a half-finished run.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView stays null until loadBanner has run, hence the null checks here and in onResume
        // and onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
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
     * Creates the banner, makes it the only child of the container, sizes it and requests an ad.
     * It is called once, from the runnable posted in onCreate.
     */
    private void loadBanner() {
        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);


        // Clearing the container first means repeated calls leave a single banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }




    /**
     * Converts the available width from pixels to density-independent pixels for the adaptive
     * banner. For example, a 1080 px container at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero rather than rounding.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



}
