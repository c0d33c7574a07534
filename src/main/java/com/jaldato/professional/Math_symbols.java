/*
 * Runs a three-choice quiz in which each question shows two numbers and asks for the symbol <, >
 * or = between them, then hands the record of answers to a result screen. onCreate wires the
 * views, posts the banner load until after layout, shows a dialog asking how many questions to
 * take, attaches the three button handlers and copies the question table into quizArray. Each
 * dialog choice calls showNextQuiz, which draws a random unused question, shuffles its three
 * symbols onto the buttons and removes that question from the working list. The button handlers
 * share the answered flag, the counters and four result lists, and after the last question they
 * start the result activity with that data.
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

public class Math_symbols extends AppCompatActivity {
    /**
     * Number of answers recorded so far, starting at 0; each handler increments it before
     * recording, so the first entry in resQNo is "1" and it stays equal to quizCount at the moment
     * of recording.
     */
    int index;
    private AdView mAdView;


        private static final String TAG = "MainActivity";

        // Banner ad unit ID.
        private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

        /**
         * Holds the banner; its measured width decides the ad width in getAdSize.
         */
        private FrameLayout adContainerView;
        /**
         * Created only in loadBanner, which runs from a posted runnable, so it can still be null
         * when lifecycle callbacks arrive; each of them checks for null first.
         */
        private AdView adView;
        /**
         * Each of the three answer buttons treats its own label as the chosen symbol and compares
         * it with rightAnswer.
         */
        Button buttonA;
        Button buttonB;
        Button buttonC;

        static String[] spaceProbeHeaders = {
                "No", "Name", "Propellant", "Destination",
        };


        // 現在の問題の正解
        String rightAnswer;

        // true once the current question has been answered, until the next one is shown
        boolean answered = false;

        // 今何問目かを数えるための変数
        int quizCount = 1;

        //クイズ数
        TextView  countquestion;

        // 出題するクイズの問題文
        TextView  questiontext;

        //クイズデータを格納する配列
        ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
        /**
         * Counted only on the first tap of a question, because answered blocks later taps, and
         * sent to the result screen as RIGHT_ANSWER_COUNT.
         */
        int rightAnswerCount = 0;

        //出題するクイズの数
        int QUIZ_COUNT = 0;

        //クイズのデータを格納する２次元配列（問題文、正解、その他の選択肢）
        String[][] quizData = {
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n60 □ 92", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n50 □ 50", "=", "<", ">"},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n68 □ 53", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n49 □ 82", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n95 □ 49", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n81 □ 73", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n23 □ 85", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n49 □ 82", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n63 □ 35", ">", "<","="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n25 □ 103", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n86 □ 35", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n106 □ 106", "=", ">", "<"},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n56 □ 50", ">", "<","="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n91 □ 40", ">", "<", "="},
                {"Fill in the box with correct symbol\n\n5 \u25A1 9", "<", ">", "="},
                {"Fill in the box with correct symbol\n\n27 \u25A1 35", "<", ">", "="},
                {"Fill in the box with correct symbol\n\n39 \u25A1 48", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n89 □ 43", ">", "<","="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n54 □ 65", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n29 □ 31", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n74 □ 70", ">", "<","="},
                {"Fill in the box with correct symbol\n\n109 \u25A1 125", "<", ">", "="},
                {"Fill in the box with correct symbol\n\n98 \u25A1 99", "<", ">", "="},
                {"Fill in the box with correct symbol\n\n91 \u25A1 67", ">", "<","="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n36 □ 78", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n97 □ 43", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n63 □ 35", ">", "<","="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n45 □ 45", "=", ">", "<"},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n35 □ 72", "<", ">", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n45 □ 25", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n26 □ 16", ">", "<", "="},
                {"خالی جگہ میں کونسی علامت آئے گی؟ \n\n35 □ 46", "<", ">", "="},
        };

        //クイズ結果ページに集計結果を渡すための１次元配列
        ArrayList<String> resQNo = new ArrayList<String>();
        /**
         * With resQNo, these lists each gain exactly one entry per answered question in the same
         * order, so position i in all four describes one question: its number, its text, the
         * symbol chosen and the correct symbol.
         */
        ArrayList<String> resMain = new ArrayList<String>();
        ArrayList<String> resChoice = new ArrayList<String>();
        ArrayList<String> resAnswer = new ArrayList<String>();



    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_math_plaintext);

            countquestion = findViewById(R.id.questioncounttext);
            questiontext = findViewById(R.id.questiontext);

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });

            // Requests from the listed device id are treated as test requests; the configuration
            // applies to ad requests made after setRequestConfiguration.
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                            .build();

            MobileAds.setRequestConfiguration(configuration);

            // Create the mobile ads view container object used to reference the
            // view in code or layout files.
            adContainerView = findViewById(R.id.ad_view_container);

            // Posting to the container delays loadBanner until after the first layout pass, so
            // getAdSize can read the container's real width instead of zero.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // Call loadBanner() method to load the ad.
                    loadBanner();
                }
            });

            //クイズ実施前に問題数の選択を促す
        new AlertDialog.Builder(this)
                    .setIcon(R.drawable.education)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling the dialog without choosing a count leaves the quiz
                            // through onBackPressed, which opens the list screen and finishes this
                            // activity.
                            onBackPressed();
                        }
                    })
                    .setTitle("SELECT QUESTIONS")
                    .setMessage("Select Question To Test")
                    .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen count is the value quizCount must reach for the result
                            // screen to start; showNextQuiz then shows question 1.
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

                //クイズの数を最後の問題に設定
            .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Every row of quizData is drawn once, since showNextQuiz removes each row it
                    // shows from quizArray.
                    QUIZ_COUNT = quizData.length; //クイズの配列の数を読み込んで、クイズの最後の問題に設定
                    showNextQuiz();
                }
            })

                    .show();

            // The dialog above does not block, so its button handlers run only after onCreate
            // returns, by which time these buttons and quizArray are ready for showNextQuiz.
            buttonA = findViewById(R.id.button);
            buttonA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String judgeValue;
                    // The label is read before the answered check, but nothing is scored or
                    // recorded unless this is the first tap since showNextQuiz cleared the flag; a
                    // tap during the 200 ms pause is ignored.
                    judgeValue = buttonA.getText().toString();
                    if (answered) {
                        return;
                    }
                    // Set before scoring so a repeated tap cannot count twice; showNextQuiz clears
                    // it. After the last question it is never cleared, so all three buttons stay
                    // inert while the result screen starts.
                    answered = true;

                    // Exact string match between the button label and column 1 of the drawn row,
                    // for example label "<" against rightAnswer "<" for the row 60 □ 92.
                    if (judgeValue.equals(rightAnswer)) {
                        // 一致した場合の処理　→　正解数を＋１する
                        rightAnswerCount += 1;
                        buttonA.setBackgroundColor(Color.parseColor("#008000"));
                    }else{
                        //ボタンを変更　不正解→赤
                        buttonA.setBackgroundColor(Color.RED);

                    }

                    index++;
                    resQNo.add(""+ index);
                    // Read here before showNextQuiz replaces the text, so the record keeps the
                    // question that was just answered.
                    resMain.add(questiontext.getText().toString());
                    resChoice.add(judgeValue);
                    resAnswer.add(rightAnswer);

                    // 指定数の問題を解き終わったら結果画面に飛ぶ
                    if (quizCount == QUIZ_COUNT) {
                        // resultのアクティビティに飛ぶ用のintent
                        Intent intent = new Intent(Math_symbols.this.getApplicationContext(), Math_symbols_result.class);

                        // resultのアクティビティで表示してほしいデータをintentに設定
                        intent.putStringArrayListExtra("keyNo",resQNo);
                        // The result screen receives all four lists under these keys; their equal
                        // lengths let it pair entries by position.
                        intent.putStringArrayListExtra("keyMain",resMain);
                        intent.putStringArrayListExtra("keyChoice",resChoice);
                        intent.putStringArrayListExtra("keyAnswer",resAnswer);

                        // 正解数
                        intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                        // This activity is not finished here, so it stays on the back stack below
                        // the result screen.
                        startActivity(intent);

                    } else {
                        // 問題が出された場合、quizCountを＋１するように
                        quizCount += 1;

                        // The next question appears after a 200 ms delay so the green or red
                        // colour is visible briefly; the Handler uses the main thread's looper
                        // because it is created inside a click callback.
                        Handler hundler = new Handler();
                        hundler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //ボタンの色を元に戻して次の問題へ
                                buttonA.setBackgroundColor(Color.parseColor("#545454"));
                                // Only this button's colour changed for this answer, so only it is
                                // reset to grey before the next question.
                                showNextQuiz();
                            }//run
                        }, 200); //0.2秒delay

                    }//else
                }//onclick
            });//setostener1

            // Same steps as buttonA, applied to buttonB's label and background colour.
            buttonB = findViewById(R.id.button2);
            buttonB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String judgeValue;
                    judgeValue = buttonB.getText().toString();
                    if (answered) {
                        return;
                    }
                    answered = true;

                    if (judgeValue.equals(rightAnswer)) {
                        // 一致した場合の処理　→　正解数を＋１する
                        rightAnswerCount += 1;
                        buttonB.setBackgroundColor(Color.parseColor("#008000"));
                    }else{
                        //ボタンを変更　不正解→赤
                        buttonB.setBackgroundColor(Color.RED);
                    }

                    index++;
                    resQNo.add(""+ index);
                    resMain.add(questiontext.getText().toString());
                    resChoice.add(judgeValue);
                    resAnswer.add(rightAnswer);

                    // 指定数の問題を解き終わったら結果画面に飛ぶ
                    if (quizCount == QUIZ_COUNT) {
                        // resultのアクティビティに飛ぶ用のintent
                        Intent intent = new Intent(Math_symbols.this.getApplicationContext(), Math_symbols_result.class);

                        // resultのアクティビティで表示してほしいデータをintentに設定
                        intent.putStringArrayListExtra("keyNo",resQNo);
                        intent.putStringArrayListExtra("keyMain",resMain);
                        intent.putStringArrayListExtra("keyChoice",resChoice);
                        intent.putStringArrayListExtra("keyAnswer",resAnswer);

                        // 正解数
                        intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                        startActivity(intent);

                    } else {
                        // Incremented before the delayed showNextQuiz call so that call displays
                        // the next question number.
                        quizCount += 1;

                        Handler hundler = new Handler();
                        hundler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //ボタンの色を元に戻して次の問題へ
                                buttonB.setBackgroundColor(Color.parseColor("#545454"));
                                showNextQuiz();
                            }//run
                        }, 200); //0.2秒delay

                    }//else
                }//onclick
            });//setostener2

            // Same steps as buttonA, applied to buttonC's label and background colour.
            buttonC = findViewById(R.id.button3);
            buttonC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String judgeValue;
                    judgeValue = buttonC.getText().toString();
                    if (answered) {
                        return;
                    }
                    answered = true;

                    if (judgeValue.equals(rightAnswer)) {
                        // 一致した場合の処理　→　正解数を＋１する
                        rightAnswerCount += 1;
                        buttonC.setBackgroundColor(Color.parseColor("#008000"));
                    }
                    else{
                        //ボタンを変更　不正解→赤
                        buttonC.setBackgroundColor(Color.RED);
                    }

                    index++;
                    resQNo.add(""+ index);
                    resMain.add(questiontext.getText().toString());
                    resChoice.add(judgeValue);
                    resAnswer.add(rightAnswer);

                    // 指定数の問題を解き終わったら結果画面に飛ぶ
                    if (quizCount == QUIZ_COUNT) {
                        // resultのアクティビティに飛ぶ用のintent
                        Intent intent = new Intent(Math_symbols.this.getApplicationContext(), Math_symbols_result.class);

                        // resultのアクティビティで表示してほしいデータをintentに設定
                        intent.putStringArrayListExtra("keyNo",resQNo);
                        intent.putStringArrayListExtra("keyMain",resMain);
                        intent.putStringArrayListExtra("keyChoice",resChoice);
                        intent.putStringArrayListExtra("keyAnswer",resAnswer);

                        // 正解数
                        intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                        startActivity(intent);

                    } else {
                        // As in the other handlers, quizCount grows only while questions remain,
                        // so it never passes QUIZ_COUNT.
                        quizCount += 1;

                        Handler hundler = new Handler();
                        hundler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //ボタンの色を元に戻して次の問題へ
                                buttonC.setBackgroundColor(Color.parseColor("#545454"));
                                showNextQuiz();
                            }//run
                        }, 200); //0.2秒delay

                    }//else
                }//onclick
            });//setostener3

            //クイズ配列にセットする
            for(int i = 0; i< quizData.length; i++){
                // Each row must hold four strings: the question text, the correct symbol in column
                // 1 and two wrong symbols; columns 1 to 3 later become the button labels, so a row
                // with fewer entries would break get(3).
                ArrayList<String> quiz = new ArrayList<String>();
                quiz.add(quizData[i][0]);
                quiz.add(quizData[i][1]);
                quiz.add(quizData[i][2]);
                quiz.add(quizData[i][3]);
                // quizArrayの中にさらに配列が入っている
                quizArray.add(quiz);
            }

        }
        // クイズを表示するメソッド
        public void showNextQuiz() {
            // quizCount has already been raised by the tapping handler, so after the first answer
            // this reads "Q. 2 -IDENTIFY SYMBOLS".
            countquestion.setText("Q. " + quizCount + " -IDENTIFY SYMBOLS");
            // Clears the lock set by the handlers so the new question accepts exactly one answer.
            answered = false;

            // Random乱数を生成するためのクラス
            Random random = new Random();
            // 残っているクイズの数の範囲でランダムな数を作成
            int randomNumber = random.nextInt(quizArray.size());

            //quizArrayには複数のarrayが入っているので、ひとつを取り出す
            ArrayList<String> quiz = quizArray.get(randomNumber);

            //問題文を表示（配列の０番目の要素）
            questiontext.setText(quiz.get(0));
            // 正解値を格納（配列の１番目の要素）
            rightAnswer = quiz.get(1);

            //問題文を削除して選択肢だけをシャッフル
            quiz.remove(0);
            // rightAnswer was copied before this shuffle, so button order does not affect scoring.
            // For the row 60 □ 92 the list ["<", ">", "="] might become [">", "=", "<"], putting
            // the correct symbol on buttonC.
            Collections.shuffle(quiz);

            // The drawn row is removed from quizArray afterwards, so the list shrinks by one per
            // question and the nextInt bound is the number of rows not yet shown; at most
            // quizData.length questions can be drawn.
            buttonA.setText(quiz.get(0));
            buttonB.setText(quiz.get(1));
            buttonC.setText(quiz.get(2));

            //すでに出題されたクイズをアレイから消す
            quizArray.remove(randomNumber);
        }

        //戻るボタンで一覧画面へ遷移
        @Override
        public void onBackPressed() {
            // The list screen is started and this activity is closed.
            Intent intent = new Intent(this,mathlist.class);
            // Also reached when the question-count dialog is cancelled, so both paths lead to the
            // list screen.
            startActivity(intent);
            // Finishing removes this activity from the back stack, discarding the quiz state held
            // in its fields.
            finish();
        }
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call and resumed after it in onResume,
        // mirroring the activity's own pause and resume order.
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
        // Releases the banner before the activity goes away; skipped if loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Clearing the container first means a repeated call replaces the banner instead of adding a
     * second one.
     */
    private void loadBanner() {
        // Create the banner ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The ad unit id and size are both set before loadAd, which needs them in place to request
        // an ad.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent units and asks the SDK for
     * an anchored adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Usually nonzero because loadBanner runs from a runnable posted to this container after
        // layout.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full display width when the container has not been measured yet.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast drops the fraction, for example 1080 px at density 2.75 gives 392.7 and becomes
        // 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
