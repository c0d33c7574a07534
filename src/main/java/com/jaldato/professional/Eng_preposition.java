/*
 * Runs a picture-based preposition quiz with three answer buttons and an adaptive banner ad.
 * onCreate builds quizArray from the fixed quizData rows and shows a dialog whose buttons set
 * QUIZ_COUNT to 7, 20 or every row, then call showNextQuiz. showNextQuiz draws a random unused
 * question, binds its shuffled choices and removes it from the pool. Each button handler grades
 * the tap and appends the question to the parallel res lists. It then either waits 200 ms before
 * the next question or, after QUIZ_COUNT answers, sends the lists to Eng_preposition_result.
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
import java.util.List;
import java.util.Random;

public class Eng_preposition extends AppCompatActivity {
    private FrameLayout adContainerView;
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        //--Google admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ad requests from devices whose ids are in this list are treated as test requests.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after the container has been laid out, so getAdSize can
        // read its real width rather than 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // The dialog buttons run after onCreate returns, by which time the answer buttons are
        // bound and quizArray is filled, so showNextQuiz can rely on both.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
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

                        // This is all 22 rows. Every count offered must not exceed
                        // quizData.length, because each shown question is removed from quizArray
                        // and Random.nextInt rejects a bound of 0.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();

                    }

                })
                .show();

        //step1: Retrieve Questionimage Data
        questionImage = findViewById(R.id.Questionimage);

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Taps are ignored until showNextQuiz clears the flag, so a second tap during the
                // 200 ms feedback delay cannot be graded twice. After the last answer the flag
                // stays set and further taps do nothing.
                if (answering) return;
                answering = true;
                String choice = buttonA.getText().toString();

                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                //increase index and add question to arrays for checking
                index++;
                // index counts answered questions from 1, so resQNo holds "1", "2" and so on in
                // answer order, parallel to resMain, resChoice, resAnswer and resImage.
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // quizCount is the number of the question on screen, starting at 1. For example,
                // with QUIZ_COUNT 7 the answers at counts 1 to 6 advance, and the seventh launches
                // the result screen.
                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_preposition_result.class);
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
                    Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red colour visible before the button
                    // returns to grey and the next question is bound.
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

        // Same flow as buttonA, reading and colouring buttonB instead.
        buttonB.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (answering) return;
                answering = true;
                String choice = buttonB.getText().toString();

                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else {

                    buttonB.setBackgroundColor(Color.RED);

                }
                //increase index and add question to arrays for checking
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_preposition_result.class);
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

        buttonC = findViewById(R.id.button3);
        // Same flow as buttonA, reading and colouring buttonC instead.
        buttonC.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (answering) return;
                answering = true;
                String choice = buttonC.getText().toString();

                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                //increase index and add question to arrays for checking
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_preposition_result.class);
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

        // Copies each quizData row into its own list of five strings (question, answer, two other
        // choices, image name), so showNextQuiz can remove and shuffle entries without changing
        // quizData.
        for(int i = 0; i < quizData.length; i++) {

            ArrayList<String> tmpArray = new ArrayList<>();

            tmpArray.add(quizData[i][0]);

            // answer
            tmpArray.add(quizData[i][1]);
            // choices
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            //image
            tmpArray.add(quizData[i][4]);

            quizArray.add(tmpArray);
        }
    }

    /**
     * Picks uniformly among the questions not yet shown and then drops the drawn one from
     * quizArray, so a question is never repeated within a quiz.
     */
    public void showNextQuiz() {
        answering = false;
        // Shows quizCount, which the button handler increments before scheduling this call.
        countquestion.setText("Q. " + quizCount + " -PREPOSITION");
        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);

        // set questions to textview
        questiontext.setText(quiz.get(0));
        //Retrieve question image from file
        int resQuestionImage = getResources().getIdentifier(quiz.get(4), "drawable",getPackageName());
        questionImage.setImageResource(resQuestionImage);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // set right (correct) answer
        rightAnswer = quiz.get(1);
        // Both values are read before the removals below. Removing index 0 first shifts the image
        // name from index 4 to 3, which is why the second removal uses 3, leaving [answer,
        // choice1, choice2] to shuffle.
        imageName = quiz.get(4);

        // remove question text from array
        quiz.remove(0);

        // remove question images
        quiz.remove(3);

        // shuffle choices
        Collections.shuffle(quiz);

        // bind choices
        buttonA.setText(quiz.get(0));
        // After the shuffle, the right answer lands on a random one of the three buttons.
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // remove already bound question
        quizArray.remove(randomNum);
    }

    //back button of mobile
    @Override
    public void onBackPressed() {
        // This opens englishlist, then finishes this activity.
        startActivity(new Intent(this,englishlist.class));
        // Finishing discards quizArray and the res lists, so coming back later starts a fresh
        // quiz.
        finish();

    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so each lifecycle override checks
        // it before forwarding.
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
    private AdView mAdView;

    //save the variables for points
    int rightAnswerCount = 0;
    /**
     * Numbers the question on screen; it starts at 1 so the first question shows as "Q. 1".
     */
    int quizCount = 1;
    int index;
    boolean answering;
    /**
     * Pool of unshown questions, filled in onCreate and shrunk by one on each showNextQuiz call.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * rightAnswer and imageName describe the question on screen and are copied into the res lists
     * when a button is tapped.
     */
    String rightAnswer;
    TextView questiontext;
    TextView countquestion;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    ImageView questionImage;
    String imageName;
    /**
     * Set to "True" on every answer and sent to the result screen under ContainImages.
     */
    String containImages;
    //--------------------------------------------------------
    // String questions and not saved into database
    String quizData[][] = {

            //  {"MainQuestion", "Answer", "Choice1", "Choice2","image"},
            {"The rabbit jumps _________ the box.", "over","in","into", "over"},
            {"Amna is getting _________ the box.", "into", "over", "behind","amna_into"},
            {"The cat is _________ the box.", "behind","over", "into", "behind"},
            {"Motorcycle is in _________ the house.", "front","over", "behind", "front"},
            {"The cat is _________ ", "under","front", "in", "under"},
            {"The cat is _________ the table.", "on","behind", "into", "on"},
            {"The cat is _________ the table.", "beside","over", "front", "beside"},
            {"The snake is moving _________ the box.", "into","under", "behind", "into"},
            {"The lunchbox is _________ the table.", "on","front", "into", "on_table"},
            {"Ali is _________ ", "under","beside", "behind", "amna_under"},
            {"Amna jumps _________ the box.", "over", "behind","into","amna_over"},
            {"The cat is _________ the table.", "under", "over","front", "under"},
            {"The ball is ________ the box.", "in", "on","over", "ballin"},
            {"The ball is ________ the box.", "on", "under","over", "ballon"},
            {"The ball is ________ the box.", "under", "on","in", "ballunder"},
            {"The ball is ________ the box.", "next to", "over","on", "ballnextto"},
            {"The ball is ________ the box.", "between", "on","in", "ballbetween"},
            {"The ball is ________ the box.", "in front of", "on","in", "ballinfrontof"},
            {"The ball is ________ the box.", "behind", "under","over", "ballbehind"},
            {"The ball is ________ the box.", "above", "under","behind", "ballabove"},
            {"The ball is ________ the box.", "below", "over","behind", "ballbelow"},
            {"The ball is ________ the box.", "near", "over","behind", "ballnear"},

    };

    //--save result variable
    ArrayList<String> resQNo = new ArrayList<>();
    /**
     * These parallel result lists each get one entry per answer, in the same order, and are sent
     * to the result screen as extras.
     */
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    //number of questions, chosen in the start dialog
    int QUIZ_COUNT = 0;

    /**
     * Replaces whatever the container holds with a new AdView, sizes it for the current width and
     * starts the request; it relies on running after layout, as arranged by the post in onCreate.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        // Get the ad size with screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units; for example, 1080 px at density 2.625
        // gives 411 after the int cast drops the fraction.
        int adWidth = (int) (adWidthPixels / density);
        // The returned anchored banner size matches the current orientation and spans the computed
        // width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
