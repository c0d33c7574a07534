/*
 * Runs a picture quiz in which each question shows a drawable named in quizData and offers three
 * word buttons, one of them right. onCreate starts the banner ad, asks through a dialog how many
 * questions to ask, attaches the three answer handlers and copies quizData into the mutable
 * quizArray; a dialog button then calls showNextQuiz, which picks, displays and removes a random
 * row. Each answer tap is scored and appended to five parallel result lists, and after QUIZ_COUNT
 * answers these lists go through an Intent to the result screen. The handlers share the waiting
 * flag, quizCount and rightAnswerCount.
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

public class Eng_identify_object extends AppCompatActivity {

    /**
     * Counts correct taps; it is sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount =0;
    /**
     * Number of the question on screen, starting at 1; the answer given while it equals QUIZ_COUNT
     * is the last one.
     */
    int quizCount = 1;

    TextView questiontext , countquestion;
    ImageView questionImage;
    Button buttonA,buttonB,buttonC;

    /**
     * Mutable copy of quizData built at the end of onCreate; showNextQuiz removes each row it
     * uses, so no picture repeats within one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    //  quizData[NO][question text, right answer, choice, choice, image name]

    String[][] quizData = {

            {"", "cheek", "knife", "comb", "cheek"},
            {"", "comb", "knife", "fork", "comb"},
            {"", "knife", "fork", "fish", "knife"},
            {"", "Fork", "comb", "cheek", "fork"},
            {"", "fish", "knife", "fork", "fish"},
            {"", "flower", "jacket", "insect", "flower"},
            {"", "insect", "lock", "mango", "insect"},
            {"", "jacket", "flower", "insect", "jacket"},
            {"", "lock", "mango", "flower", "lock"},
            {"", "mango", "jacket", "insect", "mango"},
            {"", "moon", "pencil", "parrot", "moon"},
            {"", "parrot", "moon", "pencil", "parrot"},
            {"", "pencil", "moon", "parrot", "pencil"},
            {"", "pineapple", "spoon", "sun", "pineapple"},
            {"", "spoon", "pineapple", "spon", "spoon"},
            {"", "sun", "pineaple", "spon", "sun"},
            {"", "table", "wall", "watch", "table"},
            {"", "wall", "table", "watch", "wall"},
            {"", "watch", "table", "wall", "watch"},
            {"", "Well", "wheel", "peacock", "well"},
            {"", "wheel", "well", "whael", "wheel"},
            {"", "peacock", "well", "wheel", "peacock"},
            {"", "door", "king", "fox", "door"},
            {"", "king", "door", "fox", "king"},
            {"", "fox", "door", "king", "fox"},
            {"", "frog", "bin", "froj", "frog"},
            {"", "bin", "bensh", "frog", "bin"},

    };


    // Number of questions, chosen by the user at start.
    int QUIZ_COUNT = 0;

    // Defining Lists for passing over to Result Page for Display and Report --------------------------------------
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * These lists grow in step, one entry each per answer, so index i in all five describes the
     * same question when the result screen reads them as parallel lists.
     */
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    ArrayList<String> resImage = new ArrayList<String>();

    /**
     * Set to "True" on every answer, telling the result screen to read imageList.
     */
    String containImages;
    /**
     * rightAnswer and imageName are set by showNextQuiz for the question on screen and copied into
     * the result lists when a button is tapped.
     */
    String rightAnswer;
    String imageName ;
    /**
     * Starts at 0 and is incremented before each record, so the recorded question numbers run 1,
     * 2, 3 and so on.
     */
    int index;
    // True while an answer's feedback is showing, so further taps are ignored.
    boolean waiting;

    private static final String TAG = "MainActivity";

    private AdView mAdView;

    private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Created only in loadBanner, which runs after layout, so every lifecycle method checks it for
     * null.
     */
    private AdView adView;
    private FrameLayout adContainerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        //admob init
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        List<String> testDeviceIds = Arrays.asList("ABCDEF012345"); // test-mode

        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Ad requests from the listed test device ids are served as test ads.
        MobileAds.setRequestConfiguration(configuration);

        // Gather the parent view that will hold the BANNER ad.
        adContainerView = findViewById(R.id.ad_view_container);

        // Start loading the ad in the background.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Posting defers loadBanner until after the container's layout pass, so
                        // getAdSize can read the container's real width.
                        loadBanner(); }
                    });

        // Ask User Preference to get the QUIZ_COUNT.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.education);
        // Cancelling the dialog, by the back key or a tap outside it, leaves through
        // onBackPressed, since no question has been shown yet.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // Each button fixes QUIZ_COUNT before the first showNextQuiz; dialog listeners run only
        // after onCreate returns, so the answer buttons and quizArray set up further down are
        // ready by then.
        builder.setTitle("SELECT QUESTIONS").setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // quizData has 27 rows, so this asks every question once; 7 and 20 also
                        // fit, and showNextQuiz runs once per question, so rows never run out.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        questionImage = findViewById(R.id.Questionimage);
        buttonA=findViewById(R.id.button);
        buttonA.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Button con = (Button) view;
                        // The tapped button's label is the answer given, compared with rightAnswer
                        // by case-sensitive equals.
                        String buttontext = con.getText().toString();

                        // Taps during the 200 ms feedback delay, and every tap after the last
                        // answer, stop here, because only the delayed runnable clears waiting.
                        if (waiting) return;
                        waiting = true;
                        if (buttontext.equals(rightAnswer)){
                            rightAnswerCount ++;
                            buttonA.setBackgroundColor(Color.parseColor("#008000")); //green
                        }
                        else{
                            buttonA.setBackgroundColor(0xFFFF0000); //red
                        }
                        // Create a list of User Choices -----------------------------------------
                        index += 1;
                        // The question text is read back from the screen, which still shows the
                        // question being answered because showNextQuiz replaces it only after the
                        // delay.
                        resQNo.add(index + "");
                        resMain.add(questiontext.getText().toString());
                        resChoice.add(buttontext);
                        resAnswer.add(rightAnswer);
                        resImage.add(imageName);            //images
                        containImages = "True";

                        // quizCount is 1 on the first question, so with QUIZ_COUNT 7 the seventh
                        // answer ends the quiz with seven entries in every list.
                        if(quizCount== QUIZ_COUNT){

                            Intent intent = new Intent(getApplicationContext(), Eng_identify_object_result.class);
                            intent.putStringArrayListExtra("keyNo", resQNo);
                            intent.putStringArrayListExtra("keyMain", resMain);
                            intent.putStringArrayListExtra("keyChoice", resChoice);
                            intent.putStringArrayListExtra("keyAnswer", resAnswer);
                            intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                            intent.putStringArrayListExtra("imageList", resImage);       //images
                            intent.putExtra("ContainImages",containImages);
                            // This activity is not finished here and waiting stays true, so its
                            // buttons ignore taps if the user comes back to it.
                            startActivity(intent);

                        }
                        else{
                            // Incremented before the delay so that showNextQuiz labels the new
                            // question with its own number.
                            quizCount++;
                            Handler handler = new Handler();
                            // After 200 ms the button's colour is reset, taps are accepted again
                            // and the next question replaces this one.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    buttonA.setBackgroundColor(Color.parseColor("#545454")); //black
                                    waiting = false;
                                    showNextQuiz();
                                }
                            },200);
                        }
                    }
                });

        buttonB=findViewById(R.id.button2);
        buttonB.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as buttonA; only the button whose colour is changed and reset
                        // differs.
                        Button con = (Button) view;
                        String buttontext = con.getText().toString();

                        if (waiting) return;
                        waiting = true;
                        if (buttontext.equals(rightAnswer)){
                            rightAnswerCount ++;
                            buttonB.setBackgroundColor(Color.parseColor("#008000")); //green
                        }
                        else{
                            buttonB.setBackgroundColor(0xFFFF0000); //red
                        }
                        // Create a list of User Choices -----------------------------------------
                        index += 1;
                        resQNo.add(index + "");
                        resMain.add(questiontext.getText().toString());
                        resChoice.add(buttontext);
                        resAnswer.add(rightAnswer);
                        resImage.add(imageName);        //images
                        containImages = "True";

                        if(quizCount== QUIZ_COUNT){

                            Intent intent = new Intent(getApplicationContext(), Eng_identify_object_result.class);
                            intent.putStringArrayListExtra("keyNo", resQNo);
                            intent.putStringArrayListExtra("keyMain", resMain);
                            intent.putStringArrayListExtra("keyChoice", resChoice);
                            intent.putStringArrayListExtra("keyAnswer", resAnswer);
                            intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                            intent.putStringArrayListExtra("imageList", resImage);  //images
                            intent.putExtra("ContainImages",containImages);
                            startActivity(intent);

                        }
                        else{
                            quizCount++;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    buttonB.setBackgroundColor(Color.parseColor("#545454")); //black
                                    waiting = false;
                                    showNextQuiz();
                                }
                            },200);
                        }
                    }
                });

        buttonC=findViewById(R.id.button3);
        buttonC.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Same flow as buttonA; only the button whose colour is changed and reset
                        // differs.
                        Button con = (Button) view;
                        String buttontext = con.getText().toString();

                        if (waiting) return;
                        waiting = true;
                        if (buttontext.equals(rightAnswer)){
                            rightAnswerCount ++;
                            buttonC.setBackgroundColor(Color.parseColor("#008000")); //green
                        }
                        else{
                            buttonC.setBackgroundColor(0xFFFF0000); //red
                        }
                        // Create a list of User Choices -----------------------------------------
                        index += 1;
                        resQNo.add(index + "");
                        resMain.add(questiontext.getText().toString());
                        resChoice.add(buttontext);
                        resAnswer.add(rightAnswer);
                        resImage.add(imageName); //images
                        containImages = "True";

                        if(quizCount== QUIZ_COUNT){

                            Intent intent = new Intent(getApplicationContext(), Eng_identify_object_result.class);
                            intent.putStringArrayListExtra("keyNo", resQNo);
                            intent.putStringArrayListExtra("keyMain", resMain);
                            intent.putStringArrayListExtra("keyChoice", resChoice);
                            intent.putStringArrayListExtra("keyAnswer", resAnswer);
                            intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                            intent.putStringArrayListExtra("imageList", resImage); //images
                            intent.putExtra("ContainImages",containImages);
                            startActivity(intent);

                        }
                        else{
                            quizCount++;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    buttonC.setBackgroundColor(Color.parseColor("#545454")); //black
                                    waiting = false;
                                    showNextQuiz();
                                }
                            },200);
                        }
                    }
                });


        // Each row is copied into its own ArrayList because showNextQuiz removes elements from the
        // picked row and the row from quizArray, which plain arrays cannot do.
        for (int i = 0; i < quizData.length; i++) {

            ArrayList<String> tmpArray = new ArrayList<String>();

            tmpArray.add(quizData[i][0]);   // question text
            tmpArray.add(quizData[i][1]);   // right answer
            tmpArray.add(quizData[i][2]);   // choice
            tmpArray.add(quizData[i][3]);   // choice
            tmpArray.add(quizData[i][4]);   // image name

            quizArray.add(tmpArray);
        }
    }  // End of ON Create.

    public void showNextQuiz(){

        // quizCount already holds this question's number: 1 on the first call, and incremented
        // before each later call.
        countquestion.setText("Q. " + quizCount+" -IDENTIFY OBJECT");

        Random random = new Random();
        // nextInt picks only among rows not used yet; quizArray must be non-empty here, since
        // nextInt throws for a bound of 0.
        int num = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(num);

        questiontext.setText(quiz.get(0));
        // getIdentifier looks up the drawable by its resource name in this app's package.
        int id = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());
        questionImage.setImageResource(id);
        // FIT_XY stretches the picture to fill the view, ignoring its aspect ratio.
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // The right answer is kept exactly as written, so "Fork" is matched against the button
        // label "Fork", while the picture is found by the separate image-name column.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);
        // Example: ["", comb, knife, fork, comb] loses index 0 to become [comb, knife, fork,
        // comb], then index 3 (the image name) to leave [comb, knife, fork]; the order matters
        // because the first removal shifts every index down by one.
        quiz.remove(0);         // remove question text
        quiz.remove(3);         // remove image name
        // Shuffling puts the right answer under a random button, e.g. [fork, comb, knife].
        Collections.shuffle(quiz);

        // Exactly three options remain after the two removals, one per button.
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Dropping the used row keeps questions from repeating; the row was already changed above
        // and no longer has the five-column shape a question needs.
        quizArray.remove(num);
    }

    @Override
    public void onBackPressed() {
        // Back, including a cancelled count dialog, opens the English list and finishes this
        // activity, discarding any answers recorded so far.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // BANNER AD. These settings are used to load the Anchored Adaptive Banner Ad.

    // Called when leaving the activity
    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, so lifecycle calls before then are
        // skipped.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Load a banner ad. */
    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first keeps only one banner in it if loadBanner runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The unit id and the adaptive size are set on the view before loadAd, since the request
        // uses them.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /** Determine the screen width (less decorations) to use for the ad width. */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The metrics give both the pixel density and the full screen width used as a fallback.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in pixels, which is 0 if the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels become dp for the ad size, e.g. 1080 px at density 2.75 gives 392.7, truncated to
        // 392; the anchored adaptive size then picks a banner height for that width in the current
        // orientation.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
