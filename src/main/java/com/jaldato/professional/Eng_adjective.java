/*
 * Runs a multiple-choice adjective quiz: a start dialog sets how many questions to ask, then
 * showNextQuiz draws random unused rows from quizArray onto one prompt and three answer buttons.
 * Each button's listener scores the tap, colours the button and appends the question, pick and
 * right answer to four parallel lists. After a 200 ms pause it shows the next question. When
 * quizCount reaches QUIZ_COUNT, those lists and the score go to Eng_adjective_result. An adaptive
 * banner is loaded into a container once it has been laid out, and is paused, resumed and
 * destroyed with the activity.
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
import java.util.List;
import java.util.Random;

public class Eng_adjective extends AppCompatActivity {
    /**
     * Number of taps whose button text equalled rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Number of the question on screen, starting at 1. It is shown in the header and compared with
     * QUIZ_COUNT after each answer to decide whether to end the quiz.
     */
    int quizCount = 1;
    /** True from an answer tap until the next question is shown, so a question is answered once. */
    boolean waitingForNext = false;
    /**
     * Working copy of quizData, one four-item list per row. Rows are removed as they are used, so
     * no question repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * Text of the correct option for the current question, set by showNextQuiz from the row's
     * second item.
     */
    String rightAnswer;
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Count of answers recorded so far, stored as the question number in resQNo (1, 2, 3, …), so
     * it tracks quizCount.
     */
    int index;

    /**
     * Each row holds the prompt at index 0, the right answer at index 1 and two wrong words.
     * showNextQuiz depends on this order, so a new row must keep the right answer second.
     */
    String[][] quizData = {
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Two birds were flying in the sky.", "Two", "Flying", "Sky"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "My mother keeps her house clean.", "Clean", "House", "Mother"},


            {"Identify the adjective.\n" +
                    "\n" +
                    "Minahil is very cute.", "Cute", "Minahil", "Very"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "The colour of my flag is green.", "Green", "My", "Flag"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "I like my red bike.", "Red", "Like", "Bike"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "He is swimming in cold water.", "Cold", "Swimming", "Water"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Amir has a young brother.", "Young", "Amir", "Brother"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "The farmer lives in a big house.", "Big", "House", "Live"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "He is eating four apples.", "Four", "Eating", "Apples"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "The yellow sun is rising.", "Yellow", "Sun", "Rising"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Ali's grandfather is very old.", "Old", "Very", "Ali"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "My father bought a new car.", "New", "Car", "Bought"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "I have nine pencils.", "nine", "pencils", "have"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Nadia has beautiful dress.", "beautiful", "Nadia", "dress"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Ahmad has new bike.", "new", "Ahmad", "bike"},
            
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "They love to see three monkeys.", "three", "monkeys", "they"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Asma goes to the big zoo.", "big", "Asma", "zoo"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "My house has tall tree.", "tall", "house", "tree"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Shopkeeper has five straws.", "five", "shopkeeper", "straws"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Our field has golden wheat.", "golden", "field", "wheat"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Water is cold.", "cold", "is", "water"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Tea is hot.", "hot", "is", "tea"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Asma sees brown bear.", "brown", "Asma", "bear"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "The bears are sitting in the cold water.", "cold", "water", "bears"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Muzammil has blue eyes.", "blue", "eyes", "Muzammil"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Usman is brilliant student.", "brilliant", "Usman", "student"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Farhan works in small factory.", "small", "Farhan", "Factory"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Nida has white dress.", "white", "Nida", "dress"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "My school has beautiful flowers.", "beautiful", "school", "flowers"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Zain has five flowers.", "five", "Zain", "flowers"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Zahid has black shoes.", "black", "Zahid", "shoes"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "Javed is dull in study.", "dull", "Javed", "study"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Nadia has a beautiful bag.", "Beautiful", "Bag", "Nadia"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "He is the shortest among the brothers.", "shortest", "among", "brothers"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "She likes to have hot tea.", "Hot", "Tea", "Likes"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Amna is sitting on a small chair.", "small", "chair", "Sitting"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Amna is happy today.", "Happy", "Amna", "Today"},
            
            {"Identify the adjective.\n" +
                    "\n" +
                    "Ayesha is a sweet girl.", "Sweet", "Ayesha", "Girl"},
            

            {"Identify the adjective.\n" +
                    "\n" +
                    "He is eating four apples.", "Four", "Eating", "Apples"},
            
    };


    /**
     * Parallel lists with one entry per answered question: number, prompt text, the word tapped
     * and the right word. Entries at the same index belong together, and the result screen reads
     * them by index.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();



    /**
     * Number of questions for this run. It stays 0 until a dialog button sets it to 7, 20 or every
     * row.
     */
    int QUIZ_COUNT = 0;



    private AdView adView;
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";


    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);




        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);




        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Configure the test devices.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // The quiz does not start until one of the three buttons is chosen, because each button
        // sets QUIZ_COUNT before calling showNextQuiz for the first question.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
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
                        // Asks every row once; the last call of showNextQuiz then picks from a
                        // one-row list.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })


                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog, for example with back, leaves the quiz through
                        // onBackPressed without showing a question.
                        onBackPressed();
                    }
                })
                .show();

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps after the first one until showNextQuiz clears the flag, so the 200
                // ms colour pause cannot record the same question twice.
                if (waitingForNext) return;
                waitingForNext = true;
                String choice = buttonA.getText().toString();

                // Exact, case-sensitive comparison. It works because the button text and
                // rightAnswer both come from the same quizData row.
                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));


                } else {

                    buttonA.setBackgroundColor(Color.parseColor("#ff0000"));
                }

                // Records this answer before the end check, so the final question is included in
                // the lists sent to the result screen.
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                // With QUIZ_COUNT = 7, the seventh answer arrives while quizCount is 7, so it ends
                // the quiz instead of loading an eighth question.
                if(quizCount == QUIZ_COUNT) {

                    Intent intent = new Intent(getApplicationContext(), Eng_adjective_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    
                    // This activity is not finished here, and waitingForNext stays true, so the
                    // answer buttons ignore further taps if the user returns to this screen.
                    startActivity(intent);

                } else {

                    quizCount++;


                    // The 200 ms delay keeps the green or red colour visible. The runnable then
                    // restores the grey background before the next question reuses the button.
                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {

                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };

                    handler.postDelayed(runnable, 200);
                }
            }
        });

        // Same flow as buttonA, acting on the second option.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingForNext) return;
                waitingForNext = true;
                String choice = buttonB.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));


                } else {
                    
                    buttonB.setBackgroundColor(Color.parseColor("#ff0000"));

                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                if(quizCount == QUIZ_COUNT){

                    Intent intent = new Intent(getApplicationContext(), Eng_adjective_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                } else {

                    quizCount++;


                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {

                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };

                    handler.postDelayed(runnable, 200);
                }
            }
        });

        // Same flow as buttonA, acting on the third option.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitingForNext) return;
                waitingForNext = true;
                String choice = buttonC.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));


                }else{
                    
                    buttonC.setBackgroundColor(Color.parseColor("#ff0000"));
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                if(quizCount == QUIZ_COUNT){

                    Intent intent = new Intent(getApplicationContext(), Eng_adjective_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                } else {

                    quizCount++;

                    final Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {

                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };


                    handler.postDelayed(runnable, 200);

                }
            }
        });

        // Copies quizData into mutable lists that showNextQuiz can remove from. This runs before
        // onCreate returns, and the dialog's click callbacks run later on the main thread, so
        // quizArray is filled before the first question is drawn.
        for(int i = 0; i < quizData.length; i++){
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }

    }

    /**
     * Clears the tap guard, updates the header and takes a random row from quizArray. It moves the
     * prompt to the screen, keeps the right answer and shuffles the three options across the
     * buttons.
     */
    public void showNextQuiz(){

        waitingForNext = false;
        //set the text view
        countquestion.setText("Q. "+quizCount+ " -ADJECTIVES");

        Random random = new Random();
        // Each call removes the row it picked. Because QUIZ_COUNT is at most quizData.length, the
        // list still has a row left whenever a question is drawn.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        rightAnswer = quiz.get(1);
        // Removing the prompt leaves the three options, with the right answer first. The shuffle
        // lets the right answer appear on any of the three buttons.
        quiz.remove(0);
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the used row means later draws cannot repeat this question.
        quizArray.remove(randomNum);
    }

    /**
     * Opens a new list screen and closes this quiz.
     */
    @Override
    public void onBackPressed() {
        // Also reached when the start dialog is cancelled, so that path leaves the quiz in the
        // same way as the back key.
        Intent i = new Intent(this, englishlist.class);
        startActivity(i);
        finish();
    }


    @Override
    public void onPause() {
        // adView stays null until loadBanner has run from the posted runnable, so lifecycle calls
        // before then skip the ad.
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
     * Builds a fresh AdView, replaces anything already in the container and requests a banner
     * whose size matches the container width.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an anchored adaptive banner sized to the container width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    /**
     * Converts the container width from pixels to dp for the adaptive size. For example, 1080 px
     * at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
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

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
