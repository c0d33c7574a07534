/*
 * An Android activity that runs a picture quiz on the plural forms of English nouns and shows an
 * adaptive banner ad. In onCreate, a dialog sets how many questions to ask (7, 20 or every row),
 * and that choice starts showNextQuiz. showNextQuiz draws a random unused row from quizArray, sets
 * the prompt, the image and three shuffled choices. Each button's handler scores the tapped choice
 * and appends one entry to each of the five res lists. It then either shows the next question
 * after 200 ms or, once quizCount reaches QUIZ_COUNT, passes the lists to the result activity. The
 * ad banner is built separately, after the container has been laid out.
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

public class Eng_singular_plural extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Counts correct taps across the session and is sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen. It is shown in the header and compared with
     * QUIZ_COUNT after each answer to decide whether the session is over.
     */
    int quizCount = 1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    /**
     * Working copy of quizData, filled at the end of onCreate. showNextQuiz removes entries from
     * both the rows and this list, so quizData itself is never changed.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * Each row holds the prompt, the correct plural, two wrong choices and a drawable name, always
     * in that order. Rows are removed once asked, but the roses and insects rows each appear
     * twice, so those prompts can come up twice in one session.
     */
    String[][] quizData = {
            {"Two _________  .", "boxes", "boxs", "box", "boxes2"},
            {"Five _________  .", "pens", "penes", "pen", "pens5"},
            {"Two _________ . ", "apples", "applees", "apple", "twoapples"},
            {"Seven _________ .", "hands", "handes", "hand", "hands7"},
            {"Two _________ .", "watches", "watch", "watchs", "watches2"},
            {"Three _________  .", "trees", "tree", "treees", "trees3"},
            {"Four _________ .", "foxes", "fox", "foxees", "fourfoxes"},
            {"Two _________ .", "insects", "insect", "insectes", "insects2"},
            {"Eight _________ .", "dolls", "dolles", "doll", "dolls8"},
            {"Three _________ .", "peaches", "peach", "peachees", "peaches3"},
            {"Nine _________ .", "chairs", "chaires", "chair", "chairs9"},
            {"Eight _________ .", "mangoes", "mangoe", "mangoees", "mangoes8"},
            {"Four _________ .", "fans", "fanes", "fan", "fans4"},
            {"Three _________ .", "girls", "girles", "girl", "girls3"},
            {"Two _________ .", "roses", "rosees", "rose", "roses2"},
            {"Five _________ .", "buses", "bus", "busees", "buses5"},
            {"Nine _________  .", "turnips", "turnip", "turnipes", "turnips9"},
            {"Two _________ . ", "cats", "cates", "cat", "cats2"},
            {"Three _________ .", "brushes", "brushs", "brushees", "brushes3"},
            {"Seven _________ .", "dogs", "doges", "dog", "dogs7"},
            {"Three _________ .", "eggs", "egges", "egg", "eggs3"},
            {"Four _________ .", "flowers", "floweres", "flowerees", "flowers4"},
            {"Two _________ .", "flags", "flages", "flag", "flags2"},
            {"Four _________ .", "rings", "ringes", "ringees", "rings4"},
            {"Two _________ .", "roses", "rosees", "rose", "roses2"},
            {"Three _________ .", "benches", "bench", "benchees", "benches3"},
            {"Five _________ .", "horses", "horsees", "horse", "horses5"},
            {"Two _________ .", "insects", "insectes", "insect", "insects2"}
    };

    /**
     * Set by showNextQuiz and compared with the tapped button's text. The match is exact, so the
     * choice strings must equal column 1 character for character.
     */
    String rightAnswer;
    String imageName;
    /**
     * Set to "True" on every answer and passed as the ContainImages extra.
     */
    String containImages;
    TextView questiontext, countquestion;
    ImageView questionImage;
    Button buttonA, buttonB, buttonC;
    /**
     * resQNo, resMain, resChoice, resAnswer and resImage are parallel lists: each answered
     * question appends exactly one entry to every list, so position i in each refers to the same
     * question.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();
    ArrayList<String> resImage = new ArrayList<>();

    /**
     * Starts at 0 and is incremented before it is recorded, so the first entry in resQNo is "1".
     */
    int index;
    /**
     * Stays 0 until a dialog button sets it; no question is shown before then.
     */
    int QUIZ_COUNT = 0;
    private AdView mAdView;
    /**
     * Created only when the posted loadBanner runs, so the lifecycle methods check it for null.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_withimage);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        // Starts the ads SDK. The completion listener does nothing, and the banner request does
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers a device id for which the SDK serves test ads. It is applied here, before the
        // posted loadBanner can issue a request.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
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

        // Cancelling the dialog, for example with back or an outside tap, goes through
        // onBackPressed and leaves the quiz. Each button stores the session length and shows the
        // first question.
        new AlertDialog.Builder(this)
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
                    public void onClick(DialogInterface dialog, int which) {
                        // quizData has 28 rows, so this asks every row once; quizArray is empty
                        // exactly when the last answer is recorded.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();

        questionImage = findViewById(R.id.Questionimage);
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps on any button after an answer until showNextQuiz clears the flag.
                // Without it, a second tap during the 200 ms delay would record the same question
                // twice and advance quizCount twice. After the last answer, it keeps the result
                // screen from being launched again.
                if (answered) return;
                answered = true;
                String a = buttonA.getText().toString();
                // Green marks a correct choice and red a wrong one. Only the tapped button is
                // coloured, so the right answer is not revealed on a miss.
                if (a.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // The recorded prompt comes from the TextView, so it is whatever showNextQuiz last
                // displayed.
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(a);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                // With QUIZ_COUNT 7, the seventh answer arrives with quizCount 7 and launches the
                // results. Earlier answers take the else branch instead.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_singular_plural_result.class);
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
                    // The delay keeps the green or red colour visible briefly. The run then
                    // restores the neutral grey and loads the next question.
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
        // Same flow as buttonA: guard, score, record, then finish or advance.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                String a = buttonB.getText().toString();
                if (a.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(a);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_singular_plural_result.class);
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
        // Same flow as buttonA for the third choice.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;
                String a = buttonC.getText().toString();
                if (a.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(a);
                resAnswer.add(rightAnswer);
                resImage.add(imageName);
                containImages = "True";

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_singular_plural_result.class);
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

        // Copies each row into its own list, because showNextQuiz mutates rows in place. Click and
        // dialog callbacks run only after onCreate returns, so this loop finishes before
        // showNextQuiz is first called.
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

    public void showNextQuiz() {
        // Re-enables the answer buttons for the new question.
        answered = false;
        countquestion.setText("Q. " + quizCount + " -SINGULAR - PLURAL");
        Random random = new Random();
        // Picks a random index in the range zero to size minus one. Calling this with quizArray
        // empty would throw; that is avoided because QUIZ_COUNT never exceeds the number of rows.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        // Looks up a drawable whose name matches column 4. getIdentifier returns 0 when no
        // drawable has that name.
        int image2 = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());
        questionImage.setImageResource(image2);
        questionImage.setScaleType(ImageView.ScaleType.FIT_XY);
        rightAnswer = quiz.get(1);
        imageName = quiz.get(4);

        // Drop the question text and the image name; the three remaining entries are the choices
        quiz.remove(0);
        // After the first removal, the image name has moved from index 4 to 3. For example, ["Two
        // _ .","boxes","boxs","box","boxes2"] becomes ["boxes","boxs","box","boxes2"], and then
        // ["boxes","boxs","box"].
        quiz.remove(3);
        // Shuffling the choices keeps the correct plural from always landing on buttonA.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removes the used row so it cannot be drawn again in this session; the row has already
        // been cut down to three entries anyway.
        quizArray.remove(randomNum);
    }

    @Override
    public void onBackPressed() {
        // Back opens englishlist and closes this activity.
        Intent intent12 = new Intent(Eng_singular_plural.this, englishlist.class);
        startActivity(intent12);
        finish();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        // Pausing the ad view before the superclass call stops its work while the activity is in
        // the background.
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
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Releases the banner's resources. This is skipped if the posted loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh AdView and replaces anything already in the container, so the container holds
     * a single banner. The size is computed after the view is attached and before the request is
     * sent.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the ad container's width from pixels to density-independent units for an anchored
     * adaptive banner in the current orientation.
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

        // For example, 1080 pixels at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
