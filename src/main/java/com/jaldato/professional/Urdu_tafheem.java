/*
 * Runs a multiple-choice quiz over a fixed table of Urdu passage questions and hands the session's
 * results to Urdu_tafheem_result. onCreate wires the three answer buttons, copies quizData into
 * the mutable pool quizArray and shows a start dialog whose choice sets QUIZ_COUNT and displays
 * the first question through showNextQuiz. Each question is drawn at random and removed from the
 * pool, with its correct text kept in rightAnswer. A button tap compares its label to that text,
 * records the question, choice and answer in four parallel lists, and then either schedules the
 * next question or, once quizCount reaches QUIZ_COUNT, starts the result screen with those lists.
 * A banner ad is loaded after its container has been laid out and follows the activity's pause,
 * resume and destroy calls.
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

/**
 * Urdu reading comprehension: each question shows a short passage and asks about it.
 */
public class Urdu_tafheem extends AppCompatActivity {

    /**
     * The two text views show the question counter and the passage with its question; the three
     * buttons carry the shuffled choices, and their labels are read back as the user's answer.
     */
    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;

    /**
     * Text of the correct choice for the question on screen, set by showNextQuiz; answers are
     * judged by comparing a button's label to it, so the three choices in a row have to be
     * distinct strings.
     */
    String rightAnswer;
    /**
     * Number of correct taps so far, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; it is only advanced when another question
     * follows, so it equals QUIZ_COUNT while the last question is showing.
     */
    int quizCount = 1;
    /**
     * True from an answer until the next question is shown, so that answer is recorded once.
     */
    boolean answered = false;
    /**
     * Count of answered questions, starting at zero; each tap raises it before storing it, so the
     * numbers in resQNo run 1, 2, 3 and so on.
     */
    int index;
    /**
     * Pool of not-yet-asked questions, one four-item list per row of quizData; showNextQuiz
     * removes each question it shows, so no question repeats in a session.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * Each row holds the passage and its question joined by a blank line, then the correct choice,
     * then two wrong ones; showNextQuiz relies on the correct choice sitting at index 1. A passage
     * is repeated in every row that asks about it, and the table holds 21 rows.
     */
    String[][] quizData = {
            {"احمد ایک اچھا لڑکا ہے۔ وہ روز صبح سویرے اٹھتا ہے۔ وہ نماز پڑھ کر سکول جاتا ہے۔ اس کا پسندیدہ کھیل کرکٹ ہے۔\n\nاحمد صبح کب اٹھتا ہے؟","سویرے","دوپہر کو","رات کو"},
            {"احمد ایک اچھا لڑکا ہے۔ وہ روز صبح سویرے اٹھتا ہے۔ وہ نماز پڑھ کر سکول جاتا ہے۔ اس کا پسندیدہ کھیل کرکٹ ہے۔\n\nاحمد نماز پڑھ کر کہاں جاتا ہے؟","سکول","بازار","پارک"},
            {"احمد ایک اچھا لڑکا ہے۔ وہ روز صبح سویرے اٹھتا ہے۔ وہ نماز پڑھ کر سکول جاتا ہے۔ اس کا پسندیدہ کھیل کرکٹ ہے۔\n\nاحمد کا پسندیدہ کھیل کون سا ہے؟","کرکٹ","ہاکی","فٹ بال"},
            {"احمد ایک اچھا لڑکا ہے۔ وہ روز صبح سویرے اٹھتا ہے۔ وہ نماز پڑھ کر سکول جاتا ہے۔ اس کا پسندیدہ کھیل کرکٹ ہے۔\n\nاحمد کیسا لڑکا ہے؟","اچھا","سست","شرارتی"},
            {"سارہ کے پاس ایک سفید بلی ہے۔ بلی کا نام منو ہے۔ منو دودھ پیتی ہے اور گیند سے کھیلتی ہے۔\n\nسارہ کی بلی کا رنگ کیا ہے؟","سفید","کالا","بھورا"},
            {"سارہ کے پاس ایک سفید بلی ہے۔ بلی کا نام منو ہے۔ منو دودھ پیتی ہے اور گیند سے کھیلتی ہے۔\n\nبلی کا نام کیا ہے؟","منو","سارہ","ٹومی"},
            {"سارہ کے پاس ایک سفید بلی ہے۔ بلی کا نام منو ہے۔ منو دودھ پیتی ہے اور گیند سے کھیلتی ہے۔\n\nمنو کیا پیتی ہے؟","دودھ","پانی","چائے"},
            {"سارہ کے پاس ایک سفید بلی ہے۔ بلی کا نام منو ہے۔ منو دودھ پیتی ہے اور گیند سے کھیلتی ہے۔\n\nمنو کس چیز سے کھیلتی ہے؟","گیند","گڑیا","پتنگ"},
            {"سارہ کے پاس ایک سفید بلی ہے۔ بلی کا نام منو ہے۔ منو دودھ پیتی ہے اور گیند سے کھیلتی ہے۔\n\nبلی کس کی ہے؟","سارہ کی","احمد کی","علی کی"},
            {"ہمارے گاؤں میں ایک بڑا باغ ہے۔ باغ میں آم اور امرود کے درخت ہیں۔ گرمیوں میں بچے وہاں کھیلنے جاتے ہیں۔\n\nباغ کہاں ہے؟","گاؤں میں","شہر میں","سکول میں"},
            {"ہمارے گاؤں میں ایک بڑا باغ ہے۔ باغ میں آم اور امرود کے درخت ہیں۔ گرمیوں میں بچے وہاں کھیلنے جاتے ہیں۔\n\nباغ میں کن پھلوں کے درخت ہیں؟","آم اور امرود","سیب اور کیلا","انار اور انگور"},
            {"ہمارے گاؤں میں ایک بڑا باغ ہے۔ باغ میں آم اور امرود کے درخت ہیں۔ گرمیوں میں بچے وہاں کھیلنے جاتے ہیں۔\n\nبچے باغ میں کب کھیلنے جاتے ہیں؟","گرمیوں میں","سردیوں میں","بارش میں"},
            {"ہمارے گاؤں میں ایک بڑا باغ ہے۔ باغ میں آم اور امرود کے درخت ہیں۔ گرمیوں میں بچے وہاں کھیلنے جاتے ہیں۔\n\nباغ کیسا ہے؟","بڑا","چھوٹا","پرانا"},
            {"علی کے ابو کسان ہیں۔ وہ کھیت میں گندم اگاتے ہیں۔ علی چھٹی کے دن ابو کی مدد کرتا ہے۔\n\nعلی کے ابو کیا کام کرتے ہیں؟","کسان ہیں","ڈاکٹر ہیں","استاد ہیں"},
            {"علی کے ابو کسان ہیں۔ وہ کھیت میں گندم اگاتے ہیں۔ علی چھٹی کے دن ابو کی مدد کرتا ہے۔\n\nوہ کھیت میں کیا اگاتے ہیں؟","گندم","چاول","گنا"},
            {"علی کے ابو کسان ہیں۔ وہ کھیت میں گندم اگاتے ہیں۔ علی چھٹی کے دن ابو کی مدد کرتا ہے۔\n\nعلی ابو کی مدد کب کرتا ہے؟","چھٹی کے دن","ہر رات","سکول کے وقت"},
            {"علی کے ابو کسان ہیں۔ وہ کھیت میں گندم اگاتے ہیں۔ علی چھٹی کے دن ابو کی مدد کرتا ہے۔\n\nعلی کس کی مدد کرتا ہے؟","ابو کی","امی کی","استاد کی"},
            {"فاطمہ کو پھول بہت پسند ہیں۔ اس نے گھر کے صحن میں گلاب اور موتیا لگائے ہیں۔ وہ روز شام کو ان کو پانی دیتی ہے۔\n\nفاطمہ کو کیا پسند ہے؟","پھول","کھلونے","مٹھائی"},
            {"فاطمہ کو پھول بہت پسند ہیں۔ اس نے گھر کے صحن میں گلاب اور موتیا لگائے ہیں۔ وہ روز شام کو ان کو پانی دیتی ہے۔\n\nفاطمہ نے پھول کہاں لگائے ہیں؟","گھر کے صحن میں","سکول میں","چھت پر"},
            {"فاطمہ کو پھول بہت پسند ہیں۔ اس نے گھر کے صحن میں گلاب اور موتیا لگائے ہیں۔ وہ روز شام کو ان کو پانی دیتی ہے۔\n\nفاطمہ نے کون سے پھول لگائے ہیں؟","گلاب اور موتیا","سورج مکھی اور کنول","چنبیلی اور گیندا"},
            {"فاطمہ کو پھول بہت پسند ہیں۔ اس نے گھر کے صحن میں گلاب اور موتیا لگائے ہیں۔ وہ روز شام کو ان کو پانی دیتی ہے۔\n\nفاطمہ پودوں کو پانی کب دیتی ہے؟","شام کو","صبح کو","دوپہر کو"}
    };


    /**
     * Parallel result lists with one entry per answered question, at the same position in each:
     * the question number, the full question text, the chosen answer and the correct answer.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList();
    ArrayList<String> resChoice = new ArrayList();
    ArrayList<String> resAnswer = new ArrayList();

    /**
     * Number of questions in this session; it stays 0 until the start dialog sets it to 7, 20 or
     * the full table size.
     */
    int QUIZ_COUNT = 0;


    //start Variables for Admob Testing Banner
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Null until loadBanner runs, which is why the lifecycle methods check it before use.
     */
    private AdView adView;
    private FrameLayout adContainerView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the counter, question, three button and ad container ids that
        // are looked up below.
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion=findViewById(R.id.questioncounttext);
        questiontext=findViewById(R.id.questiontext);





        //CALL OF ADS
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for initialization to finish; the banner request is made separately
            // from the posted callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed device ids as test devices for every ad request made after this call.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we"re loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        //END OF ADS CODING

        new AlertDialog.Builder(this).setIcon(R.drawable.education).setTitle("SELECT QUESTIONS").setMessage("Select Question To Test").setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Picking a length sets the end point and shows the first question; this runs only
                // after onCreate has returned, so the buttons and quizArray filled further down
                // are ready by then.
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Twenty of the 21 rows are asked, so one question is left unseen in this session.
                QUIZ_COUNT = 20;
                showNextQuiz();
            }
        }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Every row is asked; with 21 rows the pool is down to its last entry on the final
                // call to showNextQuiz.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Dismissing the dialog without a choice leaves the activity by the same route as
                // the back button.
                onBackPressed();
            }
        }).show();



        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap during the 200 ms pause, or any tap after the last answer, returns
                // here without scoring or recording anything.
                if (answered) return;
                answered = true;
                String userAnswer = buttonA.getText().toString();

                // A correct tap turns the button green and adds to the score, and a wrong one
                // turns it red; the correct choice is not highlighted after a wrong answer.
                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                resQNo.add(index+ "");

                // Stores the whole on-screen text, passage included, so the result screen can show
                // the question as it was asked.
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);


                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tafheem_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    // The result screen receives the four lists and the score; answered stays
                    // true, so the buttons do nothing more on this screen.
                    startActivity(intent);



                }
                else{
                    // Advanced now, before the delay, so the counter text set by showNextQuiz
                    // shows the next number.
                    quizCount ++;

                    // The 200 ms delay keeps the green or red colour visible before the button is
                    // reset to grey and the next question replaces the labels.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);
                }
            }
        });

        buttonB = findViewById(R.id.button2);
        // Same steps as buttonA, using this button's own label and colour.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String userAnswer = buttonB.getText().toString();

                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                resQNo.add(index+ "");

                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tafheem_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                }
                else{
                    quizCount ++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);
                }
            }
        });




        buttonC = findViewById(R.id.button3);
        // Same steps again for the third button; the three handlers differ only in which button
        // they read and recolour.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String userAnswer = buttonC.getText().toString();

                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                resQNo.add(index+ "");

                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tafheem_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                }
                else{
                    quizCount ++;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);
                }
            }
        });

        // build the quiz list from quizData
        for (int i=0; i< quizData.length; i++){
            // Copied into an ArrayList because showNextQuiz removes the question text from it and
            // shuffles the rest, which a fixed-size array cannot do.
            ArrayList<String> quiz = new ArrayList<>();
            quiz.add(quizData[i][0]);
            quiz.add(quizData[i][1]);
            quiz.add(quizData[i][2]);
            quiz.add(quizData[i][3]);
            quizArray.add(quiz);
        }

    }


    /**
     * Shows a random unused question and arms the buttons for it. For example, with 21 rows left
     * nextInt(21) might give 4; row 4's question text goes on screen, its index-1 choice becomes
     * rightAnswer, the three choices are shuffled onto buttons A, B and C, and the pool drops to
     * 20. It must not be called more times than quizArray has rows, since nextInt needs a positive
     * bound.
     */
    public void  showNextQuiz(){

        //this will be set random Text at TextView
        countquestion.setText("Q. " + quizCount + " - تفہیم");
        // Re-enables the buttons for the new question.
        answered = false;
        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());



        ArrayList<String> quiz = quizArray.get(randomNum);

        //set Text from list index
        questiontext.setText(quiz.get(0));
        // Read before remove(0); afterwards the correct choice is no longer at index 1.
        rightAnswer = quiz.get(1);
        quiz.remove(0);
        // After the question is removed only the three choices remain, so the shuffle decides
        // which button gets the correct one.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing the shown row is what keeps questions from repeating.
        quizArray.remove(randomNum);

    }

    @Override
    public void onBackPressed() {
        // Back, and a cancelled start dialog, both lead to urdulist; finish() closes this activity
        // and drops its progress.
        Intent intent = new Intent(this, urdulist.class);
        startActivity(intent);
        finish();


    }
    // start admob banner Test Code
    @Override
    public void onPause() {
        // The banner is only created once the container has been laid out, so it may still be null
        // here.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears the container before adding the new banner so only one ad view sits inside it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size comes from the container's width, which is known because this runs from the
        // callback posted after layout.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);


        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels per dp; the adaptive size call takes its width in dp.
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A zero width means the container has not been measured yet, so the full screen width
            // is used.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp: a 1080 px container at density 3.0 gives 360, and the cast drops
        // any fraction.
        int adWidth = (int) (adWidthPixels / density);

        // Asks for an anchored adaptive banner of that width in the current orientation; the SDK
        // chooses the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
