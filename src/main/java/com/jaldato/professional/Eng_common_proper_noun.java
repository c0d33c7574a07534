/*
 * Runs a multiple-choice quiz that asks the player to pick the common or proper noun in a
 * sentence, with an adaptive banner ad at the bottom. onCreate starts the banner, asks how many
 * questions to play, wires the three answer buttons and copies the question table into a pool. The
 * dialog's choice sets QUIZ_COUNT and shows the first question. showNextQuiz draws a random
 * question from the pool, removes it and sets rightAnswer, which each button handler compares
 * against before recording the attempt in four parallel lists. After QUIZ_COUNT answers, those
 * lists and the correct count go to Eng_common_proper_noun_result.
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

public class Eng_common_proper_noun extends AppCompatActivity {

    TextView questiontext;
    TextView countquestion;
    /**
     * Correct choice for the question on screen, set by showNextQuiz and compared against the
     * tapped button's text.
     */
    String rightAnswer;
    /**
     * Count of correct picks, sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * Number of the question on screen, starting at 1; it is raised only when another question
     * follows, so it equals QUIZ_COUNT while the last one is shown.
     */
    int quizCount = 1;
    /**
     * Count of answered questions, stored as the question number in resQNo; showNextQuiz declares
     * its own local index and does not touch this field.
     */
    int index;
    /**
     * True once the question on screen has been answered; cleared when the next one is shown.
     */
    boolean answered;
    static String[] spaceProbeHeaders = new String[]{
            "No", "Name", "Propellant", "Destination"};
    /**
     * Pool of questions not yet shown, each a four-item list in quizData's column order;
     * showNextQuiz removes each question it shows, so none repeats within a run.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    //答えの選択肢ボタン
    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Each row holds the sentence, the correct choice and two wrong choices; showNextQuiz relies
     * on index 1 being the correct one.
     */
    String quizData[][] = {

            //[問題、答え、選択肢①、選択肢②]
            {"Identify common noun.\nShe is very tall girl.", "Girl", "Tall", "She"},
            {"Identify proper noun.\nAsma is a nice girl.", "Asma", "Girl", "Nice"},
            {"Identify common noun.\nAhmad lives in a village.", "Village","Lives", "Ahmad"},
            {"Identify common noun.\nThe name of my country is Pakistan.", "country", "Pakistan", "my"},
            {"Identify proper noun.\nLahore is a big city.", "Lahore", "big", "city"},
            {"Identify common noun.\nI live in big city Islamabad.", "city", "big", "Islamabad"},
            {"Identify proper noun.\nThe name of tallest boy in our class is Ali.", "Ali", "boy", "tallest"},
            {"Identify proper noun.\nIslamabad is the Capital of Pakistan.", "Islamabad", "Capitan", "is"},
            {"Identify proper noun.\nThe name of my city is Khushab.", "Khushab", "city", "name"},
            {"Identify common noun.\nShe bought vegitable from shop.", "vegitable", "from", "bought"},
            {"Identify common noun.\nAsma cleans the table.", "table", "Asma", "cleans"},
            {"Identify proper noun.\nAsma goes to the big zoo.", "Asma", "big", "zoo"},
            {"Identify common noun.\nAli is drinking juice.", "juice", "drinking", "Ali"},
            {"Identify proper noun.\nAli is reading a book.","Ali","book","reading" },
            {"Identify common noun.\nAslam visited Islamabad with his sister.", "Sister", "Islamabad", "Aslam"},
            {"Identify proper noun.\nAyesha walked to school.","Ayesha","walked","school"},
            {"Identify proper noun.\nThe name of my city is Mianwali.", "Mianwali", "city", "name"},
            {"Identify common noun.\nAyesha is watching television.","television","watching","Ayesha" },
            {"Identify proper noun.\nArif gets fruits and vegetables.", "Arif", "fruits", "vegetables"},
            {"Identify common noun.\nMaria keeps her room clean.", "room", "clean", "Maria"},
            {"Identify common noun.\nArif goes to the school.", "school", "goes", "Arif"},
            {"Identify proper noun.\nArif is playing with round football.","Arif","round","football" },
            {"Identify common noun.\nAli is in his classroom.", "classroom", "Ali", "his"},
            {"Identify proper noun.\nAli helps his mother at home.","Ali","mother","home"},
            {"Identify proper noun.\nHamza likes to play with his sister.", "Hamza", "play", "sister"},
            {"Identify common noun.\nAzhar takes care of his horse.", "horse", "Azhar", "care"},
            {"Identify proper noun.\nMazhar likes to eat mangoes.", "Mazhar", "eat", "mangoes"},
            {"Identify common noun.\nI will visit Karachi city in August.","city","August","Karachi" },
            {"Identify proper noun.\nMaria goes with his classmates in library.","Maria","classmates","library" },
    };

    /**
     * Parallel result lists: each answer appends one entry to all four, so entry i in each list
     * belongs to the same question.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    private AdView mAdView;
    /**
     * Number of questions to play; it stays 0 until the start dialog sets it to 7, 20 or the table
     * length.
     */
    int QUIZ_COUNT =0;

    private static final String TAG = "MainActivity";

    // 広告ユニットID
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Created by loadBanner and null until then, which is why the lifecycle methods check it
     * before use.
     */
    private AdView adView;                  // バナー広告
    private FrameLayout adContainerView;    // 広告枠

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);

        //タイトルを表示させるテキスト
        countquestion = findViewById(R.id.questioncounttext);

        //問題文を表示させるテキスト
        questiontext = findViewById(R.id.questiontext);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Register a test device.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);



        // 広告読み込み
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after this pass of onCreate, so getAdSize can usually
        // read the container's laid-out width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // The question count must be chosen here before any question appears; cancelling the
        // dialog leaves through onBackPressed to the list screen.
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
                .setPositiveButton("START WITH 7", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                QUIZ_COUNT = 7;
                                // The click can only arrive after onCreate has returned, so
                                // quizArray is already filled when showNextQuiz first runs.
                                showNextQuiz();
                            }
                        })
                .setNegativeButton("START WITH 20", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                QUIZ_COUNT = 20;
                                showNextQuiz();
                            }
                        })
                .setNeutralButton("START WITH ALL",new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Plays every row of quizData, 29 questions, since each is drawn
                                // at most once.
                                QUIZ_COUNT = quizData.length;
                                showNextQuiz();
                            }
                        }).show();





        //答え選択肢
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ボタンの値を取得
                if (answered) return;
                // The flag blocks further taps on any button until showNextQuiz clears it, so one
                // question can't be scored twice during the 200 ms pause; after the last question
                // it stays set.
                answered = true;
                String choiceAnswer = buttonA.getText().toString();
                // The button text is one of the shuffled choices, so it equals rightAnswer only on
                // the button that shows the correct one.
                if (choiceAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);

                }
                // Example: on the third answer index becomes 3, and "3" is stored together with
                // the question text, the picked text and the correct text.
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceAnswer);
                resAnswer.add(rightAnswer);



                //Total問題数を超えたらスコアを表示に、超えてない場合は続ける
                if (quizCount == QUIZ_COUNT) {

                    // Reached when quizCount equals QUIZ_COUNT, e.g. after the seventh answer in a
                    // 7-question run; the extra keys match those the result screen reads.
                    Intent intent = new Intent(getApplicationContext(), Eng_common_proper_noun_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    //0.2秒後に次の問題へ
                    Handler hdl = new Handler();
                    // The delay keeps the green or red colour visible; the runnable then restores
                    // the grey background before drawing the next question.
                    hdl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            //次の問題へ
                            showNextQuiz();
                        }
                    }, 200);
                }
            }

        });

        buttonB = findViewById(R.id.button2);
        // Same steps as buttonA's handler, applied to buttonB.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (answered) return;
                answered = true;
                String choiceAnswer = buttonB.getText().toString();
                if (choiceAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);

                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceAnswer);
                resAnswer.add(rightAnswer);
                //Total問題数を超えたらスコアを表示に、超えてない場合は続ける
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_common_proper_noun_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {

                    quizCount++;
                    //0.2秒後に次の問題へ
                    Handler hdl = new Handler();
                    hdl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            //次の問題へ
                            showNextQuiz();
                        }
                    }, 200);
                }
            }

        });
        //答え選択肢
        buttonC = findViewById(R.id.button3);
        // Same steps as buttonA's handler, applied to buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (answered) return;
                answered = true;
                String choiceAnswer = buttonC.getText().toString();
                if (choiceAnswer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);

                }
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choiceAnswer);
                resAnswer.add(rightAnswer);

                //Total問題数を超えたらスコアを表示に、超えてない場合は続ける
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_common_proper_noun_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {

                    quizCount++;
                    //0.2秒後に次の問題へ
                    Handler hdl = new Handler();
                    hdl.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            //次の問題へ
                            showNextQuiz();
                        }
                    }, 200);
                }
            }

        });

        // Copies each quizData row into its own list, because showNextQuiz removes items from the
        // list it draws.
        for (int k = 0; k < quizData.length; k++) {
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[k][0]);
            tmpArray.add(quizData[k][1]);
            tmpArray.add(quizData[k][2]);
            tmpArray.add(quizData[k][3]);

            quizArray.add(tmpArray);
        }

    }

    //次の問題セットを表示するメソッド
    public void showNextQuiz() {

        // Shows the running question number, e.g. "Q. 3 -Common Proper Noun".
        countquestion.setText("Q. " + quizCount+" -Common Proper Noun");
        answered = false;

        //indexをランダム生成
        Random ranIndex = new Random();
        // Random position in the remaining pool; nextInt needs a size above zero, which holds
        // because at most QUIZ_COUNT questions are drawn and QUIZ_COUNT never exceeds the table's
        // rows.
        int index = ranIndex.nextInt(quizArray.size());

        //問題を一つ取り出す
        ArrayList<String> quiz = quizArray.get(index);
        questiontext.setText(quiz.get(0));
        rightAnswer = quiz.get(1);
        // Removing the sentence leaves [answer, wrong, wrong], so after the shuffle the correct
        // choice lands on a random button.
        quiz.remove(0);

        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Dropping the question from the pool keeps it from being drawn again.
        quizArray.remove(index);

    }
    @Override
    public void onBackPressed(){
        // Opens the list screen with a new activity and closes this one.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onPause() {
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

    /** バナー広告読み込み */
    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        // Clearing the container before adding the new view leaves only one banner in it; the size
        // is set before loadAd starts the request.
        adView.setAdUnitId(AD_UNIT_ID);

        // Get the adaptive ad size. 適応型広告サイズの取得
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view. 広告サイズの設定
        adView.setAdSize(adSize);

        //広告リクエストのビルド
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background. 広告の読み込み開始
        adView.loadAd(adRequest);
    }

    /** アダプティブバナー広告のサイズ設定 */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // 幅の広告に使用する画面幅（小さい装飾）の決定
        // If the ad hasn't been laid out, default to the full screen width.
        // 広告のレイアウトが未完だったので初期設定はフルスクリーン
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        // Container width in pixels; it is 0 before layout, in which case the full screen width is
        // used instead.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The ad API takes dp: e.g. 1080 px at density 2.75 gives 392.7, which the cast truncates
        // to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
