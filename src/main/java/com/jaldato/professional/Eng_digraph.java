/*
 * A picture quiz on the opening letter pair of a word: a dialog picks how many questions to ask,
 * showNextQuiz draws a random unused row from quizData, shows its prompt and picture and puts its
 * three choices on the buttons in shuffled order. Each answer tap is scored, appended to five
 * parallel result lists and either moves on after a 200 ms pause or, on the last question, sends
 * the lists and score to Eng_digraph_result. Separately, an adaptive banner ad is sized to its
 * container once that view is laid out, and it is paused, resumed and destroyed with the activity.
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
import android.widget.ImageView;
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
 * Quiz progress lives in instance fields shared by the three button handlers and showNextQuiz, so
 * all of them must keep quizCount, index, rightAnswer and answerLocked in step.
 */
public class Eng_digraph extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";

    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Incremented once per correct tap and sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question now on screen; an answer ends the quiz when it equals
     * QUIZ_COUNT, so with QUIZ_COUNT 7 the seventh answer opens the result screen.
     */
    int quizCount = 1;
    // True from an answer tap until the next question is shown, so each question is answered once.
    boolean answerLocked = false;
    /**
     * Set by showNextQuiz before the choices are shuffled and compared by text with the tapped
     * button's label.
     */
    String rightAnswer;
    String imageName;
    /**
     * Count of answered questions, used to number the result rows starting from 1.
     */
    int index;
    String containImages;
    ImageView questionImage;

    static String spaceProbeHeaders[] = {"No", "Name", "Propellant", "Destination"};

    /**
     * Pool of questions not yet shown; showNextQuiz removes each row it draws, so a question never
     * repeats within one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    // String Matrix for quiz data
    String[][] quizData = {
            {"Identify the beginning sound of the picture.\n ____ istle", "wh", "tc", "th","whistle"},
            {"Identify the beginning sound of the picture.\n ____ eat", "wh", "th",  "ch", "wheat"},
            {"Identify the beginning sound of the picture.\n ____ eep.", "sh", "ch", "wh", "sheep"},
            {"Identify the beginning sound of the picture.\n ____ oe", "sh", "tc", "th", "shoe"},
            {"Identify the beginning sound of the picture.\n ____ in", "ch", "wh", "th", "chin"},
            {"Identify the beginning sound of the picture.\n ____ orns", "th", "wh","sh", "thorns"},
            {"Identify the beginning sound of the picture.\n ____ eel", "wh","ch", "th", "wheel"},
            {"Identify the beginning sound of the picture.\n ____ alk", "ch","wh", "th", "chalk"},
            {"Identify the beginning sound of the picture.\n ____ ale", "wh","ch", "th", "whale"},
            {"Identify the beginning sound of the picture.\n ____ ip", "sh", "wh", "th", "ship"},
            {"Identify the beginning sound of the picture.\n ____ air", "ch", "wh", "th", "chair"},
            {"Identify the beginning sound of the picture.\n ____ anket","bl", "fl", "pl","blanket"},
            {"Identify the beginning sound of the picture.\n ____ um","pl", "fl", "bl","plum"},
            {"Identify the beginning sound of the picture.\n ____ ick","br", "cr", "dr","brick"},
            {"Identify the beginning sound of the picture.\n ____ ow","cr", "br", "dr","crow"},
            {"Identify the beginning sound of the picture.\n ____ ead","br", "cr", "dr","bread"},
            {"Identify the beginning sound of the picture.\n ____ ower","fl", "bl", "pl","flower"},
            {"Identify the beginning sound of the picture.\n ____ ane","cr", "br", "dr","crane"},
            {"Identify the beginning sound of the picture.\n ____ ush","br", "cr", "dr","brush"},
            {"Identify the beginning sound of the picture.\n ____ own","cr", "br", "dr","crown"},
            {"Identify the beginning sound of the picture.\n ____ agon","dr", "cr", "br","dragon"},
            {"Identify the beginning sound of the picture.\n ____ y","fl", "bl", "pl","fly"},
            {"Identify the beginning sound of the picture.\n ____ ack","bl", "fl", "pl","black"},
            {"Identify the beginning sound of the picture.\n ____ ate","pl", "fl", "bl","plate"},
            {"Identify the beginning sound of the picture.\n ____ ess","dr", "cr", "br","dress"},
            {"Identify the beginning sound of the picture.\n ____ own","cl", "cr", "dr","clown"},
    };

    /**
     * These five lists grow together by one entry per answer, so the same position in each
     * describes the same answered question on the result screen.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();



    private AdView mAdView;
    TextView countquestion,  questiontext;
    Button buttonA, buttonB, buttonC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the counter, question text, image, three buttons and the ad
        // container looked up below.
        setContentView(R.layout.activity_eng_withimage);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The completion listener is empty, so nothing here waits for ad initialization before the
        // banner request.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The test-device configuration is applied here, before loadBanner runs from the posted
        // Runnable, so the banner request already carries it.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });

        // No question is shown until one of the dialog buttons sets QUIZ_COUNT and calls
        // showNextQuiz; cancelling leaves through onBackPressed. quizArray is filled at the end of
        // onCreate, but these click callbacks only run after onCreate returns, so the pool is full
        // by then.
        new AlertDialog.Builder(this)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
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
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses every row, 26 with the current data, so showNextQuiz runs until the
                        // pool holds its last question.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        questionImage = findViewById(R.id.Questionimage);

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps made while the 200 ms feedback delay is running or after the last
                // answer, so one question cannot be scored twice.
                if (answerLocked) return;
                answerLocked = true;
                // Correctness is judged by comparing label text, so two choices with the same text
                // would both count as right.
                String ckAns = buttonA.getText().toString();
                if (ckAns.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // Index, prompt, chosen text, right answer and image name are appended together to
                // keep the parallel lists aligned.
                index = index + 1;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(ckAns);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // On the last answer answerLocked is never cleared, so the buttons stay inert
                // while the result screen opens.
                if (quizCount == QUIZ_COUNT) {
                    // explicit intent
                    // next activity/screen =====> result_activity

                    Intent intent = new Intent(getApplicationContext(), Eng_digraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);
                    startActivity(intent);

                } else {
                    quizCount++;
                    // The 200 ms delay keeps the right/wrong colour visible before the next
                    // question replaces the choices.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the button's #545454 background and unlocks answering only
                            // after the colour has been shown, then draws the next question.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            //Do something after 200ms
                            showNextQuiz();
                        }
                    }, 200);


                }
            }
        });

        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as buttonA: lock, score, record, then finish or advance after 200 ms.
                if (answerLocked) return;
                answerLocked = true;
                String ckAns = buttonB.getText().toString();
                if (ckAns.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index = index + 1;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(ckAns);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_digraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);
                    startActivity(intent);

                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            //Do something after 200ms
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as buttonA and buttonB, differing only in which button is read and
                // recoloured.
                if (answerLocked) return;
                answerLocked = true;
                String ckAns = buttonC.getText().toString();
                if (ckAns.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index = index + 1;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(ckAns);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_digraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);
                    startActivity(intent);

                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            //Do something after 200ms
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // ----------Quiz Data from quizData[][] to quizArray<ArrayList<String>>-----------^

        for (int i = 0; i < quizData.length; i++) {
            // each row is added to 'list'

            ArrayList<String> list = new ArrayList<>();
            list.add(quizData[i][0]); // quetion
            list.add(quizData[i][1]); // right anwer
            list.add(quizData[i][2]); // incorrect answer
            list.add(quizData[i][3]); // incorrect answer
            // Element order matters: showNextQuiz reads position 0 as the prompt, 1 as the right
            // answer and 4 as the drawable name.
            list.add(quizData[i][4]); // image name

            // adding each 'list' to quizArray 'ArrayList'
            quizArray.add(list);
        }
    }
    /**
     * Stays 0 until a dialog button is chosen; the end check compares it with quizCount.
     */
    int QUIZ_COUNT = 0;
    /**
     * Shows one random unused question; it relies on quizArray being filled and on being called no
     * more than quizArray's starting size, since each call removes one row.
     */
    public void showNextQuiz() {

        // Set the quizCount to the question Tetxview
        countquestion.setText("Q. " + quizCount + " -DIGRAPH");

        Random random = new Random();
        // nextInt throws on a size of 0, which the quizCount check prevents because calls stop at
        // QUIZ_COUNT, never more than the number of rows.
        int randomNumber = random.nextInt(quizArray.size());

        // Extract the question
        ArrayList<String> quiz = quizArray.get(randomNumber);
        questiontext.setText(quiz.get(0));  // quiz[0] is always question

        // The drawable is looked up by the row's image name; getIdentifier returns 0 when no
        // drawable has that name.
        int imageId = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());
        questionImage.setImageResource(imageId);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);


        // Both values are read before the removals below shift the positions in the row.
        rightAnswer = quiz.get(1);  // quiz[1] is always right answer
        imageName = quiz.get(4);

        // For the whistle row [prompt, wh, tc, th, whistle], removing position 0 leaves [wh, tc,
        // th, whistle], so position 3 is now the image name and removing it leaves the three
        // choices.
        quiz.remove(0); // Remove the question
        quiz.remove(3); // remove the image name, leaving the 3 choices

        // Shuffling puts the right answer on a random button; rightAnswer already holds its text,
        // so its position no longer matters.
        Collections.shuffle(quiz);  // after removing question, shuffle the choices

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // After selecting a question, remove it from the quizArray list
        quizArray.remove(randomNumber);  // to remove the selected question from quizArray_List

    }

    @Override
    public void onBackPressed() {
        // Opens englishlist instead of the default back behaviour, then closes this activity.
        Intent startIntent = new Intent(this, englishlist.class);
        startActivity(startIntent);
        finish();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        // adView is only created once loadBanner runs from the post in onCreate, so it can still
        // be null here.
        if (adView != null) {
            adView.pause();
        }
        // The ad is paused before the superclass call, while resume below runs after it, so the
        // banner is only active while the activity is.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroying the ad before the superclass call frees it while the activity is still being
        // torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh AdView, places it as the only child of the container, sizes it and starts the
     * request; it must run after layout because getAdSize reads the container width.
     */
    private void loadBanner() {
        String ADMOB_AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
        adView = new AdView(this);
        adView.setAdUnitId(ADMOB_AD_UNIT_ID);
        // Clearing the container first ensures a repeat call never leaves two banners stacked.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width to density-independent pixels for the adaptive banner, falling
     * back to the full screen width when the container has not been measured yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels divided by density give dp, truncated: a 1080 px container at density 2.625
        // yields 411.43, so adWidth is 411.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size for the current orientation at that dp width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
