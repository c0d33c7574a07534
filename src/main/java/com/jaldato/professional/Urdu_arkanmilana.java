/*
 * Runs a three-choice quiz inside one activity and then hands the answers to a result screen.
 * onCreate lays out the screen, starts a banner ad once the container is measured, and opens a
 * dialog that sets QUIZ_COUNT to 7, 20 or every row. It then wires the three buttons and copies
 * quizData into quizArray. Each button press scores the choice and appends one entry to four
 * parallel result lists. After a 200 ms pause it calls showNextQuiz, until the answered count
 * reaches QUIZ_COUNT. The three click handlers share quizCount, answerLocked, rightAnswer and the
 * result lists, so a change to one handler must be matched in the other two.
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

public class Urdu_arkanmilana extends AppCompatActivity {
    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * Correct text for the question now on screen, set by showNextQuiz. Each handler compares the
     * pressed button's label against it with equals, so the match must be exact.
     */
    String rightAnswer;
    /**
     * Number of correct picks, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Set by the first press and cleared only by showNextQuiz, so extra taps during the 200 ms
     * pause cannot score one question twice. After the last answer nothing clears it, so the
     * buttons stay inert while the result screen starts.
     */
    boolean answerLocked = false;
    /**
     * 1-based number of the question on screen. The handlers compare it to QUIZ_COUNT before
     * incrementing it, so the press that finds them equal is the last one.
     */
    int quizCount = 1;
    /**
     * Pool of questions not yet shown, filled from quizData at the end of onCreate. showNextQuiz
     * removes one row per call, so no question repeats in a session.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Counts answers given and supplies the 1-based numbers stored in resQNo, giving "1", "2" and
     * so on.
     */
    int index;
    /**
     * resQNo, resMain, resChoice and resAnswer grow together by one entry per answer, so element i
     * of each describes the same question.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();



    static String[] spaceProbeHeaders = {
            "No", "Name", "Propellant", "Destination"
    };

    String[][] quizData = {
            // Each row: question, correct answer, two incorrect answers

            {"ارکان ملائیں:\n   بج+لی= ____", "بجلی", " بلججی", "بلیج"},
            {"ارکان ملائیں:\n کی + ل = ____", "کیل", "کیلیل", "کیلی"}, 
            {"ارکان ملائیں:\n مے + دان = ____", "میدان", "مے دان", "دانمے"}, 
            {"ارکان ملائیں:\n کھے + ت = ____", "کھیت", "تیکھ", "کھیتی" }, 
            {"ارکان ملائیں:\n تخ + تی = ____", "تختی", "تختے", "تختیاں"}, 
            {"ارکان ملائیں:\n بس + تہ =  ____", "بستہ", "بساتا", "بستتا"}, 
            {"ارکان ملائیں:\n نے + ک = ____", "نیک", "کین", "نییک"}, 
            {"ارکان ملائیں:\n رے + ل = ____", "ریل", "ریلے", "رال"}, 
            {"ارکان ملائیں:\n مے  + ز =  ____", "میز", "ماز", "میزے"}, 
            {"ارکان ملائیں:\n ہمے + شہ = ____", "ہمیشہ", "ہم شہ", "ہمے شہ"}, 
            {"ارکان ملائیں:\n   شا+باش= ____", "شاباش", "شاشاب", "باشاش"}, 
            {"ارکان ملائیں:\n کُر + سی = ____", "کُرسی", "کُورسی", "کُرسیی"}, 
            {"ارکان ملائیں:\n س + فے + د = ____", "سفید", "سفیدی", "سفاد"}, 
            {"ارکان ملائیں:\n ک + تاب = ____", "کتاب", "کیتاب", "کتب"}, 
            {"ارکان ملائیں:\n مے + را = ____", "میرا", "مارا", "مییرے"}, 
            {"ارکان ملائیں:\n گی + لا =  ____", "گیلا", "لیگا", "گالا"}, 
            {"ارکان ملائیں:\n پی + چھے = ____", "پیچھے", "چھیے", "پاچھ"}, 
            {"ارکان ملائیں:\n مح + نت = ____", "محنت", "مہنت", "مہانت"}, 
            {"ارکان ملائیں:\n مچھ  + لی =  ____", "مچھلی", "چملی", "میچھل"}, 
            {"ارکان ملائیں:\n تص + ویر = ____", "تصویر", "صتویر", "تصور"}, 
            {"ارکان ملائیں:\n  چھت + ری = ____", "چھتری", "چھاتری", "چھییتی"}, 
            {"ارکان ملائیں:\n لک + ڑی = ____", "لکڑی", "کڑکی", "لڑکی"}, 
            {"ارکان ملائیں:\n کے + سے = ____", "کیسے", "سیکے", "کاسے"}, 
            {"ارکان ملائیں:\n تح + فہ = ____", "تحفہ", "توحفہ", "تہفے"}, 
            {"ارکان ملائیں:\n رش + تہ = ____", "رشتہ", "راشتا", "رشتا"}, 
            {"ارکان ملائیں:\n پرے + شان =  ____", "پریشان", "شانپرے", "پیشان"}, 
            {"ارکان ملائیں:\n سب + زی = ____", "سبزی", "سابزی", "بسازی"}, 
            {"ارکان ملائیں:\n گھو + ڑا = ____", "گھوڑا", "گھاڑا", "گھیڑا"}, 
            {"ارکان ملائیں:\n بھا  + ئی =  ____", "بھائی", "بھیئ", "بھیا"},
            {"ارکان ملائیں:\n رو + ٹی = ____", "روٹی", "ٹوکری", "راٹی"},
            {"ارکان ملائیں:\n روش + نی = ____", "روشنی", "روشن", "نیروش"},
            {"ارکان ملائیں:\n اے + ک = ____", "ایک", "کیا", "کاے"},
            {"ارکان ملائیں:\n  نل + کہ = ____", "نلکہ", "نلکا", "کہنل"},
            {"ارکان ملائیں:\n کم + رے = ____", "کمرے", "رے کم", "رکام"},
            {"ارکان ملائیں:\n کل + مہ = ____", "کلمہ", "مہکل", "کملہ"},
            {"ارکان ملائیں:\n حل + وہ = ____", "حلوہ", "حولہ", "وحلو"},
            {"ارکان ملائیں:\n چا + چا = ____", "چاچا", "چچا", "اچاچ"},
            {"ارکان ملائیں:\n چی + ز = ____", "چیز", "چییز", "چی ز"},
            {"ارکان ملائیں:\n کم + بل = ____", "کمبل", "بلکم", "کالم"},
            {"ارکان ملائیں: \n اع + مال = ____", "اعمال", "املاع", "عالالم"},
            {"ارکان ملائیں:\n پی + چھے = ____", "پیچھے", "پوچھے", "چھیپی"},
            {"ارکان ملائیں:\n کہ + نا = ____", "کہنا", "کوہنا", "کونا"},
            {"ارکان ملائیں:\n دے + گ = ____", "دیگ", "داگ", "دییگ"},
            {"ارکان ملائیں:\n تق + ریب = ____", "تقریب", "تقارب", "تق ریب"},
            {"ارکان ملائیں:\n پ + سند = ____ ", "پسند", "پ سند", "سندپ"},
            {"ارکان ملائیں:\n یک + کہ = ____ ", "یکہ", "کیک", "یلکہ"},
            {"ارکان ملائیں:\n کُن + جی = ____", "کُنجی", "جیکُن", "کجنی"},

    };


    /**
     * How many questions the session asks, set by the start dialog. It stays 0 until a button is
     * chosen, and the dialog is the only path to the first question.
     */
    int QUIZ_COUNT=0;

    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private AdView mAdView;
    /** The view to show the ad. */
    private AdView adView;

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext_bold);


        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Requests from the listed device IDs are treated as test requests by the Mobile Ads SDK.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        // ========================================
        //  Select number of Quiz =================
        new AlertDialog.Builder(Urdu_arkanmilana.this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling the dialog, for example with back or a tap outside it, leaves the
                    // screen through onBackPressed because no quiz has started.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i){
                        // With 7, showNextQuiz runs for questions 1 to 7, and the seventh press
                        // finds quizCount == 7 and opens the result screen.
                        QUIZ_COUNT=7;
                        showNextQuiz();
                    }


                })

                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i){
                        QUIZ_COUNT=20;
                        showNextQuiz();
                    }

                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i){
                        // Asks every row. The final showNextQuiz then sees a pool of size 1, and
                        // nextInt(1) returns 0.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();
                    }

                })
                .show();
        //  Select number of Quiz =================
        // ========================================


        buttonA = findViewById(R.id.button);
        // The handlers for buttonA, buttonB and buttonC differ only in the button they read and
        // recolour.
        buttonA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Checked before anything else so a second tap on any button is ignored until the
                // next question is shown.
                if (answerLocked) return;
                answerLocked = true;
                String btnA =  buttonA.getText().toString();
                // Colours green for a match and red otherwise, giving feedback during the 200 ms
                // before the next question.
                if(btnA.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Records the question text exactly as displayed, the label the user pressed and
                // the expected answer. The result screen can then list each attempt without access
                // to quizData.
                index++;
                resQNo.add( index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(btnA);
                resAnswer.add(rightAnswer);
                // Ends the quiz once the answered count reaches the count chosen in the dialog.
                // This branch neither increments quizCount nor schedules another question.
                if(quizCount==QUIZ_COUNT){
                    Intent myIntent = new Intent(getApplicationContext(), Urdu_arkanmilana_result.class);
                    myIntent.putStringArrayListExtra("keyNo", resQNo);
                    myIntent.putStringArrayListExtra("keyMain", resMain);
                    myIntent.putStringArrayListExtra("keyChoice", resChoice);
                    myIntent.putStringArrayListExtra("keyAnswer", resAnswer);

                    myIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    // The extras hold the four lists and the score. This activity is not finished
                    // here.
                    startActivity(myIntent);
                }
                else{
                    // Advances the counter before the delayed showNextQuiz, which reads quizCount
                    // for the "Q. n" label.
                    quizCount++;

                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    // The delay keeps the green or red colour visible briefly. The runnable then
                    // resets only the pressed button to the neutral grey and loads the next
                    // question.
                    handler.postDelayed(r, 200);
                }
            }
        });

        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (answerLocked) return;
                answerLocked = true;
                String btnB =  buttonB.getText().toString();
                if(btnB.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add( index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(btnB);
                resAnswer.add(rightAnswer);
                if(quizCount==QUIZ_COUNT){
                    Intent myIntent = new Intent(getApplicationContext(), Urdu_arkanmilana_result.class);

                    myIntent.putStringArrayListExtra("keyNo", resQNo);
                    myIntent.putStringArrayListExtra("keyMain", resMain);
                    myIntent.putStringArrayListExtra("keyChoice", resChoice);
                    myIntent.putStringArrayListExtra("keyAnswer", resAnswer);

                    myIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(myIntent);
                }
                else{
                    quizCount++;

                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            }
        });

        buttonC = findViewById(R.id.button3);
        // Same flow as buttonA, reading and recolouring buttonC.
        buttonC.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (answerLocked) return;
                answerLocked = true;
                String btnC =  buttonC.getText().toString();
                if(btnC.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add( index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(btnC);
                resAnswer.add(rightAnswer);
                if(quizCount==QUIZ_COUNT){
                    Intent myIntent = new Intent(getApplicationContext(), Urdu_arkanmilana_result.class);

                    myIntent.putStringArrayListExtra("keyNo", resQNo);
                    myIntent.putStringArrayListExtra("keyMain", resMain);
                    myIntent.putStringArrayListExtra("keyChoice", resChoice);
                    myIntent.putStringArrayListExtra("keyAnswer", resAnswer);

                    myIntent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(myIntent);
                }
                else{
                    quizCount++;

                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            }
        });

        // Copies each row into a mutable list, because showNextQuiz removes elements from both the
        // row and the pool. Dialog clicks run later on the main thread, so the pool is full before
        // the first showNextQuiz even though this loop follows the dialog's show().
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<String>();

            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);
        }





    }
    /**
     * Picks a random remaining question, shows it, and puts its three choices on the buttons in
     * random order. It also reopens input, so every path to a new question must go through here.
     */
    public void showNextQuiz(){
        countquestion.setText("Q. "+quizCount + " - ارکان ملانا");
        // Clearing the lock here, after the question counter label is set, is what lets the
        // buttons score the new question.
        answerLocked = false;

        Random random = new Random();
        // Needs a non-empty pool, because nextInt(0) throws. Because the dialog caps QUIZ_COUNT at
        // quizData.length, the last call still finds one row.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        rightAnswer=quiz.get(1);
        // Removing the prompt leaves the correct answer and the two wrong ones as elements 0 to 2.
        // Shuffling them spreads the correct one across the buttons, so buttonA is not always
        // right.
        quiz.remove(0);
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Dropping the row means it cannot be drawn again, and the pool shrinks by one per
        // question.
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed(){
        // Back opens urdulist as a new activity, closes this one and drops the quiz in progress.
        Intent intent = new Intent(this, urdulist.class);
        startActivity(intent);
        finish();
    }



    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView is created only in loadBanner, which is posted after layout, so a pause or
        // destroy can arrive before it exists.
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



    // ----------- Banner setup ----------

    private void loadBanner() {




        // Create a new ad view.
        adView = new AdView(this);
        // A fresh AdView is built each time and replaces whatever is in the container, so the
        // container holds at most this one ad view.
        adView.setAdUnitId(AD_UNIT_ID);

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Calculate the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    /**
     * Determine the adaptive ad size.
     * Example for 320 x 50 : AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 320);
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in pixels as laid out, which is why loadBanner runs from a post on the container.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, which the adaptive size call expects. For
        // example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size.
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }




}
