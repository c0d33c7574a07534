/*
 * Runs a multiple-choice quiz on putting three words in alphabetical order, with an adaptive
 * banner ad above it. On creation a dialog asks for 7, 20 or all questions. The chosen count goes
 * to QUIZ_COUNT, and the first showNextQuiz call draws a random unused entry from quizArray and
 * puts its three shuffled choices on the buttons. Each of the three button handlers scores the tap
 * and appends one row to the four parallel res lists. It then either schedules the next question
 * after 200 ms or, on the last question, passes those lists and the score to
 * Eng_alpha_order_result. The answered flag, quizCount, index and the shrinking quizArray are the
 * state that the handlers and showNextQuiz share.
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

public class Eng_alpha_order extends AppCompatActivity {
    TextView countquestion;
    TextView questiontext;
    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Number of correct taps so far; it is sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Text of the correct choice for the question on screen, set by showNextQuiz and matched by
     * exact string equality against the tapped button's text.
     */
    String rightAnswer;
    /**
     * 1-based number of the question on screen; it is shown in the header and compared with
     * QUIZ_COUNT to detect the last question.
     */
    int quizCount = 1;
    /**
     * Count of answers recorded so far; its incremented value labels each result row, so the first
     * answer is stored as "1".
     */
    int index;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;

    private static final String TAG = "MainActivity";

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Mutable copy of quizData, one four-string list per entry; showNextQuiz removes each entry it
     * shows, so no entry is drawn twice in a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    // ✅ quiz data: question, correct answer, then the wrong choices.
    String[][] quizData = {

            {"Identify correct alphabetical order (first lettter):", "Boat ,Line, Snow", "Line, Boat, Snow", "Boat, Snow, Line"}, //01
            {"Identify correct alphabetical order (first lettter):", "Bush, Door, Shop", "Door, Bush, Shop", "Bush, Shop, Door"}, //02
            {"Identify correct alphabetical order (first lettter):", "Cousin, Letter, Mouse", "Letter, Cousin, Mouse", "Cousin, Mouse, Letter"}, //03
            {"Identify correct alphabetical order (first lettter):", "Man, Rat, Toy", "Rat, Man, Toy", "Man, Toy, Rat"}, //04
            {"Identify correct alphabetical order (first lettter):", "Jacket, Pencil, Rubber", "Jacket, Rubber, Pencil", "Pencil, Jacket, Rubber"}, //05
            {"Identify correct alphabetical order (first lettter):", "Queen, Ruler, Sheep", "Ruler, Queen, Sheep", "Queen, Sheep, Ruler"}, //06
            {"Identify correct alphabetical order (first lettter):", "Gate,Nest,Silk", "Nest,Gate,Silk", "Silk,Nest,Gate"}, //07
            {"Identify correct alphabetical order (first lettter):", "Bear,Pear,Tear", "Pear,Bear,Tear", "Tear,Pear,Bear"}, //08
            {"Identify correct alphabetical order (first lettter):", "Brother, Father, Mother", "Father, Brother, Mother", "Brother, Mother, Father"}, //09
            {"Identify correct alphabetical order (first lettter):", "Neck,Ox,Van", "Van,Ox,Neck", "Ox,Neck,Van"}, //10
            {"Identify correct alphabetical order (first lettter):", "Ink,Key,Lion", "Lion,Ink,Kite", "Kite,Lion,Ink"}, //11
            {"Identify correct alphabetical order (first lettter):", "King,Moon,Nest", "Moon,King,Nest", "King,Nest,Moon"}, //12
            {"Identify correct alphabetical order (first lettter):", "Pink,Tin,Xray", "Tin,Xray,Pink", "Xray,Pink,Tin"}, //13
            {"Identify correct alphabetical order (first lettter):", "Fan,Goat,Heart", "Goat,Heart,Fan", "Fan,Heart,Goat"}, //14
            {"Identify correct alphabetical order (first lettter):", "Jacket, Pencil, Rubber", "Pencil, Jacket, Rubber", "Jacket, Rubber, Pencil"}, //15
            {"Identify correct alphabetical order (first lettter):", "Gun,Ink,Juice", "Juice,Ink,Gun", "Ink,Juice,Gun"}, //16
            {"Identify correct alphabetical order (first lettter):", "Lion,Man,Ox", "Ox,Man,Lion", "Man,Lion,Ox"}, //17
            {"Identify correct alphabetical order (first lettter):", "Big,Neck,Small", "Small,Neck,Big", "Neck,Big,Small"}, //18
            {"Identify correct alphabetical order (first lettter):", "Boy, Cow, Egg", "Cow, Boy, Egg", "Boy, Egg, Cow"}, //19
            {"Identify correct alphabetical order (first lettter):", "Door,Fun,Zoo", "Fun,Zoo,Door", "Zoo,Door,Fun"}, //20
            {"Identify correct alphabetical order (first lettter):", "Moon,Quilt,Rice", "Quilt,Moon,Rice", "Rice,Quilt,Moon"}, //21
            {"Identify correct alphabetical order (first lettter):", "King,Lemon,Soap", "Lemon,Soap,King", "King,Soap,Lemon"}, //22
            {"Identify correct alphabetical order (first lettter):", "Gate, Nest, Silk", "Nest, Gate, Silk", "Gate, Silk, Nest"}, //23
            {"Identify correct alphabetical order (first lettter):", "Book, Kite, Sock", "Book, Sock, Kite", "Kite, Book, Sock"}, //24
            {"Identify correct alphabetical order (first lettter):", "Jacket, Pencil, Rubber", "Pencil, Jacket, Rubber", "Jacket, Rubber, Pencil"}, //25
            {"Identify correct alphabetical order (first lettter):", "Eagle, Knife, Spoon", "Eagle, Spoon, Knife", "Knife, Eagle, Spoon"}, //26
            {"Identify correct alphabetical order (first lettter):", "Bat, Cat, Hat", "Cat, Bat, Hat", "Bat, Hat, Cat"}, //27
            {"Identify correct alphabetical order (first lettter):", "Ring,Son,Umbrella", "Son,Umbrella,Ring", "Umbrella,Ring,Sun"}, //28

    };
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Parallel lists with one element per answered question, in answer order: number, question
     * text, tapped choice and correct answer. The result screen pairs them by index.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    /**
     * Number of questions for this run, 0 until a dialog button sets it; the handlers finish the
     * quiz when quizCount reaches it.
     */
    int QUIZ_COUNT = 0;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);

        // ✅ initializing views
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Starts the ads SDK; the empty listener means nothing here waits for initialization to
        // complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed ids as test devices for every later ad request.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        //TOP BANNER

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container's message queue runs, by which point it
        // has usually been laid out, so getAdSize can use its real width instead of the
        // screen-width fallback.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // POPUP TO ASK USER HOW MANY QUESTIONS TO TAKE
        AlertDialog alertDialog = new AlertDialog.Builder(this )

                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // All 28 entries; the draw can't run dry, because each shown question
                        // consumes exactly one entry.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();


        // ✅ initializing answer buttons
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check the button's text with rightAnnswer value.
                String ans = buttonA.getText().toString();
                // Ignores taps after an answer until showNextQuiz clears the flag, so a second tap
                // during the 200 ms delay can't score or record twice.
                if (answered) return;
                answered = true;

                // Counted before the last-question check, so the total passed on the final tap
                // includes it.
                if (ans.equals(rightAnswer)) rightAnswerCount++;

                if (ans.equals(rightAnswer)) {
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);

                }
                // record the answer for the result activity.

                index++;
                // Row number, question text, the tapped text and the correct answer go into the
                // same position of each list.
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(ans);
                resAnswer.add(rightAnswer);

                // call result activity when last question ends.
                if (quizCount == QUIZ_COUNT) {
                    // Reached when quizCount equals QUIZ_COUNT; for example, with 7 chosen, the
                    // seventh tap lands here. answered stays true, so further taps are ignored
                    // while the result screen opens.
                    Intent intent = new Intent(getApplicationContext(), Eng_alpha_order_result.class);


                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);


                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Advanced now, before the delayed showNextQuiz, which prints the new value in
                    // the header.
                    quizCount++;
                    // call the method to display the next quiz .
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only this button was recoloured, so only it is reset before the next
                            // question is shown.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // initializing button2
        buttonB = findViewById(R.id.button2);
        // Same scoring, recording and advancing flow as buttonA, applied to this button's text.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check the button's text with rightAnnswer value.
                String ans = buttonB.getText().toString();
                if (answered) return;
                answered = true;

                // ✅ checking if user selected correct one or not
                if (ans.equals(rightAnswer)) rightAnswerCount++;

                if (ans.equals(rightAnswer)) {
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);

                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(ans);
                resAnswer.add(rightAnswer);

                // call result activity when last question ends.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_alpha_order_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Incremented only when more questions remain, so quizCount never exceeds
                    // QUIZ_COUNT.
                    quizCount++;
                    // call the method to display the next quiz .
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

        // initializing button3
        buttonC = findViewById(R.id.button3);
        // Same flow again for the third button; the three handlers must stay in step if the
        // scoring or recording changes.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check the button's text with rightAnnswer value.
                String ans = buttonC.getText().toString();
                if (answered) return;
                answered = true;

                // ✅ checking if user selected correct one or not
                if (ans.equals(rightAnswer)) rightAnswerCount++;

                if (ans.equals(rightAnswer)) {
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(ans);
                resAnswer.add(rightAnswer);


                // call result activity when last question ends.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_alpha_order_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    // call the method to display the next quiz .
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


        // ✅ adding data to quizArray
        for (int i = 0; i < quizData.length; i++) {
            //  ✅ adding 4 elements in quiz_ArrayList. (1 question,3 options)
            ArrayList<String> quiz_ArrayList = new ArrayList<>();
            // Each row gets its own list because showNextQuiz removes and shuffles elements of the
            // list it draws, which leaves quizData itself untouched. The loop runs at the end of
            // onCreate, yet before any dialog button can be tapped, since clicks are delivered
            // only after onCreate returns.
            quiz_ArrayList.add(quizData[i][0]);
            quiz_ArrayList.add(quizData[i][1]);
            quiz_ArrayList.add(quizData[i][2]);
            quiz_ArrayList.add(quizData[i][3]);
            quizArray.add(quiz_ArrayList);
        }

    }

    /**
     * Draws a random remaining entry, shows its question, stores the correct answer, shuffles the
     * three choices onto the buttons and deletes the entry from quizArray. quizArray must be
     * non-empty, or nextInt throws; the dialog counts keep QUIZ_COUNT at or below the number of
     * entries. For example, after three questions 25 entries remain, so randomNumber falls in 0 to
     * 24.
     */
    public void showNextQuiz() {
        //set the question
        //set the choices
        //save the correct answer

        countquestion.setText("Q. " + quizCount + " -ALPHABETICAL ORDER");
        // Re-enables answer handling for the new question.
        answered = false;

        // ✅ randomly picks array from quizArray
        Random random = new Random();
        // ✅ generates the random number.
        int randomNumber = random.nextInt(quizArray.size());

        //get the random array
        ArrayList<String> quiz = quizArray.get(randomNumber);

        // quiz.get(0) is the question
        questiontext.setText(quiz.get(0));
        // Read before remove(0) shifts the list; after the removal, index 0 holds this answer.
        rightAnswer = quiz.get(1);
        //remove the question from the array list

        quiz.remove(0);

// SHUFFLES ARRAY BEFORE SETTING THE CHOICES.
        Collections.shuffle(quiz);
        // The list now holds just the three choices in random order, so the correct one can land
        // on any button; for example, ["Man, Toy, Rat", "Man, Rat, Toy", "Rat, Man, Toy"]. The
        // drawn entry is then removed from quizArray.
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));


        //remove the used quiz
        quizArray.remove(randomNumber);


    }


    /**
     * Ad unit id given to the banner created in loadBanner.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


    /**
     * Starts the list screen and closes this quiz.
     */
    @Override
    public void onBackPressed() {

        // Opens the list screen and finishes this activity, dropping the quiz progress; the
        // dialog's cancel path also ends here.
        Intent intent = new Intent(this, englishlist.class);
        this.startActivity(intent);
        finish();

    }


    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, hence the null checks in these
        // lifecycle methods.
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
     * Builds a new AdView, swaps it into the container, sizes it and requests an ad;
     * removeAllViews leaves this banner as the container's only child.
     */
    private void loadBanner() {
        // CREATE AN AD VIEW.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID); // set the AD_UNIT_ID

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Calculate the adaptive ad size.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
// If the ad hasn't been laid out, default to the full screen width.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width in pixels; it is 0 if the container has not been laid out yet, which triggers the
        // screen-width fallback below.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units; for example, a 1080 px container at
        // density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
