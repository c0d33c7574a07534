/*
 * Runs a three-choice spelling quiz with a picture per question and a banner ad, then hands the
 * collected answers to a results screen. onCreate builds quizArray from the quizData table and
 * wires the three answer buttons, while a start dialog sets QUIZ_COUNT and shows the first
 * question. Each showNextQuiz call draws a random remaining row, shuffles its three spellings onto
 * the buttons and removes that row, so no row repeats within a run. Each button tap scores the
 * choice and appends one entry to each of the five parallel res lists. It then either schedules
 * the next question or, once quizCount reaches QUIZ_COUNT, starts Eng_correctspelling_result with
 * those lists as extras.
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
import android.widget.ImageView;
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
 * Activity that keeps all quiz state in instance fields; the deprecation warning is suppressed for
 * calls such as the no-argument Handler constructor and Display.getMetrics.
 */
@SuppressWarnings({ "deprecation"})
public class Eng_correctspelling extends AppCompatActivity {

    // A unique string ID for the ad unit to be included with ad requests.
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    // The ad view is the banner which gets included in the layout.
    private AdView adView;
    // Log tag to label the messages (in case you want to view them in your logcat):
    private static final String TAG = "MainActivity";
    // The container for the banner ad.
    private FrameLayout adContainerView;

    // The three answer buttons; on a tap each one's text is compared with rightAnswer, and each
    // button repeats the same listener steps.
    Button buttonA;
    Button buttonB;
    Button buttonC;
    // Shows the drawable named in column 4 of the current row.
    ImageView questionImage;

    // countquestion shows the "Q. n -CORRECT SPELLING" counter; questiontext shows the prompt, and
    // its text is copied into resMain on each answer.
    TextView countquestion;
    TextView questiontext;

    // Counts taps whose button text exactly matched rightAnswer; it is sent as RIGHT_ANSWER_COUNT.
    int rightAnswerCount = 0;
    // One-based number of the question on screen. It starts at 1 because the dialog shows question
    // one, and a tap only increments it when more questions remain, so after the last answer it
    // equals QUIZ_COUNT.
    int quizCount = 1;
    // Column 1 of the current row, set by showNextQuiz. Matching uses String.equals, so case and
    // spaces count: "Strawberry " with its trailing space matches only a button showing that same
    // string.
    String rightAnswer;
    // Drawable name from column 4 of the current row, stored in resImage for the results screen.
    String imageName;
    // Working copy of quizData with one five-item list per row; showNextQuiz cuts each row it uses
    // down to its three choices and removes it.
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    // Set to "True" on every answer and passed on as the ContainImages extra.
    String containImages;

    // Each row is {prompt, correct spelling, wrong spelling, wrong spelling, drawable name};
    // column 1 is taken as the right answer because showNextQuiz reads it before shuffling. Some
    // words, such as nail, snail and computer, have two rows, so the same word can come up twice
    // in one run.
    String[][] quizData = {
            {"Identify the word with correct spelling.", "cheek", "cheak", "cheeck", "cheek"},
            {"Identify the word with correct spelling.", "spinach", "spinash", "spainesh", "spinach"},
            {"Identify the word with correct spelling.", "Nail", "Neil", "Nale", "nail"},
            {"Identify the word with correct spelling.", "chain", "chan", "chaen", "chain"},
            {"Identify the word with correct spelling.", "Ice cream", "Ise cream", "Ice creem", "icecream"},
            {"Identify the word with correct spelling.", "carrot", "carot", "carrut", "carrot"},
            {"Identify the word with correct spelling.", "computer", "komputer", "computar", "computer"},
            {"Identify the word with correct spelling.", "plate", "plait", "plaat", "plate"},
            {"Identify the word with correct spelling.", "comb", "cumb", "kumb", "comb"},
            {"Identify the word with correct spelling.", "coin", "icon", "koin", "coin"},
            {"Identify the word with correct spelling.", "bench", "bensh", "banch", "bench"},
            {"Identify the word with correct spelling.", "duck", "duk", "dak", "duck"},
            {"Identify the word with correct spelling.", "snail", "snale", "snael", "snail"},
            {"Identify the word with correct spelling.", "elbow", "below", "clbaw", "elbow"},
            {"Identify the word with correct spelling.", "elephant", "alephant", "elefent", "elephant"},
            {"Identify the word with correct spelling.", "eye", "aye", "aie", "eye"},
            {"Identify the word with correct spelling.", "knife", "knyf", "nife", "knife"},
            {"Identify the word with correct spelling.", "Fork", "Forc", "Forck", "fork"},
            {"Identify the word with correct spelling.", "fish", "fih", "shif", "fish"},
            {"Identify the word with correct spelling.", "flower", "flawer", "flor", "flower"},
            {"Identify the word with correct spelling.", "foot", "fat", "toof", "foot"},
            {"Identify the word with correct spelling.", "gate", "gat", "get", "gate"},
            {"Identify the word with correct spelling.", "goat", "gate", "gaat", "goat"},
            {"Identify the word with correct spelling.", "grapes", "graaps", "graps", "grapes"},
            {"Identify the word with correct spelling.", "hen", "han", "neh", "hen"},
            {"Identify the word with correct spelling.", "horse", "soreh", "harse", "horse"},
            {"Identify the word with correct spelling.", "house", "hause", "hous", "house"},
            {"Identify the word with correct spelling.", "insect", "incest", "insekt", "insect"},
            {"Identify the word with correct spelling.", "jacket", "jaket", "jecket", "jacket"},
            {"Identify the word with correct spelling.", "jug", "jag", "gug", "jug"},
            {"Identify the word with correct spelling.", "juice", "joos", "juse", "juice"},
            {"Identify the word with correct spelling.", "key", "cey", "kee", "key"},
            {"Identify the word with correct spelling.", "kite", "kait", "cite", "kite"},
            {"Identify the word with correct spelling.", "leaf", "leef", "feel", "leaf"},
            {"Identify the word with correct spelling.", "lemon", "lamon", "lomon", "lemon"},
            {"Identify the word with correct spelling.", "lion", "lain", "laen", "lion"},
            {"Identify the word with correct spelling.", "lock", "lok", "look", "lock"},
            {"Identify the word with correct spelling.", "mango", "maango", "mangoo", "mango"},
            {"Identify the word with correct spelling.", "moon", "noon", "moom", "moon"},
            {"Identify the word with correct spelling.", "mouse", "mause", "mose", "mouse"},
            {"Identify the word with correct spelling.", "nail", "neil", "naal", "nail"},
            {"Identify the word with correct spelling.", "nest", "nast", "nect", "nest"},
            {"Identify the word with correct spelling.", "nose", "nase", "noose", "nose"},
            {"Identify the word with correct spelling.", "onion", "onnion", "oniom", "onion"},
            {"Identify the word with correct spelling.", "orange", "orenge", "orang", "orange"},
            {"Identify the word with correct spelling.", "parrot", "parrat", "part", "parrot"},
            {"Identify the word with correct spelling.", "pencil", "pancil", "pencel", "pencil"},
            {"Identify the word with correct spelling.", "pineapple", "painapple", "pineaple", "pineapple"},
            {"Identify the word with correct spelling.", "quail", "qail", "koil", "quail"},
            {"Identify the word with correct spelling.", "queen", "kueen", "qoin", "queen"},
            {"Identify the word with correct spelling.", "rabbit", "rabet", "raabit", "rabbit"},
            {"Identify the word with correct spelling.", "radio", "redio", "rado", "radio"},
            {"Identify the word with correct spelling.", "ring", "rang", "reng", "ring"},
            {"Identify the word with correct spelling.", "rose", "roose", "rase", "rose"},
            {"Identify the word with correct spelling.", "ship", "sheep", "shap", "ship"},
            {"Identify the word with correct spelling.", "owl", "awl", "ool", "owl"},
            {"Identify the word with correct spelling.", "spoon", "sapoon", "spon", "spoon"},
            {"Identify the word with correct spelling.", "sun", "nus", "san", "sun"},
            {"Identify the word with correct spelling.", "table", "taabl", "tabl", "table"},
            {"Identify the word with correct spelling.", "tree", "teree", "tre", "tree"},
            {"Identify the word with correct spelling.", "truck", "track", "trck", "truck"},
            {"Identify the word with correct spelling.", "turtle", "tartle", "trtle", "turtle"},
            {"Identify the word with correct spelling.", "umbrella", "ambrela", "umbrela", "umbrella"},
            {"Identify the word with correct spelling.", "van", "ven", "vaan", "van"},
            {"Identify the word with correct spelling.", "vegetables", "vagetabal", "vagatebles", "vegetables"},
            {"Identify the word with correct spelling.", "vulture", "calchr", "vultaar", "vulture"},
            {"Identify the word with correct spelling.", "watch", "wach", "wotch", "watch"},
            {"Identify the word with correct spelling.", "Well", "Wal", "Weal", "well"},
            {"Identify the word with correct spelling.", "wheel", "weel", "whael", "wheel"},
            {"Identify the word with correct spelling.", "window", "windaw", "wndow", "window"},
            {"Identify the word with correct spelling.", "yellow", "yalow", "yeelo", "yellow"},
            {"Identify the word with correct spelling.", "yoghurt", "yaghrt", "yoghart", "yoghurt"},
            {"Identify the word with correct spelling.", "yolk", "talk", "yoolk", "yolk"},
            {"Identify the word with correct spelling.", "zebra", "zabra", "zaabra", "zebra"},
            {"Identify the word with correct spelling.", "zip", "zop", "xip", "zip"},
            {"Identify the word with correct spelling.", "zoo", "zoa", "xoo", "zoo"},

            {"Identify the word with correct spelling.", "Newspaper", "Nespaper", "Neospapr", "newspaper"},
            {"Identify the word with correct spelling.", "Socks", "Soks", "Sockes", "socks"},
            {"Identify the word with correct spelling.", "Bear", "Beer", "Bar", "bear"},
            {"Identify the word with correct spelling.", "Olive", "Olave", "Olev", "olive"},
            {"Identify the word with correct spelling.", "Pillow", "Peloow", "Peelo", "pillow"},
            {"Identify the word with correct spelling.", "Quilt", "Quelt", "Qilt", "quilt"},
            {"Identify the word with correct spelling.", "Bell", "Bail", "Beel", "bell"},
            {"Identify the word with correct spelling.", "Potato", "Pottatio", "Patoto", "potato"},
            {"Identify the word with correct spelling.", "Seed", "Saeed", "Sid", "seed"},
            {"Identify the word with correct spelling.", "Rock", "Rok", "Roak", "rock"},
            {"Identify the word with correct spelling.", "Tub", "Tab", "Teb", "tub"},
            {"Identify the word with correct spelling.", "Coat", "Koat", "Coot", "coat"},
            {"Identify the word with correct spelling.", "Snail", "Snael", "Snale", "snail"},
            {"Identify the word with correct spelling.", "Chin", "Chyn", "Chen", "chin"},
            {"Identify the word with correct spelling.", "Computer", "Komputer", "Camputar", "computer"},
            {"Identify the word with correct spelling.", "Television", "Talevison", "Tailevision", "television"},
            {"Identify the word with correct spelling.", "Strawberry ", "Stabry", "Strabery", "strawberry"},
            {"Identify the word with correct spelling.", "Whale ", "Wheel", "Wahel", "whale"},
            {"Identify the word with correct spelling.", "Ox", "Oxe", "Aux", "ox"},
            {"Identify the word with correct spelling.", "Chair", "Char", "Chaer", "chair"},
            {"Identify the word with correct spelling.", "leg", "lag", "legg", "leg"},
    };

    // Parallel result lists with one entry per answered question, in answer order: question
    // number, prompt text, chosen spelling, correct spelling and image name; position i in each
    // list refers to the same question.
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer =new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();
    // Count of answered questions. It is incremented before use, so resQNo holds "1", "2" and so
    // on.
    int index;

    // Number of questions in this run, set by the start dialog to 7, 20 or quizData.length. While
    // it is 0 no question has been shown yet, and answerLocked blocks taps.
    int QUIZ_COUNT = 0;

    // True while no question is open for an answer; showNextQuiz clears it.
    boolean answerLocked = true;

    // Sets up the layout, ad, start dialog, answer listeners and quizArray. The dialog buttons
    // call showNextQuiz, which needs quizArray and the buttons, and both are set after show().
    // This works because dialog clicks are handled on the main thread only after onCreate has
    // returned.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        //------------------------------------------------------------------Below code for google AdMob ------------------------------------
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty; the banner load is started by the posted runnable
            // below, not by this callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Set the test devices that get test ads.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());

        // Gather the views.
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
//----------------------------------------------------------------------------------------------------------
        // Select Number of Questions
        AlertDialog.Builder confirm = new AlertDialog.Builder(this);
        // The dialog offers three run lengths. Cancelling it, for example with the back key,
        // leaves through onBackPressed instead of staying on a screen with no question.
        confirm.setIcon(R.drawable.education)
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
                        // With 7, the question shown here plus six more from the delayed callbacks
                        // makes seven, and the seventh tap finds quizCount == 7 and opens the
                        // results.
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
                        // With all rows, the last question takes the last entry left in quizArray,
                        // and no further showNextQuiz call follows, so Random.nextInt is never
                        // called on an empty list.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        questionImage=findViewById(R.id.Questionimage);

        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the first question and during the 200 ms gap after an
                // answer, so one question cannot be scored or recorded twice; it also stays set
                // after the last answer.
                if (answerLocked) {
                    return;
                }
                answerLocked = true;
                String Answer = buttonA.getText().toString();
                // Example: for the duck row the buttons might read dak, duck, duk; rightAnswer is
                // "duck", so only the button showing duck adds to rightAnswerCount.
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));  // This is for green
                }

                else{
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Incremented before being stored, so the first answer is recorded as "1".
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // After the last question, the five lists and the score go to the results screen.
                // This activity is not finished here, and answerLocked stays true, so any further
                // taps on it are ignored.
                if (quizCount == QUIZ_COUNT) {
                   Intent intent = new Intent(getApplicationContext(), Eng_correctspelling_result.class);

                   intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);

                    startActivity(intent);
                } else {
                    // quizCount advances now, but the next question appears 200 ms later so the
                    // green or red colour stays visible for a moment. The delayed run restores the
                    // button's grey and calls showNextQuiz, which unlocks answering.
                    quizCount++;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }


            }
        });

        // Same steps as buttonA, using buttonB's text and colour.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) {
                    return;
                }
                answerLocked = true;
                String Answer = buttonB.getText().toString();
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));  // This is for green
                }
                else{
                    buttonB.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);
                containImages = "True";
                resImage.add(imageName);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_correctspelling_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);

                    startActivity(intent);
                } else {
                    quizCount++;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });

        // Same steps as buttonA, using buttonC's text and colour.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerLocked) {
                    return;
                }
                answerLocked = true;
                String Answer = buttonC.getText().toString();
                if (Answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));  // This is for green
                }
                else{
                    buttonC.setBackgroundColor(Color.RED);
                }

                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(Answer);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_correctspelling_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    intent.putStringArrayListExtra("imageList", resImage);
                    intent.putExtra("ContainImages", containImages);
                    startActivity(intent);
                } else {
                    quizCount++;
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });


        // Copies each quizData row into a new mutable list, so the removals in showNextQuiz change
        // only quizArray and leave quizData intact.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);

            quizArray.add(tmpArray);
        }
    }

    // Shows question number quizCount from a random remaining row and unlocks answering. quizArray
    // must not be empty, since Random.nextInt(0) throws IllegalArgumentException; the three
    // QUIZ_COUNT choices keep the number of calls within the number of rows.
    public void showNextQuiz() {
        countquestion.setText("Q. " + quizCount+" -CORRECT SPELLING");
        answerLocked = false;
        Random random = new Random();
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        // getIdentifier finds the drawable by the name in column 4 within this app's package and
        // returns 0 when no drawable has that name.
        questionImage.setImageResource(getResources().getIdentifier(quiz.get(4), "drawable", getPackageName()));
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both values are read before the row is cut down and shuffled; after the shuffle,
        // position no longer shows which spelling is right.
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);
        // Drop the question text and image name, leaving the three choices.
        quiz.remove(0);
        // After remove(0) the image name has moved from index 4 to 3, so remove(3) drops it.
        // Example: {prompt, duck, duk, dak, duck} becomes {duck, duk, dak, duck} and then {duck,
        // duk, dak}.
        quiz.remove(3);
        // Puts the correct spelling on a random button each time.
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // The row is removed so it cannot be drawn again in this run; quizArray shrinks by one per
        // question.
        quizArray.remove(randomNum);
    }
    @Override
    public void onBackPressed() {
        // Back always opens englishlist, then closes this activity.
        Intent intent2 = new Intent(this, englishlist.class);
        // Starting englishlist and then finishing takes this quiz off the back stack. The start
        // dialog's cancel handler leaves the same way.
        startActivity(intent2);
        finish();
    }
    @Override
    public void onPause() {
        // adView is still null if the activity pauses before the posted loadBanner has run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // Resumes the banner after the activity itself resumes, the reverse of onPause, which
        // pauses the banner first.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // The banner is destroyed before the activity's own teardown; adView is null if
            // destruction comes before loadBanner ran.
            adView.destroy();
        }
        super.onDestroy();
    }
    // Builds a new banner, replaces whatever the container held, sizes the banner to the
    // container's width and starts the request. It runs from the post in onCreate so that the
    // container has a measured width; removeAllViews keeps a single banner in the container.
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The adaptive size is set before loadAd, because the ad view needs its size before a
        // request is made.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    // Returns an anchored adaptive banner size for the container's width in dp. Example: a 1080 px
    // container at density 2.75 gives 1080 / 2.75 = 392.7, which is cast down to 392 dp.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
