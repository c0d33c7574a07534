/*
 * Runs a three-choice phonics quiz that shows a picture with each question, then passes the
 * answers to a result screen, with an adaptive banner ad below. onCreate copies the question table
 * into quizArray and wires up the three answer buttons. A start dialog sets QUIZ_COUNT and makes
 * the first showNextQuiz call. Each showNextQuiz call draws a random unused question, stores its
 * correct choice in rightAnswer and shuffles the choices onto the buttons. A tap scores against
 * rightAnswer, adds one row to the parallel res lists, and then either schedules the next question
 * or, after QUIZ_COUNT answers, starts Eng_initialblends_result with those lists.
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
 * State lives in fields shared by the dialog callbacks, the button listeners and showNextQuiz; the
 * delayed Handler runnables also run on the main thread, so nothing here is touched concurrently.
 */
public class Eng_initialblends extends AppCompatActivity {
    ImageView questionImage;
    TextView countquestion,questiontext;
    Button buttonA,buttonB,buttonC;
    /**
     * rightAnswerCount counts correct taps. quizCount is the 1-based number of the question on
     * screen and is compared with QUIZ_COUNT to find the last one. index counts answered questions
     * and numbers the result rows.
     */
    int rightAnswerCount=0,quizCount=1,index;
    /**
     * rightAnswer and imageName are set by showNextQuiz for the question on screen and read by the
     * tap handlers. containImages is set to "True" on each answer and sent with the results.
     */
    String rightAnswer ,imageName,containImages;
    /**
     * Working pool with one five-element list per quizData row; showNextQuiz shortens each list it
     * uses and then removes it, so no question repeats within one run.
     */
    ArrayList<ArrayList<String>>quizArray=new ArrayList<>();
    /**
     * Each row holds the question text, the correct choice, two wrong choices, then a name that is
     * looked up as a drawable resource for the picture; index 1 is the answer before shuffling.
     */
    String[][] quizData={
            {"Identify the beginning sound of the picture.\n ____ irteen","th","wh","ch","thirteen"},
            {"Identify the beginning sound of the picture.\n ____ istle","wh","tc","th","whistle"},
            {"Identify the beginning sound of the picture.\n ____ eat","wh","th","ch","wheat"},
            {"Identify the beginning sound of the picture.\n ____ eep.","sh","ch","wh","sheep"},
            {"Identify the beginning sound of the picture.\n ____ oe","sh","tc","th","shoe"},
            {"Identify the beginning sound of the picture.\n ____ in","ch","wh","th","chin"},
            {"Identify the beginning sound of the picture.\n ____ orns","th","wh","sh","thorns"},
            {"Identify the beginning sound of the picture.\n ____ eel","wh","ch","th","wheel"},
            {"Identify the beginning sound of the picture.\n ____ alk","ch","wh","th","chalk"},
            {"Identify the beginning sound of the picture.\n ____ ale","wh","ch","th","whale"},
            {"Identify the beginning sound of the picture.\n ____ ip","sh","wh","th","ship"},
            {"Identify the beginning sound of the picture.\n ____ air","ch","wh","th","chair"},
            {"Identify the beginning sound of the picture.\n ____ anket","bl","fl","pl","blanket"},
            {"Identify the beginning sound of the picture.\n ____ um","pl","fl","bl","plum"},
            {"Identify the beginning sound of the picture.\n ____ ick","br","cr","dr","brick"},
            {"Identify the beginning sound of the picture.\n ____ ow","cr","br","dr","crow"},
            {"Identify the beginning sound of the picture.\n ____ ead","br","cr","dr","bread"},
            {"Identify the beginning sound of the picture.\n ____ ower","fl","bl","pl","flower"},
            {"Identify the beginning sound of the picture.\n ____ ane","cr","br","dr","crane"},
            {"Identify the beginning sound of the picture.\n ____ ush","br","cr","dr","brush"},
            {"Identify the beginning sound of the picture.\n ____ own","cr","br","dr","crown"},
            {"Identify the beginning sound of the picture.\n ____ agon","dr","cr","br","dragon"},
            {"Identify the beginning sound of the picture.\n ____ y","fl","bl","pl","fly"},
            {"Identify the beginning sound of the picture.\n ____ ack","bl","fl","pl","black"},
            {"Identify the beginning sound of the picture.\n ____ ate","pl","fl","bl","plate"},
            {"Identify the beginning sound of the picture.\n ____ ess","dr","cr","br","dress"},
            {"Identify the beginning sound of the picture.\n ____ own","cl","cr","dr","clown"},
            {"Identify the beginning sound of the picture.\n ____ othes","cl","fl","br","clothes"},
            {"Identify the beginning sound of the picture.\n ____ op","dr","cr","br","drop"},
            {"Identify the beginning sound of the picture.\n ____ ane","pl","bl","fl","plane"},
            {"Identify the beginning sound of the picture. ____ one","thr","scr","air","throne"},
            {"Identify the beginning sound of the picture. ____ ap","str","scr","ear","strap"},
            {"Identify the ending sound of the picture. d ____ ","eer","are","tch","deer"},
            {"Identify the ending sound of the picture. wa ____ ","tch","ing","igh","watch"},
            {"Identify the ending sound of the picture. t ____ ","ear","air","are","tear_pg"},
            {"Identify the ending sound of the picture. r ____ ","ing","ght","are","ring"},
            {"Identify the ending sound of the picture. h ____ ","air","are","tch","hair"},
            {"Identify the beginning sound of the picture.  ____ ing","str","tch","thr","string"},
            {"Identify the middle sound of the picture. f ____ er","ing","tch","igh","finger"},
            {"Identify the ending sound of the picture. c ____ ","oat","ate","ear","coat"},
            {"Identify the middle sound of the picture. t ____ et","oil","ing","tch","toilet"},
            {"Identify the ending sound of the picture. r ____ ","ain","are","ear","rain"},
            {"Identify the ending sound of the picture. s ____ ","oap","oop","ope","soap"},
            {"Identify the beginning sound of the picture.  ____ oat","thr","tch","tih","throat"},
            {"Identify the ending sound of the picture. ma ____ ","tch","tih","tea","match"},
            {"Identify the ending sound of the picture. b ____ ","oil","oal","ole","boil"},
            {"Identify the middle sound of the picture. n ____ t","igh","ing","tch","night"},
            {"Identify the ending sound of the picture. swi ____ ","tch","tih","tea","switch1"},
            {"Identify the middle sound of the picture. t ____ ","ear","ing","aar","tear"},
            {"Identify the ending sound of the picture. p ____ ","ear","are","aar","pear"},
            {"Identify the beginning sound of the picture.  ____ ead","thr","bhr","tea","thread"},
            {"Identify the ending sound of the picture. ca ____ ","tch","tih","toh","catch1"},
            {"Identify the ending sound of the picture. b ____ ","ear","are","air","bear"},
            {"Identify the ending sound of the picture. wi ____ ","tch","teh","tah","witch"},
            {"Identify the ending sound of the picture. po ____ ","int","ing","igh","point"},
            {"Identify the beginning sound of the picture.  ____ ow","thr","the","thw","throw1"},
            {"Identify the beginning sound of the picture.  ____ ee","thr","ear","are","three"},
            {"Identify the ending sound of the picture. h ____ ","are","air","ear","hare"},
            {"Identify the middle sound of the picture. ke ____ up","tch","tih","toh","ketchup"},
            {"Identify the ending sound of the picture. sh ____ ","are","ear","aar","share1"},
            {"Identify the ending sound of the picture. squ ____ ","are","ear","air","square"},
            {"Identify the ending sound of the picture. b ____ ","oat","oot","aot","boat"},
            {"Identify the ending sound of the picture. ch ____ ","air","are","ear","chair"},
            {"Identify the middle sound of the picture. ki ____ en","tch","ing","igh","kitchen"},
            {"Identify the beginning sound of the picture.  ____ eam","scr","str","thr","scream"},
            {"Identify the ending sound of the picture. st ____ ","air","are","ear","stair"},
            {"Identify the beginning sound of the picture.  ____ aw","str","scr","thr","straw"},
            {"Identify the beginning sound of the picture.  ____ atch","scr","str","thr","scratch"},



    };
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Parallel result lists: position i of each holds the number, text, chosen answer, correct
     * answer and image name of the i-th answered question.
     */
    ArrayList<String> resQNo=new ArrayList<>();
    ArrayList<String> resMain=new ArrayList<>();
    ArrayList<String> resChoice=new ArrayList<>();
    ArrayList<String> resAnswer=new ArrayList<>();
    ArrayList<String> resImage=new ArrayList<>();
    /**
     * Number of questions to ask, set by the start dialog; it stays 0 until a choice is made. The
     * 7 and 20 options are both below the table's row count, so the pool never runs out.
     */
    int QUIZ_COUNT=0;
    /**
     * Set by the first tap on a question and cleared only by showNextQuiz, so extra taps during
     * the 200 ms feedback delay, or after the last question, are ignored and can't score twice.
     */
    private boolean answerLocked = false;

    private AdView mAdView;

    // Banner ad unit ID.
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private AdView adView;
    private FrameLayout adContainerView;
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);

        // These two views, like the image and buttons found further down, are looked up before any
        // dialog button can run.
        countquestion=findViewById(R.id.questioncounttext);
        questiontext=findViewById(R.id.questiontext);


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad requests from devices whose ID is in this list are served test ads.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());

        // Gets a reference to the ad container and loads the banner once it is laid out.
        adContainerView = findViewById(R.id.ad_view_container);

        // Posting defers loadBanner until after the first layout pass, so the container has a
        // measured width when getAdSize reads it.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // Dialog callbacks fire only after onCreate returns, and quizArray is filled at the end of
        // this method, so the first showNextQuiz has questions to draw.
        new AlertDialog.Builder(this).setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS").setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without a choice, for example with Back, leaves
                    // through onBackPressed while QUIZ_COUNT is still 0 and no question has been
                    // shown.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                }).setMessage
                        ("Select Question To Test").
                setPositiveButton("START WITH 7", new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 7;
                        // This is the first showNextQuiz call; later ones come from the answer
                        // buttons after their delay.
                        showNextQuiz();
                    }
                }).
                setNegativeButton("START WITH 20", new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                }).
                setNeutralButton("START WITH ALL", new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With every row asked, the last showNextQuiz empties quizArray, and the
                        // final tap goes to results instead of drawing again.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                }).show();



        questionImage=findViewById(R.id.Questionimage);
        buttonA = findViewById(R.id.button);
        // All three listeners follow the same steps and differ only in which button they read and
        // color.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                // The button label is the chosen answer, since showNextQuiz set it from the
                // shuffled choices, so comparing text with rightAnswer is the whole check.
                String CHOICE1 = buttonA.getText().toString();
                if (CHOICE1.equals(rightAnswer)) {
                    rightAnswerCount = rightAnswerCount + 1;
                    // Green marks a right answer and red a wrong one; the color stays until the
                    // delayed reset below.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // index is raised before recording, so row numbers start at "1" and equal the
                // number of answers given so far.
                index++;
                resQNo.add(index+"");
                // The question text is read back from the view, which still shows the current
                // question because the next one is drawn only after the delay.
                resMain.add(questiontext.getText().toString());
                resChoice.add(CHOICE1);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages="True";

                // quizCount is the number of the question just answered. With QUIZ_COUNT 7, for
                // example, this branch runs on the seventh tap, after the dialog's first
                // showNextQuiz and six delayed ones.
                if(quizCount == QUIZ_COUNT){
                    // The result screen gets the five lists, the score and the image flag;
                    // answerLocked stays true here, so taps on this screen are ignored from now
                    // on.
                    Intent intent = new Intent(getApplicationContext(), Eng_initialblends_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages",containImages);

                    startActivity(intent);
                } else {

                    // quizCount moves on before the delay, so it already names the next question
                    // when showNextQuiz writes the counter text.
                    quizCount++;
                    final Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red feedback visible. The grey reset
                    // runs before the next question is drawn, so the new choices start uncolored.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            //setter method to set the background colour.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });
        buttonB = findViewById(R.id.button2);
        // Same steps as buttonA's listener, reading and coloring buttonB.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                String CHOICE1 = buttonB.getText().toString();
                if(CHOICE1.equals(rightAnswer)){
                    rightAnswerCount = rightAnswerCount + 1;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(CHOICE1);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages="True";

                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Eng_initialblends_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages",containImages);
                    startActivity(intent);
                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            //setter method to set the background colour.
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        buttonC = findViewById(R.id.button3);
        // Same steps as buttonA's listener, reading and coloring buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                String CHOICE1 = buttonC.getText().toString();
                if(CHOICE1.equals(rightAnswer)){
                    rightAnswerCount = rightAnswerCount + 1;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(CHOICE1);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages="True";

                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Eng_initialblends_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages",containImages);
                    startActivity(intent);
                } else {
                    quizCount++;
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            //setter method to set the background colour.
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // Copies each row into its own mutable list, because showNextQuiz removes items from the
        // list it uses and then removes the list; quizData itself is never changed.
        for (int i =0 ;i<quizData.length;i++){
            ArrayList<String> tmpArray=new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);
            quizArray.add(tmpArray);
        }
    }

    /**
     * Draws one random question from the remaining pool, shows it, and removes it from the pool.
     * quizArray must not be empty, since Random.nextInt(0) throws; the QUIZ_COUNT limits keep the
     * number of calls within the pool size.
     */
    public void showNextQuiz(){
        countquestion.setText("Q. "+ quizCount + " -INITIAL BLENDS");
        // Unlocking here re-enables the answer buttons for the new question.
        answerLocked = false;
        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);


        questiontext.setText(quiz.get(0));
        String imgName = quiz.get(4);
        // The picture is found by matching the row's last entry against drawable resource names at
        // run time.
        int imageResource = getResources().getIdentifier(imgName, "drawable", getPackageName());
        questionImage.setImageResource(imageResource);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // rightAnswer has to be read before the removals below, while the correct choice is still
        // at index 1.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);
        // Drop the question text and image name, leaving the three choices.
        quiz.remove(0);
        // Removing index 0 shifts the rest left, so the image name moves from index 4 to 3; for
        // example, [text, th, wh, ch, thirteen] becomes [th, wh, ch, thirteen] and then [th, wh,
        // ch].
        quiz.remove(3);
        // Shuffling puts the correct choice on a random button; exactly three items remain for the
        // three buttons.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing the drawn entry stops it from being asked again in this run.
        quizArray.remove(randomNum);
    }
    /**
     * Both the Back key and a cancelled start dialog land here, so leaving the quiz returns to
     * englishlist.
     */
    @Override
    public void onBackPressed() {
        // Opens englishlist, then closes this activity.
        Intent in = new Intent(this, englishlist.class);
        startActivity(in);
        finish();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so each lifecycle method checks
        // it first.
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


    /**
     * Builds a fresh banner inside the container; clearing the container first leaves this AdView
     * as its only child.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        AdSize adSize = getAdSize();
        // The size is set before loadAd, which needs it to request a banner.
        adView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent pixels for an anchored
     * adaptive banner in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name, widthPixels holds the display density, the pixels-per-dp factor used
        // in the division below.
        float widthPixels = outMetrics.density;
        float containerWidth = adContainerView.getWidth();

        // A width of zero means the container has not been measured, so the full screen width in
        // pixels is used instead.
        if (containerWidth == 0.0F) {
            containerWidth = outMetrics.widthPixels;
        }

        // Dividing pixels by density gives dp; for example, 1080 px at density 2.75 gives 392.7,
        // which the cast truncates to 392.
        int adWidth = (int) (containerWidth / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
