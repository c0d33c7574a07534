/*
 * An Android quiz screen for English action words that asks how many questions to play, shows each
 * one as a sentence with a picture and three shuffled choices, and then hands the results to the
 * result screen. The dialog's buttons set the question total and call showNextQuiz, which takes a
 * random unused row from quizArray. A tap on any of the three answer buttons scores the choice,
 * adds one entry to each parallel result list, and either moves on after a short delay or starts
 * Eng_actionwords_result. Separately, an adaptive banner ad is loaded once the ad container has
 * been laid out, and it is paused, resumed and destroyed along with the activity.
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

/**
 * Keeps all quiz progress in instance fields, so each new launch starts a fresh quiz with a full
 * question pool and empty result lists.
 */
public class Eng_actionwords extends AppCompatActivity {
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * index numbers the recorded answers starting at 1, while quizCount starts at 1 and is
     * compared with QUIZ_COUNT to decide when the last question has been answered.
     */
    int index, quizCount = 1;
    int rightAnswerCount = 0;
    TextView questiontext;
    TextView countquestion;
    /**
     * Text of the correct choice for the question on screen; a tap is scored by exact string
     * comparison, so capital letters matter.
     */
    String rightAnswer;
    /**
     * Drawable name of the question on screen, saved into resImage with each answer.
     */
    String imageName;
    /**
     * Working pool of questions; each row is removed once it has been shown, so no question
     * repeats within one quiz.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    /**
     * Each row holds the sentence, the correct choice, two wrong choices and a drawable name, in
     * that order; the correct answer must stay in the second column because showNextQuiz reads it
     * from there before shuffling.
     */
    String[][] quizData = {
            {"The kid is _________ .", "weeping", "rising", "cutting", "weeping"},
            {"The boy is _____ the waste in the bin .", "throwing", "watering", "writing", "boy_thro"},
            {"Amir and his sister are _________ with the ball.", "playing", "lying", "weeping", "playing_amir"},
            {"The children are _________ apples from the tree.", "picking", "cooking", "shutting", "picking_apples"},
            {"Birds are _________ .", "flying", "crying", "rising", "flying"},
            {"He _________ at the joke.", "laughed", "knocked", "listened", "laughed"},
            {"The children are _________ ", "cleaning", "reading", "writing", "cleaning2"},
            {"The boy is _________  ", "climbing", "hunting", "crying", "climbing"},
            {"The boy is _________  ", "crying", "working", "running", "crying"},
            {"Hamid is _________  ", "running", "singing", "talking", "running_hamid"},
            {"Akbar _________ fruits in the market.", "sells", "trims", "throws", "sells"},
            {"They are _________ .  ", "planting", "climbing", "trimming", "planting"},
            {"The farmer is ______ in the fields.", "ploughing", "teaching", "sleeping", "ploughing"},
            {"He ______ the paper.", "tore", "cried", "climbed", "tore"},
            {"The boy is ______ the paper.", "cutting", "sleeping", "writing", "cutting"},
            {"The boy is ______ ", "dancing", "cutting", "sleeping", "dance"},
            {"The boy is ______ milk.", "drinking", "reading", "sleeping", "drinking"},
            {"The boy is ______ dinner.", "eating", "swimming", "crying", "eating"},
            {"He is ______ the girl.", "helping", "throwing", "brushing", "helping"},
            {"The man _______ the road.", "sweeps", "cuts", "wakes up", "sweeps"},
            {"The girl is _________ ", "jumping", "running", "writing", "jumping"},
            {"The girl is _________ ", "painting", "sitting", "sleeping", "painting"},
            {"Nadir is  _________ football.", "playing", "studying", "waking up", "playing"},
            {"The boy is _________ ", "running", "brushing", "crying", "running"},
            {"The boy is _________", "waking up", "sleeping", "writing", "awakening"},
            {"The boy is _________", "sitting", "sleeping", "writing", "sitting"},
            {"The boy is _________", "standing", "sitting", "brushing", "standing"},
            {"The girl is _________", "sitting", "sleeping", "writing", "sitting2"},
            {"The children are _________ hands.", "holding", "watering", "wearing", "holding"},
            {"The boy is _________", "sleeping", "reading", "writing", "sleeping"},
            {"The boy is _________in the water.", "swimming", "running", "painting", "swimming"},
            {"They are _________", "talking", "weeping", "crying", "talking"},
            {"The boy is _________ the ball.", "catching", "reading", "sleeping", "catching"},
            {"The teacher is _________ the class.", "teaching", "playing", "running", "teaching"},
            {"He is trying to _________.  ", "hear", "eat", "climb", "hear"},
            {"Ali is _________ water.", "drinking", "speaking", "singing", "drinking2"},
            {"He is _________ the ball.", "throwing", "reading", "writing", "throwing"},
            {"He is _________ .", "walking", "sleeping", "reading", "walk"},
            {"The boy is _________ his hands.", "washing", "painting", "reading", "washing2"},
            {"The boy is _________ TV. ", "watching", "hunting", "crying", "watching"},
            {"The boy is _________ .", "writing", "sleeping", "running", "writing"},
            {"Fawad _________ early in the morning.", "wakes up", "Write", "Reads", "wakesup"},
            {"The children _________ in the park.", "play", "Write", "sit", "play"},
            {"My mother _________ me medicine.", "Giving", "Watching", "Cleaning", "giving"},
            {"The boy is _________ a bath.", "Taking", "Trimming", "Watching", "taking"},
            {"Aman is _________ his shoe.", "polishing", "Running", "Walking", "polishing"},
            {"Anas _________ the door.", "Opened", "Shouted", "Watered", "opened"},
            {"Alina is _________ a song.", "Singing", "Sweeping", "Listening", "singing"},
            {"The man is _________ a small house.  ", "Building", "Shining", "Painting", "building"},
            {"My mother _________ me a gift.  ", "Gave", "Played", "Talked", "gave"},
            {"Ahmad _________ to school. ", "goes", "waters", "break", "goes_school"},
            {"The hen _________ three eggs.  ", "laid", "played", "looked", "laid"},
            {"He is _________ .  ", "studying", "playing", "walking", "studying"},
            {"Huma is _________ her face.", "washing", "drying", "studyig", "washing"},
            {"The children are _________ their teeth.", "brushing", "riding", "singing", "brushing"},
            {"The kids are _________ the mountain.", "climbing", "swimming", "raining", "climing_mountain"},
            {"He is _________ a paper.", "tearing", "painting", "weeping", "tearing"},
            {"The phone is _________ .", "ringing", "swimming", "growing", "ringing"},
            {"The girls are _________ .", "talking", "climbing", "washing", "talking2"},
            {"The carpenter is _________ .  ", "running", "sitting", "studying", "running2"},
    };

    /**
     * Sent to the result screen as the string "True" so it knows the entries have images.
     */
    String containImages;

    /**
     * These five lists run in parallel: every answered question adds exactly one entry to each, so
     * position i in every list describes the same question.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();

    ImageView questionImage;
    /**
     * Stays 0 until a dialog button sets it to 7, 20 or the number of rows in quizData.
     */
    int QUIZ_COUNT = 0;
    /**
     * Set on the first tap of a question so that extra taps during the 200 ms delay are ignored
     * and can't record the same question twice.
     */
    boolean answerLocked = false;


    private static final String TAG = "MainActivity";

    // The ad unit ID. Replace with your actual ad unit ID.
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Holds the banner; its laid-out width decides the banner size.
     */
    private FrameLayout adContainerView;

    /**
     * Created in loadBanner; it stays null until then, which is why the lifecycle methods check it
     * before use.
     */
    private AdView adView;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so loading the banner does not wait for SDK initialization to
            // finish.
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Ad requests from devices whose ID is in this list are served test ads.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // The width of this container is read in getAdSize, so it has to be laid out first.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Runs after the container's layout pass, once getWidth reports
                                // the real width.
                                loadBanner();
                            }
                        });

        // The dialog picks how many questions to play; the quiz does not begin until one of its
        // three buttons is pressed.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(R.drawable.education);
        alertDialog.setTitle("SELECT QUESTIONS");
        alertDialog.setMessage("Select Question To Test");
        // Dismissing the dialog without choosing a count leaves the quiz by the same path as the
        // Back button.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });

        alertDialog.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // With 7, the quiz ends when quizCount reaches 7, after the seventh answer.
                QUIZ_COUNT = 7;
                showNextQuiz();
            }

        });


        alertDialog.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 20;
                showNextQuiz();
            }

        });
        alertDialog.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Uses every row, so the pool is emptied exactly when the last answer is recorded.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }

        });

        // show() returns at once, and the button callbacks run on the main thread only after
        // onCreate finishes, so by then the buttons are found and quizArray has been filled below.
        alertDialog.show();
        questionImage = findViewById(R.id.Questionimage);

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Lock first so that a quick second tap on this button or another one is dropped.
                if (answerLocked) return;
                answerLocked = true;
                String choice = buttonA.getText().toString();

                // Green marks a right answer and red a wrong one; the colour is reset to grey when
                // the next question loads.
                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;

                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {

                    buttonA.setBackgroundColor(Color.RED);
                }

                //////storing results in list which will be send to next activity through seprate intent//////

                ++index;
                // Records the question number, sentence, chosen text, correct text and image name
                // for this answer, one entry per list.
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                //////end storing results in list which will be send to next activity through seprate intent//////

                if (quizCount == QUIZ_COUNT) {

                    // Last question answered: all result lists and the score go to the result
                    // screen, and answerLocked stays set so no more taps count.
                    Intent result_intent = new Intent(getApplicationContext(), Eng_actionwords_result.class);

                    result_intent.putStringArrayListExtra("keyNo", resQNo);
                    result_intent.putStringArrayListExtra("keyMain", resMain);
                    result_intent.putStringArrayListExtra("keyChoice", resChoice);
                    result_intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    result_intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    result_intent.putStringArrayListExtra("imageList", resImage);
                    result_intent.putExtra("ContainImages", containImages);

                    startActivity(result_intent);

                } else {

                    // quizCount must be raised here, before showNextQuiz runs, because
                    // showNextQuiz prints it in the header.
                    quizCount++;

                    // The 200 ms delay keeps the green or red colour visible before the next
                    // question replaces it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            // Unlocks answers only once the next question's choices are on the
                            // buttons.
                            answerLocked = false;
                            showNextQuiz();
                        }

                    }, 200);
                }
            }
        });


        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same logic as button A: lock, score, record and then either finish or move on
                // after a delay.
                if (answerLocked) return;
                answerLocked = true;
                String choice = buttonB.getText().toString();

                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;

                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else {

                    buttonB.setBackgroundColor(Color.RED);
                }

                //////storing results in list which will be send to next activity through seprate intent//////

                ++index;
                // Same five result entries as for button A, so the parallel lists stay aligned.
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                //////end storing results in list which will be send to next activity through seprate intent//////

                if (quizCount == QUIZ_COUNT) {

                    // Last question: same extras and keys as button A, since the result screen
                    // reads them by name.
                    Intent result_intent = new Intent(getApplicationContext(), Eng_actionwords_result.class);

                    result_intent.putStringArrayListExtra("keyNo", resQNo);
                    result_intent.putStringArrayListExtra("keyMain", resMain);
                    result_intent.putStringArrayListExtra("keyChoice", resChoice);
                    result_intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    result_intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    result_intent.putStringArrayListExtra("imageList", resImage);
                    result_intent.putExtra("ContainImages", containImages);

                    startActivity(result_intent);

                } else {

                    quizCount++;

                    // Resets button B's colour, unlocks and shows the next question after 200 ms.
                    Handler handler = new Handler();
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
        buttonC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same logic as buttons A and B, for the third choice.
                if (answerLocked) return;
                answerLocked = true;
                String choice = buttonC.getText().toString();

                if (choice.equals(rightAnswer)) {

                    rightAnswerCount++;

                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {

                    buttonC.setBackgroundColor(Color.RED);
                }

                //////storing results in list which will be send to next activity through seprate intent//////

                ++index;
                // Same five result entries as for the other buttons.
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                //////end storing results in list which will be send to next activity through seprate intent//////

                if (quizCount == QUIZ_COUNT) {

                    // Last question: same extras and keys as the other buttons.
                    Intent result_intent = new Intent(getApplicationContext(), Eng_actionwords_result.class);

                    result_intent.putStringArrayListExtra("keyNo", resQNo);
                    result_intent.putStringArrayListExtra("keyMain", resMain);
                    result_intent.putStringArrayListExtra("keyChoice", resChoice);
                    result_intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    result_intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    result_intent.putStringArrayListExtra("imageList", resImage);
                    result_intent.putExtra("ContainImages", containImages);

                    startActivity(result_intent);

                } else {

                    quizCount++;

                    // Resets button C's colour, unlocks and shows the next question after 200 ms.
                    Handler handler = new Handler();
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


        // Copies each row into its own ArrayList so showNextQuiz can trim and shuffle it without
        // changing quizData.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);
            quizArray.add(tmpArray);
        }

    }


    public void showNextQuiz() {

        // quizCount has already been raised for this question, so the header reads "Q. 1", "Q. 2"
        // and so on.
        countquestion.setText("Q. " + quizCount + " -ACTION WORDS");
        Random random = new Random();
        // The pool shrinks by one row per call, so this picks only among unshown questions; since
        // QUIZ_COUNT never exceeds the number of rows, the pool still has a row whenever this is
        // called.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));


        // Looks up the drawable named in the last column; getIdentifier returns 0 when no drawable
        // has that name.
        int resId = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());
        questionImage.setImageResource(resId);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // The correct answer and image name are read before the row is changed below, because the
        // removals shift the positions.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);

        // Drop the question text and the image name, leaving the three choices to shuffle.
        quiz.remove(0);
        // Example: [sentence, right, wrong1, wrong2, image] becomes [right, wrong1, wrong2, image]
        // after the first remove, and removing index 3 then drops the image name.
        quiz.remove(3);
        // Shuffling moves the correct answer to a random button; scoring still works because it
        // compares text, not position.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing by index removes the row just shown, which was already changed above and is not
        // used again.
        quizArray.remove(randomNum);

    }

    @Override
    public void onBackPressed() {
        // Opens the list screen and closes this quiz.
        Intent intent = new Intent(this, englishlist.class);
        // Opens the list screen and finishes this activity, so any progress in this quiz is
        // dropped.
        startActivity(intent);
        finish();
    }
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed after it, matching the order
        // in onPause and onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        // adView can still be null here if the posted loadBanner has not run yet.
        super.onResume();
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

    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        // Must be set before loadAd is called.
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears the container so that only this one banner sits inside it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // Reads the container width now, which is why loadBanner is posted until after layout.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // In pixels; it is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full screen width in pixels.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Turns pixels into density-independent units, which the adaptive size call expects; for
        // example 1080 pixels at density 2.625 gives 411.43, which the int cast cuts to 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
