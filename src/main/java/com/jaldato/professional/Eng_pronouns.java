/*
 * Runs a three-option English quiz. A start dialog sets how many questions to ask, then
 * showNextQuiz draws rows from quizData at random without repeats and puts the sentence and its
 * shuffled options on screen. Each button handler scores the tap and records the question number,
 * sentence, chosen answer and right answer in four parallel lists. It then either pauses briefly
 * and shows the next question, or, after the chosen count, sends the lists and score to
 * Eng_pronouns_result. An adaptive banner ad is sized to its container once it is laid out and is
 * paused, resumed and destroyed along with the activity.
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

public class Eng_pronouns extends AppCompatActivity {

    Button buttonA,buttonB,buttonC;
    TextView questiontext,countquestion;
    String rightAnswer;
    int rightAnswerCount = 0;
    /**
     * Set on the first tap of a question and cleared only in showNextQuiz, so taps during the 200
     * ms pause, or after the final answer, are ignored and cannot record an answer twice.
     */
    boolean answerLocked;
    /**
     * The 1-based number of the question on screen, compared with QUIZ_COUNT after each answer to
     * detect the last one.
     */
    int quizCount = 1;
    /**
     * Chosen in the start dialog; it must not exceed quizData.length, because each question
     * removes a row from quizArray and random.nextInt needs a non-empty pool.
     */
    int QUIZ_COUNT ;
    /**
     * Working copy of quizData as mutable lists; showNextQuiz removes each drawn row, so a
     * question never repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * Each row is the sentence, then the right answer at index 1, then two wrong options;
     * showNextQuiz relies on this order.
     */
    String[][] quizData = {
            {"Amna is ___ her students.","teaching","teaches","teached"},
            {"Fozia is ___ a green shirt.","wearing","wear","weared"},
            {"Usman is ___ his room.","cleaning","clean","cleans"},
            {"Maria is ___ cartoons.","watching","watch","watches"},
            {"Yesterday Zahid ___ his boat.","cleaned","cleaning","cleans"},
            {"Birds ___ in the moring.","fly","sleep","read"},
            {"Zia and Ahmed ___ with blue pens.","write","read","drink"},
            {"Arooj ___ a picture.","draws","sings","hear"},
            {"Tariq ___ songs.","sings","singing","run"},
            {"Maryam ___ milk.","drinks","eats","plays"},
            {"Hamid is ___ a song.","singing","sing","sang"},
            {"I ___ to school.","walk","walking","walks"},
            {"Children are ___ .","playing","plays","play"},
            {"Zia and Ahmed ___ with blue pens.","write","writes","written"},
            {"Father is ___ dishes.","washing","washes","washed"},
            {"Faryal is ___ on her bed.","jumping","jumped","sang"},
            {"Birds ___ in the morning.","fly","flying","flyed"},
            {"Zahra is  ___ with her friends.","playing","plays","played"},
            {"Noman ___ to school yesterday.","walked","walk","walks"},
            {"Zeeshan is ___ to his friends.","talking","talks","talk"},
            {"Yesterday Amir ___ his teeth.","brushed","brushing","brushes"},
            {"Ali is ___ water.","drinking","drinks","drink"},
            {"Maryam  ___ milk.","drinks","drink","drinking"},
            {"Hamid is ___ a song.","singing","sings","sang"},
            {"Mother is ___ tasty food.","cooking","cooks","cooked"},
            {"Bilal is ___ newspaper." ,"reading","read","reads"},
            {"Perveen is ___ rice.","eating","eats","eated"},
            {"Waleed ___ his hands yesterday.","washed","washing","washes"},
            {"Yesterday Zahra ___ with Amna.","played","play","playing"},
            {"They are ___ a box." ,"opening","opens","opened"},
            {"He ___ his car yesterday.","cleaned","cleaning","cleans"},
            {"You are ___ a box.","selling","sells","sell"},
            {"It is _______.","raining","rained","rains"},
    };
    /**
     * Counts answered questions and is incremented before recording, so the first entry in resQNo
     * is "1".
     */
    int index;
    /**
     * Parallel result lists: entry i of each describes the same answered question, in the order
     * answered.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private AdView mAdView;
    private FrameLayout adContainerView;
    private AdView adView;
    static String[] spaceProbeHeaders = {"No","Name","Propellant","Destination"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the question counter, the question text, the three answer buttons
        // and the banner container that are looked up below.
        setContentView(R.layout.activity_eng_plaintext);
        countquestion = findViewById(R.id.questioncounttext);// question counter text view
        questiontext =findViewById(R.id.questiontext);// question text view
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Set your test devices.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());


        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size,
        // we need to wait until this view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });




        // The dialog does not block: onCreate continues, wires the buttons and fills quizArray
        // before any dialog button can be tapped, so showNextQuiz finds the pool ready.
        AlertDialog.Builder setMyQn = new AlertDialog.Builder(this);
        setMyQn.setIcon(R.drawable.education).setTitle("SELECT QUESTIONS").setMessage("Select Question To Test");
        setMyQn.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        });
        setMyQn.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 20 ;
                showNextQuiz();
            }
        });
        setMyQn.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the whole question bank, so the last question empties the pool exactly.
                QUIZ_COUNT = quizData.length ;
                showNextQuiz();
            }
        });
        // Cancelling the dialog, for example with the back key, leaves through onBackPressed,
        // which opens englishlist and finishes this screen.
        setMyQn.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        }).show();

        buttonA =findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String choiceText = buttonA.getText().toString();
                // The button text is compared exactly with rightAnswer, and the button is coloured
                // green or red at once as feedback.
                if (choiceText.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);
                }
                index++;
                // The sentence is read back from the screen, so the record holds exactly what the
                // user was shown.
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);
                // After the chosen number of answers the four lists and the score go to
                // Eng_pronouns_result; answerLocked stays true, so this screen takes no further
                // answers.
                if (quizCount==QUIZ_COUNT){
                    //we are at the last question so go to result
                    Intent result = new Intent(getApplicationContext(), Eng_pronouns_result.class);
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(result);
                }else{
                    quizCount++;
                    //short delay before the next question
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The button's colour is reset to the neutral grey before the next
                            // question, so this answer's feedback does not carry over.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        // Same flow as buttonA: lock, score, record, then either open the result screen or advance
        // after 200 ms.
        buttonB =findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String choiceText = buttonB.getText().toString();
                if (choiceText.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);
                if (quizCount==QUIZ_COUNT){
                    //we are at the last question so go to result
                    Intent result = new Intent(getApplicationContext(), Eng_pronouns_result.class);
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(result);
                }else{
                    quizCount++;
                    //short delay before the next question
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
        // Same flow as the other two buttons, applied to the third option.
        buttonC =findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String choiceText = buttonC.getText().toString();
                if (choiceText.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceText);
                resAnswer.add(rightAnswer);
                if (quizCount==QUIZ_COUNT){
                    //we are at the last question so go to result
                    Intent result = new Intent(getApplicationContext(), Eng_pronouns_result.class);
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(result);
                }else{
                    quizCount++;
                    //short delay before the next question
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
        // Each row is copied into its own ArrayList because showNextQuiz removes the sentence from
        // the drawn row and shuffles it, which needs a mutable list.
        for (int i = 0; i < quizData.length;i++){
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }

    }

    public void showNextQuiz(){
        // Shows the 1-based position, for example "Q. 3 Pronoun" for the third question.
        countquestion.setText("Q. "+quizCount+" Pronoun");
        answerLocked = false;
        Random random = new Random();
        // Picks among the remaining rows: with 5 left, nextInt(5) returns an index from 0 to 4;
        // the pool must not be empty.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        rightAnswer = quiz.get(1);
        // Removing the sentence leaves exactly the three options, and shuffling lets the right
        // answer land on any button.
        quiz.remove(0);
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Drops the drawn row so it cannot be picked again in this run.
        quizArray.remove(randomNum);

    }
    @Override
public void onBackPressed() {
        // Leaves the quiz for englishlist and finishes, so the progress and result lists are
        // discarded.
        startActivity(new Intent(this,  englishlist.class));
        finish();
        }
    @Override
    public void onPause() {
        // adView is created only in loadBanner, which runs after layout, so it may still be null
        // here.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    //resume the banner ad
    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, the reverse of onPause, where the banner pauses before the
        // activity does.
        if (adView != null) {
            adView.resume();
        }
    }
//destroy the banner ad
    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Called from the post in onCreate; it replaces anything in the container with a new AdView,
     * sizes it through getAdSize, which reads the container width, and then starts an asynchronous
     * load.
     */
    private void loadBanner() {
        // Create the ad view.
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

    /**
     * Returns an anchored adaptive banner size whose width, in density-independent pixels, is the
     * container width divided by the screen density.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // outMetrics.density is the pixels-per-dp scale and is the divisor used below.
        float widthPixels = outMetrics.density;

        // The banner width is based on the adContainerView width.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }

        // Example: a 1080 px container at density 2.75 gives 392.7, which the cast truncates to
        // 392 dp.
        int adWidth = (int) (adWidthPixels / widthPixels);
        // The SDK works out the banner height for the current orientation from this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



}
