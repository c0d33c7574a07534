/*
 * A fill-in-the-blank quiz on "is", "are" and "am", with three shuffled choices per question. A
 * start dialog sets how many questions the round has, and each choice calls showNextQuiz, which
 * draws a random unused question and puts its options on the three buttons. Each button handler
 * locks input, scores and colours the tapped button, and adds a row to four parallel result lists.
 * It then either sends those lists and the score to the result screen or, after a 200 ms pause,
 * shows the next question. An adaptive banner ad is loaded once its container is laid out, and it
 * is paused, resumed and destroyed along with the activity.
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

public class Eng_is_are_am extends AppCompatActivity {

    /**
     * Number of correct taps in this round, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount =0;
    /**
     * One-based number of the question now on screen. A tap compares it with QUIZ_COUNT to decide
     * whether that answer ends the round.
     */
    int quizCount =1;
    /**
     * Set by the first tap on any button and cleared only by the delayed runnable, so taps during
     * the 200 ms highlight are ignored and cannot score or advance twice. After the last answer it
     * stays set, so every later tap is ignored.
     */
    boolean answerLocked = false;
    Button buttonA,buttonB,buttonC;
    TextView questiontext,countquestion;
    /**
     * Correct option for the question on screen, copied by showNextQuiz from the row before its
     * options are shuffled.
     */
    String rightAnswer;
    /**
     * Count of answered questions, starting at 0. It is incremented before recording, so the first
     * answered question is stored as "1".
     */
    int index ;
    static String[] spaceProbeHeaders = {"No",	"Name"	,"Propellant",	"Destination"};


    /**
     * Ad unit given to each banner that loadBanner creates.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";
    private AdView mAdView;

    /**
     * Stays null until loadBanner runs after the first layout, which is why every lifecycle method
     * checks it before use.
     */
    private AdView adView;
    private FrameLayout adContainerView;


    /**
     * Working copy of the questions, one mutable list per row, so showNextQuiz can remove and
     * shuffle entries. Each question is removed once shown, so none repeats within a round.
     */
    ArrayList<ArrayList<String >> quizArray =new ArrayList<>();
    /**
     * Each row holds the sentence, then the correct word, then two distractors. showNextQuiz
     * relies on that order when it reads element 1 as the answer.
     */
    String [][] quizData =    {
            {"Ahmad ___ in class three.","is","are","am"},
            {"Ahmad and Ali ___ friends.","are","am","is"},
            {"Ali __ happy","is","am","are"},
            {"Ali __ working","is","am","are"},
            {"Ali ___ happy.","is","am","are"},
            {"Fahad ____ making food","is","am","are"},
            {"Hamza ___ nice.","is","are","am"},
            {"Hamza ___ working.","is","am","are"},
            {"He __ a teacher","is","am","are"},
            {"He __ absent today","is","am","are"},
            {"He __ brave","is","am","are"},
            {"He __ dancing","is","am","are"},
            {"He __ in school","is","am","are"},
            {"He __ intelligent","is","am","are"},
            {"He __ writing","is","am","are"},
            {"He ___ a good boy.","is","am","are"},
            {"He ___ a laywer.","is","am","are"},
            {"He ___ a nice boy.","is","are","am"},
            {"He ___ a plumber.","is","are","am"},
            {"He ___ from Kashmir.","is","are","am"},
            {"He ___ in school.","is","are","am"},
            {"He ___ stupid.","is","am","are"},
            {"He ____ a good boy","is","am","are"},
            {"He ____ a nice boy","is","am","are"},
            {"He ____ a plumber","is","am","are"},
            {"He ____ from Kashmir","is","am","are"},
            {"How __ she? ","is","am","are"},
            {"How __ you?","are","is","am"},
            {"How ___ you?","are","am","is"},
            {"I __ a student.","am","is","are"},
            {"I __ drinking.","am","is","are"},
            {"I __ fine.","am","is","are"},
            {"I __ going.","am","is","are"},
            {"I __ good.","am","is","are"},
            {"I __ happy.","am","is","are"},
            {"I __ playing.","am","is","are"},
            {"I __ sad.","am","is","are"},
            {"I __ sleeping.","am","is","are"},
            {"I ___ a painter.","am","is","are"},
            {"I ___ doctor.","am","are","is"},
            {"I ___ going.","am","are","is"},
            {"I ___ good.","am","are","is"},
            {"I ___ happy.","am","is","are"},
            {"I ___ in class three.","am","are","is"},
            {"I ___ reading.","am","is","are"},
            {"I ___ sad.","am","is","are"},
            {"I ____ having food.","am","is","are"},
            {"I ____ in class three.","am","is","are"},
            {"it __ a test.","is","am","are"},
            {"Maria ___ not going.","is","am","are"},
            {"Mariam ___ making food.","is","are","am"},
            {"Mariam _____ not coming","is","am","are"},
            {"Mariam and Sana ___ doctors.","are","am","is"},
            {"Nadia ___ my friend.","is","am","are"},
            {"Nadia ___ very smart.","is","am","are"},
            {"Sana __ sad","is","am","are"},
            {"Sana ___ in class two.","is","are","am"},
            {"Sara ___ in class two.","is","am","are"},
            {"She __ a doctor","is","am","are"},
            {"She __ a nurse","is","am","are"},
            {"She __ a painter","is","am","are"},
            {"She __ crying","is","am","are"},
            {"She __ driving","is","am","are"},
            {"She __ present today","is","am","are"},
            {"She ___ a nurse.","is","are","am"},
            {"She ___ a pretty girl.","is","are","am"},
            {"She ___ brilliant student.","is","are","am"},
            {"She ___ having fun.","is","am","are"},
            {"She ____   a clever girl","is","am","are"},
            {"They ___ at home","are","is","am"},
            {"They ___ going out.","are","is","am"},
            {"They ___ going.","are","is","am"},
            {"They ___ in a bad mood.","are","is","am"},
            {"They ___ on holiday","are","is","am"},
            {"They ___ policemen","are","is","am"},
            {"They ___ very nice.","are","am","is"},
            {"This __ a book","is","am","are"},
            {"This __ easy","is","am","are"},
            {"This __ my car","is","am","are"},
            {"We __ happy","are","is","am"},
            {"We __ Pakistanis","are","is","am"},
            {"We __ sad","are","is","am"},
            {"We __ sleeping","are","is","am"},
            {"We ___ all Pakistani.","are","am","is"},
            {"We ___ drinking milk.","are","is","am"},
            {"We ___ drinking tea.","are","am","is"},
            {"We ___ eating","are","is","am"},
            {"We ___ happy.","are","am","is"},
            {"We ___ having fun.","are","is","am"},
            {"We ___ in Pakistan.","are","am","is"},
            {"We ___ sad.","are","is","am"},
            {"We ___ sleeping.","are","am","is"},
            {"We ____ all Pakistani ","are","is","am"},
            {"We ____ drinking tea","are","is","am"},
            {"We ____ happy","are","is","am"},
            {"We ____ in Pakistan","are","is","am"},
            {"What __ this?","is","am","are"},
            {"What __ you doing?","are","is","am"},
            {"What ___ this?","is","am","are"},
            {"What ___ you doing?","are","am","is"},
            {"What ___ you eating?","are","am","is"},
            {"Where __ she?","is","am","are"},
            {"Where __ you?","are","is","am"},
            {"Where ___ she?","is","am","are"},
            {"Who ___ he?","is","am","are"},
            {"Why __ she sad?","is","am","are"},
            {"You __ a pilot","are","is","am"},
            {"You ___ a good boy.","are","is","am"},
            {"You ___ a good student.","are","is","am"},
            {"You ___ four years old.","are","is","am"},
            {"You ___ in the park.","are","is","am"},
            {"You ___ my friend","are","is","am"},
            {"You ___ working hard","are","is","am"},
            {"You ____ a good student","are","is","am"},
            {"You ____ in the park","are","is","am"},
            {"Zain ___ a teacher","is","am","are"}

    };

    /**
     * Four parallel lists that each gain one entry per answered question: its number, the
     * sentence, the chosen word and the correct word. Entries at the same position describe the
     * same question.
     */
    ArrayList <String> resQNo = new ArrayList<>();
    ArrayList <String> resMain  = new ArrayList<>();
    ArrayList <String> resChoice= new ArrayList<>();
    ArrayList <String> resAnswer = new ArrayList<>();


    /**
     * Questions in this round: 0 until a dialog button sets it to 7, 20 or quizData.length. It
     * never exceeds the number of rows, so quizArray cannot run out before the round ends.
     */
    int QUIZ_COUNT = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


        // The completion listener is empty, so nothing in this activity waits for ad
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requests from the listed device IDs are marked as test requests.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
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



        // No question appears until the user picks a round size here. Each button sets QUIZ_COUNT
        // and then shows the first question. Cancelling the dialog goes through onBackPressed,
        // which leaves for the list screen rather than staying on an empty quiz.
        new AlertDialog.Builder(Eng_is_are_am.this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener()
                {
                    public void onClick (DialogInterface dialog,int whichButton)
                    {
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20",new DialogInterface.OnClickListener()
                {
                    public void onClick (DialogInterface dialog,int whichButton)
                    {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }})
                .setNeutralButton("START WITH ALL",new DialogInterface.OnClickListener()
                {
                    public void onClick (DialogInterface dialog,int whether)
                    {
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }})
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .show();




        // The handlers for all three buttons are identical except for the button they read and
        // recolour.
        buttonA= findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Drops taps that arrive while the previous answer is still being shown.
                if (answerLocked) return;
                answerLocked = true;
                String userChousedAnsver = buttonA.getText().toString();

                // The button text is the option string itself, so plain string equality with
                // rightAnswer decides correctness.
                if(userChousedAnsver.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    // The correct choice turns green and a wrong one turns red. Only the tapped
                    // button changes, so the right answer is not revealed after a wrong pick.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else
                {
                    buttonA.setBackgroundColor(Color.RED);
                }


                // Records the sentence and both words while they are still on screen. showNextQuiz
                // later overwrites questiontext and rightAnswer.
                index = index+1;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChousedAnsver);
                resAnswer.add(rightAnswer);




                // Example: with QUIZ_COUNT 7, the seventh tap finds quizCount equal to 7. It sends
                // seven rows and the score to the result screen and does not unlock or show
                // another question.
                if(quizCount == QUIZ_COUNT)
                {

                    Intent i = new Intent(getApplicationContext(),Eng_is_are_am_result.class);
                    i.putStringArrayListExtra("keyNo",resQNo);
                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);


                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(i);

                }
                else {
                    // Incremented right away so the header shows the next number when showNextQuiz
                    // runs.
                    quizCount++;

                    Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red colour visible. The runnable
                    // restores the neutral grey, releases the lock and then draws the next
                    // question, in that order.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            showNextQuiz();

                        }
                    },200);

                }
            }
        });

        // Same flow as the first button: lock, score, record, then either finish the round or
        // advance after 200 ms.
        buttonB=findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (answerLocked) return;
                answerLocked = true;
                String userChousedAnsver = buttonB.getText().toString();

                if(userChousedAnsver.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else
                {
                    buttonB.setBackgroundColor(Color.RED);
                }

                index = index+1;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChousedAnsver);
                resAnswer.add(rightAnswer);




                // Ends the round on the answer whose number equals QUIZ_COUNT; otherwise the next
                // question is scheduled.
                if(quizCount == QUIZ_COUNT)
                {
                    Intent i = new Intent(getApplicationContext(),Eng_is_are_am_result.class);
                    i.putStringArrayListExtra("keyNo",resQNo);
                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);

                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(i);

                }
                else {


                    quizCount++;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            showNextQuiz();

                        }
                    },200);



                }
            }
        });

        // Same flow as the other two buttons, using the third button's text and colour.
        buttonC=findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answerLocked) return;
                answerLocked = true;
                String userChousedAnsver = buttonC.getText().toString();

                if(userChousedAnsver.equals(rightAnswer))
                {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else
                {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index = index+1;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(userChousedAnsver);
                resAnswer.add(rightAnswer);




                // Last answer: all four lists and the score go to the result screen, and the lock
                // stays set.
                if(quizCount == QUIZ_COUNT)
                {
                    Intent i = new Intent(getApplicationContext(),Eng_is_are_am_result.class);
                    i.putStringArrayListExtra("keyNo",resQNo);

                    i.putStringArrayListExtra("keyMain",resMain);
                    i.putStringArrayListExtra("keyChoice",resChoice);
                    i.putStringArrayListExtra("keyAnswer",resAnswer);

                    i.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(i);

                }
                else {
                    quizCount++;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            answerLocked = false;
                            showNextQuiz();

                        }
                    },200);



                }
            }
        });

        // Copies every row into its own ArrayList so that showNextQuiz can remove the sentence and
        // shuffle the options. This runs before any dialog button can be tapped, because taps are
        // handled only after onCreate returns.
        for(int i=0;i<quizData.length; i++)
        {
            ArrayList<String>  quiz = new ArrayList<>();
            quiz.add(quizData[i][0]);
            quiz.add(quizData[i][1]);
            quiz.add(quizData[i][2]);
            quiz.add(quizData[i][3]);
            quizArray.add(quiz);
        }


    }

    /**
     * Takes a random remaining row, shows its sentence, stores its correct word, and puts its
     * three words on the buttons in random order. The row is then removed from the pool. The
     * caller must keep the pool non-empty, since nextInt(0) throws. QUIZ_COUNT limits the number
     * of calls to the number of rows.
     */
    public void showNextQuiz()
    {
        // The header uses quizCount, which the tap handler has already advanced for the question
        // about to be shown.
        countquestion.setText("Q. "+quizCount+" -IS-ARE-AM");
        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0)); //set the question

        // Read before the removal below, while index 1 still holds the correct word.
        rightAnswer = quiz.get(1);
        // Removing the sentence leaves exactly the three options. Example: {"I __
        // sad.","am","is","are"} gives rightAnswer "am" and leaves [am, is, are], which the
        // shuffle might reorder to [is, are, am].
        quiz.remove(0);

        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Drops the drawn row so it cannot be picked again. Its list has already lost the
        // sentence, so it could not be reused anyway.
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        // Opens englishlist instead of the default back behaviour, then finishes the activity.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        // Pauses the banner only if it has been created. Before the first layout pass runs
        // loadBanner, adView is still null.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the banner after the activity has resumed, the reverse of the order used in
            // onPause.
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroys the banner before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Builds a fresh banner each time it is called. Clearing the container first means only one
     * banner is ever attached.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is computed after the view is added, from the container's measured width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner size for the current orientation, using the container
     * width converted from pixels to density-independent units.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Zero when the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: a 1080 px container at density 2.75 gives (int) 392.7, so the banner is 392 dp
        // wide.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



}
