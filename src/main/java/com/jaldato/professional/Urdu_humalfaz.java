/*
 * Runs a three-choice Urdu word quiz with a banner ad. onCreate shows a start dialog whose buttons
 * set QUIZ_COUNT and show the first question, wires the three answer buttons, and copies quizData
 * into quizArray. Each question is drawn at random, removed so it cannot repeat, and shown with
 * its options shuffled across the buttons. Every tap records the prompt, the chosen text and the
 * correct text in four parallel lists; after QUIZ_COUNT taps these lists and the score go to
 * Urdu_humalfaz_result. The banner is built once its container is laid out, and the lifecycle
 * methods pause, resume and destroy it.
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

public class Urdu_humalfaz extends AppCompatActivity {
    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;
    /**
     * Counts taps whose button text equals rightAnswer; it is sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount=0;
    /**
     * One-based number of the question on screen. It is checked against QUIZ_COUNT before it is
     * incremented, so with QUIZ_COUNT 7 the seventh tap ends the quiz instead of loading an eighth
     * question.
     */
    int quizCount=1;
    String rightAnswer;
    /**
     * Incremented before each record, so resQNo holds "1", "2", "3" and so on, one entry per
     * answered question.
     */
    int index;
    /**
     * Set to true by the first tap and back to false only in showNextQuiz. This ignores further
     * taps during the 200 ms colour pause, so one question cannot be scored or recorded twice.
     */
    boolean answering=false;
    private AdView mAdView;

    /**
     * Mutable copies of the quizData rows. showNextQuiz removes the prompt from the row it picks
     * and then removes the row itself, so the list shrinks by one per question.
     */
    ArrayList<ArrayList<String>> quizArray=new ArrayList<ArrayList<String>>();

    /**
     * Each row holds the prompt and then three options, and column 1 is always read as the correct
     * answer. All 28 rows have exactly four entries, which the copy loop at the end of onCreate
     * relies on.
     */
    String[][] quizData={

            //{"Question","choice1","choice2","choice3"}, choice1 が正解
            {"'سال'  کا ہم آواز لفظ ہے:","مال","برس","مکمل"},
            {"'نالی'  کا ہم آواز لفظ ہے:","مالی","سوراخ","مولی"},
            {"'کھیت'  کا ہم آواز لفظ ہے:","ریت","زمین","چھت"},
            {"'سجانا'  کا ہم آواز لفظ ہے:","بجانا","خوبصورت","رنگ کرنا"},
            {"'بات'  کا ہم آواز لفظ ہے:","سات","بت","باتیں"},
            {"'جان'  کا ہم آواز لفظ ہے:","کان","جن","جنون"},
            {"'دن'  کا ہم آواز لفظ ہے:","جن","دان","دنوں"},
            {"'بارش'  کا ہم آواز لفظ ہے:","خارش","برسات","خوش"},
            {"'ساری'  کا ہم آواز لفظ ہے:","آری","سارا","بسیرا"},
            {"'گھر'  کا ہم آواز لفظ ہے:","شر","مار","آشیانہ"},
            {"'سر'  کا ہم آواز لفظ ہے:","ڈر","سروں","سرور"},
            {"'گھر'  کا ہم آواز لفظ ہے:","سر","گھار","گھروں"},
            {"'مات'  کا ہم آواز لفظ ہے:","رات","مت","متوں"},
            {"'دائیں'  کا ہم آواز لفظ ہے:","بائیں","دان","دن"},
            {"'آج'  کا ہم آواز لفظ ہے:","راج","آنا","جانا"},
            {"'بنائی'  کا ہم آواز لفظ ہے:","لگائی","بنائیں","بنانا"},
            {"'پاس'  کا ہم آواز لفظ ہے:","راس","پس","پوس"},
            {"'منت'  کا ہم آواز لفظ ہے:","جنت","منتوں","مانتا"},
            {"'بات'  کا ہم آواز لفظ ہے:","ذات","باتیں","باتونی"},
            {"'آن'  کا ہم آواز لفظ ہے:","شان","شام","کام"},
            {"'کام'  کا ہم آواز لفظ ہے:","دام","کاموں","کمانا"},
            {"'آنا'  کا ہم آواز لفظ ہے:","کھانا","آنے","آگ"},
            {"'بنائے'  کا ہم آواز لفظ ہے:","لگائے","بنائیں","بنانا"},
            {"'چمکے'  کا ہم آواز لفظ ہے:","دمکے","چمکوں","چمکی"},
            {"'داتا'  کا ہم آواز لفظ ہے:","ناتا","داتے","دانت"},
            {"'رواں'  کا ہم آواز لفظ ہے:","دواں","روانی","\u0631\u0648\u0646\u0627"},
            {"'\u0634\u0627\u0645\u0644'  کا ہم آواز لفظ ہے:","\u0639\u0627\u0645\u0644","شمولیت","شام"},
            {"'عزت'  کا ہم آواز لفظ ہے:","ژلت","عزتوں","عازت"},
    };
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Parallel lists: entry k of each one describes the same answered question, and the result
     * activity receives them under matching keys.
     */
    ArrayList<String> resQNo  = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    // テストするアイテム数
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        //カウントエリア取得
        countquestion=findViewById(R.id.questioncounttext);

        //クイズエリア取得
        questiontext=findViewById(R.id.questiontext);
        // The completion callback is empty, so loading the banner does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // テストデバイスの設定
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        // This is applied during onCreate. loadBanner runs only from the posted runnable below, so
        // the configuration is already in place when the first ad request is built.
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size,
        // we need to wait until this view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });

        // The quiz cannot begin until one of this dialog's buttons is pressed, because only those
        // buttons set QUIZ_COUNT and call showNextQuiz.
        AlertDialog.Builder ad_start = new AlertDialog.Builder(Urdu_humalfaz.this);
        ad_start.setIcon(R.drawable.education).setTitle("SELECT QUESTIONS").setMessage("Select Question To Test");

        // 7項目バージョン
        ad_start.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT =7;
                // 最初のクイズを表示する
                showNextQuiz();
            }
        });

        // 20項目バージョン
        ad_start.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT =20;
                // 最初のクイズを表示する
                showNextQuiz();
            }
        });

        // 全項目バージョン
        ad_start.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses every row (28 here). Each question removes one row, so the last
                // showNextQuiz call still finds one row left.
                QUIZ_COUNT = quizData.length;
                // 最初のクイズを表示する
                showNextQuiz();
            }
        });
        // Dismissing the dialog without choosing a length leaves the quiz screen through the same
        // route as the back key.
        ad_start.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        ad_start.show();

        //choice1ボタン
        buttonA=findViewById(R.id.button);
        // The three button listeners are identical apart from the button they read and recolour.
        buttonA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Drops taps made while an answer is already being handled.
                if(answering) return;
                answering=true;
                // The answer is judged by the text on the button, not by its position, because
                // shuffling puts the correct option on any of the three buttons.
                String tempLog=buttonA.getText().toString();
                if(tempLog.equals(rightAnswer)) {
                    rightAnswerCount++;

                    // Green marks a correct tap and red a wrong one. The colour stays visible for
                    // the 200 ms delay, or until the result screen opens after the last question.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(tempLog);
                resAnswer.add(rightAnswer);
                // On the last question the result screen is started straight away and answering
                // stays true, so further taps on this screen are ignored.
                if(quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_humalfaz_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                }else{
                    quizCount++;
                    // The Handler is created on the UI thread, so after 200 ms the runnable resets
                    // the button to grey and loads the next question on that same thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }



            }});

        //choice2ボタン
        buttonB=findViewById(R.id.button2);
        // Same flow as buttonA: check the guard, score the tap, colour the button, record the
        // answer, then either finish or go to the next question.
        buttonB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if(answering) return;
                answering=true;
                String tempLog=buttonB.getText().toString();
                if(tempLog.equals(rightAnswer)) {
                    rightAnswerCount++;

                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(tempLog);
                resAnswer.add(rightAnswer);
                if(quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_humalfaz_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                }else{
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



            }});

        //choice3ボタン
        buttonC=findViewById(R.id.button3);
        // Same flow as buttonA, applied to the third option.
        buttonC.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if(answering) return;
                answering=true;
                String tempLog=buttonC.getText().toString();
                if(tempLog.equals(rightAnswer)) {
                    rightAnswerCount++;

                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index + "");
                resMain.add(questiontext.getText().toString());
                resChoice.add(tempLog);
                resAnswer.add(rightAnswer);
                if(quizCount==QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_humalfaz_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);

                }else{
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


            }});

        //クイズ準備
        for(int i=0;i< quizData.length;i++){
            //配列に格納
            ArrayList<String> tmpArray=new ArrayList<String>();
            // Each row is copied into its own ArrayList because showNextQuiz changes and removes
            // rows. The copy keeps quizData itself unchanged.
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);
        }
    }
    /**
     * Needs at least one row left in quizArray and the buttons already found. QUIZ_COUNT is never
     * larger than the 28 rows, so no question draws from an empty list.
     */
    public void showNextQuiz(){
        answering=false;
        countquestion.setText("Q. "+quizCount+"\u06c1\u0645 \u0627\u0653\u0648\u0627\u0632 \u0627\u0644\u0641\u0627\u0638 ");

        //クイズの取得
        Random random=new Random();
        // nextInt returns a value from 0 to size minus 1, for example 0 to 27 on the first call
        // with all rows present.
        int num=random.nextInt(quizArray.size());

        //選ばれたクイズを取得
        ArrayList<String> quiz=quizArray.get(num);
        // Viewに挟む
        questiontext.setText(quiz.get(0));

        //正解を取り出す
        rightAnswer=quiz.get(1);
        // Removing the prompt leaves only the three options, so the shuffle moves answers only.
        // For example, [prompt, a, b, c] becomes [a, b, c] and might shuffle to [c, a, b], with a
        // still stored in rightAnswer.
        quiz.remove(0);

        // クイズの選択肢をシャッフル
        Collections.shuffle(quiz);

        //choice1~ボタンに表示
        buttonA.setText(quiz.get(0));
        // The three buttons take positions 0 to 2 of the shuffled list, one option each.
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the row after it is shown makes each question appear at most once during this
        // activity.
        quizArray.remove(num);


    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The list screen is started explicitly and this
        // activity is finished, so the quiz is not left on the back stack.
        Intent i = new Intent(this, urdulist.class);
        startActivity(i);
        finish();

    }
    @Override
    public void onPause() {
        // adView stays null until the posted loadBanner runs, so every lifecycle method checks it
        // first.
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

    // Load a responsive banner for the provided container view.
    // 過去のアダプティブバナーのサイズが入ってこないように一度消しています
    private void loadBanner() {

        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container means that if loadBanner runs again, only the new banner remains
        // in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width to use for the ad width.
        AdSize adSize = getAdSize();

        // スクリーンサイズに広告サイズを変更
        adView.setAdSize(adSize);

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // 広告をロード
        adView.loadAd(adRequest);
    }
    /**
     * Written by loadBanner and read by onPause, onResume and onDestroy.
     */
    private AdView adView=null;
    private FrameLayout adContainerView;
// ********************アダプティブバナー関数******************************
    private AdSize getAdSize() {
        // Determine the screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // density converts pixels to dp. For example, a 1080-pixel container at density 2.75 gives
        // 1080 / 2.75 = 392.7, which becomes 392 dp.
        float density = outMetrics.density;

        // getWidth is 0 before layout, which is why loadBanner is run through post on the
        // container.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates rather than rounds, so the banner is never wider than the available
        // space.
        int adWidth = (int) (adWidthPixels / density);

        // The result is a banner as wide as the adWidth dp value, with its height chosen for the
        // current screen orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
