/*
 * Runs a picture quiz where each question shows a shape image and three answer buttons, with an
 * adaptive banner ad below. onCreate looks up the views, starts ad setup, shows a dialog that sets
 * how many questions to ask, and copies every quizData row into quizArray. Each dialog choice
 * calls showNextQuiz, which picks a random remaining row, shows its image and shuffled choices,
 * and removes that row so it is not drawn again. Each answer button scores the pick and appends to
 * the five parallel result lists. It then either shows the next question after 200 ms or, once
 * quizCount reaches QUIZ_COUNT, starts Math_shapes_result with the lists and score as extras.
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

public class Math_shapes extends AppCompatActivity {

    Button button;
    Button button2;
    Button button3;
    TextView questiontext;
    TextView countquestion;

    /**
     * Count of answered questions, incremented before it is recorded so result numbers start at
     * "1".
     */
    int index;
    String rightAnswer;
    /**
     * Number of correct picks, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question on screen; it starts at 1 because the first showNextQuiz
     * shows "Q. 1", and it is compared with QUIZ_COUNT after each answer.
     */
    int quizCount = 1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    ImageView questionImage;
    /**
     * Set to "True" on every answer and passed as the ContainImages extra.
     */
    String containImages;
    /**
     * Drawable name of the current question, set by showNextQuiz and stored in resImage when
     * answered.
     */
    String imageName;
    //---------------------------------------------    ready quiz
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Each row is question text, right answer, two other choices, drawable name; showNextQuiz
     * depends on this order (index 1 is the answer, index 4 the image). Several rows are
     * identical, so one shape can come up more than once in a quiz even though each row is used at
     * most once.
     */
    String[][] quizData = {

            {"شکل (shape) پہچانیے۔ ", "مثلث(Trianle)", "مربع(Square)", "مستطیل(Rectangle)", "trianglegreen"},
            {"شکل (shape) پہچانیے۔ ", "مربع(Square)", "مثلث(Trianle)", "مستطیل(Rectangle)", "square"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "دائرہ(Circle)", "مربع(Square)", "rectanglewhite"},
            {"شکل (shape) پہچانیے۔ ", "آدھا دائرہ(semi-circle)", "مثلث(Trianle)", "مستطیل(Rectangle)", "semicircle"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Triangle)", "دائرہ(Circle)", "مربع(Square)", "trianglebrown"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "مثلث(Trianle)", "مربع(Square)", "rectangleyellow"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Triangle)", "دائرہ(Circle)", "مربع(Square)", "trianglelred"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Trianle)", "مربع(Square)", "مستطیل(Rectangle)", "trianglegreen"},
            {"شکل (shape) پہچانیے۔ ", "مربع(Square)", "مثلث(Trianle)", "مستطیل(Rectangle)", "square"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "دائرہ(Circle)", "مربع(Square)", "rectanglewhite"},
            {"شکل (shape) پہچانیے۔ ", "آدھا دائرہ(semi-circle)", "مثلث(Trianle)", "مستطیل(Rectangle)", "semicircle"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Triangle)", "دائرہ(Circle)", "مربع(Square)", "trianglebrown"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "مثلث(Trianle)", "مربع(Square)", "rectangleyellow"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Triangle)", "دائرہ(Circle)", "مربع(Square)", "trianglelred"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Trianle)", "مربع(Square)", "مستطیل(Rectangle)", "trianglegreen"},
            {"شکل (shape) پہچانیے۔ ", "مربع(Square)", "مثلث(Trianle)", "مستطیل(Rectangle)", "square"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "دائرہ(Circle)", "مربع(Square)", "rectanglewhite"},
            {"شکل (shape) پہچانیے۔ ", "آدھا دائرہ(semi-circle)", "مثلث(Trianle)", "مستطیل(Rectangle)", "semicircle"},
            {"شکل (shape) پہچانیے۔ ", "مثلث(Triangle)", "دائرہ(Circle)", "مربع(Square)", "trianglebrown"},
            {"شکل (shape) پہچانیے۔ ", "مستطیل(Rectangle)", "مثلث(Trianle)", "مربع(Square)", "rectangleyellow"},

    };
    //-----------------Ready Result ----------------------------//
    ArrayList<String> resQNo = new ArrayList<>();
    /**
     * resQNo, resMain, resChoice, resAnswer and resImage are parallel: each answer adds one entry
     * to all five, so position k in every list describes the k-th answered question.
     */
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();

    /**
     * Stays 0 until a dialog button sets it to 7, 20 or quizData.length; it must not exceed the
     * number of rows, since every question shown removes one row from quizArray.
     */
    int QUIZ_COUNT = 0;

    //-------------------------------------------Ads----------------------------------------//
    private AdView adView;
    /**
     * Ad unit ID given to each banner that loadBanner creates.
     */
    private static final String AD_UNIT_ID =
            "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;
    private AdView mAdView;

    private static final String TAG = "MainActivity";
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies the counter, question text, image, three buttons and ad container
        // looked up below.
        setContentView(R.layout.activity_urdu_withimage);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        //----------------loading Ads --------------//
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Selected Test Devices
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        // Applies the test device list to ad requests; it is set here, before the posted
        // loadBanner builds its request.
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can read
        // its real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // No question is shown until one of the three buttons sets QUIZ_COUNT and calls
        // showNextQuiz. The dialog appears before quizArray is filled at the end of onCreate; this
        // works because its clicks are handled only after onCreate returns. Cancelling the dialog
        // goes through onBackPressed and leaves this screen.
        new AlertDialog.Builder(this)

                .setIcon(R.drawable.education)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })

                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // quizData has 20 rows, so this asks as many questions as the 20 option.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        questionImage = findViewById(R.id.Questionimage);

        button = findViewById(R.id.button);
        //btn-1
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores further taps on any of the three buttons until showNextQuiz clears the
                // flag, so a question cannot be scored twice during the 200 ms delay; after the
                // last question it stays set.
                if (answered) return;
                answered = true;
                String userChoice = button.getText().toString();
                // Matching by button text works because showNextQuiz fills the buttons from the
                // same strings that rightAnswer comes from.
                if (userChoice.equals(rightAnswer)) {
                    rightAnswerCount++;
                    button.setBackgroundColor(Color.parseColor("#008000"));//Right green
                } else {
                    button.setBackgroundColor(Color.RED);//wrong red

                }
                //----------------------------------------  for Result
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChoice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";


                // True only on the last question: with QUIZ_COUNT 7, answers one to six increment
                // quizCount, and the seventh answer opens the result screen instead.
                if (quizCount == QUIZ_COUNT) {


                    Intent k2 = new Intent(getApplicationContext(), Math_shapes_result.class);
                    k2.putStringArrayListExtra("keyNo", resQNo);
                    k2.putStringArrayListExtra("keyMain", resMain);
                    k2.putStringArrayListExtra("keyChoice", resChoice);
                    k2.putStringArrayListExtra("keyAnswer", resAnswer);
                    k2.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    k2.putStringArrayListExtra("imageList", resImage);
                    k2.putExtra("ContainImages", containImages);

                    // This activity is not finished here, so it stays below the result screen.
                    startActivity(k2);

                } else {

                    quizCount++;

                    // The delay keeps the green or red feedback visible for 200 ms before the
                    // button turns grey again and the next question replaces it.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            button.setBackgroundColor(Color.parseColor("#545454"));//reset to grey
                            showNextQuiz();

                        }
                    }, 200);

                }


            }
        });
        //Btn-2
        button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard, scoring and result recording as the first button, applied to
                // button2.
                if (answered) return;
                answered = true;
                String userChoice = button2.getText().toString();
                if (userChoice.equals(rightAnswer)) {
                    rightAnswerCount++;
                    button2.setBackgroundColor(Color.parseColor("#008000"));//Right green
                } else {
                    button2.setBackgroundColor(Color.RED);//wrong red
                }
                //---------------------------------------- for Result
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChoice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";


                // Same last-question check as the first button; the extras keys must stay the same
                // in all three handlers.
                if (quizCount == QUIZ_COUNT) {

                    Intent k2 = new Intent(getApplicationContext(), Math_shapes_result.class);
                    k2.putStringArrayListExtra("keyNo", resQNo);
                    k2.putStringArrayListExtra("keyMain", resMain);
                    k2.putStringArrayListExtra("keyChoice", resChoice);
                    k2.putStringArrayListExtra("keyAnswer", resAnswer);
                    k2.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    k2.putStringArrayListExtra("imageList", resImage);
                    k2.putExtra("ContainImages", containImages);
                    startActivity(k2);
                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            button2.setBackgroundColor(Color.parseColor("#545454"));//reset to grey
                            showNextQuiz();

                        }
                    }, 200);
                }
            }
        });

        button3 = findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again for button3; a change to one handler has to be made in all
                // three.
                if (answered) return;
                answered = true;
                String userChoice = button3.getText().toString();
                if (userChoice.equals(rightAnswer)) {
                    rightAnswerCount++;
                    button3.setBackgroundColor(Color.parseColor("#008000"));//Right green
                } else {
                    button3.setBackgroundColor(Color.RED);//wrong red
                }
                //--------------------------------------// for Result
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChoice);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {


                    Intent k2 = new Intent(getApplicationContext(), Math_shapes_result.class);
                    k2.putStringArrayListExtra("keyNo", resQNo);
                    k2.putStringArrayListExtra("keyMain", resMain);
                    k2.putStringArrayListExtra("keyChoice", resChoice);
                    k2.putStringArrayListExtra("keyAnswer", resAnswer);
                    k2.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    k2.putStringArrayListExtra("imageList", resImage);
                    k2.putExtra("ContainImages", containImages);

                    startActivity(k2);

                } else {
                    quizCount++;

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            button3.setBackgroundColor(Color.parseColor("#545454"));//reset to grey
                            showNextQuiz();

                        }
                    }, 200);
                }
            }
        });//End Button
////-----------------------------------------   Load Questions from Arry
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);
            quizArray.add(tmpArray);
        }
    }//End On Create -- --

    // show Random Questions
    public void showNextQuiz() {
        // Re-enables the answer buttons for the new question.
        answered = false;
        // quizCount was already advanced by the answer handler, so the counter shows the number of
        // the question now on screen.
        countquestion.setText("Q. " + quizCount + " -IDENTIFY SHAPES");
        Random random = new Random();
        // nextInt throws when quizArray is empty; the 20 rows suffice because showNextQuiz runs
        // exactly QUIZ_COUNT times, once from the dialog and once after each non-final answer.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));

        // Resolves the row's drawable name to a resource ID at runtime, so each name in quizData
        // must match a drawable resource.
        int imageResID = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());
        questionImage.setImageResource(imageResID);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // Both values are read before the removals below shift the indices.
        rightAnswer = quiz.get(1); //set right answer
        imageName = quiz.get(4); //set Image Name
        // choice
        quiz.remove(0);//remove ques
        quiz.remove(3);//remove image name
        Collections.shuffle(quiz);// shuffle
        button.setText(quiz.get(0));
        button2.setText(quiz.get(1));
        button3.setText(quiz.get(2));

        // Removing the used row means it cannot be drawn again in this quiz.
        quizArray.remove(randomNum);

    }

    @Override
    public void onBackPressed() {
        // Back opens the list screen and finishes this activity.
        startActivity(new Intent(this, mathlist.class));
        finish();

    }

    /**** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so pause, resume and destroy are
        // forwarded only once a banner exists.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);//Set Id
        // Clearing the container first leaves only the new AdView in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an banner ad.
        AdSize adSize = getAdSize();
        // The size is set before loadAd, since the request uses the width computed for this
        // container.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width in dp matches the container, or the
     * screen width if the container has not been laid out.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name, this holds the display density (pixels per dp).
        float widthPixels = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels divided by density gives dp: a 1080 px container at density 2.75 gives 392 dp
        // after truncation.
        int adWidth = (int) (adWidthPixels / widthPixels);

        // The library picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
