/*
 * An Android activity that runs a picture-based, three-choice trigraph quiz and shows an adaptive
 * banner ad below it. onCreate copies the quizData rows into quizArray, loads the banner once its
 * container is laid out, and opens a dialog where the number of questions is chosen. Choosing a
 * size sets QUIZ_COUNT and calls showNextQuiz, which shows a random remaining row, shuffles its
 * three choices onto the buttons and removes that row. Each button handler scores the tap and
 * appends one entry to each of the parallel res lists. It then either starts Eng_trigraph_result
 * with those lists, or waits 200 ms and shows the next question. The answering flag links the two
 * halves: it is cleared by showNextQuiz and set by the first tap, so taps during the delay are
 * dropped.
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

public class Eng_trigraph extends AppCompatActivity {

    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;
    ImageView questionImage;
    /**
     * Incremented once per correct tap and sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; the handlers compare it with QUIZ_COUNT and
     * increment it only when more questions remain.
     */
    int quizCount = 1;
    /**
     * Starts at 0 and is incremented before being recorded, so the first entry in resQNo is "1".
     */
    int index;
    /**
     * True from the first tap on an answer until showNextQuiz resets it, so a second tap cannot
     * score or record the same question twice.
     */
    boolean answering;
    /**
     * rightAnswer and imageName are set by showNextQuiz for the current question; containImages is
     * set to "True" on every answer and passed to the result screen.
     */
    String rightAnswer, imageName, containImages;
    /**
     * Holds mutable copies of the rows, because showNextQuiz removes elements from a row and then
     * removes the row itself.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * There are 38 rows; the last column must name an existing drawable, and the answer column is
     * matched by exact string equality against the button label.
     */
    String[][] quizData = {           // {問題文, 答え, 選択肢1, 選択肢2, 画像名}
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
            {"Identify the beginning sound of the picture.  ____ atch","scr","str","thr","scream"},
            {"Identify the ending sound of the picture. st ____ ","air","are","ear","stair"},
            {"Identify the beginning sound of the picture.  ____ aw","str","scr","thr","straw"},
            {"Identify the beginning sound of the picture.  ____ atch","scr","str","thr","scratch"},
    };

    /**
     * These five lists are parallel: each answer appends one element to every list, so the same
     * index describes the same question in all of them.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();

    /**
     * Stays 0 until a dialog button sets it; it must not exceed the number of rows, because each
     * question consumes one row and nextInt on an empty pool throws.
     */
    int QUIZ_COUNT = 0;

    static String [] spaceProbeHeaders = {"No","Name","Propellant", "Destination"};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);

        countquestion=findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The completion listener is empty, so banner loading does not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // On Test Devices
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        // Applied before loadBanner builds any request, so the listed test device gets test ads.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Assigned before the post below because loadBanner and getAdSize both read this
        // container.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();      }
                });

        // The button clicks arrive after onCreate has returned, so quizArray is already filled by
        // the loop at the end of onCreate when the first showNextQuiz runs. Cancelling the dialog,
        // for example with the back key, leaves through onBackPressed.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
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
                        // With 38 rows this runs the whole bank once, in random order.
                        QUIZ_COUNT = quizData.length; //use quiz size as quiz count
                        showNextQuiz();
                    }
                })
                .show();

        questionImage = findViewById(R.id.Questionimage);

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops any tap made after an answer has been given and before the next question
                // is shown.
                if (answering) return;
                answering = true;

                Button button = (Button)view;
                String buttonText = button.getText().toString();

                // The label was placed on this button by showNextQuiz, so equality with
                // rightAnswer means the correct choice was tapped; green marks it correct, red
                // wrong.
                if(buttonText.equals(rightAnswer)){
                    rightAnswerCount++;

                    buttonA.setBackgroundColor(Color.parseColor("#008000"));        }
                else {
                    buttonA.setBackgroundColor(Color.RED);        }

                index = index +1;
                String No = index+"" ;
                resQNo.add(No);
                // Read from the screen at tap time, which still shows the current question because
                // the next one is delayed.
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);

                resAnswer.add(rightAnswer);


                resImage.add(imageName);
                containImages = "True";


                // Last question reached: with a choice of 7, the seventh answer sends all lists
                // and the score to the result screen. answering stays true, so the buttons remain
                // locked and this activity is not finished here.
                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Eng_trigraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);

                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);

                    startActivity(intent);
                }else {
                    // Incremented before the delay so showNextQuiz displays the new number.
                    quizCount++;
                    // The Handler posts to the main thread, and the 200 ms pause leaves the green
                    // or red color visible before the button goes back to gray.
                    Handler handler = new Handler();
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
        // Identical flow to buttonA's handler, except that it recolors buttonB; the res lists and
        // counters are shared, so all three buttons feed the same result.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answering) return;
                answering = true;
                Button button = (Button)view;
                String buttonText = button.getText().toString();

                if(buttonText.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));        }
                else {
                    buttonB.setBackgroundColor(Color.RED);        }

                index = index +1;
                String No = index+"" ;
                resQNo.add(No);
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);

                resAnswer.add(rightAnswer);


                resImage.add(imageName);
                containImages = "True";

                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Eng_trigraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);

                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);

                    startActivity(intent);
                }else {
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
        // Identical flow again, recoloring buttonC; changes to one handler need repeating in the
        // other two.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answering) return;
                answering = true;
                Button button = (Button)view;
                String buttonText = button.getText().toString();

                if(buttonText.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));        }
                else {
                    buttonC.setBackgroundColor(Color.RED);        }

                index = index +1;
                String No = index+"" ;
                resQNo.add(No);
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonText);

                resAnswer.add(rightAnswer);


                resImage.add(imageName);
                containImages = "True";

                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Eng_trigraph_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);

                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);

                    startActivity(intent);
                }else {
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
        // Each row is copied into a new ArrayList so that the removals in showNextQuiz alter only
        // the copy and leave quizData intact.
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

    public void showNextQuiz(){

        // Shows the one-based quizCount, which the handlers have already advanced for this
        // question.
        countquestion.setText("Q. "+quizCount +" -TRIGRAPH" );
        // Re-enables the answer buttons for the new question.
        answering = false;

        Random random = new Random();
        // Picks among the rows not yet used; after n questions only 38 minus n remain.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        String mDrawableName = quiz.get(4);

        // Looks up the drawable whose resource name equals the row's last column, for example
        // "throne".
        int resID = getResources().getIdentifier(mDrawableName , "drawable", getPackageName());
        questionImage.setImageResource(resID);

        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // Saved before the row is trimmed, since the handlers need the answer and image name after
        // the list no longer holds them.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);
        // Drop the question text and image name, leaving the three choices
        quiz.remove(0);
        // The first removal shifted every index down by one, so the image name now sits at 3:
        // {q,"thr","scr","air","throne"} becomes {"thr","scr","air","throne"} and then
        // {"thr","scr","air"}.
        quiz.remove(3);
        // Shuffling puts the correct choice on a random button instead of always on buttonA.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the used row keeps a question from repeating within one run.
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        // Back opens englishlist and closes this activity.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();

    }

    /** The ad view to show the ad. */
    private AdView adView;

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so a pause before layout skips
        // the ad.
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
        // Releases the ad's resources before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called to load the banner ad. */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);

        // Clearing the container first leaves exactly one AdView in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size depends on the container's width, which is why loadBanner is posted to run
        // after layout.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build()  ;
        adView.loadAd(adRequest);



    }

    /** Determine the screen width (less decorations) to use for the ad width. */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is in pixels and is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, as the ad size expects; for example, 1080 px at a density of
        // 2.625 gives 411 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored banner size whose height suits that width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";

    /** The container used to load the banner ad. */
    private FrameLayout adContainerView;

    private AdView mAdView;
}
