/*
 * Runs a multiple-choice quiz that shows a capital letter and asks for its small letter, then
 * hands the answers to a results screen. onCreate opens a dialog that sets QUIZ_COUNT to 7, 20 or
 * every row, and each choice calls showNextQuiz. showNextQuiz draws a random row from quizArray,
 * puts its three choices on buttons A, B and C in shuffled order, and removes the row so it is not
 * drawn again. Each button tap is scored, recorded in four parallel lists, and after 200 ms the
 * next question is shown, until quizCount reaches QUIZ_COUNT and Eng_capital_small_result is
 * started. An adaptive banner ad loads into a container once that container has been laid out.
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

public class Eng_capital_small extends AppCompatActivity {

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Count of correct taps in this run, sent to the results screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount=0;
    Button buttonA;
    Button buttonB;
    Button buttonC;
    /**
     * One-based number of the question on screen; the tap handlers compare it with QUIZ_COUNT to
     * decide whether to finish or advance.
     */
    int quizCount =1;
    TextView countquestion,questiontext;
    /**
     * Pool of questions not yet asked, filled at the end of onCreate; showNextQuiz removes a row
     * each time it runs, so the pool shrinks by one per question.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String >>();
    /**
     * Column 1 of each row is always the right answer, because showNextQuiz reads index 1 before
     * shuffling, and columns 2 and 3 are the wrong choices. The rows for 'I' and 'A' appear twice,
     * so one run can ask them twice.
     */
    String[][]quizData={
            //{問題文、選択肢1、選択肢2、選択肢3}
            {"Small letter of 'J' is","j","l","h"},
            {"Small letter of 'T' is","t","m","i"},
            {"Small letter of 'Y' is","y","p","b"},
            {"Small letter of 'I' is","i","j","x"},
            {"Small letter of 'A' is","a","m","n"},
            {"Small letter of 'B' is","b","p","u"},
            {"Small letter of 'M' is","m","l","n"},
            {"Small letter of 'F' is","f","l","t"},
            {"Small letter of 'Q' is","q","a","o"},
            {"Small letter of 'C' is","c","a","b"},
            {"Small letter of 'U' is","u","j","n"},
            {"Small letter of 'N' is","n","a","u"},
            {"Small letter of 'K' is","k","i","t"},
            {"Small letter of 'H' is","h","o","n"},
            {"Small letter of 'D' is","d","b","p"},
            {"Small letter of 'S' is","s","a","u"},
            {"Small letter of 'E' is","e","c","a"},
            {"Small letter of 'G' is","g","y","n"},
            {"Small letter of 'Z' is","z","a","u"},
            {"Small letter of 'X' is","x","i","t"},
            {"Small letter of 'L' is","l","i","a"},
            {"Small letter of 'O' is","o","q","a"},
            {"Small letter of 'R' is","r","n","u"},
            {"Small letter of 'V' is","v","b","m"},
            {"Small letter of 'I' is","i","j","x"},
            {"Small letter of 'A' is","a","m","n"},
            {"Small letter of 'W' is","w","m","u"},
            {"Small letter of 'P' is","p","b","a"},

    };





    /**
     * Set by showNextQuiz before the choices are shuffled, so it stays the correct text whichever
     * button ends up showing it.
     */
    String rightAnswer;
    private FrameLayout adContainerView;
    private AdView adView;
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";//本番ＩＤ


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_plaintext);

        countquestion=findViewById(R.id.questioncounttext);
        questiontext=findViewById(R.id.questiontext);

        // The completion callback is empty, so nothing waits for initialization before the banner
        // request is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requests from the listed test device ID get test ads rather than live ones.
        RequestConfiguration configuration=new
                RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(configuration);

        //バナーのコード
        adContainerView=findViewById(R.id.ad_view_container);

        // Posting defers loadBanner until the container has been laid out, so getAdSize can read
        // its real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        //アラートダイアルイーチコード
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setIcon(R.drawable.education);
        builder1.setTitle("SELECT QUESTIONS");

        builder1.setMessage("Select Question To Test");

        // Each dialog button must set QUIZ_COUNT before calling showNextQuiz, because the tap
        // handlers compare quizCount with it to detect the last question.
        builder1.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                QUIZ_COUNT = 7;
                showNextQuiz();

            }
        });


        builder1.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                QUIZ_COUNT = 20;

                showNextQuiz();

            }
        });


        // With all 28 rows the pool is emptied exactly by the last question.
        builder1.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                QUIZ_COUNT= quizData.length;

                showNextQuiz();



            }
        });

        AlertDialog alertDialog = builder1.create();

        // Cancelling the dialog, for example with the back key, would leave no question on screen,
        // so it leaves the quiz through onBackPressed instead.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // show returns at once, so the rest of onCreate, which finds the buttons and fills
        // quizArray, finishes before any dialog choice can call showNextQuiz.
        alertDialog.show();








        // The handlers for buttons A, B and C are identical apart from which button they read and
        // recolor.
        buttonA= findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //正解、不正解のボタン処理どちらの処理も
                //選択した選択肢と答えが合っているかどうかで条件分岐をします。

                //正解
                if (answering) return;
                // Set before anything else so a second tap during the 200 ms delay is dropped;
                // showNextQuiz clears it again.
                answering = true;
                String quizChoiceText = buttonA.getText().toString();//選択肢のテキストを取得します。

                if(quizChoiceText.equals(rightAnswer)){
                    //rightAnswerはshowNextQuiz()の中で定義しています。
                    //クイズ正解カウント数をインクリメント
                    rightAnswerCount++;

                    //背景を緑色にします。
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // index counts answered questions and is stored as a string for the
                // question-number column of the results.
                index+=1;
                resQNo.add(index + "");
                // questiontext still shows the question just answered, since the next one is only
                // shown after the delay.
                resMain.add(questiontext.getText().toString());

                resChoice.add(quizChoiceText);
                resAnswer.add(rightAnswer);
                //現在何問目の問題かを判断して、条件分岐します。
                if (quizCount == QUIZ_COUNT) {
                    // On the last question answering stays true, so further taps are ignored while
                    // the results screen starts. With 7 chosen, this branch runs on the seventh
                    // answer, when quizCount is 7.
                    Intent intent = new Intent(getApplicationContext(), Eng_capital_small_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                } else {
                    // Advanced before the delayed call, so showNextQuiz shows the new number in
                    // the counter text.
                    quizCount++;


                    final Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red feedback visible before the button
                    // goes back to its normal gray and the next question replaces the text.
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


        // Same flow as button A, for the second choice.
        buttonB= findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //正解、不正解のボタン処理どちらの処理も
                //選択した選択肢と答えが合っているかどうかで条件分岐をします。

                //正解
                if (answering) return;
                answering = true;
                String quizChoiceText = buttonB.getText().toString();//選択肢のテキストを取得します。

                if(quizChoiceText.equals(rightAnswer)){
                    //rightAnswerはshowNextQuiz()の中で定義しています。
                    //クイズ正解カウント数をインクリメント
                    rightAnswerCount++;

                    //背景を緑色にします。
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index+=1;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());

                resChoice.add(quizChoiceText);
                resAnswer.add(rightAnswer);
                //現在何問目の問題かを判断して、条件分岐します。
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_capital_small_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;


                    final Handler handler = new Handler();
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

        // Same flow as button A, for the third choice.
        buttonC= findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //正解、不正解のボタン処理どちらの処理も
                //選択した選択肢と答えが合っているかどうかで条件分岐をします。

                //正解
                if (answering) return;
                answering = true;
                String quizChoiceText = buttonC.getText().toString();//選択肢のテキストを取得します。

                if(quizChoiceText.equals(rightAnswer)){
                    //rightAnswerはshowNextQuiz()の中で定義しています。
                    //クイズ正解カウント数をインクリメント
                    rightAnswerCount++;

                    //背景を緑色にします。
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index+=1;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());

                resChoice.add(quizChoiceText);
                resAnswer.add(rightAnswer);
                //現在何問目の問題かを判断して、条件分岐します。
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_capital_small_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;


                    final Handler handler = new Handler();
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

        //ArrayListからあらかじめ定義しておいたquizDataの２次元配列のデータを読み込む
        for(int i=0;i< quizData.length;i++){

            //直接quizData[i]を入れずに、ひとつひとつデータを取り出す。
            ArrayList<String> tmpArray = new ArrayList<String >();
            // A fresh ArrayList is built per row because showNextQuiz removes and shuffles its
            // elements, which leaves the quizData array unchanged.
            tmpArray.add(quizData[i][0]); //クイズ文
            tmpArray.add(quizData[i][1]); //回答
            tmpArray.add(quizData[i][2]); //選択肢1
            tmpArray.add(quizData[i][3]); //選択肢2

            //quizArrayにtmpArrayを追加してArrayList化した２次元配列にします。
            quizArray.add(tmpArray);

        }

    }


    /**
     * These four lists grow together by one entry per answer, so the same index refers to the same
     * question in each.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * Stays 0 until a dialog button sets it.
     */
    int QUIZ_COUNT=0;
    int index=0;
    /**
     * True from an answer tap until the next question is shown, so one question takes one answer.
     */
    boolean answering=false;

    /**
     * Worked example: for the row {"Small letter of 'J' is","j","l","h"}, the question text is
     * shown, rightAnswer becomes "j", removing the question leaves [j, l, h], and a shuffle such
     * as [h, j, l] puts h on A, j on B and l on C. The row object is then removed from the pool.
     */
    public void showNextQuiz(){

        // Reopens the tap handlers, which set this flag on each answer.
        answering=false;
        countquestion.setText("Q. "+quizCount+ " -CAPITAL SMALL LETTERS");

        // nextInt needs a positive bound, so this must not run once the pool is empty; QUIZ_COUNT
        // never exceeds the number of rows, which keeps the pool non-empty on each call.
        Random random=new Random();

        //quizArrayからランダムで一つの問題を出題
        int randomNum=random.nextInt(quizArray.size());

        //randomNum番目のデータをquizDataから取り出す
        ArrayList<String> quiz =quizArray.get(randomNum);

        //ランダムに取り出したquestionを画面に出力します。
        questiontext.setText(quiz.get(0));

        //answerが答えの選択肢だとわかるように正解の選択肢を定義します。
        rightAnswer=quiz.get(1);

        //クイズの文章は選択肢から削除します。
        quiz.remove(0);

        //選択肢の順番をシャッフルするためにリストの順番をシャッフルします。
        Collections.shuffle(quiz);

        //ボタンに選択肢の文字列を表示します。

        buttonA.setText(quiz.get(0));

        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        //一度出題された問題は削除して、配列から無くします。
        //これで次にshowNextQuiz()が呼ばれた際にも１問目とは異なる問題が出題されます。
        quizArray.remove(randomNum);
    }


    /**
     * The quiz list screen is started and this activity finished, so back does not return to a
     * half-done quiz.
     */
    @Override
    public void onBackPressed() {
        // Opens englishlist as a new activity and closes this one.
        startActivity(new Intent(this, englishlist.class));
        finish();

    }

    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner has run, so each lifecycle method checks
        // it first.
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
     * A new AdView is created on each call and placed in the container, sized to the container's
     * width, and then a request is made.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first ensures only one banner view sits in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an anchored adaptive banner sized to the container width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize(){


        //Determine the screen width (less decorations) to use the anchored ad widths

        Display display=getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics=new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density=outMetrics.density;
        float adWidthPixels=adContainerView.getWidth();
        // A width of 0 means the container has not been measured yet, so the full screen width is
        // used instead.
        if(adWidthPixels==0){
            adWidthPixels=outMetrics.widthPixels;
        }
        // Converts pixels to density-independent units, which the adaptive size call expects; for
        // example 1080 px at density 2.625 gives 411 after truncation.
        int adWidth=(int) (adWidthPixels/density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }


}
