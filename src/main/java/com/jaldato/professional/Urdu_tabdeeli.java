/*
 * Runs a multiple-choice Urdu quiz over a fixed table of questions, then hands every answer to a
 * result screen. onCreate builds a working question list, wires three answer buttons and shows a
 * dialog asking how many questions to ask. Choosing an option sets QUIZ_COUNT and shows the first
 * question. showNextQuiz draws a random unused question, records its correct option in rightAnswer
 * and shuffles the options onto the buttons. Each button's handler scores the tap, appends to four
 * parallel result lists, and either shows the next question after a short delay or starts the
 * result activity once quizCount reaches QUIZ_COUNT. A banner ad loads after the ad container is
 * laid out and follows the activity's pause, resume and destroy.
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

public class Urdu_tabdeeli extends AppCompatActivity {

    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;

    /**
     * Text of the correct option for the question on screen, copied from column 1 of its row
     * before the options are shuffled. The answer handlers compare a button's text against it with
     * equals.
     */
    String rightAnswer;
    /**
     * Number of correct taps so far, sent to the result screen under RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question now shown. An answer ends the quiz when this equals
     * QUIZ_COUNT; otherwise it is incremented before the next question is drawn.
     */
    int quizCount = 1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    /**
     * Count of questions answered so far, starting at 0. Each handler increments it before
     * recording, so the first stored question number is 1.
     */
    int index;
    /**
     * Working copy of quizData, one mutable list per row. showNextQuiz removes each row once it is
     * used, so no question repeats within a session and the list shrinks by one per question.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    /**
     * Each row holds the prompt at column 0, the correct option at column 1 and two wrong options
     * at columns 2 and 3. The options within a row must all differ from each other, because an
     * answer is judged only by comparing the tapped button's text with the correct option.
     */
    String[][] quizData = {
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\n بچہ دودھ پی رہا ہوگا۔","بچہ دودھ پی رہا تھا۔","بچہ دودھ پی رہا ہے۔","بچہ دودھ پیتا ہوگا۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nحسن دریا میں نہا رہا تھا۔","حسن دریا میں نہا رہا ہے۔","حسن دریا میں نہاتا تھا۔","حسن دریا میں نہا رہا ہو گا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nاسلم سبزی بیچتا ہے۔","اسلم سبزی بیچتا تھا۔","اسلم سبری بیچ رہا ہے۔","اسلم سبزی بیچ رہا ہوگا۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nبلی چوہے کے پیچھے بھاگ رہی ہے۔","بلی چوہے کے پیچھے بھاگ رہی ہو گی۔","بلی چوہے کے پیچھے بھاگتی ہے۔","بلی چوہے کے پیچھے بھاگ رہی تھی۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nاحمد پارک میں جارہا ہوگا۔","احمد پارک میں جارہاہے۔","احمدپارک میں جاتا ہوگا۔","احمدپارک میں جارہاتھا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nوہ کھیت میں ہل چلا رہا ہوگا۔","وہ کھیت میں ہل چلارہاتھا۔","وہ کھیت میں ہل چلا رہاہے۔","وہ کھیت میں ہل چلاتا ہے۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nلکڑ ہارا لکڑی کاٹ رہا تھا۔","لکڑ ہارا لکڑی کاٹ رہا ہوگا۔","لکڑہارالکڑی کاٹتا تھا۔","لکڑہارالکڑی کاٹ رہا ہے۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nآمنہ جلدی سوتی ہے۔","آمنہ جلدی سوتی تھی۔","آمنہ جلدی سوتی ہوگی۔","آمنہ جلدی سورہی ہے۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nنداکام کر رہی ہو گی۔","نداکام کر رہی ہے۔","نداکام کرتی ہوگی۔","نداکام کر رہی تھی۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nعروج کھانا کھاتی تھی۔","عروج کھانا کھاتی ہے۔","عروج کھانا کھا رہی تھی۔","عروج کھانا کھاتی ہوگی۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nپرندے اونچا اڑ رہے ہیں۔","پرندے اونچا اڑ رہے تھے۔","پرندے اونچا اڑ رہے ہوں گے۔","پرندے اونچا اڑتے ہیں۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nوہ گانا گا رہا ہے۔","وہ گانا گاتا تھا۔","وہ گانا گاتا ہے۔","وہ گانا گائے گا۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nحسن دریا میں نہا رہا ہو گا۔","حسن دریا میں نہا رہا ہے۔","حسن دریا میں نہائے گا۔","حسن دریا میں نہاتا تھا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nمیں دوسری جماعت میں پڑھ رہا ہوں گا۔","میں دوسری جماعت میں پڑھتا تھا۔","میں دوسری جماعت میں پڑھوں گا۔","میں دوسری جماعت میں پڑھتا ہوں۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nقائدِ اعظم کا اصل نام محمد علی جناح ہوگا۔","قائدِ اعظم کا اصل نام محمد علی جناح تھا۔","قائدِ اعظم کا اصل نام محمد علی جناح ہے۔","قائدِ اعظم کا اصل نام محمد علی جناح ہو گا۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nثنا کو گرمی لگ رہی ہے۔","ثنا کو گرمی لگے گی۔","ثنا کو گرمی لگتی ہے۔","ثنا کو گرمی لگتی تھی۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nمیں دس سال کی ہو جاؤں گی۔ ","میں دس سال کی ہوں۔","میں دس سال کی ہوں گی۔","میں دس سال کی تھی۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nکالے بادل آ رہے ہیں۔","کالے بادل آئیں گے۔","کالے بادل آتے ہیں۔","کالے بادل آتے تھے۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nچچا سلیم کام کرتے ہوں گے۔","سلیم چچا کام کرتے ہیں۔","سلیم چچا کام کریں گے۔","سلیم چچا کام کرتے تھے۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nسلیم دس سال کا ہوجائے گا۔","سلیم دس سال کا تھا۔","سلیم دس سال کا ہے۔","سلیم دس سال کا ہو گا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nقائدِ اعظم عظیم سیاست دان رہے ہوں گے۔","قائدِ اعظم عظیم سیاست دان تھے۔","قائدِ اعظم عظیم سیاست دان ہیں۔","قائدِ اعظم عظیم سیاست دان ہوں گے۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nعمر بازار سے سبزی لیتا تھا۔","عمر سبزی لینے بازار جا رہا ہے۔","عمر سبزی لینے بازار جائے گا۔","عمر سبزی لینے بازار جاتا تھا۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nنور کو بہترین صفائی پر انعام ملتا ہے۔","نور کو بہترین صفائی پر انعام ملے گا۔","نور کو بہترین صفائی پر انعام ملا ہے۔","نور کو بہترین صفائی پر انعام ملا تھا۔"}
            ,
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nاسلم سبزی بیچے گا۔","اسلم سبزی بیچ رہا ہے۔","اسلم سبزی بیچتا تھا۔","اسلم سبزی بیچ رہا ہوگا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nلکڑ ہارا لکڑیاں کاٹتا ہوگا۔","لکڑ ہارا لکڑی کاٹتا تھا۔","لکڑ ہارا لکڑی کاٹ رہا ہو گا۔","لکڑ ہارا لکڑی کاٹ رہا ہے۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nنادیہ گڑیا سے کھیلتی ہو گی۔","نادیہ گڑیا سے کھیلتی ہے۔","نادیہ گڑیا سے کھیلے گی۔","نادیہ گڑیا سے کھیلتی تھی۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nعمر ڈاکٹر بنا ہے۔","عمر ڈاکٹر بنے گا۔","عمر ڈاکٹر بن رہا ہے۔","عمر ڈاکٹر بنا تھا۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nابا بازار سے کیک لا رہے ہیں۔","ابا بازار سے کیک لائیں گے۔","ابا بازار سے کیک لائے ہیں۔","ابا بازار سے کیک لائے تھے۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nکسان بیج بو رہا ہے۔","کسان بیج بورہا ہوگا۔","کسان بیج بوتا ہے۔","کسان بیج بو رہا تھا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nملاح کی کشتی ڈوب رہی ہے۔","ملاح کی کشتی ڈوبی تھی۔","ملاح کی کشتی ڈوبے گی۔","ملاح کی کشتی ڈوبی ہے۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nمیں آم کھا رہا تھا۔","میں آم کھاؤں گا۔","میں آم کھاتا ہوں۔","میں آم کھاتا تھا۔"},
            {"جملے کے مطابق زمانہ ماضی کے جملے کی شناخت کریں۔\n\nٹومی کے پاس ہڈی ہوگی۔","ٹومی کے پاس ہڈی تھی۔","ٹومی کے پاس ہڈی ہے۔","ٹومی کے پاس ہڈی ہو گی۔"},
            {"جملے کے مطابق زمانہ حال کے جملے کی شناخت کریں۔\n\nمیں روزانہ سیر کو جا رہا تھا۔","میں روزانہ سیر کو جاتا ہوں۔","میں روزانہ سیر کو جاؤں گا۔","میں روزانہ سیر کو جاتا تھا۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nعائشہ نے سالگرہ منائی ہے۔","عائشہ سالگرہ منائے گی۔","عائشہ سالگرہ مناتی تھی۔","عائشہ سالگرہ منا رہی ہے۔"},
            {"جملے کے مطابق زمانہ مستقبل کے جملے کی شناخت کریں۔\n\nندیم تصویر میں رنگ بھر رہا ہوگا۔ ","ندیم تصویر میں رنگ بھر رہا ہے۔","ندیم تصویر میں رنگ بھر رہا تھا۔","ندیم تصویر میں رنگ بھرتا تھا۔"},
    };


    /**
     * Four parallel lists, each with one entry per answered question in answer order: the question
     * number, the displayed prompt, the tapped option and the correct option. They reach the
     * result activity under keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList();
    ArrayList<String> resChoice = new ArrayList();
    ArrayList<String> resAnswer = new ArrayList();

    /**
     * How many questions this session asks. It stays 0 until a dialog button sets it to 7, 20 or
     * the full row count of quizData.
     */
    int QUIZ_COUNT = 0;

    /*یہ 4 لسٹ کوئز کے نتیجہ کو RESULT اکٹیوٹی میں بھیجنے کے لیے اعلان کی گئی ہیں*/

    static String[] spaceProbeHeaders = new String[]{"No", "Name", "Propellant","Destination"};


    //start Variables for Admob Testing Banner
    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;
    private FrameLayout adContainerView;
    private AdView mAdView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion=findViewById(R.id.questioncounttext);
        questiontext=findViewById(R.id.questiontext);





        //CALL OF ADS
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The listener does nothing, and nothing waits for initialization to finish; the
            // banner request is made separately once the container has been laid out.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers the listed ID as a test device so requests from it get test ads. The
        // configuration is applied here, before loadBanner makes its request.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we"re loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        //END OF ADS CODING

        new AlertDialog.Builder(this).setIcon(R.drawable.education).setTitle("SELECT QUESTIONS").setMessage("Select Question To Test").setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            // Each dialog button fixes QUIZ_COUNT and then shows the first question. These clicks
            // can only arrive after onCreate has returned. By then the loop at the end of onCreate
            // has filled quizArray, so showNextQuiz never draws from an empty list.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QUIZ_COUNT = 20;
                showNextQuiz();
            }
        }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Asking every row works because showNextQuiz removes one row per question. With
                // all rows requested, the final question is drawn from a list of size 1.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            // Cancelling the dialog leaves the quiz unstarted and leaves this screen through
            // onBackPressed.
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        }).show();



        buttonA = findViewById(R.id.button);
        // The three button handlers are identical apart from the button they read and colour. The
        // answered flag lets only the first tap on a question count. It stays set through the 200
        // ms delay, and after the last question it stays set for as long as the activity remains.
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String userAnswer = buttonA.getText().toString();

                // Green marks a correct tap and red a wrong one. Only the tapped button changes
                // colour, so only that button needs resetting before the next question.
                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                // Stored as a String because all four result lists travel as string array lists.
                resQNo.add(index+ "");

                // Read back from the TextView, so the stored prompt is exactly the text that was
                // displayed.
                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);


                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tabdeeli_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    // Example: with START WITH 7, quizCount runs from 1 to 7. The seventh answer
                    // finds quizCount equal to QUIZ_COUNT, so the four lists, now seven entries
                    // each, go to the result screen and no further question is drawn.
                    startActivity(intent);



                }
                else{
                    // Advanced before the delayed call so that showNextQuiz labels the next
                    // question with its new number.
                    quizCount ++;

                    //handler添加200毫秒延迟
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the neutral colour on the tapped button before its text is
                            // replaced by the next question's options.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    },200);
                }
            }
        });

        buttonB = findViewById(R.id.button2);
        // Same flow as buttonA's handler, applied to the second option button.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String userAnswer = buttonB.getText().toString();

                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                resQNo.add(index+ "");

                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tabdeeli_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    // The lists are handed over in the order the questions were answered, so the
                    // entries at the same position in each list describe one question.
                    startActivity(intent);

                }
                else{
                    quizCount ++;
                    //handler添加200毫秒延迟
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




        buttonC = findViewById(R.id.button3);
        // Same flow as buttonA's handler, applied to the third option button.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String userAnswer = buttonC.getText().toString();

                if (userAnswer.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                //اگلے سیشن کر نتائج کے لیے ڈیٹا رات کرنا
                index++;
                resQNo.add(index+ "");

                resMain.add(questiontext.getText().toString());
                resChoice.add(userAnswer);
                resAnswer.add(rightAnswer);

                //باقی سوالات دکھانے کے لیے کوڈ
                if (quizCount == QUIZ_COUNT){

                    //start intent for sending array list from one activity to another
                    Intent intent = new Intent(getApplicationContext(), Urdu_tabdeeli_result.class);

                    // send question no  to Activity Restult
                    intent.putStringArrayListExtra("keyNo", resQNo);

                    // send questions to Activity Result using intent
                    intent.putStringArrayListExtra("keyMain", resMain);

                    // send user selected answers to Activity Result
                    intent.putStringArrayListExtra("keyChoice", resChoice);

                    //send answers to result
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // send right answer count to result

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);

                    startActivity(intent);

                }
                else{
                    // The tapped button's colour stays visible for 200 ms before the reset and the
                    // next question.
                    quizCount ++;

                    //handler添加200毫秒延迟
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

        // build the quiz list from quizData
        for (int i=0; i< quizData.length; i++){
            // Each row is copied into a new ArrayList rather than used in place. showNextQuiz
            // removes the prompt from this inner list and removes the list from quizArray, which
            // would fail on a fixed-size array view; quizData itself is left unchanged.
            ArrayList<String> quiz = new ArrayList<>();
            quiz.add(quizData[i][0]);
            quiz.add(quizData[i][1]);
            quiz.add(quizData[i][2]);
            quiz.add(quizData[i][3]);
            quizArray.add(quiz);
        }

    }


    //此功能将选择的场景提出了一个随机索引的场景描写阵列。

    public void  showNextQuiz(){
        // Clears the flag so the buttons accept exactly one tap for the question about to be
        // shown.
        answered = false;

        //this will be set random Text at TextView
        countquestion.setText("Q. " + (quizCount+"زمانہ کی تبدیلی "));
        Random random = new Random();
        // Picks one of the rows still unused. nextInt needs a positive bound, which holds because
        // QUIZ_COUNT never exceeds the row count and exactly one row is removed per question
        // shown.
        int randomNum = random.nextInt(quizArray.size());



        ArrayList<String> quiz = quizArray.get(randomNum);

        //set Text from list index
        questiontext.setText(quiz.get(0));
        // Column 1 must be read before the prompt is removed. After the removal on the next line,
        // the correct option shifts to index 0.
        rightAnswer = quiz.get(1);
        quiz.remove(0);
        // Shuffles the three remaining options so the correct one lands on a random button. For
        // example, a row [prompt, R, W1, W2] becomes [R, W1, W2], which might shuffle to [W2, R,
        // W1] and put R on buttonB.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removes the row just shown by its index, so later draws cannot pick it again.
        quizArray.remove(randomNum);

    }

    @Override
    public void onBackPressed() {
        // Back always opens the urdulist activity and finishes this one, which discards any quiz
        // progress. Cancelling the start dialog takes the same path.
        Intent intent = new Intent(this, urdulist.class);
        startActivity(intent);
        finish();


    }
    // start admob banner Test Code
    @Override
    public void onPause() {
        // adView stays null until loadBanner runs after layout, so each lifecycle hook checks it
        // before forwarding pause, resume or destroy to the banner.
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
     * Creates a fresh banner, replaces anything already in the container with it, sizes it to the
     * container's width and starts the request. It runs from the post in onCreate, so getAdSize
     * can read a measured container width.
     */
    private void loadBanner() {
        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is set after the view is added but before loadAd, because the request needs the
        // banner's size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);


        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent pixels, then asks for an
     * anchored adaptive banner of that width for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth is 0 if the container has not been measured yet, which the check below replaces
        // with the full screen width.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates the result. For example, a 1080-pixel width at density 2.625
        // gives 411.43, so 411 dp is requested.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
