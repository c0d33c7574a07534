/*
 * Runs a multiple-choice quiz on sentence word order. The start dialog sets how many questions to
 * ask, and showNextQuiz then draws a random unused row from quizArray, shows its question and
 * shuffles its three sentences onto buttonA, buttonB and buttonC. Each button's listener grades
 * the tapped text against rightAnswer and appends one entry to each of the four res lists. It then
 * either shows the next question after a 200 ms color flash or, once quizCount reaches QUIZ_COUNT,
 * sends the lists and rightAnswerCount to Eng_arrange_svo_result. The answered flag and the
 * counters are shared by the three listeners and showNextQuiz, and an adaptive banner is loaded
 * once the ad container has been laid out.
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

public class Eng_arrange_svo extends AppCompatActivity {

    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};

    /**
     * Number of taps whose text matched rightAnswer; it is sent to the result screen under the
     * RIGHT_ANSWER_COUNT extra.
     */
    int rightAnswerCount=0;
    /**
     * One-based number of the question on screen. It starts at 1 so the first label reads "Q. 1",
     * and each listener compares it with QUIZ_COUNT before raising it, so exactly QUIZ_COUNT
     * questions are asked.
     */
    int quizCount = 1;
    //クイズ（問題、正解、選択肢１、選択肢２)
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    TextView countquestion,questiontext;
    /**
     * Text of the correct sentence for the question on screen, copied from column 1 of the drawn
     * row before its choices are shuffled.
     */
    String rightAnswer;
    /**
     * Count of answered questions, raised before each result entry is stored, so resQNo holds "1",
     * "2", and so on in answer order.
     */
    int index;

    Button buttonA,buttonB,buttonC;

    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;

    /**
     * Each row holds the question text, then the correct sentence, then two wrong orderings.
     * onCreate copies every row into quizArray, and showNextQuiz relies on column 1 being the
     * right answer. Rows with identical text are separate entries, so the same sentence can come
     * up twice in one run.
     */
    String[] quizData[] = {
            {"Identify the correct sentence.","Ali plays football","Footaball plays Ali","Ali football plays"
            },
            {"Identify the correct sentence.","She is reading a book","Reading a book is she","She is a book reading"
            },
            {"Identify the correct sentence.","She is playing football","Football playing she is","She is football playing"
            },
            {"Identify the correct sentence.","Rashid writes a letter","Writes a letter Rashid","Rashid a letter writes"
            },
            {"Identify the correct sentence.","Amna walks to the park","Walks Amna to the park","Amna to the park walks"
            },
            {"Identify the correct sentence.","We are watering the plants.","We the plants are watering.","The plants we are watering."
            },
            {"Identify the correct sentence.","She climbs the tree.","She the tree climbs.","The tree she climbs."
            },

            {"Identify the correct sentence.","Sara rides a bicycle","Sara a bicycle rides","a bicycle rides Sara"
            },
            {"Identify the correct sentence.","Birds fly in the air","In the air birds fly","Fly birds in the air"
            },
            {"Identify the correct sentence.","Cat drinks milk","milk drinks cat","Cat milk drinks"
            },
            {"Identify the correct sentence.","Fish swims in the water","Swims in the water fish","Fish in the water swims"
            },
            {"Identify the correct sentence.","Pigeons sit on the grass","Sit pigeons on the grass","On the grass pigeons sit"
            },

            {"Identify the correct sentence.","Amna walks to the park","To the park Amna walks","Amna to the park walks"
            },
            {"Identify the correct sentence.","Dog eats meat","Meat eats dog","Dog meat eats"
            },
            {"Identify the correct sentence.","She reads books","Books reads she","She book reads"
            },
            {"Identify the correct sentence.","We play cricket","Play we cricket","We cricket play"
            },
            {"Identify the correct sentence.","We go to the school","Go to we school","We to school go"
            },
            {"Identify the correct sentence.","We read a book","A book we read","Read a book we"
            },
            {"Identify the correct sentence.","Akbar plays cricket","Plays cricket Akbar","Akbar cricket plays"
            },
            {"Identify the correct sentence.","Ayesha writes a story","A story writes Ayesha","Ayesha a story writes"
            },
            {"Identify the correct sentence.","He makes a bag","A bag he makes","He a bag makes"
            },

            {"Identify the correct sentence.","She is jumping in the air","She is in the air jumping","In the air she is jumping"
            },
            {"Identify the correct sentence.","Goat is sleeping under a tree","Under a tree goat is sleeping","Sleeping a goat under a tree"
            },
            {"Identify the correct sentence.","Atif is playing a piano","Piano Atif is playing","Atif piano is playing"
            },
            {"Identify the correct sentence.","Hamza writes with a pencil","Hamza with a pencil writes","A pencil with writes Hamza"
            },
            {"Identify the correct sentence.","Sailor runs boat","Boat runs sailor","Sailor boat runs"
            },
            {"Identify the correct sentence.","Woodcutter cut woods","Woods cut woodcutter","Woodcutter woods cut"
            },
            {"Identify the correct sentence.","Owl sleeps in the day","In the day owl sleeps","Sleeps owl in the day"
            },

            {"Identify the correct sentence.","Farrah is making a picture","A picture is making Farrah","Farrah a picture is making"
            },
            {"Identify the correct sentence.","Hamza is teaching computer","Computer is Hamza teaching","Hamza computer is teaching"
            },
            {"Identify the correct sentence.","Saima is making sentences","Sentences is making Saima","Saima sentences is making"
            },
            {"Identify the correct sentence.","Allena keeps her books in the bag","In the bag Aleena keeps books","Books keeps Aleena in the bag"
            },
            {"Identify the correct sentence.","We are watering the plants.","We the plants are watering.","The plants we are watering."
            },
            {"Identify the correct sentence.","She climbs the tree.","She the tree climbs.","The tree she climbs."
            },
            {"Identify the correct sentence.","I drive a car.","A car I drive.","I a car drive."
            },
    };

    /**
     * The four res lists each grow by one entry per answered question, so index i in each refers
     * to the same question: its number, question text, tapped sentence and correct sentence.
     */
    ArrayList<String> resQNo = new ArrayList();
    ArrayList<String> resMain = new ArrayList();
    ArrayList<String> resChoice = new ArrayList();
    ArrayList<String> resAnswer = new ArrayList();

    /**
     * Number of questions in this run. It stays 0 until a start-dialog button sets it to 7, 20 or
     * quizData.length. Each of these is at most the number of rows, so quizArray still holds a row
     * whenever showNextQuiz is called.
     */
    int QUIZ_COUNT = 0;

    /**
     * Stays null until loadBanner runs, which is why the lifecycle methods check it before
     * pausing, resuming or destroying it.
     */
    private AdView adView; //バナー広告を表示するインスタンス
    private static final String TAG = "MainActivity";

    /* 本番用広告ID*/
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;

    private FrameLayout adContainerView; //バナー広告を表示するエリア


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById call below reads from it.
        setContentView(R.layout.activity_eng_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Marks the listed device ID as a test device for the ad requests this app makes.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been laid out, so getAdSize can
        // usually read a nonzero container width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });




        //開始時のアラートダイアログ（AlertDialog）作成
        AlertDialog.Builder startalertDlg = new AlertDialog.Builder(this);
        startalertDlg.setIcon(R.drawable.education);                        //アイコン設定
        startalertDlg.setTitle("SELECT QUESTIONS");      //タイトル設定
        startalertDlg.setMessage("Select Question To Test");
        // Cancelling the start dialog with the back key or an outside tap leaves through
        // onBackPressed, which returns to englishlist and finishes this screen before any question
        // is drawn.
        startalertDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });
        // Each start button sets QUIZ_COUNT before calling showNextQuiz; the other two buttons
        // below do the same with 20 and with every row.
        startalertDlg.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 7;
                showNextQuiz();
            }
        });
        startalertDlg.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = 20;
                showNextQuiz();
            }
        });

        startalertDlg.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        });


        // show returns without waiting for a choice, so the listeners and quizArray below are
        // ready before any dialog button can call showNextQuiz.
        startalertDlg.show();//アラートダイアログ表示



        /**
         * 選択肢１のボタン処理
         */
        buttonA = findViewById(R.id.button);
        // The listeners for buttonA, buttonB and buttonC differ only in the button they read and
        // recolor, so any change to grading or recording must be made in all three.
        buttonA.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String str = buttonA.getText().toString();
                                // This guard stops a second tap during the 200 ms delay from
                                // grading the same question again, and showNextQuiz clears it.
                                // After the last question it stays true, so later taps do nothing.
                                if (answered) return;
                                answered = true;

                                //正解の場合：正解数をプラス
                                if (str.equals(rightAnswer)) {
                                    rightAnswerCount++;
                                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                                }else{
                                    buttonA.setBackgroundColor(Color.RED);        //不正解の場合：背景を赤に
                                }
                                // Raised before recording, so the first entry is numbered "1".
                                index++;

                                resQNo.add(index + "");
                                // The question text is read back from the TextView, which still
                                // shows the current question because the next one has not been
                                // drawn yet.
                                resMain.add(questiontext.getText().toString());
                                resChoice.add(str);
                                resAnswer.add(rightAnswer);

                                //指定した問題数に達したかどうかの判断
                                if (quizCount == QUIZ_COUNT) {
                                    Intent intent = new Intent(getApplicationContext(), Eng_arrange_svo_result.class);
                                    intent.putStringArrayListExtra("keyNo", resQNo);
                                    intent.putStringArrayListExtra("keyMain", resMain);
                                    intent.putStringArrayListExtra("keyChoice", resChoice);
                                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);//正解数

                                    // This activity is not finished here, so it stays beneath the
                                    // result screen.
                                    startActivity(intent);

                                } else {
                                    // Raised before the delay, so showNextQuiz labels the next
                                    // question with the new number.
                                    quizCount++;
                                    //次の問題
                                    Handler handler = new Handler();
                                    // After 200 ms the tapped button's color is reset and the next
                                    // question is drawn. The Handler is created on the UI thread
                                    // inside onClick, so the runnable also runs there.
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            buttonA.setBackgroundColor(Color.parseColor("#545454")); //色を黒に戻す
                                            showNextQuiz();
                                        }
                                    }, 200);
                                }
                            }
                        }
                );

        /**
         * 選択肢２のボタン処理
         */
        buttonB = findViewById(R.id.button2);
        // Same steps as buttonA's listener, applied to buttonB.
        buttonB.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String str = buttonB.getText().toString();
                                if (answered) return;
                                answered = true;

                                //正解の場合：正解数をプラス
                                if(str.equals(rightAnswer)){
                                    rightAnswerCount++;
                                    buttonB.setBackgroundColor(Color.parseColor("#008000"));        //正解の場合：背景を緑に
                                }else{
                                    buttonB.setBackgroundColor(Color.RED);        //不正解の場合：背景を赤に
                                }
                                index++;

                                resQNo.add(index+"");
                                resMain.add(questiontext.getText().toString());
                                resChoice.add(str);
                                resAnswer.add(rightAnswer);

                                //指定した問題数に達したかどうかの判断
                                if( quizCount == QUIZ_COUNT){
                                    Intent intent = new Intent(getApplicationContext(), Eng_arrange_svo_result.class);
                                    intent.putStringArrayListExtra("keyNo",resQNo);
                                    intent.putStringArrayListExtra("keyMain",resMain);
                                    intent.putStringArrayListExtra("keyChoice",resChoice);
                                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);//正解数
                                    startActivity(intent);

                                }else{

                                    quizCount++;
                                    //次の問題
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            buttonB.setBackgroundColor(Color.parseColor("#545454")); //色を黒に戻す
                                            showNextQuiz();
                                        }
                                    }, 200);
                                }
                            }
                        }
                );

        /**
         * 選択肢３のボタン処理
         */
        buttonC = findViewById(R.id.button3);
        // Same steps as buttonA's listener, applied to buttonC.
        buttonC.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String str = buttonC.getText().toString();
                                if (answered) return;
                                answered = true;

                                //正解の場合：正解数をプラス
                                if(str.equals(rightAnswer)){
                                    rightAnswerCount++;
                                    buttonC.setBackgroundColor(Color.parseColor("#008000"));        //正解の場合：背景を緑に
                                }else{
                                    buttonC.setBackgroundColor(Color.RED);        //不正解の場合：背景を赤に
                                }

                                index++;

                                resQNo.add(index+"");
                                resMain.add(questiontext.getText().toString());
                                resChoice.add(str);
                                resAnswer.add(rightAnswer);

                                //指定した問題数に達したかどうかの判断
                                if( quizCount == QUIZ_COUNT){
                                    Intent intent = new Intent(getApplicationContext(), Eng_arrange_svo_result.class);
                                    intent.putStringArrayListExtra("keyNo",resQNo);
                                    intent.putStringArrayListExtra("keyMain",resMain);
                                    intent.putStringArrayListExtra("keyChoice",resChoice);
                                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                                    intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);//正解数

                                    startActivity(intent);

                                }else{
                                    quizCount++;
                                    //次の問題
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            buttonC.setBackgroundColor(Color.parseColor("#545454")); //色を黒に戻す
                                            showNextQuiz();
                                        }
                                    }, 200);
                                }
                            }
                        }
                );

        //問題文のセット
        for(int i=0; i<quizData.length; i++) {
            // Each row becomes its own mutable list, because showNextQuiz removes the question
            // from the drawn list and shuffles it in place.
            ArrayList<String> tmpArray = new ArrayList<String>();

            tmpArray.add(quizData[i][0]);       //問題        0
            tmpArray.add(quizData[i][1]);       //正解        1
            tmpArray.add(quizData[i][2]);       //選択肢Ａ    2
            tmpArray.add(quizData[i][3]);       //選択肢Ｂ    3


            //上記の配列をquizArrayに入れていく
            quizArray.add(tmpArray);
        }
    }

    /**
     * Draws one row at random, removes it from quizArray so it cannot come back in this run, and
     * resets answered. It must be called only while quizArray is not empty, because nextInt throws
     * for a bound of 0.
     */
    public void showNextQuiz(){

        // The label uses quizCount, which the listener has already raised for this question.
        countquestion.setText("Q. " + quizCount +  " -ARRANGE SV / SVO");


        //quizArrayからランダムで選び出す
        int randomNum = new Random().nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);


        //問題文の表示
        questiontext.setText(quiz.get(0));       //問題文
        // Read before the shuffle, because afterwards the correct sentence can sit at any
        // position.
        rightAnswer = quiz.get(1);               //正解


        //選択肢の表示
        quiz.remove(0);                         //問題文を除く
        Collections.shuffle(quiz);              //シャッフル

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        //すでに出題したものは削除
        quizArray.remove(randomNum);
        // Cleared last, after the buttons show the new choices, so the next tap is graded against
        // the new rightAnswer.
        answered = false;

    }

    //戻るボタンでメインメニューへ
    @Override
    public void onBackPressed() {
        // Back always returns to englishlist and finishes this screen, discarding the answers
        // recorded so far.
        Intent intent = new Intent(this, englishlist.class);
        startActivity(intent);
        finish();
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView is null until the posted loadBanner call has run, so lifecycle calls made before
        // then skip it.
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Builds a new AdView, empties the container so only this banner is shown, sizes it with
     * getAdSize, and then requests an ad. The size is set before loadAd is called.
     */
    private void loadBanner() {
        // Create an ad request.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, based on the container
     * width in density-independent pixels.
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

        // Converts pixels to dp: for example, a 1080 px container at density 2.75 gives 392.7,
        // which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
