/*
 * Runs a multiple-choice Urdu grammar quiz, where each question shows a sentence and three
 * choices, together with an adaptive banner ad sized to its container. onCreate wires the views
 * and posts the banner load until after layout. It then shows a dialog that sets how many
 * questions to ask, and copies quizData into the mutable quizArray, which showNextQuiz draws from
 * and shrinks. Each answer button scores the tap and appends one entry to four parallel result
 * lists. It then either schedules the next question after a short delay or, on the last question,
 * sends the lists and score to Urdu_fale_result.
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

public class Urdu_fale extends AppCompatActivity {

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Shows the running question number, rewritten on every showNextQuiz call.
     */
    TextView countquestion;
    /**
     * Holds the current question text; the answer handlers copy this text into resMain, so it must
     * still show the answered question when a button is tapped.
     */
    TextView questiontext;

    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Correct choice for the question on screen, set by showNextQuiz and compared by string
     * equality against the tapped button's label.
     */
    String rightAnswer;

    /** True once the question on screen has been answered, until the next one loads. */
    boolean answered;

    /**
     * Number of correct taps, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question currently shown; it is incremented only when another
     * question will follow, so when it equals QUIZ_COUNT the next answer ends the quiz.
     */
    int quizCount = 1;

    /**
     * Working copy of quizData as mutable rows; showNextQuiz removes each row it uses, so no row
     * is asked twice within one run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();


    // each entry: {question, right choice, wrong choice, wrong choice}
    String[][] quizData = {
            {"جملے میں فعل کی نشاندہی کریں\n\n بلی نے دودھ پیا۔۔", "پیا", "بلی", "دودھ"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n امی نے سوال پوچھا۔", "پوچھا", "سوال", "امی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n سلطان نے ہر بیٹے کو ایک بیج دیا۔", "دیا", "ایک", "بیج"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n کسان سے سب نے اناج لیا۔", "لیا", "اناج", "سب"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n احمد نے کتاب پڑھی۔", "پڑھی", "احمد", "کتاب"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n ہم نے خوب فٹبال کھیلا۔", "کھیلا", "فٹبال", "خوب"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n سارہ روز سکول جاتی ہے۔", "جاتی ہے", "سارہ", "سکول"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n>سلیم کرسی پر بیٹھا۔", "بیٹھا", "سلیم", "کرسی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\n>بلی دوڑتی ہے۔", "دوڑتی", "ہے", "بلی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nامی نے سوال پوچھا۔", "پوچھا", "سوال", "امی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعلی نے پنسل سے تصویر بنائی۔", "بنائی", "پنسل", "تصویر"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nمریم جلدی سوئی۔", "سوئی", "مریم", "جلدی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nآسمان پر جہاز اڑا۔", "اڑا", "جہاز", "آسمان"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nآمنہ بازار سے سبزی لائی۔", "لائی", "آمنہ", "سبزی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nامی نے کھانا پکایا۔", "پکایا", "کھانا", "امی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nمیرا بھائی اچھی کہانیاں سناتا ہے۔", "سناتا ہے", "بھائی", "اچھی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nکسان نے ہل چلایا۔", "چلایا", "کسان", "ہل"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nباجی نے کپڑے دھوئے۔", "دھوئے", "کپڑے", "باجی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعالیہ دودھ پیتی ہے۔", "پیتی", "عالیہ", "دودھ"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nکسان نے ہل چلایا۔", "چلایا", "کسان", "ہل"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nاکبر سکول جاتا ہے۔", "جاتا", "سکول", "اکبر"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nاکبر نے دروازہ کھولا۔", "کھولا", "دروازہ", "اکبر"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nنادیہ کا بھائی انگور لایا ہے۔", "لایا", "بھائی", "انگور"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nحمزہ نے کتاب پڑھی۔", "پڑھی", "کتاب", "حمزہ"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعائشہ نے اپنی بہن کو مارا۔", "مارا", "عائشہ", "بہن"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nامی کپڑے سیتی ہے۔", "سیتی", "کپڑے", "امی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nنعمان صبح سویرے جاگا۔", "جاگا", "نعمان", "صبح سویرے"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nکتا باغ میں دوڑا۔", "دوڑا", "کتا", "باغ"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nکسان دوپہر کو اٹھا۔", "اٹھا", "دوپہر", "کسان"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعلی نے پنسل سے تصویر بنائی۔", "بنائی", "علی", "تصویر"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nآسمان پر جہاز اڑا۔", "اڑا", "آسمان", "جہاز"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nسارہ سکول گئی۔", "گئی", "سکول", "سارہ"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nابو گھر آئے۔", "آئے", "گھر", "ابو"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nکسان نے ہل چلایا۔", "چلایا", "ہل", "کسان"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nمیں آم کھاتا ہوں۔", "کھاتا", "میں", "آم"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعمیر نے بریانی کھائی۔", "کھائی", "عمیر", "بریانی"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nاکبر نے درخت لگایا۔", "لگایا", "درخت", "اکبر"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nاحمد نے کاپی میں لکھا۔", "لکھا", "کاپی", "احمد"},

            {"جملے میں فعل کی نشاندہی کریں۔\n\nعائشہ نے پھول توڑا۔", "توڑا", "پھول", "عائشہ"}
    };

    /**
     * Count of answered questions, used to number result entries starting at 1.
     */
    int index;
    /**
     * Four parallel lists with one entry per answered question at the same position: number,
     * question text, chosen text and correct text.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    /**
     * Number of questions for this run, chosen in the start dialog as 7, 20 or every row; it stays
     * 0 until a dialog button is pressed. Each choice is at most quizData.length, so quizArray
     * never runs empty before the quiz ends.
     */
    int QUIZ_COUNT=0;
    private static final String TAG = "MainActivity";
    private AdView mAdView;
    /**
     * Banner created in loadBanner; it stays null until that posted task runs, which is why the
     * lifecycle methods check it.
     */
    private com.google.android.gms.ads.AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holder the banner is added to; its laid-out width decides the banner width.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        // Ads SDK initialisation is started with an empty completion callback; nothing here waits
        // for it before loadBanner runs.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // register test device for ads
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        // Applies the test-device list globally, before loadBanner builds its request, so that
        // request is covered by it.
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });

        // The start dialog decides QUIZ_COUNT, and no question is shown until one of its three
        // buttons is pressed; those clicks arrive only after onCreate returns, by which time the
        // loop at the end of onCreate has filled quizArray.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);;
        builder.setIcon(R.drawable.education);
        builder.setTitle("SELECT QUESTIONS");
        builder.setMessage("Select Question To Test");
        // Cancelling the dialog without choosing a length leaves the quiz and returns to the list
        // screen through onBackPressed.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });

        //performing positive action
        builder.setPositiveButton("START WITH 7",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialogInterface, int i) {

                QUIZ_COUNT=7;
                showNextQuiz();

            }
        });

        //performing negative action
        builder.setNegativeButton("START WITH 20",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT=20;
                showNextQuiz();

            }
        });

        //performing neutral action
        builder.setNeutralButton("START WITH ALL",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT=quizData.length;
                showNextQuiz();

            }
        });
        //create the alert dialog and show it
        builder.show();
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores further taps on any button until showNextQuiz clears the flag, so a
                // second tap during the 200 ms pause cannot score or record the same question
                // twice; after the last question the flag stays set.
                if (answered) return;
                answered = true;
                String answer = buttonA.getText().toString();
                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Green marks a right answer and red a wrong one; the colour stays visible for
                    // the delay below.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else  {
                    buttonA.setBackgroundColor(Color.RED);

                }

                // On the first answer index goes from 0 to 1 and "1" is stored, so all four lists
                // gain their first element together and stay the same length.
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // With QUIZ_COUNT 7, the seventh answer finds quizCount at 7 and opens the result
                // screen instead of loading another question.
                if (quizCount==QUIZ_COUNT){
                    //show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_fale_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);
                } else {
                    // The counter advances now; after 200 ms the posted task, run on the main
                    // thread's looper, restores the grey background and loads the next question.
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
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
        // Same handling as buttonA, differing only in which button's label is read and which
        // button is recoloured.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answered) return;
                answered = true;
                String answer = buttonB.getText().toString();
                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else  {
                    buttonB.setBackgroundColor(Color.RED);

                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                if (quizCount==QUIZ_COUNT){
                    //show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_fale_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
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
        // Same handling as buttonA, differing only in which button's label is read and which
        // button is recoloured.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answered) return;
                answered = true;
                String answer = buttonC.getText().toString();
                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else  {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);
                if (quizCount==QUIZ_COUNT){
                    //show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_fale_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }

            }
        });



        // Copies every row into quizArray as a fresh four-element list of question, right choice
        // and two wrong choices; separate lists are needed because showNextQuiz removes elements
        // from them.
        for (int i=0; i< quizData.length; i++){
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }
    }
    /**
     * Shows a random unused question: it picks a row, stores its second element as rightAnswer,
     * drops the question text so three choices remain, shuffles them onto the buttons, then
     * removes the row from quizArray. For example a row of size 4 becomes size 3 after the first
     * remove, so positions 0 to 2 fill buttonA to buttonC in shuffled order. Calling it with
     * quizArray empty would make nextInt throw, which the QUIZ_COUNT limits keep from happening.
     */
    public void showNextQuiz() {
        countquestion.setText("Q. "+ quizCount +"فعل کی پہچان " );
        // pick a random remaining question
        Random random = new Random();
        // nextInt gives a value from 0 to size minus 1, so every remaining row has the same chance
        // of being picked.
        int qIndex = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(qIndex);
        // set question
        questiontext.setText(quiz.get(0));
        // set right choice
        rightAnswer = quiz.get(1);
        // remove question
        quiz.remove(0);
        // shuffle quiz
        Collections.shuffle(quiz);
        // set choices
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        quizArray.remove(qIndex);
        // Reopens the buttons for input only once the new question and all three choices are in
        // place.
        answered = false;

    }
    @Override
    public void onBackPressed() {
        // Opens urdulist instead of the default back behaviour, then closes this activity.
        Intent lislist = new Intent(this, urdulist.class);
        startActivity(lislist);
        finish();
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the banner along with the activity; the null check covers the time before the
        // posted loadBanner has run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the activity resumes, again only once it exists.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Load a banner ad. */
    private void loadBanner() {
        // Each call builds a new banner and clears the container first, so the container holds
        // only this one ad view.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size is set before loadAd, and it is computed here after the view is added, while
        // the container has its laid-out width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in pixels; it reads zero when the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, truncating the fraction; for example 1080
        // px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        // Returns an anchored adaptive banner size for that width in the current orientation, with
        // the height chosen by the ads library.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
