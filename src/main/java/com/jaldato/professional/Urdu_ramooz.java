/*
 * Runs a multiple-choice Urdu punctuation quiz in which each row of quizData holds a sentence with
 * a blank, the correct mark and two wrong marks, and the user picks one of three buttons. onCreate
 * builds the working quiz list, wires the three buttons and shows a dialog that sets the question
 * total; the dialog's choice triggers the first showNextQuiz call. Each tap scores the answer and
 * appends it to four parallel result lists. It then either shows the next random unused question
 * after a short delay or, once the chosen total is reached, sends the lists and score to
 * Urdu_ramooz_result. A banner ad is loaded after layout and paused, resumed and destroyed along
 * with the activity.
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

public class Urdu_ramooz extends AppCompatActivity {

    TextView countquestion, questiontext;
    /**
     * Number of correct taps so far; sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    String rightAnswer;
    /**
     * One-based number of the question on screen; starting at 1 makes the tap that answers
     * question QUIZ_COUNT the last. For example, with 7 chosen, taps one to six raise it to 7 and
     * the seventh tap opens the results.
     */
    int quizCount = 1 ;
    Button buttonA,buttonB,buttonC;
    /**
     * Count of answers recorded so far; each tap raises it before storing it, so the recorded
     * numbers run 1, 2, 3 and so on.
     */
    int index;

    private static final String TAG = "MainActivity";
    private AdView mAdView;

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Working copy of quizData with one four-item list per row; showNextQuiz removes each row it
     * shows, so no question repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * Each row is the prompt and sentence, then the correct mark in column 1, then two wrong
     * marks. showNextQuiz relies on the correct mark being in column 1 and on exactly three
     * options. The table holds more than 20 rows, so every start choice can be filled.
     */
    String[][] quizData =
            {
                    {"درست علامت کی نشاندہی کریں۔\n مچھلیاں پانی میں تیرتی ہیں ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n تم سکول آؤ گے ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آمنہ بازار سے پھل ____ سبزی اور دودھ لائی۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آمنہ کھیر پکاتی ہے ____","۔","،", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آپ کل لاہور کیوں گئے ____","؟","۔", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n افسوس ____ تمہارے دادا انتقال کر گئے۔","!","،", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n کیا تمہارے پاس اردو کی کتاب ہے ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n کیا آج بارش ہو گی ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n ڈاکٹر مریضوں کا علاج کرتا ہے ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n بارش ہو رہی ہے ____","۔","؟", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n بکری ____ بھینس اور گائے جانور ہیں۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n فاطمہ سکول جاتی ہے ____","۔","،", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آج کونسا دن ہے ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n ارے بھائی ____ راستہ دو۔","!","،", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n میرے گھر میں امی ____ ابو، دادی اور دادا رہتے ہیں۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n مبین بہت ہونہار بچہ ہے ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n قائدِ اعظم کب پیدا ہوئے ____","؟","\u060c\u0657", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n دادا جان ____ سورج روشنی اور حرارت کا بڑا ذریعہ ہے۔","!","\u060c\u0657", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n اے لوگو ____ اللہ سے ڈرتے رہو۔","!","،", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n مالی پھول لایا ہے ____","۔","\u060c\u0657", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n نادیہ کیوں رو رہی ہے ____","؟","\u060c\u0657", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n تمہاری عمر کیا ہے ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n بارش ہورہی ہو گی ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n مچھلی پانی میں تیر رہی ہے ____","۔","؟", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n امی بازار سے آلو، ٹماٹر ____ پیاز اور مٹر لے کر آئیں۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n میں ندا ہوں ____","۔","،", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آپ بڑے ہو کر کیا بنو گے ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n اللہ اکبر ____ کیا خوب منظر ہے","!", "?", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n عمر محنتی ____ ذہین اور ایماندار طالب علم ہے۔","،", "؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n عالیہ بازار سے سبزی لائی ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n سارہ ____ آمنہ، مریم اور عائشہ کھیل رہی ہیں۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n احمد دہی لایا ہے ____","۔","،", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n عائشہ برتن کیوں دھو رہی ہے ____","؟","۔", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n سردی ہو یا گرمی، دھوپ ہو یا چھاؤں ____ کسان محنت سے کام کرتا ہے۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n کیا آمنہ کے پاس دودھ کی بوتل ہے ____","؟","،", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\nسردی، گرمی ____ خزاں، بہار یہ سب موسم اللہ تعالٰی نے بنائے ہیں۔","،","؟", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n یہ حمزہ کی کتاب ہے ____","۔","؟", "،"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آپ کہاں رہتے ہیں ____","؟","\u060c\u0657", "!"} ,
                    {"درست علامت کی نشاندہی کریں۔\n دادا جان ____ چلو اندر چلتے ہیں۔","!","\u060c\u0657", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n عزیز بہنو، بھائیو اور بزرگو ____","!","،", "۔"} ,
                    {"درست علامت کی نشاندہی کریں۔\n اگر محنت نہیں کرو گے تو کامیاب نہیں ہو گے ____","۔","\u060c\u0657", "؟"} ,
                    {"درست علامت کی نشاندہی کریں۔\n آپ کے پاس کس کی پنسل ہے ____","؟","\u060c\u0657", "!"} ,
            };

    /**
     * Four parallel lists with one entry per answered question, in answer order: number, question
     * text, chosen option and correct option. They always grow together, so entry i in each list
     * describes the same answer.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    /**
     * Total questions for this run, set by the start dialog to 7, 20 or every row; it stays 0
     * until a dialog button is pressed.
     */
    int QUIZ_COUNT=0;

    /**
     * Set when a question is answered and cleared when the next question is shown.
     */
    boolean answerLocked = false;

    /**
     * Null until loadBanner runs, which is why the lifecycle methods check it before use.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The initialisation result is ignored; the banner request is made separately once the
        // container has been laid out.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Marks the listed device as a test device for ad requests made after this call.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Posting defers loadBanner until the container has been measured, so getAdSize can read
        // its real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


         // The quiz starts only from this dialog's buttons, each of which sets QUIZ_COUNT and
         // shows the first question. quizArray is filled further down in this method, but the
         // buttons can only be pressed after onCreate returns, so the list is full by then.
         new AlertDialog.Builder(Urdu_ramooz.this)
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
                QUIZ_COUNT =7;
                showNextQuiz();
            }

        } ) .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
           QUIZ_COUNT =20;
            showNextQuiz();

        }
    }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Uses every row, so the run ends on the answer that empties quizArray.
              QUIZ_COUNT =quizData.length;
                showNextQuiz();

            }
        }).show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores further taps until showNextQuiz shows the next question, so a second tap
                // during the 200 ms delay cannot score or record the same question twice.
                if (answerLocked) return;
                answerLocked = true;
                String buttonAnswer = buttonA.getText().toString();
                // Compares the button's text with the correct mark by exact string equality; the
                // options came from the same row strings, so the match still holds after the
                // shuffle.
                if(buttonAnswer.equals(rightAnswer)){

                    rightAnswerCount = rightAnswerCount +1;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                // Recording happens before the end check so that the final answer is included in
                // the lists sent to the result screen.
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonAnswer);
                resAnswer.add(rightAnswer);

                // quizCount equals QUIZ_COUNT only on the final question. This activity is not
                // finished here and answerLocked stays set, so the buttons remain inactive if the
                // activity is shown again.
                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Urdu_ramooz_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                }
                else{

                    quizCount++;
                    // The delay leaves the green or red colour on screen briefly; the runnable
                    // then restores the grey background and loads the next question.
                    final Handler handler = new Handler();

// this will  execute the runnable after 200 ms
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
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as buttonA's handler, with only buttonB's colour changed and restored;
                // the shared answerLocked flag also blocks taps on the other buttons.
                if (answerLocked) return;
                answerLocked = true;
                String buttonAnswer = buttonB.getText().toString();
                if(buttonAnswer.equals(rightAnswer)){

                    rightAnswerCount = rightAnswerCount +1;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonAnswer);
                resAnswer.add(rightAnswer);


                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Urdu_ramooz_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                }
                else{

                    quizCount++;
                    final Handler handler = new Handler();
                    // this will  execute the runnable after 200 ms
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
        // Same flow as the other two handlers, with buttonC's text and colour.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) return;
                answerLocked = true;
                String buttonAnswer = buttonC.getText().toString();
                if(buttonAnswer.equals(rightAnswer)){

                    rightAnswerCount = rightAnswerCount +1;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else{
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(buttonAnswer);
                resAnswer.add(rightAnswer);


                if(quizCount == QUIZ_COUNT){
                    Intent intent = new Intent(getApplicationContext(), Urdu_ramooz_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }
                else{
                    quizCount++;
                    final Handler handler = new Handler();
                    // this will  execute the runnable after 200 ms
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


        // All quiz data in the 2D array is now
        // stored in an ArrayList
        for (int i = 0; i < quizData.length; i++) {
            // Create a temp ArrayList
            ArrayList<String> tempArray = new ArrayList<>();

            // Assign data at each index of quizData
            // to a different index in tempArray
            tempArray.add(quizData[i][0]);
            // Copying into mutable lists matters because showNextQuiz removes items and shuffles
            // them; quizData itself is left unchanged.
            tempArray.add(quizData[i][1]);
            tempArray.add(quizData[i][2]);
            tempArray.add(quizData[i][3]);

            // Assign tempArray to the ArrayList
            quizArray.add(tempArray);



        }
    }

    /**
     * Picks a random remaining row, shows its question and puts its three marks on the buttons in
     * random order. For a row [question, right, wrong1, wrong2], rightAnswer takes index 1;
     * removing index 0 leaves [right, wrong1, wrong2], and the shuffle may give, say, [wrong2,
     * right, wrong1] for buttons A, B and C. Each call shrinks quizArray by one, and a run ends
     * after QUIZ_COUNT answers, so the pool is not empty when a question is drawn.
     */
    public void showNextQuiz(){



        // Shows the one-based number; the tap handlers raise quizCount before posting this call.
        countquestion.setText("Q. "+ quizCount +" -رموزِ اوقاف");

        Random random = new Random();
        // nextInt returns 0 up to size minus 1, so the pick is always a valid index into the
        // remaining rows.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        rightAnswer = quiz.get(1);
        quiz.remove(0);

        Collections.shuffle(quiz);


        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // The buttons are unlocked only after they show the new options.
        answerLocked = false;

        // remove with an int argument drops the element at that position, which is the row just
        // shown.
        quizArray.remove(randomNum);


    }


    /**
     * Does not call super; it opens urdulist and finishes this activity, and it also runs when the
     * start dialog is cancelled.
     */
    @Override
    public void onBackPressed() {
        // Back opens urdulist and finishes this activity.
        Intent intent = new Intent(Urdu_ramooz.this, urdulist.class);
        startActivity(intent);
        finish();
        // disable going back to the MainActivity

    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses; this is skipped if loadBanner has not run
        // yet.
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

    /**
     * Releases the banner before the activity is destroyed, when one was created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a new banner for the fixed unit id, replaces anything already in the container, sizes
     * it to the container width and requests an ad.
     */
    private void loadBanner() {

       adView = new AdView(this);
       adView.setAdUnitId(AD_UNIT_ID);

        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is set after the view is added; by now the container has been measured, so
        // getAdSize reads its real width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder().build();


        adView.loadAd(adRequest);
    }


    /**
     * Converts the available width from pixels to density-independent pixels for an anchored
     * adaptive banner in the current orientation. For example, a 1080-pixel container at density
     * 2.625 gives 411 dp, because the cast drops the fraction.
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
