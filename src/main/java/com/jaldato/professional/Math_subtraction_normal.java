/*
 * Runs a multiple-choice subtraction quiz. A start dialog sets how many questions to ask. Each
 * question is drawn at random, without repeats, from a pool copied out of quizData. Each of the
 * three buttons records the tapped choice into four parallel result lists. After the last
 * question, those lists and the correct count go to Math_subtraction_normal_result in an Intent.
 * The button handlers and showNextQuiz share answerLocked, quizCount and index, and showNextQuiz
 * must run between answers. An adaptive banner is loaded once the ad container is laid out, and
 * the lifecycle methods forward pause, resume and destroy to it.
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

public class Math_subtraction_normal extends AppCompatActivity {

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    TextView countquestion;
    /**
     * Count of answered questions. It is incremented before each result entry, so resQNo holds
     * "1", "2", "3" and so on.
     */
    int index;

    /**
     * Right answer of the question on screen. showNextQuiz takes it from the second slot of the
     * data row, and each handler compares it by string equality with the tapped button's text.
     */
    String rightAnswer;
    /**
     * Sent to the result screen as RIGHT_ANSWER_COUNT, although that screen recounts from the
     * lists.
     */
    int rightAnswerCount = 0;
    // Set once the current question has been answered, cleared when the next one is shown
    boolean answerLocked = false;
    /**
     * 1-based number of the question on screen. After each answer it is compared with QUIZ_COUNT
     * to decide whether the quiz ends, and showNextQuiz shows it in the counter text.
     */
    int quizCount = 1 ;

    // Each entry: question, right answer, two wrong answers
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Each row must hold exactly four strings: the question text, the right answer, then two wrong
     * answers. The copy loop at the end of onCreate reads indices 0 to 3 of every row.
     */
    String[][] quizData = {

            {"213 - 81 =", "132", "294","597" },
            {"289 - 163 =", "126", "254","452"},
            {"268 - 153 =", "115", "124","145"},
            {"203 - 56 =", "147", "259","257"},
            {"332 - 168 =", "164", "394","493"},

            {"491 - 89 =", "402", "580", "399"},
            {"280 - 122 =", "158", "204", "402"},
            {"148 - 41 =", "107", "189", "262"},
            {"371 - 84 =", "287", "455", "469"},
            {"443 -  87 =", "356", "427", "530"},

            {"354 - 230 =", "124", "485", "584"},
            {"261 - 87 =", "174", "348", "609"},
            {"496 - 72 =", "424", "224", "568"},
            {"251 - 123 =", "128", "374", "473"},
            {"156 " +" - 47 =", "109", "111", "101"},
            {"221 " +" - 59 =", "162", "280", "369"},
            {"349 " +" - 88 =", "261", "341", "241"},
            {"148 -  41 =", "107", "189", "262"},
            {"321 -  152 =", "169", "374", "473"},
            {"299 - 182 =", "117", "184", "481"},
            {"287 - 115 =", "172", "204", "402"},
            {"500 - 324 =", "176", "186", "124"},
            {"370 - 126 =", "244", "154", "254"},
            {"307 - 108 =", "199", "99", "198"},
            {"800 - 230 =", "570", "670", "57"},
            {"473 - 290 =", "183", "283", "223"},
            {"212 " +" - 106 =", "106", "104", "114"},
            {"460 " +" - 308 =", "152", "138", "168"},


            {"443 - 87 =", "356", "456", "360"},
            {"336 - 149 =", "187", "424", "355"},
            {"235 - 123 =", "112", "321", "558"},
            {"265 - 84 =", "181", "381", "289"},
            {"367 - 51 =", "316", "718", "325"},
            {"622 - 423 =", "199", "209", "201"},
            {"418 - 219 =", "199", "201", "198"},
            {"609 - 365 =", "244", "422", "974"},
            {"191 - 49 =", "142", "240", "299"},

            {"354 - 230 =", "124", "524", "584"},
            {"496 - 72 =", "424", "918", "524"},
            {"761 - 237 =", "524", "424", "624"},
            {"513 - 389 =", "124", "424", "524"},
            {"271 - 146 =", "125", "325", "426"},
            {"480 - 376 =", "104", "304", "586"},
            {"300 - 83 =", "217", "383", "530"},
            {"332 - 161 =", "171", "394", "491"},
            {"324 - 253 =", "71", "171", "452"},
            {"372 - 169 =", "203", "302", "541"},


    };


    // Per-question results passed on to the result screen
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * All four lists grow together, one entry per answered question, so index i in each list
     * describes the same question.
     */
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    /**
     * Number of questions to ask. It is 0 until a dialog button sets it to 7, 20 or
     * quizData.length. It must not exceed quizData.length, because showNextQuiz draws from a pool
     * of that size.
     */
    int QUIZ_COUNT = 0;



    //    banner start
    private AdView mAdView;
    private static final String TAG = "MainActivity";
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private FrameLayout adContainerView;
    //    banner end

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_plaintext_bold);


        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);


//    banner start
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests made after this call treat the listed device id as a test device.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.

        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });


        // Let the user choose how many questions to answer
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a choice leaves no question count, so this
                        // leaves the screen instead of showing an empty quiz.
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

                        // ALL asks every row once. The pool holds exactly quizData.length entries,
                        // so the final draw empties it.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                }).show();



        buttonA = findViewById(R.id.button);

        buttonA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Taps are ignored until showNextQuiz clears the lock. A second tap during the 200
                // ms delay therefore cannot record the same question twice, and after the last
                // question the lock stays set.
                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonA.getText().toString();
                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);

                }

                // These four adds must stay together to keep the result lists aligned. The
                // question is read from the screen, so it matches what the user saw.
                index++;
                resQNo.add(""+index);
                String mQns = questiontext.getText().toString();
                resMain.add(mQns);
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // Last question answered: show the results
                if (quizCount == QUIZ_COUNT ){

                    Intent intent = new Intent(getApplicationContext(), Math_subtraction_normal_result.class);

                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    // This screen is not finished here, so it stays beneath the results on the
                    // back stack.
                    startActivity(intent);

                }else {
                    // Example with QUIZ_COUNT 7: answers to questions 1 to 6 raise quizCount to 7,
                    // and the seventh answer matches QUIZ_COUNT and opens the results.
                    quizCount++;

                    // The 200 ms delay keeps the green or red colour visible before the button
                    // returns to grey and the next question replaces the text.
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
        // Same steps as buttonA's handler, applied to buttonB: lock, colour, record, then either
        // open the results or advance.
        buttonB.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){

                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonB.getText().toString();


                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonB.setBackgroundColor(Color.RED);

                }

                index++;
                resQNo.add(""+index);
                String mQns = questiontext.getText().toString();
                resMain.add(mQns);
                resChoice.add(answer);
                resAnswer.add(rightAnswer);


                if (quizCount == QUIZ_COUNT ){

                    Intent intent = new Intent(getApplicationContext(), Math_subtraction_normal_result.class);


                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);


                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);


                }else {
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
        // Same steps as buttonA's handler, applied to buttonC.
        buttonC.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View view){

                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonC.getText().toString();


                if (answer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(""+index);
                String mQns = questiontext.getText().toString();
                resMain.add(mQns);
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT ){

                    Intent intent = new Intent(getApplicationContext(), Math_subtraction_normal_result.class);


                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else {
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



        // Copy the quiz data into mutable lists
        for (int i =0 ; i < quizData.length; i++){

            // Each row becomes its own list because showNextQuiz removes the question from it and
            // shuffles the rest in place, which a fixed-length array cannot do.
            ArrayList<String> tmpArray = new ArrayList<String>();

            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);



            // The pool is complete before showNextQuiz first runs, because dialog clicks are
            // delivered only after onCreate returns.
            quizArray.add(tmpArray);



        }
    }



    // Picks a random remaining question, shows it with shuffled choices and removes it from the pool
    public void showNextQuiz(){

        countquestion.setText("Q. " + quizCount + " -SUBTRACTION");
        // Clearing the lock here, rather than in the click handlers, is what lets exactly one
        // answer through per question.
        answerLocked = false;

        Random random = new Random();
        // nextInt needs a positive bound, so the pool must not be empty. It shrinks by one per
        // call, and QUIZ_COUNT keeps the number of calls within quizData.length.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> tmpArray = quizArray.get(randomNum);

        questiontext.setText(tmpArray.get(0));

        // The first choice in the data is the right answer
        rightAnswer = tmpArray.get(1);

        // Dropping the question leaves the three answers, for example "132", "294" and "597" for
        // the first row. Shuffling them puts the right one on a random button.
        tmpArray.remove(0);
        Collections.shuffle(tmpArray);
        buttonA.setText(tmpArray.get(0));
        buttonB.setText(tmpArray.get(1));
        buttonC.setText(tmpArray.get(2));

        // Removing the row means no question repeats within one run.
        quizArray.remove(randomNum);
    }


    @Override
    public void onBackPressed() {
        // Opens mathlist and closes this screen.
        Intent it= new Intent(this,mathlist.class);
        startActivity(it);
        finish();
    }


    @Override
    public void onPause() {
        // adView is created only when the posted loadBanner runs, so it may still be null when
        // these lifecycle callbacks fire.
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



    /**
     * Builds the banner in code and replaces anything already in the container. It then sizes the
     * banner from the container width and requests an ad.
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
     * Converts the width from pixels to density-independent units. For example, a 1080-pixel
     * container at density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392.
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

        // Here, an anchored adaptive ad is loaded.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
