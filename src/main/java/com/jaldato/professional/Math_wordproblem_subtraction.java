/*
 * Runs a three-choice subtraction quiz screen with a banner ad below it. onCreate wires the views,
 * starts ad setup, asks in a dialog how many questions to ask, attaches the same answer logic to
 * the three buttons, and copies quizData into quizArray. The dialog's buttons then call
 * showNextQuiz, which draws a random row, shows it, and removes it from the pool. Each tap scores
 * and records the question on screen. It then either schedules the next question after 200 ms or,
 * once quizCount reaches QUIZ_COUNT, sends the four record lists and the score to the result
 * screen. The fields quizCount, index, answerLocked and rightAnswer are shared between
 * showNextQuiz and the three tap handlers.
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

public class Math_wordproblem_subtraction extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private AdView mAdView;



    /**
     * Incremented only when the tapped button's text equals rightAnswer; sent to the result screen
     * as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;

    /**
     * 1-based number of the question on screen. The handlers compare it with QUIZ_COUNT before
     * incrementing it, so the session ends on the answer to question QUIZ_COUNT. With 7, taps one
     * to six raise it from 1 to 7, and the seventh tap sees 7 == 7 and opens the results.
     */
    int quizCount = 1;

    TextView countquestion;
    TextView questiontext;

    /**
     * Working pool built from quizData. showNextQuiz removes each row it uses, so no question
     * repeats within a session, and it also strips the question text out of the row it draws.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    /**
     * Text of the correct choice for the question on screen. Handlers compare button text to it as
     * strings, with no numeric parsing.
     */
    String rightAnswer;

    /**
     * Set by the first tap and cleared only at the end of showNextQuiz. Taps during the 200 ms
     * delay, or after the final answer, are therefore ignored and cannot record one question
     * twice.
     */
    boolean answerLocked = false;

    /**
     * Counts answered questions from 0 and is incremented before recording, so resQNo holds "1",
     * "2", ... in step with quizCount of the question just answered.
     */
    int index;

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};


    /**
     * Assigned after the dialog is built but before any dialog button can be tapped, so
     * showNextQuiz always finds the buttons set.
     */
    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Holds the banner; its measured width is what getAdSize uses to size the adaptive ad.
     */
    private FrameLayout adContainerView;
    /**
     * Created only in loadBanner, which runs later through a post, so the lifecycle methods must
     * allow it to still be null.
     */
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // 問題文、正解、不正解の選択肢２つ の順。
    // ウルドゥ文字が入っているため，utf-8でセーブが必要。
    String[][] quizData = {
           {"ماہم کے پاس 59 کھلونے ہیں۔ وہ 25 کھلونے اپنے بھائی کو دے دیتی ہے۔ اب ماہم کے پاس کتنے کھلونے ہیں؟","34","58","18"},
           {"ثنا کے پاس 96 کتایں ہیں۔ وہ 57 کتابیں اپنی سہیلی کو دے دیتی ہے۔ اب ثنا کے پاس کتنی کتابیں ہیں؟","39","0","17"},
           {"ہماری استانی صاحبہ کے پاس 36 چاک ہیں۔ وہ 18 چاک توڑ دیتی ہیں۔ ان کے پاس کتنے چاک باقی بچ گئے؟","18","26","32"},
           {"عائشہ کے پاس 43 چھتریاں ہیں۔ وہ ان میں سے 26 چھتریاں اپنے ابو کو دے دیتی ہے۔ اب عائشہ کے پاس کتنی چھتریاں ہیں؟ ","17","69","30"},
           {"ہما کے پاس 56 پنسلیں ہیں۔ ان میں سے 19 پنسلیں وہ اپنی سہیلی کو دے دیتی ہے۔ اب ہما کے پاس کتنی پنسلیں ہیں؟","37","12","34"},
           {"علیم کے پاس 51 گھڑیاں ہیں۔ وہ ان میں 32 گھڑیاں کسی کو دے دیتا ہے۔ اب علیم کے پاس کتنی گھڑیاں ہیں؟ ","19","30","56"},
           {"ماریہ کے پاس 53 مرغیاں ہیں۔ ان میں سے 27 مرغیاں وہ بیچ دیتی ہے۔ کتنی مرغیاں باقی بچ گئی؟ ","26","71","3"},
           {"انعم کے پاس 50 ٹافیاں ہیں۔ ان میں سے 29 ٹافیاں وہ کھآ لیتی ہے۔ کتنی ٹافیاں باقی بچ گئی؟","21","57","86"},
           {"حنا کے پاس 23 انگوٹھیاں ہیں۔ ان میں سے 14 انگوٹھیاں گم جاتی ہیں۔ کتنی انگوٹھیاں باقی بچ گئی؟","9","22","68"},
           {"علی کے پاس 44 وین ہیں۔وہ ان میں سے 26 وین کسی کو دے دیتا ہے۔ اب علی کے پاس کتنی وین ہیں؟ ","18","12","26"},
           {"اسلم کے پاس 30 گائے ہیں۔ وہ ان میں سے 14 گائے بیچ دیتا ہے۔ کتنی گائے باقی بچ گئی؟ ","16","44","85"},
           {"قاسم کے پاس 67 کیلے ہیں۔ وہ ان میں سے 29 کیلے کھا لیتا ہے۔ قاسم کے پاس کتنے کیلے بچ گئے؟","38","68","56"},
           {"عامر کے پاس 38 ڈبے ہیں۔ وہ ان میں سے  19 ڈبے اپنی بہن کو دے دیتا ہے۔ اب عامر کے پاس کتنے ڈبے ہیں؟","19","22","57"},
           {"نادر کے پاس 33 چابیاں ہیں۔ وہ 15 چابیاں گما دیتا ہے۔ نادر کے پاس کتنی چابیاں بچ گئی؟","18","22","44"},
           {"عمر کے پاس 25 بکریاں ہیں۔ وہ 17 بکریاں بیچ دیتا ہے۔ عمر کے پاس کتنی بکریاں باقی بچ گئی؟","8","44","4"},
           {"میری امی کے پاس 60 گاجریں ہیں۔ وہ ان میں سے 25 گاجریں پا لیتی ہیں۔ امی کے پاس کتنی گاجریں باقی بچ گئی؟","35","45","22"},
           {"اویس کے پاس 84 کرسیاں ہیں۔ وہ ان میں سے 67 کرسیاں کسی کو دے دیتا ہے۔ اب اویس کے پاس کتنی کرسیاں ہیں؟","17","28","124"},
           {"ثانیہ کے پاس 43 قلم ہیں۔ وہ 27 قلم اپنی بہن کو دے دیتی ہے۔ اب ثانیہ کے پاس کتنے قلم ہیں؟","16","28","24"},
           {"سعدیہ کے پاس 84 کارڈ ہیں۔ وہ 66 کارڈ اپنی سہیلی کو دے دیتی ہے۔ اب سعدیہ کے پاس کتنے کارڈ ہیں؟","18","32","46"},

           {"طلحہ کے پاس 90 انڈے ہیں۔ وہ 61 انڈے بیچ دیتا ہے۔ طلحہ کے پاس کنے انڈے باقی بچ گئے؟","29","121","96"},
           {"انور کے پاس 22 دکانیں ہیں۔ وہ 13 دکانیں بیچ دیتا ہے۔ انور کے پاس کتنی دکانیں بچ گئی؟","9","34","35"},
           {"حامد کے پاس 47 چمچ ہیں۔وہ 29 چمچ کسی کو دے دیتا ہے۔ اب حامد کے پاس کتنی چمچ ہیں؟","18","28","46"},


           {"تیمور کے پاس 90 روپے ہیں۔ وہ 45روپے خرچ کر دیتا ہے۔ کتنی رقم باقی بچ گئی؟","45","34","125"},
           {"جواد کے پاس 73 مرغیاں ہیں۔ ان میں سے 48 مرغیاں وہ اپنے بھائی کو دے دیتا ہے۔ اب جواد کے پاس کتنی مرغیاں ہیں؟","25","121","26"},
           {"فاطمہ کے پاس 33 کتےہیں۔ وہ ان میں سے 16 کتے کسی کو دے دیتی ہے۔ اب فاطمہ کے پاس کتنے کتے ہیں؟","17","27","32"},
           {"اقرا کے پاس 64 ربڑ ہیں۔ وہ 28 ربڑ اپنے بھائی کو دے دیتی ہے۔ اب اقرا کے پاس کتنے ربڑ ہیں؟","36","92","96"},
           {"ایک چڑیا گھر میں 47 شیر ہیں۔ ان میں سے 28 شیر مر گئے۔ کتنے شیر باقی بچ گئے؟","19","27","35"},
           {"بلال کے پاس 38 آم ہیں۔ وہ ان میں سے 29 آم کھا لیتا ہے۔کتنے آم باقی بچ گئے؟","9","47","87"},
           {"احسن کے پاس 74 بوتلیں ہیں۔ وہ ان میں سے 38 بوتلیں اپنی بہن کو دے دیتا ہے۔ اب احمد کے پاس کتنی بوتلیں ہیں؟","36","34","52"},
           {"فرح کے پاس 46 پتنگیں ہیں۔ وہ 28 پتنگیں کسی کو دے دیتی ہے۔ اب فرح کے پاس کتنی پتنگیں ہیں؟","18","69","71"},
           {"حسن کے پاس 20 کاپیاں ہیں۔وہ ان میں سے 12 کاپیاں کسی کو دے دیتا ہے۔ اب حسن کے پاس کتنی کاپیاں ہیں؟","8","32","22"},
           {"احمد کے پاس 72آلو ہیں۔ وہ ان میں سے 55 آلو پکا لیتا ہے۔ کتنے آلو باقی بچ گئے؟","17","27","77"},
           {"ایک درخت پر 27 پرندے ہیں۔ ان میں18 پرندے اڑ جاتے ہیں۔ درخت پر کتنے پرندے باقی بچ گئے؟","9","22","57"},
           {"ایک ٹوکری میں 38 سیب اور 28 مالٹے ہیں۔ ٹوکری میں کل کتنے پھل ہیں؟","66","10","20"},
           {"آفاق کے پاس 70 پنکھے ہیں۔ وہ 38 پنکھے بیچ دیتا ہے۔ کتنے پنکھے باقی بچ گئے؟","32","70","108"},

           {"36  اور  6  کے  درمیان  فرق  کیا  ہو  گا؟","30","6","42"},
           {"46  اور  6  کے  درمیان  فرق  کیا  ہو  گا؟","40","6","42"},
           {"25  اور  5  کے  درمیان  فرق  کیا  ہو  گا؟","20","5","30"},
           {"32  اور  2  کے  درمیان  فرق  کیا  ہو  گا؟","30","2","32"},
           {"38  اور  8  کے  درمیان  فرق  کیا  ہو  گا؟","30","8","42"},
           {"28  اور  8  کے  درمیان  فرق  کیا  ہو  گا؟","20","8","22"},
           {"56  اور  6  کے  درمیان  فرق  کیا  ہو  گا؟","50","6","42"},
           {"65  اور  5  کے  درمیان  فرق  کیا  ہو  گا؟","60","5","52"},
           {"86  اور  6  کے  درمیان  فرق  کیا  ہو  گا؟","80","6","82"},
           {"94  اور  4  کے  درمیان  فرق  کیا  ہو  گا؟","90","4","92"},


    };

    /**
     * Four parallel lists with one entry per answered question: its number, question text, chosen
     * text and correct text. They are sent to the result screen under keyNo, keyMain, keyChoice
     * and keyAnswer, and share the same index.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    //何問出すか設定
    int QUIZ_COUNT = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The initialization result is ignored; loadBanner does not wait for this callback before
        // requesting an ad.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });

        // テスト広告を受け取る端末の設定
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        // Applied here in onCreate, ahead of the posted loadBanner, so the configuration is in
        // place before the first ad request.
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);

        // Posting defers loadBanner until the container has been attached and laid out, so
        // getAdSize can usually read a real width instead of 0.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadBanner();
                            }
                        });


//=====問題数のダイアログ表示==============
        //AlertDialogを作成
        new AlertDialog.Builder(this)
                //アイコン指定
                .setIcon(R.drawable.education)
                //タイトル
                .setTitle("SELECT QUESTIONS")
                //内容
                .setMessage("Select Question To Test")
                //肯定ボタンとリスナーイベント追加
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    // Each dialog button sets QUIZ_COUNT before the first showNextQuiz, since
                    // every tap handler compares quizCount against it. The 7 and 20 options are
                    // both below the number of quizData rows, so the pool cannot run empty before
                    // the session ends.
                    public void onClick(DialogInterface dialog, int which) {
                        //押下時処理
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                //否定ボタンとリスナーイベント追加
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //押下時処理
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    // Asking every row leaves exactly one row in quizArray for the last
                    // showNextQuiz call, which takes it; the final tap then ends the session
                    // without another draw.
                    public void onClick(DialogInterface dialog, int which) {
                        //押下時処理
                        QUIZ_COUNT = quizData.length;
                        showNextQuiz();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without a choice, by back key or outside tap, would
                    // leave no question shown, so the screen is left through onBackPressed.
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                //ダイアログ表示
                .show();


        //ボタンをタップすると正解判定処理
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores taps until showNextQuiz unlocks again, so each question is scored once.
                if (answerLocked) return;
                answerLocked = true;
                // The choice shown on the button is the answer itself, so scoring is a plain
                // string comparison with rightAnswer.
                String answer = buttonA.getText().toString();
                if (answer.equals(rightAnswer)) {
                    //正解の処理
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //不正解の処理
                    buttonA.setBackgroundColor(Color.RED);
                }
                //次のクイズへ
                index++; //this is for array index +1 for every simulation.
                // Records are added before the end check so the final answer is included in what
                // the result screen receives. The question text is read from the view because the
                // drawn row no longer holds it.
                resQNo.add(""+index);//array index + 1
                resMain.add(String.valueOf(questiontext.getText()));
                resChoice.add(String.valueOf(answer));
                resAnswer.add(rightAnswer);

                // Equality means the question just answered was the last one. quizCount is not
                // incremented and answerLocked stays true, so later taps do nothing.
                if (quizCount == (QUIZ_COUNT)) {
                    //クイズが終了した際の処理
                    Intent intent = new Intent(getApplicationContext(), Math_wordproblem_subtraction_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    //クイズが終了していない際の処理
                    quizCount++;

                    // The no-argument Handler posts to the thread running this click, the main
                    // thread, so the delayed Runnable may touch views. The 200 ms keeps the green
                    // or red color visible before it is reset to gray and the next question
                    // replaces the choices.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //背景色を戻す
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            //次のクイズを再表示
                            showNextQuiz();
                        }
                    }, 200); //0.2s
                }
            }
        });

        buttonB = findViewById(R.id.button2);

        // Same flow as buttonA's handler, reading and coloring buttonB instead.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonB.getText().toString();
                if (answer.equals(rightAnswer)) {
                    //正解の処理
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //不正解の処理
                    buttonB.setBackgroundColor(Color.RED);
                }
                //次のクイズへ
                index++;
                resQNo.add(""+index);//array index + 1
                resMain.add(String.valueOf(questiontext.getText()));
                resChoice.add(String.valueOf(answer));
                resAnswer.add(rightAnswer);

                if (quizCount == (QUIZ_COUNT)) {
                    //クイズが終了した際の処理
                    Intent intent = new Intent(getApplicationContext(), Math_wordproblem_subtraction_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    //クイズが終了していない際の処理
                    quizCount++;

                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //背景色を戻す
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            //次のクイズを再表示
                            showNextQuiz();
                        }
                    }, 200); //0.2s
                }
            }
        });

        buttonC = findViewById(R.id.button3);
        // Same flow as buttonA's handler, reading and coloring buttonC instead.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (answerLocked) return;
                answerLocked = true;
                String answer = buttonC.getText().toString();
                if (answer.equals(rightAnswer)) {
                    //正解の処理
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    //不正解の処理
                    buttonC.setBackgroundColor(Color.RED);
                }
                //次のクイズへ
                index++;
                resQNo.add(""+index);//array index + 1
                resMain.add(String.valueOf(questiontext.getText()));
                resChoice.add(String.valueOf(answer));
                resAnswer.add(rightAnswer);

                if (quizCount == (QUIZ_COUNT)) {
                    //クイズが終了した際の処理
                    Intent intent = new Intent(getApplicationContext(), Math_wordproblem_subtraction_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    //クイズが終了していない際の処理
                    quizCount++;

                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //背景色を戻す
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            //次のクイズを再表示
                            showNextQuiz();
                        }
                    }, 200); //0.2s
                }
            }
        });


        //ArrayListにクイズデータを追加する

        for (int i = 0; i < quizData.length; i++) {
            // Each row gets its own ArrayList because showNextQuiz removes and shuffles elements
            // in place. Filling the pool at the end of onCreate still precedes the first
            // showNextQuiz, since dialog callbacks only run after onCreate returns.
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);

            quizArray.add(tmpArray);

        }

    }

    /**
     * Picks a random remaining row, shows its first element as the question and keeps its second
     * as rightAnswer. It then removes the question so the three remaining entries can be shuffled
     * onto the buttons. For example, a row [question, "34", "58", "18"] becomes those three
     * numbers in some shuffled order, and "34" is stored as rightAnswer. quizArray must be
     * non-empty, because nextInt(0) throws.
     */
    public void showNextQuiz() {
        //問題番号をセット
        countquestion.setText("Q. " + quizCount+ " -WORD PROBLEMS -SUBTRACTION");

        //クイズの問題文をランダムで出題
        Random rand = new Random();
        int randomNum = rand.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        //問題文をセット
        questiontext.setText(quiz.get(0));

        //正解をセット
        rightAnswer = quiz.get(1);

        //問題文のリストから問題文を削除
        quiz.remove(0);

        //問題文以外のリストをシャッフルし、ボタンに選択肢をセット
        Collections.shuffle(quiz);
        // Indexes 0 to 2 assume each row held four entries before the question was removed.
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        //今回出題したクイズはArrayListから削除
        quizArray.remove(randomNum);
        // Unlocking comes last, so no tap can be scored while the question text or choices are
        // still being replaced.
        answerLocked = false;



    }

    //戻るボタンでメニュー画面へ
    @Override
    public void onBackPressed() {
        // Back opens mathlist, then closes this activity.
        Intent intent = new Intent(this, mathlist.class);
        // Opening mathlist before finish makes back lead to that menu rather than to whatever
        // screen started this one; finish removes this activity from the stack.
        startActivity(intent);
        finish();
    }


    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, so each lifecycle hook checks before
        // forwarding the call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroying the ad view before super.onDestroy releases the banner along with the
        // activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh AdView, puts it alone in the container, sizes it from getAdSize and starts
     * the request. The size is set before loadAd is called.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first keeps only one banner in it if loadBanner runs more than
        // once.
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
     * Converts the available width from pixels to density-independent pixels, which the adaptive
     * banner call takes. For example, a 1080-pixel container at density 2.75 gives 392.7, and the
     * int cast truncates it to 392.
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
            // A width of 0 means the container has not been laid out yet, so the full screen width
            // in pixels is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        // Only the width is given; the ad library picks the banner height for the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



}
