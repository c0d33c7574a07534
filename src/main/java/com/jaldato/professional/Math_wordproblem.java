/*
 * Runs a multiple-choice arithmetic word-problem quiz under an anchored adaptive banner ad.
 * onCreate copies the quizData rows into quizArray, wires three answer buttons and shows a dialog;
 * the dialog's choice sets QUIZ_COUNT and calls showNextQuiz for the first question. showNextQuiz
 * draws a random unused row, shows its text and puts its three choices, shuffled, on the buttons.
 * Each button handler scores the tapped choice and records it in four parallel result lists, then
 * shows the next question after 200 ms. Once quizCount reaches QUIZ_COUNT, the lists and the score
 * go to Math_wordproblem_result; the shared answering flag ignores taps between an answer and the
 * next question.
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

public class Math_wordproblem extends AppCompatActivity {
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Header label whose text showNextQuiz rewrites with the current quizCount, so it reads "Q. 1
     * ..." for the first question and counts up by one after each answer.
     */
    TextView countquestion;

    /*Buttonの定義*/
    Button buttonA;
    /**
     * Second and third answer buttons; like buttonA, each shows one of the three shuffled choices
     * and is compared by its text against rightAnswer.
     */
    Button buttonB;
    Button buttonC;

    /*問題・答えを追記*/
    TextView questiontext;
    /**
     * Set by showNextQuiz from element 1 of the drawn row, before the choices are shuffled, so it
     * always holds the row's first choice whatever button that choice lands on.
     */
    String rightAnswer;
    /**
     * Incremented only when the tapped button's text equals rightAnswer, and sent to the result
     * screen as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount=0;

    /*回答済みで次の問題を待っている間はtrue*/
    boolean answering=false;

    /*クイズのカウント*/
    int quizCount=1;

    /*クイズの問題と解答を格納するリスト/*/
    ArrayList<ArrayList<String>> quizArray=
            new ArrayList<ArrayList<String>>();

    /**
     * Starts at 0 and is bumped before each result is recorded, so the numbers stored in resQNo
     * run "1", "2", "3" and match the questions in the order they were answered.
     */
    int index;

    /*出題数（ダイアログで7問・20問・全問から選択）*/
    int QUIZ_COUNT=0;

    /*クイズの問題・選択・答え*/
    String quizData[][]={
            {"نادر کے پاس 33 چابیاں ہیں۔ وہ 15 چابیاں گما دیتا ہے۔ نادر کے پاس کتنی چابیاں بچ گئی؟","18","12","24"},
            {"ثنا کے پاس 96 کتایں ہیں۔ وہ 57 کتابیں اپنی سہیلی کو دے دیتی ہے۔ اب ثنا کے پاس کتنی کتابیں ہیں؟","39","32","45"},
            {"ایک ٹوکری میں 38 سیب اور 28 مالٹے ہیں۔ ٹوکری میں کل کتنے پھل ہیں؟","66","60","56"},
            {"احسن کے پاس 74 بوتلیں ہیں۔ وہ ان میں سے 38 بوتلیں اپنی بہن کو دے دیتا ہے۔ اب احمد کے پاس کتنی بوتلیں ہیں؟","36","30","26"},
            {"احمد کے پاس 72آلو ہیں۔ وہ ان میں سے 55 آلو پکا لیتا ہے۔ کتنے آلو باقی بچ گئے؟","17","15","20"},
            {"ایک میز پر 72 کپ ہیں۔ ان میں 46 کہ ٹوٹ جاتے ہیں۔ کتنے کپ باقی بچ گئے؟","26","20","30"},
            {"تیمور کے پاس 90 روپے ہیں۔ وہ 45روپے خرچ کر دیتا ہے۔ کتنی رقم باقی بچ گئی؟","45","41","52"},
            {"میرے گھر میں 14 پنکھے ہیں اور میرے چچا کے گھر میں 29 پنکھے ہیں۔ دونوں گھروں میں کل کتنے پنکھے ہیں؟","43","39","50"},
            {"اسلم کے پاس 30 گائے ہیں۔ وہ ان میں سے 14 گائے بیچ دیتا ہے۔ کتنی گائے باقی بچ گئی؟","16","11","19"},
            {"اقرا کے پاس 64 ربڑ ہیں۔ وہ 28 ربڑ اپنے بھائی کو دے دیتی ہے۔ اب اقرا کے پاس کتنے ربڑ ہیں؟","36","28","42"},
            {"علی کے پاس 44 وین ہیں۔وہ ان میں سے 26 وین کسی کو دے دیتا ہے۔ اب علی کے پاس کتنی وین ہیں؟","18","10","24"},
            {"نادر کے پاس 44 پِن ہیں۔ اسے 77 پِن اور ملتی ہیں۔ اب نادر کے پاس کتنی پِن ہیں؟","121","113","127"},
            {"علیم کے پاس 51 گھڑیاں ہیں۔ وہ ان میں 32 گھڑیاں کسی کو دے دیتا ہے۔ اب علیم کے پاس کتنی گھڑیاں ہیں؟","19","11","25"},
            {"احمد کے پاس 81 سیب ہیں۔ وہ ان میں سے 43 اسیب کھا لیتا ہے۔ کتنے سیب باقی بچ گئے؟","38","30","44"},
            {"سعدیہ کے پاس 58 چابیاں ہیں۔ صبا کے پاس 27 چابیاں ہیں۔ ان دونوں کے پاس کل کتنی چابیاں ہیں؟","85","77","91"},
            {"نیلی ٹوکری میں 25 گاجریں اور بھوری ٹوکری میں 16 گاجریں ہیں۔ دونوں ٹوکریوں میں کل کتنی گاجریں ہیں؟","41","33","47"},
            {"عمر کے پاس 25 بکریاں ہیں۔ وہ 17 بکریاں بیچ دیتا ہے۔ عمر کے پاس کتنی بکریاں باقی بچ گئی؟","8","0","14"},
            {"ثانیہ کے پاس  65 ٹافیاں ہیں۔ اس کے بھائی کے پاس 28 ٹافیاں ہیں۔ ان دونوں کے پاس کل کتنی ٹافیاں ہیں؟","93","85","99"},
            {"انور کے پاس 22 دکانیں ہیں۔ وہ 13 دکانیں بیچ دیتا ہے۔ انور کے پاس کتنی دکانیں بچ گئی؟","9","1","15"},
            {"عظمی کے پاس 30 گیندیں ہیں۔ ان میں سے 14 گیندیں گم جاتی ہیں۔ کتنی گیندیں باقی بچ گئی؟","16","8","22"},
            {"ثنا کے پاس 44 ٹافیاں ہیں۔ اس کےبھائی کے پاس 28 ٹافیاں ہیں۔ ان دونوں کے پاس کل کتنی ٹافیاں ہیں؟ ","72","64","78"},
            {"حنا کے پاس 23 انگووٹھیاں ہیں۔ ان میں سے 14 انگوٹھیاں گم جاتی ہیں۔ کتنی انگوٹھیاں باقی بچ گئی؟","9","1","15"},
            {"سلمی کے پاس 22 مرغیاں ہیں۔ اسے 18 مرغیاں اور ملتی ہیں۔ اب سلمی کے پاس کتنی مرغیاں ہیں؟","40","32","46"},
            {"ہماری استانی صاحبہ کے پاس 49 چاک ہیں۔ انھیں 33 چاک اور ملتے ہیں۔ اب ہماری استانی صاحبہ کے پاس کتنے چاک ہیں؟","82","74","88"},
            {"نیلی ٹوکری میں 36 پیازاور بھوری ٹوکری میں 49 پیاز ہیں۔ دونوں ٹوکریوں میں کل  کتنےپیاز  ہیں؟","85","77","91"},
            {"ایک کمرے میں 48 میز اور دوسرے کمرے میں 25 میز ہیں۔ دونوں کمروں میں کل کتنے میز ہیں؟","73","65","79"},
            {"ایک چڑیا گھر میں 47 شیر ہیں۔ ان میں سے 28 شیر مر گئے۔ کتنے شیر باقی بچ گئے؟","19","11","25"},
            {"سعدیہ کے پاس 84 کارڈ ہیں۔ وہ 66 کارڈ اپنی سہیلی کو دے دیتی ہے۔ اب سعدیہ کے پاس کتنے کارڈ ہیں؟","18","10","24"},
            {"ایک درخت پر 27 پرندے ہیں۔ ان میں18 پرندے اڑ جاتے ہیں۔ درخت پر کتنے پرندے باقی بچ گئے؟","9","1","15"},
            {"انعم کے پاس 50 ٹایاں ہیں۔ ان میں سے 29 ٹافیاں وہ کھآ لیتی ہے۔ کتنی ٹاگیاں باقی بچ گئی؟","21","13","27"},
            {"تیمور کے پاس 74 گائے ہیں۔ ارشد کے پاس 36 گائے ہیں۔ ان دونوں کے پاس کل کتنی گائے ہیں؟","110","102","116"},
            {"سارہ کے پاس 60 مالٹے ہیں۔ وہ 28 مالٹے اپنے ابو کو دے دیتی ہے۔ اب سارہ کے پاس کتنے مالٹے ہیں؟","32","24","38"},
            {"عائشہ کے پاس 43 چھتریان ہیں۔ وہ ان میں سے 26 چھتریاں اپنے ابو کو دے دیتی ہے۔ اب عائشہ کے پاس کتنی چھتریاں ہیں؟","17","9","23"},
            {"آمنی کے پاس 67 بطخیں ہیں۔ ان میں سے 48 بطخیں وہ کسی کو دے دیتی ہے۔ اب امنہ کے پاس کتنی بطخیں ہیں؟","19","11","25"},
            {"حامد کے پاس 47 چمچ ہیں۔وہ 29 چمچ کسی کو دے دیتا ہے۔ اب حامد کے پاس کتنی چمچ ہیں؟","18","10","24"},
            {"آفاق کے پاس 70 پنکھے ہیں۔ وہ 38 پنکھے بیچ دیتا ہے۔ کتنے پنکھے باقی بچ گئے؟","32","24","38"},
            {"ایک میز پر 44 جگ ہیں۔ ان میں سے 26 جگ ٹوٹ جاتے ہیں۔ کتنے جگ باقی بچ گئے؟","18","10","24"},
            {"ہما کے پاس 56 پنسلیں ہیں۔ ان میں سے 19 پنسلیں وہ اپنی سہیلی کو دے دیتی ہے۔ اب ہما کے پاس کتنی پنسلیں ہیں؟","37","29","43"},
            {"حسن کے پاس 20 کاپیاں ہیں۔وہ ان میں سے 12 کاپیاں کسی کو دے دیتا ہے۔ اب حسن کے پاس کتنی کاپیاں ہیں؟","8","0","14"},
            {"فرش پر 83 کیڑے اور دیوار پر 9 کیڑے ہیں۔ کل ملا کر کتنے کیڑے ہیں؟","92","84","98"},
            {"نور کے پاس 64 کپ ہیں۔ وہ 46 کپ توڑ دیتی ہے۔ نور کے پاس کتنے کپ باقی بچ گئے؟","18","10","24"},
            {"قاسم کے پاس 67 کیلے ہیں۔ وہ ان میں سے 29 کیلے کھا لیتا ہے۔ قاسم کے پاس کتنے کیلے بچ گئے؟","38","30","44"},
            {"قاسم کے پاس 63 بکریاں ہیں۔ عرفان کے پاس 29 بکریاں ہیں۔ ان کے پاس کل کتنی بکریاں ہیں؟","92","84","98"},
            {"فرح کے پاس 46 پتنگیں ہیں۔ وہ 28 پتنگیں کسی کو دے دیتی ہے۔ اب فرح کے پاس کتنی پتنگیں ہیں؟","18","10","24"},
            {"نیلی ٹوکری میں 27 ٹماٹراور بھوری ٹوکری میں 63 ٹماٹرہیں۔ دونوں ٹوکریوں میں کل کتنےٹماٹر ہیں؟","90","82","96"},
            {"حماد کے پاس 62 گلاب کے پھول ہیں۔ وہ 26 گلاب کے پھول کسی کو دے دیتا ہے۔ اب حماد کے پاس کتنے گلاب کے پھول ہیں؟","36","28","42"},
            {"اویس کے پاس 84 کرسیاں ہیں۔ وہ ان میں سے 67 کرسیاں کسی کو دے دیتا ہے۔ اب اویس کے پاس کتنی کرسیاں ہیں؟","17","9","23"},
            {"میرے باغ میں 53 گلاب اور میرے دوست کے باغ میں 39 گلاب ہیں۔ دونوں باغوں میں کل کتنے گلاب ہیں؟","92","84","98"},
            {"عمر کے پاس 76 مرغیاں ہیں۔ اس کے بھائی کے پاس 16 مرغیاں ہیں۔ ان دونوں کے پاس کل کتنی مرغیاں ہیں؟","92","84","98"},
            {"ثمرہ کے پاس 35 لیموں ہیں۔ وہ ان میں سے 27 لیموں کسی کو دے دیتی ہے۔ اب ثمرہ کے پاس کتنے لیموں ہیں؟","8","6","14"},
            {"مینا کے پاس 26 کیلے ہیں۔ اسے 18 کیلے اور ملتے ہیں۔ اب مینا کے پاس کتنے کیلے ہیں؟","44","36","50"},
            {"ہماری استانی صاحبہ کے پاس 36 چاک ہیں۔ وہ 18 چاک توڑ دیتی ہیں۔ ان کے پاس کتنے چاک باقی بچ گئے؟","18","10","24"},
            {"سارہ کے پاس 63 مالٹے ہیں۔ اسے 29 مالٹے اور ملتے ہیں۔ اب سارہ کے پاس کتنے مالٹے ہیں؟","92","84","98"},
            {"ایک چڑیا گھر میں 48 شیر اور 38 چیتے ہیں۔ چڑیا گھر میں کل کتنے جانور ہیں؟","86","78","92"},
            {"ایک میز پر 19 جگ اور 44 گلاس میں۔ میز پر کل کتنے برتن ہیں؟","63","55","69"},
            {"نیلی ٹوکری میں 56 آلو اور بھوری ٹوکری میں 17 آلو ہیں۔ دونوں ٹوکریوں میں کل کتنے آلو ہیں؟","73","65","79"},
            {"مریم کے پا س70 بلاکس ہیں۔ وہ 43 بلاکس کسی کو دے دیتی ہے۔ پریم کے پاس کتنے بلاکس پاقی بچ گئے؟","27","19","33"},
            {"جواد کے پاس 73 مرغِاں ہیں۔ ان میں سے 48 مرغِاں وہ اپنے بھائی کو دے دیتا ہے۔ اب جواد ک پاس کتنی مرغیاں ہیں؟","25","17","31"},
            {"عامر کے پاس 38 ڈبے ہیں۔ وہ ان میں سے  19 ڈبے اپنی بہن کو دے دیتا ہے۔ اب عامر کے پاس کتنے ڈبے ہیں؟","19","11","25"},
            {"ثانیہ کے پاس 43 قلم ہیں۔ وہ 27 قلم اپنی بہن کو دے دیتی ہے۔ اب ثانیہ کے پاس کتنے قلم ہیں؟","16","8","22"},
            {"طلحہ کے پاس 37 قلم ہیں۔ اسے 27 قلم اور ملتے ہیں۔ اب طلحہ کے پاس کتنے قلم ہیں؟","64","56","70"},
            {"ماریہ کے پاس 53 مرغیاں ہیں۔ ان میں سے 27 مرغیاں وہ بیچ دیتی ہے۔ کتنی مرغیاں باقی بچ گئی؟","26","18","32"},
            {"بلال کے پاس 38 آم ہیں۔ وہ ان میں سے 29 آم کھا لیتا ہے۔کتنے آم باقی بچ گئے؟","9","1","15"},
            {"ماہم کے پاس 59 کھلونے ہیں۔ وہ 25 کھلونے اپنے بھائی کو دے دیتی ہے۔ اب ماہم کے پاس کتنے کھلونے ہیں؟","34","26","40"},
            {"اسامہ کے پاس 59 کھلونے ہیں۔ احمد کے پاس 24 کھلونے ہیں۔ ان دونوں کے پاس کل کتنے کھلونے ہیں؟","83","75","89"}

    };

    //結果表に表示したい情報をリストへ
    ArrayList<String> resQNo=new ArrayList<String>();
    /**
     * Parallel to resQNo: entry i of each list describes the same answered question (shown text,
     * tapped choice, correct choice), so all four must always be appended together.
     */
    ArrayList<String> resMain=new ArrayList<String>();
    ArrayList<String> resChoice=new ArrayList<String>();
    ArrayList<String> resAnswer=new ArrayList<String>();



    /**
     * Builds the screen, starts the ad, asks how many questions to ask and fills quizArray. The
     * dialog's buttons only fire after onCreate returns, so quizArray and the three buttons are
     * ready by the time showNextQuiz first runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);




        /*問題数*/
        countquestion=findViewById(R.id.questioncounttext);
        /*問題・答え*/
        questiontext=findViewById(R.id.questiontext);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // Marks the listed device ID as a test device for every ad request made after this
        // configuration is set.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList(("ABCDEF012345")))
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        // Gather a reference to this container.
        adContainerView = findViewById(R.id.ad_view_container);

        // Load the banner once the container has been laid out.
        adContainerView.post(
                new Runnable() {
                    // Posting to the container delays loadBanner until after layout, so getAdSize
                    // can read the container's real width instead of 0.
                    @Override
                    public void run() {
                        loadBanner();

                    }
                });

        /*出題数を選択するダイアログ（7問・20問・全問）*/
        AlertDialog.Builder dialog = new AlertDialog.Builder (this);
        dialog.setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without a choice leaves QUIZ_COUNT at 0 and no
                    // question shown, so this leaves the quiz the same way the back button does.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 7 and 20 are both below the number of rows in quizData, so showNextQuiz
                        // never runs out of unused rows before the last question.
                        QUIZ_COUNT=7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QUIZ_COUNT=20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With every row asked, the final showNextQuiz call finds exactly one row
                        // left in quizArray, which keeps random.nextInt's bound positive.
                        QUIZ_COUNT=quizData.length;
                        showNextQuiz();
                    }
                })


                .show();


        /*A（ボタン1）の挙動*/
        buttonA=findViewById(R.id.button);
        // The three button handlers are identical apart from the button they read and recolour; a
        // change to scoring or recording has to be made in all three.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops a second tap, on this or another button, from scoring the same question
                // twice during the 200 ms pause before the next question appears.
                if(answering) return;
                answering=true;
                // The choice is read from the button's label, so scoring relies on showNextQuiz
                // having put exact copies of the row's strings on the buttons.
                String userAnswer=buttonA.getText().toString();
                //ユーザが選択した答えを保持

                //正解の場合は，rightAnswerCountをプラス1
                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Green for a correct tap, red otherwise; the colour stays on this button
                    // until the delayed task resets it to grey.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));

                }
                else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                index++;

                //結果をリストへ格納
                resQNo.add(""+index);
                // The question text is read back from the TextView at tap time, which still shows
                // the question being answered because the next one is shown only after the delay.
                resMain.add(""+questiontext.getText().toString());
                resChoice.add(""+userAnswer);
                resAnswer.add(rightAnswer);

                //もし，quizCountがQUIZ_COUNTと同じだったら結果表示
                if(quizCount==QUIZ_COUNT){

                    // On the last question the answering flag is never cleared, so further taps
                    // are ignored while the result screen opens.
                    Intent intent =new Intent(getApplicationContext(),Math_wordproblem_result.class);
                    //結果をintentへ格納（受け渡すための処理）
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    //現時点の結果をExtraで格納
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{//quizCountがQUIZ_COUNTと異なる時
                    // Counts the question about to be shown. For example, with QUIZ_COUNT 7,
                    // answers to questions 1 to 6 take this branch, and the seventh answer opens
                    // the result screen.
                    quizCount++;//経過数(quizCount)を1増やす

                    // A Handler made on the main thread runs the posted task on that same thread,
                    // so the task can touch the views directly.
                    Handler handler=new Handler();

                    // 200ミリ秒（=0.2秒）後に処理を実行
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the colour before releasing the answering flag and loading
                            // the next question, so the new question never shows the previous
                            // answer's green or red.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            answering=false;
                            showNextQuiz();//次のクイズを表示

                        }
                    },200);

                }
            }
        });

        /*B（ボタン2）の挙動*/
        buttonB=findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(answering) return;
                answering=true;
                String userAnswer=buttonB.getText().toString();
                //ユーザが選択した答えを保持

                //正解の場合は，rightAnswerCountをプラス1

                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));

                }
                else {
                    buttonB.setBackgroundColor(Color.RED);

                }
                index++;

                //結果をリストへ格納
                resQNo.add(""+index);
                resMain.add(""+questiontext.getText().toString());
                resChoice.add(""+userAnswer);
                resAnswer.add(rightAnswer);

                //もし，quizCountがQUIZ_COUNTと同じだったら結果表示
                if(quizCount==QUIZ_COUNT){

                    Intent intent =new Intent(getApplicationContext(),Math_wordproblem_result.class);
                    //結果をintentへ格納（受け渡すための処理）
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    //現時点の結果をExtraで格納
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{//quizCountがQUIZ_COUNTと異なる時
                    quizCount++;//経過数(quizCount)を1増やす

                    Handler handler=new Handler();

                    // 200ミリ秒（=0.2秒）後に処理を実行
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            answering=false;
                            showNextQuiz();//次のクイズを表示

                        }
                    },200);

                }
            }
        });

        /*C（ボタン3）の挙動*/
        buttonC=findViewById(R.id.button3);
        // Same steps as buttonA's handler, applied to buttonC.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if(answering) return;
               answering=true;
               String userAnswer=buttonC.getText().toString();
                //ユーザが選択した答えを保持

                //正解の場合は，rightAnswerCountをプラス1

                if(userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));

                }
                else {
                    buttonC.setBackgroundColor(Color.RED);

                }
                index++;

                //結果をリストへ格納
                resQNo.add(""+index);
                resMain.add(""+questiontext.getText().toString());
                resChoice.add(""+userAnswer);
                resAnswer.add(rightAnswer);

                //もし，quizCountがQUIZ_COUNTと同じだったら結果表示
                if(quizCount==QUIZ_COUNT){

                    Intent intent =new Intent(getApplicationContext(),Math_wordproblem_result.class);
                    //結果をintentへ格納（受け渡すための処理）
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);
                    //現時点の結果をExtraで格納
                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(intent);
                }else{//quizCountがQUIZ_COUNTと異なる時
                    quizCount++;//経過数(quizCount)を1増やす

                    Handler handler=new Handler();

                    // 200ミリ秒（=0.2秒）後に処理を実行
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            answering=false;
                            showNextQuiz();//次のクイズを表示

                        }
                    },200);

                }
            }
        });




        //クイズの問題と選択肢大きいリストへ転送
        for(int x=0;x<quizData.length;x++){
            // Each row is copied into its own ArrayList because showNextQuiz removes the question
            // from the drawn list and shuffles it in place, which a fixed-size array view could
            // not do.
            ArrayList<String> tmplist=new ArrayList<>();
            tmplist.add(quizData[x][0]);
            tmplist.add(quizData[x][1]);
            tmplist.add(quizData[x][2]);
            tmplist.add(quizData[x][3]);
            quizArray.add(tmplist);
        }

    }

    //クイズを表示する
    public void showNextQuiz(){


        //問題数の表示
        countquestion.setText("Q. "+quizCount+" -WORD PROBLEMS");

        // Draws uniformly from the rows still unused. Each drawn row is removed at the end of the
        // call, so no question repeats within a run; the list must not be empty here or nextInt
        // throws.
        Random random=new Random();
        int randomNum=random.nextInt(quizArray.size());//クイズ配列の範囲内のランダムな数を取得

        //ランダムな数が決めたクイズを持ってくる
        ArrayList<String> quiz=quizArray.get(randomNum);

        //クイズの問題・答えの表示
        questiontext.setText(quiz.get(0));
        // Taken before the shuffle. For example, a row {text, "18", "12", "24"} gives rightAnswer
        // "18".
        rightAnswer=quiz.get(1);

        //配列から問題を削除（残りは選択肢のみ）
        quiz.remove(0);

        //ランダム背に表示したかった時（シャッフル）
        Collections.shuffle(quiz);


        // After the question is removed, the list holds exactly the three choices, shuffled. For
        // example ["24", "18", "12"] puts the correct "18" on buttonB.
        buttonA.setText(quiz.get(0));//0番地を表示
        buttonB.setText(quiz.get(1));//1番地を表示
        buttonC.setText(quiz.get(2));//2番地を表示



        //表示した問題を配列から削除
        quizArray.remove(randomNum);

    }





    /**
     * Goes to the mathlist screen and finishes this one, so an unfinished quiz is dropped instead
     * of kept on the back stack.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent (Math_wordproblem.this, mathlist.class);
        startActivity(intent);
        finish();

    }

    private FrameLayout adContainerView;
    private AdView adView;
    private static final String TAG = "MainActivity";
    private AdView mAdView;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Forwards the activity's lifecycle to the banner; adView stays null until loadBanner has run,
     * hence the checks.
     */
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

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Builds a fresh AdView and clears the container first, so the container only ever holds this
     * one banner. The size is set before loadAd is called.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Turns the container's width into density-independent pixels for an anchored adaptive banner
     * in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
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

        // Pixels are divided by density to get dp. For example, 1080 px at density 2.75 gives
        // 392.7, truncated by the cast to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get an anchored adaptive banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
