/*
 * Runs a picture-based multiple-choice quiz. onCreate wires three answer buttons, copies the rows
 * of quizData into quizArray, and shows a dialog whose choice sets QUIZ_COUNT and calls
 * showNextQuiz for the first question. showNextQuiz picks a random remaining row, shows its prompt
 * and drawable, shuffles its three choices onto the buttons and removes the row so it cannot
 * repeat. Each button handler scores the tap and appends the question, choice, correct answer and
 * image name to parallel lists. It then either schedules the next question or, after QUIZ_COUNT
 * answers, sends the lists and score to Urdu_shapes_result, while an adaptive banner is loaded
 * once its container is laid out.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Urdu MCQs screen powered by local quiz data.
 */
public class Urdu_shapes extends AppCompatActivity {
  static String spaceProbeHeaders[] = { "No", "Name", "Propellant", "Destination" };
  /**
   * Holds the banner; its laid-out width decides the ad width in getAdSize.
   */
  private FrameLayout adContainerView;
  // AdMob: Declare a private constant for debugging
  private static final String TAG = "MainActivity";
  // AdMob: Declare a private constant for ad-unit-id
  private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  // AdMob: Declare a private AdView
  private AdView mAdView;

  // AdMob: Banner
  private AdView adView;

  //Define your variables
  TextView questiontext, countquestion;
  Button buttonA, buttonB, buttonC;
  /**
   * Counts correct taps across the whole quiz and is sent to the result screen as
   * RIGHT_ANSWER_COUNT.
   */
  int rightAnswerCount = 0;
  /**
   * One-based number of the question on screen; each answer compares it with QUIZ_COUNT, so with
   * QUIZ_COUNT 7 the seventh answer ends the quiz.
   */
  int quizCount = 1;
  /**
   * Copied from column 1 of the drawn row before its choices are shuffled, so the correct choice
   * is known whichever button it lands on.
   */
  String rightAnswer;
  /**
   * Set by the first tap and cleared only in showNextQuiz, so extra taps during the 200 ms delay,
   * or after the last answer, are ignored.
   */
  boolean answered = false;
  /**
   * Working copy of the questions; showNextQuiz removes each row it shows, so a question never
   * repeats within one quiz.
   */
  ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
  /**
   * Each row is prompt, correct letter, two other letters, then a drawable resource name;
   * showNextQuiz depends on this column order.
   */
  String[][] quizData = {
           {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "چ", "م", "د" , "chand"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "د", "ڈ", "ذ" , "darakht"},
       {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ڈ", "د", "ذ",  "dol"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ع", "ط", "گ", "enk"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ف", "ق", "ط", "fwara"},
       {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "گ", "ل", "ن", "gajar"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ک", "ق", "ن", "kan"},
        {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ک", "ق", "ا",  "kela"},
         {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "چ", "ب", "ی", "key"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "خ", "گ", "ش", "khargosh"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "خ", "م", "ہ", "khema"},
       {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ک", "ق", "س", "kursi"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ل", "ٹ", "و" , "latoo"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ا", "ن", "گ", "nagoor"},
         {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ن", "ل", "ا", "nal"},
   {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔ " , "ن", "ی", "ل",  "narial"},
  {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "پ", "ن", "ا", "pankha"},
         {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "پ", "ا", "ز", "piaz"},
  {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ق", "ک", "چ",  "qanchi"},
   {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ر", "س", "ی", "rasi"},
       {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ص", "د", "ق", "sandooq"},
         {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ش", "ج", "م", "shaljam"},
        {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ت", "ب", "ز",  "tarbooz"},
  {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ٹ", "م", "ر", "tamatar"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ش", "ژ", "ث",  "sher"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "چ", "ت", "ی", "tiger"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ت", "ل", "ی", "titili"},
           {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ا", "آ", "خ",  "anar"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ظ", "ط", "ض",  "zaroof"},
             {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ب", "ث", "ک", "bili"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ہ", "ح", "ت",  "hathi"},
         {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ح", "ہ", "ق", "hooka"},
           {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ج", "ت", "ا",  "joota"},
    {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "م", "چھ", "ی", "machli"},
          {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "م", "ٹ", "ر", "matar"},
       {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ن", "ا", "ک", "naak"},
             {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ق", "ک", "ن",  "quran"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "س", "ی", "ب", "saib"},
             {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ث", "س", "ر", "samar"},
     {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ب", "ط", "خ", "duck"},
            {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ٹ", "و", "پ", "topi"},
             {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ب", "ج", "آ",  "waja"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "و", "ر", "ی", "wardi"},
              {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔" , "ی ے", "ک", "ہ", "yaka"},
      {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ژ", "ث", "ل", "yala"},
             {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ض", "ع", "ف", "zaeef"},
    {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ذ", "خ", "ر", "zakheera"},
  {"تصویر کے نام کے پہلے حرف کی شناخت کریں۔", "ز", "ن", "ج",  "zanjeer"},
          };


  //    for storing information
  int index;
  /**
   * Set to "True" with every recorded answer and passed on as the ContainImages extra.
   */
  String containImages;
  /**
   * Drawable name of the question on screen, saved into resImage when it is answered.
   */
  String imageName;
  /**
   * resQNo, resMain, resChoice, resAnswer and resImage are parallel: each answer appends one entry
   * to all five, so position i describes the same question in each.
   */
  ArrayList<String> resQNo = new ArrayList<String>();
  ArrayList<String> resMain = new ArrayList<String>();
  ArrayList<String> resChoice = new ArrayList<String>();
  ArrayList<String> resAnswer = new ArrayList<String>();
  ArrayList<String> resImage = new ArrayList<String>();
  /**
   * Stays 0 until a dialog button is pressed; because quizCount starts at 1, no answer can end the
   * quiz before a size is chosen.
   */
  int QUIZ_COUNT = 0;
  ImageView questionImage;
  /**
   * Order matters here: the dialog is shown first, the buttons are wired next, and quizArray is
   * filled last, which still happens before any dialog click can run.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_urdu_withimage);
    countquestion = findViewById(R.id.questioncounttext);
    questiontext = findViewById(R.id.questiontext);
    //AdMob: Initialize the Google Mobile Ads SDK

    MobileAds.initialize(this, initializationStatus -> {
    });

    // Applied before loadBanner runs, because loadBanner is posted to run only after the container
    // is laid out.
    RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
        .build();
    MobileAds.setRequestConfiguration(requestConfiguration);


// Gets a reference to the container that holds the banner.

    adContainerView = findViewById(R.id.ad_view_container);

// Since we're loading the banner based on the adContainerView size, we need to wait until this
// view is laid out before we can get the width.
    adContainerView.post(this::loadBanner);

    // The quiz waits on this dialog; each button sets the number of questions, then draws the
    // first one.
    new AlertDialog.Builder(this)
        .setIcon(R.drawable.education)

        .setTitle("SELECT QUESTIONS")

        // Set the dialog message to display the option details
        .setMessage("Select Question To Test")
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the dialog leaves the quiz through onBackPressed, which opens
                // urdulist and finishes this screen.
                onBackPressed();
            }
        })
        .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            QUIZ_COUNT = 7;
//                Start the Quiz
            showNextQuiz();
          }
        })
        .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            QUIZ_COUNT = 20;
//                Start the Quiz
            showNextQuiz();
          }
        })
        .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Uses every row (48), so the last question empties quizArray exactly as the quiz
            // ends.
            QUIZ_COUNT = quizData.length;
//                Start the Quiz
            showNextQuiz();
          }
        })

        // Finally, make the alert dialog using builder
        .show();

    questionImage = findViewById(R.id.Questionimage);

    buttonA = findViewById(R.id.button);
    buttonA.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Ignores repeat taps until showNextQuiz clears the flag.
        if (answered) {
          return;
        }
        answered = true;
        String answer = buttonA.getText().toString();
        // The button text is one of the shuffled choices, so an exact string match with
        // rightAnswer decides the score.
        if (answer.equals(rightAnswer)) {
          rightAnswerCount++;
          // Green marks a correct tap and red a wrong one; the delayed task below restores the
          // grey before the next question.
          buttonA.setBackgroundColor(Color.parseColor("#008000"));
        } else {
          buttonA.setBackgroundColor(Color.parseColor("#FF0000"));
        }


//                for storing information
        index += 1;
        // index starts at 0 and is incremented before use, so the numbers recorded are "1", "2",
        // "3" and so on.
        resQNo.add(index + "");
        resMain.add(questiontext.getText().toString());
        resChoice.add(answer);
        resAnswer.add(rightAnswer);
        resImage.add(imageName);
        containImages = "True";

        // After the final answer the lists and score go to the result screen; answered stays true,
        // so this screen takes no further taps.
        if (quizCount == QUIZ_COUNT) {
          Intent intent = new Intent(getApplicationContext(), Urdu_shapes_result.class);
          intent.putStringArrayListExtra("keyNo", resQNo);
          intent.putStringArrayListExtra("keyMain", resMain);
          intent.putStringArrayListExtra("keyChoice", resChoice);
          intent.putStringArrayListExtra("keyAnswer", resAnswer);
          intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
          intent.putStringArrayListExtra("imageList", resImage);
          intent.putExtra("ContainImages", containImages);
          startActivity(intent);
        } else {
          // Incremented only when another question follows, so it never passes QUIZ_COUNT.
          quizCount++;

          // The 200 ms delay keeps the colour visible before the grey reset and the next question
          // are applied.
          Handler handler = new Handler();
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
    // Same flow as buttonA; only the button whose colour is changed and reset differs.
    buttonB.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (answered) {
          return;
        }
        answered = true;
        String answer = buttonB.getText().toString();
        if (answer.equals(rightAnswer)) {
          rightAnswerCount++;
          buttonB.setBackgroundColor(Color.parseColor("#008000"));
        } else {
          buttonB.setBackgroundColor(Color.parseColor("#FF0000"));
        }

//                for storing information
        index += 1;
        resQNo.add(index + "");
        resMain.add(questiontext.getText().toString());
        resChoice.add(answer);
        resAnswer.add(rightAnswer);
        resImage.add(imageName);
        containImages = "True";

        if (quizCount == QUIZ_COUNT) {
          Intent intent = new Intent(getApplicationContext(), Urdu_shapes_result.class);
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

          Handler handler = new Handler();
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
    // Same flow as buttonA and buttonB, applied to the third button.
    buttonC.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (answered) {
          return;
        }
        answered = true;
        String answer = buttonC.getText().toString();
        if (answer.equals(rightAnswer)) {
          rightAnswerCount++;
          buttonC.setBackgroundColor(Color.parseColor("#008000"));
        } else {
          buttonC.setBackgroundColor(Color.parseColor("#FF0000"));

        }

//                for storing information
        index += 1;
        resQNo.add(index + "");
        resMain.add(questiontext.getText().toString());
        resChoice.add(answer);
        resAnswer.add(rightAnswer);
        resImage.add(imageName);
        containImages = "True";

        if (quizCount == QUIZ_COUNT) {
          Intent intent = new Intent(getApplicationContext(), Urdu_shapes_result.class);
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

          Handler handler = new Handler();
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

    // Each row becomes its own ArrayList so that showNextQuiz can remove and shuffle its elements.
    // Dialog clicks are delivered on the main thread after onCreate returns, so this list is full
    // before the first showNextQuiz call.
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

  /**
   * Draws a random row that has not been used yet, shows it, and leaves the correct answer in
   * rightAnswer and the drawable name in imageName for the button handlers.
   */
  public void showNextQuiz() {
    answered = false;
    countquestion.setText("Q. " + quizCount + "- حروفِ تہجی- ");
    // Select a random item

    Random random = new Random();
    // nextInt returns 0 to size-1, so any remaining row can be drawn; the row is removed at the
    // end of this method.
    int randomNum = random.nextInt(quizArray.size());
    ArrayList<String> quiz = quizArray.get(randomNum);


    //Set The Text
    questiontext.setText(quiz.get(0));

    // getIdentifier looks up the drawable by name at run time and returns 0 when no drawable has
    // that name.
    int imgDrawable = getResources().getIdentifier(quiz.get(4), "drawable", getPackageName());

    questionImage.setImageResource(imgDrawable);
    questionImage.setScaleType(ImageView.ScaleType.FIT_XY);

    rightAnswer = quiz.get(1);
    imageName = quiz.get(4);

    // Removal order matters: after the prompt at 0 is removed, the image name moves from index 4
    // to 3, so [prompt, a, b, c, img] becomes [a, b, c, img] and then [a, b, c].
    quiz.remove(0); //Question text
    quiz.remove(3); //image file name
    // Shuffling the three remaining choices puts the correct one on a random button.
    Collections.shuffle(quiz);//list shuffle

    //Set the answer button text
    buttonA.setText(quiz.get(0));
    buttonB.setText(quiz.get(1));
    buttonC.setText(quiz.get(2));
//        Remove the current quiz from the array
    quizArray.remove(randomNum);

  }

  /**
   * urdulist is started and this activity is finished.
   */
  @Override
  public void onBackPressed() {
    // Opens urdulist and finishes this screen, so back never returns to an unfinished quiz.
    Intent intent = new Intent(this, urdulist.class);

    startActivity(intent);
    finish();
  }

  /**
   * adView is created only once loadBanner runs after layout, so it may still be null here and in
   * onResume and onDestroy.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /**
   * Called when returning to the activity
   */
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  /**
   * Called before the activity is destroyed
   */
  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  /**
   * Builds a fresh AdView, sizes it to the container and starts an asynchronous ad load.
   */
  private void loadBanner() {

    // Create a new ad view.
    adView = new AdView(this);
    adView.setAdUnitId(AD_UNIT_ID);
    // Clearing the container first means it holds only the newest AdView.
    adContainerView.removeAllViews();
    adContainerView.addView(adView);

    // Determine the screen width (less decorations) to use for the ad width.
    AdSize adSize = getAdSize();

    // Set the adaptive ad size to the ad view.
    adView.setAdSize(adSize);

    // Start loading the ad in the background.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  /**
   * Converts the available width from pixels to density-independent units and asks for an anchored
   * adaptive banner of that width.
   */
  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    // Reads 0 if the container has not been laid out yet.
    float adWidthPixels = adContainerView.getWidth();

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0) {
      adWidthPixels = outMetrics.widthPixels;
    }

    // Casting truncates: 1080 px at density 2.625 gives 411.43, so the ad is 411 dp wide.
    int adWidth = (int) (adWidthPixels / density);

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

}
