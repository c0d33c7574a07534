/*
 * Runs a picture-based fraction quiz with three answer buttons and an adaptive banner ad. On start
 * a dialog asks how many questions to take (7, 20 or every row of quizData), then showNextQuiz
 * draws a random unused row, loads its drawable, shuffles its three choices onto the buttons and
 * remembers the right one. Each button handler scores the tap and appends one row to five parallel
 * result lists. It then either schedules the next question after 200 ms or, once quizCount reaches
 * QUIZ_COUNT, sends those lists and the score to Math_fraction_result. The lifecycle callbacks
 * pause, resume and destroy the banner, which is built in a callback posted to its container.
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

public class Math_fraction extends AppCompatActivity {
    private AdView mAdView;

    private static final String TAG = "MainActivity";
    ImageView questionImage;
    TextView questiontext;
    TextView countquestion;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * Number of taps whose button text equalled rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen, shown in countquestion and compared with
     * QUIZ_COUNT after each answer, so with QUIZ_COUNT 7 the result screen opens after the seventh
     * tap.
     */
    int quizCount = 1;
    /**
     * Set by the first tap on any button and cleared only in showNextQuiz, so extra taps during
     * the 200 ms delay, or after the last answer, are ignored and cannot score or log a question
     * twice.
     */
    boolean answerLocked = false;

    /**
     * Working pool of questions, each a five-string list in quizData column order; showNextQuiz
     * removes each entry it shows, so no row is shown twice in one session.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * Text of the correct choice for the question on screen, taken from column 1 before the
     * choices are shuffled.
     */
    String rightAnswer;
    String imageName;
    /**
     * Set to "True" on every answer and passed to the result screen as the ContainImages extra.
     */
    String containImages;
    /**
     * Counts answers given; its value after the increment becomes the number recorded in resQNo,
     * starting at "1".
     */
    int index;

    //
    // quizData[][]
    //   - the first dimension is for each problem
    //   - the second dimension is for each problem's data.
    //      0 = question text
    //      1-3 = answers (e.g. A, B, C) --- A is the correct one
    //      4 = image name
    String[][] quizData = {
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/12", "12/1", "1/11", "f1_123"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/7", "1/8", "1/6", "f1_73"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/5", "1/7", "f1_64"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/2", "1/3", "1/1", "f1_2"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/12", "1/11", "1/10", "f1_122"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/3", "1/2", "1/1", "f1_3"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/10", "1/11", "1/9", "f1_102"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/4", "1/3", "1/5", "f1_4"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/9", "1/8", "1/11", "f1_92"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/5", "1/4", "1/8", "f1_5"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/7", "1/8", "1/6", "f1_74"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/11", "2/11", "1/10", "f1_112"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/8", "1/7", "f1_6"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/7", "1/6", "1/8", "f1_72"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/7", "1/9", "1/8", "f1_7"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/8", "1/7", "f1_6"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/9", "1/8", "1/10", "f1_9"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/10", "1/8", "1/11", "f1_10"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/4", "1/8", "f1_62"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/11", "1/12", "1/10", "f1_11"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/3", "1/6", "1/5", "f1_32"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/4", "1/5", "1/7", "f1_42"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/5", "1/6", "1/4", "f1_53"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/4", "1/8", "1/7", "f1_43"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/4", "1/8", "f1_62"},
            {"رنگ دار حصہ کی کسر (fraction) بتائیے۔ ", "1/6", "1/8", "1/10", "f1_52"},

    };

    /**
     * Five parallel lists with one entry per answered question, in answer order: number, prompt
     * text, tapped choice, correct choice and drawable name, sent under keyNo, keyMain, keyChoice,
     * keyAnswer and imageList.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    ArrayList<String> resImage = new ArrayList<String>();

    /*****************ADMOB START ***************************/
    private FrameLayout adContainerView;
    /**
     * Banner created in loadBanner; it stays null until the posted layout callback runs, which is
     * why the lifecycle methods check it first.
     */
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /*****************ADMOB END ***************************/



    /***** Get the number of Quiz to Attempt *******/
    int QUIZ_COUNT = 0;

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};


    /**
     * Wires the views, starts the ad SDK, shows the length dialog and installs the three answer
     * handlers, then fills quizArray last; this order works because the dialog buttons only fire
     * after onCreate has returned, by which time the pool holds every quizData row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_withimage);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        /*****************ADMOB START ***************************/
        // Initialize the Google Mobile Ads SDK on a background thread.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

               // Registers the listed IDs as test devices for ad requests made after this call,
               // which includes the one from loadBanner since that runs later from the posted
               // callback.
               RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(configuration);

        // Container that holds the banner ad view created in loadBanner().
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to
        // wait until this view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });
        /*****************ADMOB END ***************************/
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling the dialog without picking a length leaves the quiz unstarted, so
                    // it leaves for the list screen the same way the back button does.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Each choice sets the target before the first question is shown; 7, 20
                        // and quizData.length are all at most the row count, so the pool cannot
                        // run empty before quizCount reaches QUIZ_COUNT.
                        QUIZ_COUNT = 7;
                        showNextQuiz();

                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Uses every row, 26 here, so the last question shown empties the pool.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        })
                .show();


        /***** Initial View finding *****/
        questionImage = findViewById(R.id.Questionimage);
        buttonA = findViewById(R.id.button);

        // The three handlers differ only in which button they read and recolour: lock input,
        // score, log one result row, then either finish or advance.
        buttonA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer = buttonA.getText().toString();
                // Matching is by exact string, so a correct answer must equal column 1 of its
                // quizData row character for character; green marks a right tap and red a wrong
                // one.
                if (userAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;

                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {

                    buttonA.setBackgroundColor(Color.RED);
                }
                // index and the five lists grow together, so after n answers each list holds n
                // entries and resQNo holds "1" to "n".
                index++;
                resQNo.add(index + "");
                // The prompt is read back from the view rather than from the data row, so the
                // logged text is what was on screen.
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // quizCount is still the number of the question just answered; with QUIZ_COUNT 20
                // the twentieth tap opens the result screen, and answerLocked stays true so later
                // taps do nothing.
                if (quizCount == QUIZ_COUNT) {
                    Intent ResultIntent = new Intent(getApplicationContext(), Math_fraction_result.class);
                    ResultIntent.putStringArrayListExtra("keyNo", resQNo);
                    ResultIntent.putStringArrayListExtra("keyMain", resMain);
                    ResultIntent.putStringArrayListExtra("keyChoice", resChoice);
                    ResultIntent.putStringArrayListExtra("keyAnswer", resAnswer);
                    ResultIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    ResultIntent.putStringArrayListExtra("imageList", resImage);
                    ResultIntent.putExtra("ContainImages", containImages);
                    startActivity(ResultIntent);
                } else {
                    quizCount++;
                    // The 200 ms delay keeps the green or red colour visible before the button is
                    // reset to grey and the next question replaces the texts.
                    new Handler().postDelayed(new Runnable() {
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
        // Same flow as buttonA, reading and recolouring buttonB.
        buttonB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer = buttonB.getText().toString();
                if (userAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";
                // Same end test as buttonA: the result intent carries the five lists, the score
                // and the ContainImages flag.
                if (quizCount == QUIZ_COUNT) {
                    Intent ResultIntent = new Intent(getApplicationContext(), Math_fraction_result.class);
                    ResultIntent.putStringArrayListExtra("keyNo", resQNo);
                    ResultIntent.putStringArrayListExtra("keyMain", resMain);
                    ResultIntent.putStringArrayListExtra("keyChoice", resChoice);
                    ResultIntent.putStringArrayListExtra("keyAnswer", resAnswer);
                    ResultIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    ResultIntent.putStringArrayListExtra("imageList", resImage);
                    ResultIntent.putExtra("ContainImages", containImages);
                    startActivity(ResultIntent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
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
        // Same flow as buttonA, reading and recolouring buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String userAnswer = buttonC.getText().toString();

                if (userAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;

                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";
                // Same end test as the other buttons; only the button reset to grey in the delayed
                // step differs.
                if (quizCount == QUIZ_COUNT) {
                    Intent ResultIntent = new Intent(getApplicationContext(), Math_fraction_result.class);
                    ResultIntent.putStringArrayListExtra("keyNo", resQNo);
                    ResultIntent.putStringArrayListExtra("keyMain", resMain);
                    ResultIntent.putStringArrayListExtra("keyChoice", resChoice);
                    ResultIntent.putStringArrayListExtra("keyAnswer", resAnswer);
                    ResultIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    ResultIntent.putStringArrayListExtra("imageList", resImage);
                    ResultIntent.putExtra("ContainImages", containImages);
                    startActivity(ResultIntent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // fill arrayList with the questions - involves iterating through the quizData[][] array
        // and adding each String[] into an ArrayList
        //By putting it into an ArrayList, we'll be able to remove one after the other
        for (int i = 0; i < quizData.length; i++) {
            // prepare an arraylist to hold the i-th String[] array
            ArrayList<String> tmpArray = new ArrayList<String>();
            // Copies each row column by column, so every quizData row needs at least five entries;
            // building a fresh ArrayList lets showNextQuiz remove items without altering quizData.
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);

            // add the tmpArray (those 5 pieces of data) as the i-th entry into quizArray
            quizArray.add(tmpArray);
        }
    }


    /**
     * Requires a non-empty quizArray, since Random.nextInt throws IllegalArgumentException for a
     * bound of 0. It shows the prompt and image, records rightAnswer and imageName, reduces the
     * row to its three choices, shuffles them onto the buttons and drops the row from the pool.
     */
    public void showNextQuiz() {
// display what number quiz we're on.
        countquestion.setText("Q. " + quizCount + " -FRACTION");

        Random random = new Random();
        int randomNumber = random.nextInt(quizArray.size());
        /**
         * Get a random list of 5 elements (1st one being the question,
         * 3 others being the options, the first option being the right answer,
         * and the last one being the image name)
         */
        ArrayList<String> quiz = quizArray.get(randomNumber);
        /**
         * 1st element is the question
         */
        questiontext.setText(quiz.get(0));
        /**
         * 5th element is the image picture name
         * Get the resource name
         * Select the resource based on resource name
         */
        String drawableName = quiz.get(4);
        // getIdentifier finds the drawable by name at run time and returns 0 when the package has
        // no drawable of that name.
        int resID = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        questionImage.setImageResource(resID);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Input is re-enabled only here, after the new question text and image are in place.
        answerLocked = false;

        /**
         * 2nd element is correct answer
         */
        rightAnswer = quiz.get(1);
        // Kept separately because column 4 is removed from the row a few lines below.
        imageName = quiz.get(4);
        /***** Remove 1st element, question and load the rest *****/
        quiz.remove(0);
        /***** Remove 5th element, image name *****/
        quiz.remove(3);
        /**** After removing 1st & 5th element, there are 3 Elements in the list */
        /***** Randomize the choices. index: 0, 1, 2 *****/
        Collections.shuffle(quiz);
        // Trace: [prompt, 1/7, 1/8, 1/6, f1_73] becomes [1/7, 1/8, 1/6, f1_73] after remove(0), so
        // the image name sits at index 3 and remove(3) leaves [1/7, 1/8, 1/6]; after the shuffle
        // any of the three can land on buttonA.
        buttonA.setText((quiz.get(0)));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        /**
         * Remove "this" quiz from the list
         */
        quizArray.remove(randomNumber);
    }

    @Override
    public void onBackPressed() {
        // The list screen is started and this activity is closed.
        Intent intent = new Intent(this, mathlist.class);
        // Opens the list screen and finishes this activity, so answers given so far are dropped
        // and not carried anywhere.
        startActivity(intent);
        finish();

    }
    /*****************ADMOB START ***************************/
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // Skipped when the banner has not been created yet, for example if the activity pauses
        // before the posted callback runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the activity itself has resumed, the reverse of the order in
        // onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /*****************ADMOB END ***************************/

    /*****************ADMOB START ***************************/
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        // Runs once from the callback posted in onCreate; removeAllViews ensures the container
        // holds only this banner.
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Create an ad request.
        AdSize adSize = getAdSize();
        // The size must be set before loadAd; it comes from getAdSize, which reads the container
        // width that the posted callback waited for.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent units and asks the SDK for
     * an anchored adaptive banner of that width in the current orientation.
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
            // A width of 0 means the container has not been measured, so the full screen width in
            // pixels is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: a 1080 px container at density 2.75 gives 392.7, and the cast truncates it to
        // 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /*****************ADMOB END ***************************/

}
