/*
 * Runs a three-button multiple-choice quiz on punctuation marks and capitalization. A start dialog
 * sets how many questions to ask. Then showNextQuiz draws an unused row at random, shuffles its
 * three options onto the buttons and unlocks input. Each button handler scores the tap and records
 * the question, choice and correct answer in four parallel lists. It then either shows the next
 * question after a short pause or, on the last question, passes the lists to
 * Eng_punctuation_result through the Intent. An adaptive banner ad is sized from its container's
 * width once layout is done, and it is paused, resumed and destroyed with the activity.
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

public class Eng_punctuation extends AppCompatActivity {

    TextView questiontext;
    TextView countquestion;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    String rightAnswer;
    /**
     * rightAnswerCount counts correct taps. quizCount is the 1-based number of the question on
     * screen and is compared with QUIZ_COUNT to detect the last question.
     */
    int rightAnswerCount = 0;
    int quizCount = 1;
    static String[] spaceProbeHeaders = { "No", "Name", "Propellant", "Destination" };
    /**
     * This is the working copy of quizData. showNextQuiz removes each row it uses, so no row is
     * asked twice in one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * This counts answered questions and supplies the numbers "1", "2", "3"… recorded in resQNo.
     */
    int index;
    /**
     * The flag is set on the first tap and cleared only by showNextQuiz, so extra taps during the
     * 200 ms pause are ignored. After the last question it stays set.
     */
    boolean answering = false;
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/2222222222";
    private static final String TAG = "MainActivity";
    private AdView mAdView;
    private FrameLayout adContainerView;
    /**
     * Each row must hold exactly four strings, because onCreate copies indexes 0 to 3 and
     * showNextQuiz fills the three buttons from the three options. Some question texts appear in
     * two rows, so the same text can come up twice in one run.
     */
    String quizData[][] = {
            // {question, correct answer, wrong answer, wrong answer}
            {"Identify the correct mark.\nI drink milk______", ".", "?", "!"},
            {"Identify the correct mark.\nHe is a boy______", ".","?", "!"},
            {"Identify the correct mark.\nLahore is beautiful city______", ".", "?", "!"},
            {"Identify the sentence with correct capitalization.", "He is eating rice.", "he is eating rice.", "he is eating Rice."},
            {"Identify the sentence with correct capitalization.", "They are playing.", "they are playing.", "they are Playing."},
            {"Identify the sentence with correct capitalization.", "I am fine", "i am fine", "i am Fine"},
            {"Identify the correct mark.\nHow are you______", "?", ".", "!"},
            {"Identify the correct mark.\nWhat is your name______", "?", ".", "!"},
            {"Identify the correct mark.\nShe is a girl______", ".", "?", "!"},
            {"Identify the correct mark.\nWhere do you live______", "?", ".", "!"},
            {"Identify the correct mark.\nThis is my school______", ".", "?", "!"},
            {"Identify the correct mark.\nAli is good boy______", ".", "?", "!"},
            {"Ali is going to school", "Incorrect", "Correct", "Don't know"},
            {"Identify the correct mark.\nWhat is your name______", "?", ".", "!"},
            {"Identify the sentence with correct capitalization.", "My name is Aslam", "my name is Aslam", "My name is aslam"},
            {"Identify the sentence with correct capitalization.", "Birds are flying.", "birds are flying.", "birds are Flying."},
            {"Identify the correct mark.\nThe boy is laughing______", ".", "?", "!"},

            {"Identify the sentence with correct capitalization.", "My name is Jawad.", "my name is Jawad.", "My name is jawad."},
            {"Identify the correct mark.\nAm I fine______", "?", ".", "!"},
            {"Identify the sentence with correct capitalization.", "I am Razia.", "i am Razia.", "I am razia."},
            {"Identify the sentence with correct capitalization.", "I live in Islamabad.", "i live in Islamabad.", "I live in islamabad."},
            {"Identify the correct mark.\nWhat are you doing______", "?", ".", "!"},
            {"Identify the correct mark.\nNaeem has red shirt", ".", "?","!"},

            {"Identify the sentence with correct capitalization.", "This is my school.", "this is my school.", "this is my School."},

            {"Identify the correct mark.\nThis is lahore city______", ".", "?", "!"},
            {"Identify the sentence with correct capitalization.", "Riaz is hardworking.", "riaz is hardworking.", "riaz is Hardworking."},
            {"I eat mangoes.", "Correct", "Incorrect", "Don't know"},
            {"Identify the correct mark.\nShe likes banana______", ".", "?", "!"},
            {"Identify the sentence with correct capitalization.", "I eat vegetables", "i eat vegetables", "i Eat vegetables"},
            {"Identify the sentence with correct capitalization.", "The sun is hot", "the sun is hot", "the sun is Hot"},
            {"Identify the correct mark.\nI read in class three______", ".", "?", "!"},
            {"Identify the sentence with correct capitalization.", "He is fat boy.", "he is fat boy.", "he is fat Boy."},
            {"i have a new pen.", "Incorrect", "Correct", "Don't know"},
            {"Identify the correct mark.\nI read a book", ".", "?","!"},
            {"Identify the correct mark.\nWhere is your house______", "?", ".", "!"},
            {"Identify the correct mark.\nWhere do you live______", "?", ".", "!"},


    };



    /**
     * These parallel result lists get one entry per answered question. They are passed on under
     * keyNo, keyMain, keyChoice and keyAnswer, the same keys that Eng_pronouns_result reads.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    /**
     * The start dialog sets this value; it stays 0 until a choice is made.
     */
    int QUIZ_COUNT = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Set the test devices that receive test ads.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        // Clicks on this dialog are handled only after onCreate returns, so the buttons and
        // quizArray built below already exist when showNextQuiz first runs. With 36 rows in
        // quizData, the 7 and 20 choices never empty quizArray.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without a choice goes through onBackPressed, which
                    // leaves for the English list.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                QUIZ_COUNT = 7;
                                showNextQuiz();
                            }
                        })

                .setNegativeButton("START WITH 20",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                QUIZ_COUNT = 20;
                                showNextQuiz();
                            }
                        })

                .setNeutralButton("START WITH ALL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // "All" uses every row, so the last question draws the single row
                                // left in quizArray.
                                QUIZ_COUNT = quizData.length;
                                showNextQuiz();

                            }
                        })
                .show();



        buttonA = findViewById(R.id.button);

        buttonA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Taps are ignored until showNextQuiz has put up the next question.
                if (answering) return;
                answering = true;
                String pushedButton = buttonA.getText().toString();
                // The comparison uses the button's displayed text, so option strings must match
                // rightAnswer exactly.
                if( pushedButton.equals( rightAnswer ) ){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // The question text is read back from the screen, which still shows the current
                // question at this point.
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(pushedButton);
                resAnswer.add(rightAnswer);

                // For example, with QUIZ_COUNT at 7, quizCount reaches 7 on the seventh answer, so
                // that tap records its row and opens the result screen instead of another
                // question.
                if (quizCount == QUIZ_COUNT ){
                    Intent intent = new Intent(getApplicationContext(), Eng_punctuation_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);
                } else{
                    // The 200 ms delay keeps the green or red color visible before the button is
                    // reset to gray and the options are replaced.
                    quizCount++;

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

        // This follows the same steps as buttonA, but reads and colors buttonB.
        buttonB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (answering) return;
                answering = true;
                String pushedButton = buttonB.getText().toString();
                if( pushedButton.equals( rightAnswer ) ){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(pushedButton);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT ){
                    Intent intent = new Intent(getApplicationContext(), Eng_punctuation_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else{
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

        // This follows the same steps as buttonA, but reads and colors buttonC.
        buttonC.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (answering) return;
                answering = true;
                String pushedButton = buttonC.getText().toString();
                if( pushedButton.equals( rightAnswer ) ){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(pushedButton);
                resAnswer.add(rightAnswer);


                if (quizCount == QUIZ_COUNT ){
                    Intent intent = new Intent(getApplicationContext(), Eng_punctuation_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);
                } else{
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

        // Each row is copied into its own list because showNextQuiz removes the question and
        // reorders the options in place, which leaves quizData itself unchanged.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<String>();
            // add question
            tmpArray.add(quizData[i][0]);
            // add correct answer
            tmpArray.add(quizData[i][1]);
            // add wrong answers
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);
        }
    }

    public  void  showNextQuiz(){
        countquestion.setText("Q. "+ quizCount + " -Punctuation");

        Random random = new Random();
        // quizArray shrinks by one on each call, and none of the dialog's counts asks for more
        // draws than quizData has rows, so the bound stays positive.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // The correct answer is captured before the shuffle, because its position is lost once the
        // options are reordered.
        rightAnswer = quiz.get(1);

        // remove the question text, leaving only the answer options
        quiz.remove(0);
        // After the question is removed, the list holds the correct option and the two wrong ones,
        // and shuffling puts the correct one on a random button.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));


        // Removing the drawn row by its index keeps later calls from picking it again.
        quizArray.remove(randomNum);
        // The buttons are unlocked only after the new options are in place.
        answering = false;
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the English list and closes this activity.
        startActivity(new Intent(this,englishlist.class));
        finish();
    }


    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, which is why the lifecycle methods
        // check for null.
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
     * Each call creates a new AdView and clears the container first, so only one banner is
     * attached at a time.
     */
    private void loadBanner() {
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
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns pixels, and it is 0 before layout.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size call takes dp. For example, a 1080-pixel container at density 2.625
        // gives 411 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
