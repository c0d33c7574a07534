/*
 * Runs a multiple-choice quiz on equivalent fractions with an adaptive banner ad. onCreate copies
 * each quizData row into a mutable list in quizArray and asks in a dialog how many questions to
 * ask; the chosen button sets QUIZ_COUNT and calls showNextQuiz. showNextQuiz draws a random row,
 * puts its answers on the three buttons and removes it from the pool. Each button's listener
 * scores the tap and appends to the four res lists. It then either shows the next question after
 * 200 ms or, when quizCount reaches QUIZ_COUNT, passes the lists and the score to
 * Math_similar_fraction_result.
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

public class Math_similar_fraction extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private static final String TAG = "MainActivity";

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    // The adaptive banner ad
    private AdView adView;

    Button buttonA, buttonB, buttonC;
    TextView questiontext;
    /**
     * Set by showNextQuiz from column 1 of the drawn row before the row is shuffled, so it stays
     * the correct answer whichever button it lands on.
     */
    String rightAnswer;
    /**
     * Number of taps that matched rightAnswer; sent to the result screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;

    //問題数のテキストビューを用意
    TextView countquestion;

    //クイズの出題数を管理するための数字
    int quizCount= 1;

    //出題されたクイズを削除していく配列を用意
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    //問題文とそれに対する答えを用意
    String[][] quizData = {
            //ここから問題
            //JAVAの配列は[]に[]をつければどこまでも入る、縦×横みたいな
            {"1/4 کا مترادف کسر ہوگا؟",    "4/16",
                    "8/16", "2/16"},


            {"1/2 کا مترادف کسر ہوگا؟",    "2/4",
                    "3/4","4/4"},

            {"1/3 کا مترادف کسر ہوگا؟",    "3/9",
                    "4/9","5/9"},


            {"1/2 کا مترادف کسر ہوگا؟",    "6/12",
                     "3/12", "4/12"},
            {"2/2 کا مترادف کسر ہوگا؟",    "4/4",
                    "1/4", "3/4"},
            {"2/4 کا مترادف کسر ہوگا؟",    "6/12",
                    "4/12", "8/12"},
            {"3/4 کا مترادف کسر ہوگا؟",    "6/8",
                    "4/8", "5/8"},
            {"2/3 کا مترادف کسر ہوگا؟",    "4/6",
                    "5/6", "6/6"},
            {"1/2 کا مترادف کسر ہوگا؟",    "4/8",
                    "6/8", "7/8"},
            {"4/5 کا مترادف کسر ہوگا؟",    "8/10",
                    "6/10", "5/10"},
            {"4/6 کا مترادف کسر ہوگا؟",    "8/12",
                    "6/12", "10/12"},
            {"3/4 کا مترادف کسر ہوگا؟",    "9/12",
                    "6/12", "4/12"},
            {"2/5 کا مترادف کسر ہوگا؟",    "8/20",
                    "5/20", "6/20"},
            {"3/6 کا مترادف کسر ہوگا؟",    "9/18",
                    "6/18", "12/18"},
            {"4/6 کا مترادف کسر ہوگا؟",    "8/12",
                    "4/12", "6/12"},
            {"2/3 کا مترادف کسر ہوگا؟",    "10/15",
                    "5/15", "9/15"},
            {"3/4 کا مترادف کسر ہوگا؟",    "9/12",
                    "6/12", "4/12"},
            {"2/6 کا مترادف کسر ہوگا؟",    "4/12",
                    "6/12", "8/12"},
            {"1/6 کا مترادف کسر ہوگا؟",    "3/18",
                    "8/18", "12/18"},
            {"1/7 کا مترادف کسر ہوگا؟",    "3/21",
                    "6/21", "9/21"}


            //ここで質問終了
    };

    //クイズの問題数を反映させるための変数
    int QUIZ_COUNT = 0;

    /**
     * The four res lists are parallel: entry k of each holds the number, question text, tapped
     * button text and correct answer of the k-th answered question, in answer order.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    //現在の問題番号を出すための変数
    int index;
    // True once the current question has been answered, until the next one is shown.
    boolean answerLocked = false;
    /**
     * Holds the banner; it must be laid out before loadBanner runs, which is why loadBanner is
     * posted to it.
     */
    private FrameLayout adContainerView;
    private AdView mAdView;

    /**
     * Draws one unasked question at random, shows its text, sets rightAnswer and puts the three
     * answers on the buttons in shuffled order. The drawn row is removed from quizArray so no
     * question repeats. With an empty pool nextInt(0) would throw, so it can be called at most
     * quizData.length times, which is the largest QUIZ_COUNT the dialog offers.
     */
    public void showNextQuiz() {
        //クイズの問題数の表示を追加
        countquestion.setText("Q. "+quizCount+ " -SIMILAR FRACTION");
        // Unlocks the buttons for the new question; each listener sets it again on the first tap.
        answerLocked = false;

        //クイズをランダムで出題するために乱数を用意
        Random rand = new Random();
        // Index into the remaining pool, from 0 to size-1; for example, with 13 rows left it is 0
        // to 12.
        int randomNum = rand.nextInt(quizArray.size());

        //クイズをランダムで取り出す
        //乱数を基にクイズを取り出し
        ArrayList<String> quiz = quizArray.get(randomNum);
        // Column 0 is the question text; column 1 still holds the correct answer at this point.
        questiontext.setText(quiz.get(0));

        //[1]にある答えをrightAnswerに代入する
        rightAnswer = quiz.get(1);

        //[0]にある問題文をクイズから削除
        quiz.remove(0);

        //配列をシャッフル
        Collections.shuffle(quiz);

        //ボタンにクイズの0,1,2をセット
        buttonA.setText(quiz.get(0));
        // After the question is removed the row has exactly three answers, so indexes 0 to 2 cover
        // it.
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        //常に出題されたクイズを削除
        quizArray.remove(randomNum);
    }
    /**
     * Also called by the count dialog's cancel listener, so dismissing the dialog leaves the quiz
     * too; finish() keeps the quiz off the back stack.
     */
    @Override
    public void onBackPressed() {
        // Opens the list screen and finishes this one.
        startActivity(new Intent(this, mathlist.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);
        //問題数のテキストビューのid取得
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // List the devices that should receive test ads.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        // The test device list is set before any ad request; the banner request is built later in
        // loadBanner.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after the first layout pass, when getAdSize can read the
        // container's real width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        //この部分は問題数の選択をするためのダイアログを表示するためのコード
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //ダイアログの設定
        alertDialog.setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back, or a tap outside the dialog, leaves the quiz instead of staying on
                        // a screen with no question.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // QUIZ_COUNT stays 0 until one of these buttons is chosen; it must not
                        // exceed quizData.length, or showNextQuiz would run out of rows.
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With the 20 rows in quizData this gives the same count as START WITH
                        // ALL.
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Follows the table size, so rows added to quizData extend this mode
                        // without other changes.
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .show();



        //Aボタンにクリックリスナーを登録
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores every tap after the first for this question, including during the 200 ms
                // delay and after the last question, so each question is recorded once.
                if (answerLocked) return;
                answerLocked = true;
                //ボタンのテキスト（答え）を取得
                String a = buttonA.getText().toString();

                //ボタンがクリックされた場合には、正解か間違いかを判断する
                //setBackgroundColorでクリックされたボタンの色を変えるよ
                //#以降で色を指定するよ
                if(a.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Marks the tapped button green for a right answer; it is reset to grey before
                    // the next question.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                // index counts answered questions from 1 and gives the number shown on the result
                // screen, while quizCount counts shown questions.
                index++;
                resQNo.add(""+index);
                // Reads the question back from the text view, which still shows it because the
                // next question appears only after the delay.
                resMain.add(questiontext.getText().toString());
                resChoice.add(a);
                resAnswer.add(rightAnswer);
                //クイズの問題数が設定された数と同じになったら終わりのようにする
                if (quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(),Math_similar_fraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    // This activity is not finished here, so it stays beneath the result screen.
                    startActivity(intent); }

                //クイズの問題数がまだであった場合は
                else {
                    //クイズの数を+1する
                    quizCount++;
                    //200ミリ秒後に実行されるメソッド（ボタンの色を戻して次の問題を表示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Grey restores the button's normal look before showNextQuiz unlocks
                            // the buttons.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);
                }


            }
        });

        //Bボタン
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button A, using buttonB's text and colour.
                if (answerLocked) return;
                answerLocked = true;
                String b = buttonB.getText().toString();

                if(b.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                }else{
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(b);
                resAnswer.add(rightAnswer);
                //クイズの問題数が設定された数と同じになったら終わりのようにする
                if (quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(),Math_similar_fraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent); }

                //クイズの問題数がまだであった場合は
                else {
                    //クイズの数を+1する
                    quizCount++;
                    //200ミリ秒後に実行されるメソッド（ボタンの色を戻して次の問題を表示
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

        //cボタン
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button A, using buttonC's text and colour.
                if (answerLocked) return;
                answerLocked = true;
                String c = buttonC.getText().toString();

                if(c.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                }else{
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(c);
                resAnswer.add(rightAnswer);
                //クイズの問題数が設定された数と同じになったら終わりのようにする
                if (quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(),Math_similar_fraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent); }

                //クイズの問題数がまだであった場合は
                else {
                    //クイズの数を+1する
                    quizCount++;
                    //200ミリ秒後に実行されるメソッド（ボタンの色を戻して次の問題を表示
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



        //ここから実際のクイズの処理
        //クイズ（quizData）の先頭から一つずつ取り出すための変数
        int i = 0;

        // Column cursor within one row; it is reset to 0 after each row.
        int column = 0;

        //Arraylistで問題文と答えの方を表す2次元配列
        //実際に処理される問題はquizArray（つまり元のデータquizDataを配列に代入したもの）
        while (i < quizData.length) {
            // Each row is copied into its own mutable list because showNextQuiz removes the
            // question from it and shuffles it; quizData itself is left unchanged.
            ArrayList<String> tempArray = new ArrayList<>();

            // Columns 0 to 3 in order are the question, the correct answer and two wrong answers;
            // the list keeps this order until showNextQuiz shuffles it.
            tempArray.add(quizData[i][column]);
            column++;
            tempArray.add(quizData[i][column]);
            column++;
            tempArray.add(quizData[i][column]);
            column++;
            tempArray.add(quizData[i][column]);

            // After the loop quizArray has one entry per quizData row, 20 here.
            quizArray.add(tempArray);
            column = 0;
            i++;


        }

    }
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, so the lifecycle methods check it
        // before use.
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
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Load a banner ad.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // The container is cleared first so a repeated load leaves only one banner in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Computed after the view is added; getAdSize reads the container's width, not the
        // AdView's.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Gets a Google adSize using an AdView. Returns the AdSize object.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;


        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A width of zero means the container has not been measured yet, so the full display
            // width is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units for the ad size; for example, 1080 px at
        // density 2.75 gives 392.7, cast down to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns a banner size whose height suits this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
