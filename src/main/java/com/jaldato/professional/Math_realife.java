/*
 * Runs a multiple-choice quiz of word problems with three answer buttons, and shows an adaptive
 * banner ad below it. On start, a dialog sets how many questions to ask and shows the first one;
 * cancelling it leaves for the math list screen. showNextQuiz draws a random unused row from
 * quizArray, keeps its correct answer in rightAnswer, shuffles the three options onto the buttons
 * and removes the row so it is never asked twice. Each button handler locks input, scores and
 * colours the tap, and appends to four parallel result lists. It then either moves on after 200 ms
 * or, on the final question, passes the lists and the score to Math_realife_result.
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

/**
 * The quiz state lives in the fields below and is shared by the three button handlers and
 * showNextQuiz. The handlers read rightAnswer and quizCount, which showNextQuiz and the handlers
 * themselves update.
 */
public class Math_realife extends AppCompatActivity {

    Button buttonA,buttonB,buttonC;
    TextView countquestion,questiontext;
    /**
     * Counts answered questions. It is incremented before being recorded, so the stored question
     * numbers start at "1" rather than "0".
     */
    int index;
    /**
     * Number of taps whose button text matched rightAnswer. It is sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question currently shown. It starts at 1 because the first question
     * is displayed before any answer, and a handler compares it with QUIZ_COUNT to tell whether
     * the tap answered the last question.
     */
    int quizCount = 1;
    /**
     * Correct option text of the question on screen, read from position 1 of its row before the
     * row is shuffled.
     */
    String rightAnswer;
    /**
     * True from a tap until showNextQuiz shows the next question, so taps during the 200 ms pause,
     * or after the last question, are ignored.
     */
    boolean answerLocked = false;
    /**
     * Mutable working copy of quizData, one inner list per row, filled at the end of onCreate.
     * Rows are removed as they are asked, so its size is the number of questions still available.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    private com.google.android.gms.ads.AdView mAdView;

    /**
     * Each row holds the question text, then the correct answer, then two wrong answers. The
     * correct answer must stay in position 1 because showNextQuiz reads it from there before
     * shuffling the options.
     */
    String quizData[][] = {
            {
                    "ماہم کے پاس 59 کھلونے ہیں۔ وہ 25 کھلونے اپنے بھائی کو دے دیتی ہے۔ اب ماہم کے پاس کتنے کھلونے ہیں؟", "34", "58","18"
            },
            {
                    "ثنا کے پاس 96 کتایں ہیں۔ وہ 57 کتابیں اپنی سہیلی کو دے دیتی ہے۔ اب ثنا کے پاس کتنی کتابیں ہیں؟", "39", "0","17"
            },
            {
                    "ہماری استانی صاحبہ کے پاس 36 چاک ہیں۔ وہ 18 چاک توڑ دیتی ہیں۔ ان کے پاس کتنے چاک باقی بچ گئے؟", "18", "26","32"
            },
            {
                    "عائشہ کے پاس 43 چھتریاں ہیں۔ وہ ان میں سے 26 چھتریاں اپنے ابو کو دے دیتی ہے۔ اب عائشہ کے پاس کتنی چھتریاں ہیں؟ ", "17", "69","30"
            },
            {
                    "ہما کے پاس 56 پنسلیں ہیں۔ ان میں سے 19 پنسلیں وہ اپنی سہیلی کو دے دیتی ہے۔ اب ہما کے پاس کتنی پنسلیں ہیں؟", "37", "12","34"
            },
            {
                    "علیم کے پاس 51 گھڑیاں ہیں۔ وہ ان میں 32 گھڑیاں کسی کو دے دیتا ہے۔ اب علیم کے پاس کتنی گھڑیاں ہیں؟ ", "19", "30","56"
            },
            {
                    "ماریہ کے پاس 53 مرغیاں ہیں۔ ان میں سے 27 مرغیاں وہ بیچ دیتی ہے۔ کتنی مرغیاں باقی بچ گئی؟ ", "26", "71","3"
            },
            {
                    "انعم کے پاس 50 ٹافیاں ہیں۔ ان میں سے 29 ٹافیاں وہ کھآ لیتی ہے۔ کتنی ٹافیاں باقی بچ گئی؟", "21", "57","86"
            },
            {
                    "حنا کے پاس 23 انگوٹھیاں ہیں۔ ان میں سے 14 انگوٹھیاں گم جاتی ہیں۔ کتنی انگوٹھیاں باقی بچ گئی؟", "9", "22","68"
            },
            {
                    "علی کے پاس 44 وین ہیں۔وہ ان میں سے 26 وین کسی کو دے دیتا ہے۔ اب علی کے پاس کتنی وین ہیں؟ ", "18", "12","26"
            },
            {
                    "اسلم کے پاس 30 گائے ہیں۔ وہ ان میں سے 14 گائے بیچ دیتا ہے۔ کتنی گائے باقی بچ گئی؟ ", "16", "44","85"
            },
            {
                    "قاسم کے پاس 67 کیلے ہیں۔ وہ ان میں سے 29 کیلے کھا لیتا ہے۔ قاسم کے پاس کتنے کیلے بچ گئے؟", "38", "68","56"
            },
            {
                    "عامر کے پاس 38 ڈبے ہیں۔ وہ ان میں سے  19 ڈبے اپنی بہن کو دے دیتا ہے۔ اب عامر کے پاس کتنے ڈبے ہیں؟", "19", "22","57"
            },
            {
                    "نادر کے پاس 33 چابیاں ہیں۔ وہ 15 چابیاں گما دیتا ہے۔ نادر کے پاس کتنی چابیاں بچ گئی؟", "18", "22","44"
            },
            {
                    "عمر کے پاس 25 بکریاں ہیں۔ وہ 17 بکریاں بیچ دیتا ہے۔ عمر کے پاس کتنی بکریاں باقی بچ گئی؟", "8", "44","4"
            },
            {
                    "میری امی کے پاس 60 گاجریں ہیں۔ وہ ان میں سے 25 گاجریں پا لیتی ہیں۔ امی کے پاس کتنی گاجریں باقی بچ گئی؟", "35", "45","22"
            },
            {
                    "اویس کے پاس 84 کرسیاں ہیں۔ وہ ان میں سے 67 کرسیاں کسی کو دے دیتا ہے۔ اب اویس کے پاس کتنی کرسیاں ہیں؟", "17", "28","124"
            },
            {
                    "ثانیہ کے پاس 43 قلم ہیں۔ وہ 27 قلم اپنی بہن کو دے دیتی ہے۔ اب ثانیہ کے پاس کتنے قلم ہیں؟", "16", "28","24"
            },
            {
                    "سعدیہ کے پاس 84 کارڈ ہیں۔ وہ 66 کارڈ اپنی سہیلی کو دے دیتی ہے۔ اب سعدیہ کے پاس کتنے کارڈ ہیں؟", "18", "32","46"
            },
            {
                    "طلحہ کے پاس 90 انڈے ہیں۔ وہ 61 انڈے بیچ دیتا ہے۔ طلحہ کے پاس کنے انڈے باقی بچ گئے؟", "29", "121","96"
            },
            {
                    "انور کے پاس 22 دکانیں ہیں۔ وہ 13 دکانیں بیچ دیتا ہے۔ انور کے پاس کتنی دکانیں بچ گئی؟", "9", "34","35"
            },
            {
                    "حامد کے پاس 47 چمچ ہیں۔وہ 29 چمچ کسی کو دے دیتا ہے۔ اب حامد کے پاس کتنی چمچ ہیں؟", "18", "28","46"
            },
            {
                    "تیمور کے پاس 90 روپے ہیں۔ وہ 45روپے خرچ کر دیتا ہے۔ کتنی رقم باقی بچ گئی؟", "45", "34","125"
            },
            {
                    "جواد کے پاس 73 مرغیاں ہیں۔ ان میں سے 48 مرغیاں وہ اپنے بھائی کو دے دیتا ہے۔ اب جواد کے پاس کتنی مرغیاں ہیں؟", "25", "121","26"
            },
            {
                    "فاطمہ کے پاس 33 کتےہیں۔ وہ ان میں سے 16 کتے کسی کو دے دیتی ہے۔ اب فاطمہ کے پاس کتنے کتے ہیں؟", "17", "27","32"
            },
            {
                    "اقرا کے پاس 64 ربڑ ہیں۔ وہ 28 ربڑ اپنے بھائی کو دے دیتی ہے۔ اب اقرا کے پاس کتنے ربڑ ہیں؟", "36", "92","96"
            },
            {
                    "ایک چڑیا گھر میں 47 شیر ہیں۔ ان میں سے 28 شیر مر گئے۔ کتنے شیر باقی بچ گئے؟", "19", "27","35"
            },
            {
                    "بلال کے پاس 38 آم ہیں۔ وہ ان میں سے 29 آم کھا لیتا ہے۔کتنے آم باقی بچ گئے؟", "9", "47","87"
            },
            {
                    "احسن کے پاس 74 بوتلیں ہیں۔ وہ ان میں سے 38 بوتلیں اپنی بہن کو دے دیتا ہے۔ اب احمد کے پاس کتنی بوتلیں ہیں؟", "36", "34","52"
            },
            {
                    "فرح کے پاس 46 پتنگیں ہیں۔ وہ 28 پتنگیں کسی کو دے دیتی ہے۔ اب فرح کے پاس کتنی پتنگیں ہیں؟", "18", "69","71"
            },
            {
                    "حسن کے پاس 20 کاپیاں ہیں۔وہ ان میں سے 12 کاپیاں کسی کو دے دیتا ہے۔ اب حسن کے پاس کتنی کاپیاں ہیں؟", "8", "32","22"
            },
            {
                    "احمد کے پاس 72آلو ہیں۔ وہ ان میں سے 55 آلو پکا لیتا ہے۔ کتنے آلو باقی بچ گئے؟", "17", "27","77"
            },
            {
                    "ایک درخت پر 27 پرندے ہیں۔ ان میں18 پرندے اڑ جاتے ہیں۔ درخت پر کتنے پرندے باقی بچ گئے؟", "9", "22","57"
            },
            {
                    "ایک ٹوکری میں 38 سیب اور 28 مالٹے ہیں۔ ٹوکری میں کل کتنے پھل ہیں؟", "66", "10","20"
            },
            {
                    "آفاق کے پاس 70 پنکھے ہیں۔ وہ 38 پنکھے بیچ دیتا ہے۔ کتنے پنکھے باقی بچ گئے؟", "32", "70","108"
            },
            {
                    "مس آمنہ کے پاس 14 ٹافیاں ہیں۔ وہ علی اور ثنا میں برابر تقسیم کر دیتی ہے۔ بتائیے ہر بچے کو کتنی کتنی ٹافیاں ملتی ہیں؟", "7", "28","16"
            },
            {
                    "احمد کے پاس 28 گیند ہے۔ وہ 4 ڈبوں میں گیندوں کی مقدار یکساں طور پر رکھتا ہے۔ بتائیے اس نے ہر ایک ڈبہ میں کتنے گیند رکھے؟", "7", "32","208"
            },
            {
                    "عالیہ کے پاس 96 سیب ہیں وہ اپنی 8 سہیلیوں میں برابر تقسیم کرتی ہے۔ بتائیے ہر سہیلی کے حصے میں کتنے سیب آئیں گے؟", "12", "104","768"
            },
            {
                    "اگر 32 چاکلیٹس کو یکساں طور پر 8 طالبعلموں میں تقسیم کر دیا جائے۔ بتائیے ہر ایک طالبعلم کو کتنی چاکلیٹس ملیں گی؟ ", "4", "8","16"
            },
            {
                    "ایک کلاس کے لڑکوں میں 16 پنسلیں یکساں طور پر تقسیم کی گئیں۔ ہر ایک لڑکے کو 2 پنسلیں ملتی ہیں۔ بتائیے کلاس میں لڑکوں کی کل تعداد کتنی ہے؟", "8", "2","4"
            },
            {
                    "90 کو 6 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "15", "96","84"
            },
            {
                    "65 کو 5 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "13", "70","135"
            },
            {
                    "غبارے تعداد میں 24 ہیں۔ انہیں بچوں میں تقسیم کر دیا گیا ہے۔ ہر ایک بچے کو غبارے ملتے ہیں۔ بتائیے بچوں کی تعداد کتنی ہے؟", "24", "25","48"
            },
            {
                    "ایک پیکٹ میں 48 ٹافیاں ہیں۔ انہیں 8 بچوں میں مساوی طور پر تقسیم کر دیا گیا ہے۔ بتائیے ہر ایک بچے میں کتنی کتنی ٹافیاں آتی ہیں؟", "6", "56","65"
            },
            {
                    "مس عائشہ کے پاس 84 پنسلیں ہیں۔ وہ انہیں 7 طالبات کو دے دیتی ہے۔ بتائیے ہر طالبہ کے حصے میں کتنی پنسلیں آئیں؟", "12", "7","91"
            },
            {
                    "اکبر کے پاس 33 گیند ہے۔ وہ 3 ڈبوں میں گیندوں کی مقدار یکساں طور پر رکھتا ہے۔ بتائیے اس نے ہر ایک ڈبہ میں کتنے گیند رکھے؟", "11", "36","30"
            },
            {
                    "24 کو 4 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "6", "28","96"
            },
            {
                    "علی کے پاس 12 گیندیں ہیں۔ وہ انہیں 3 ڈبوں میں یکساں تعداد میں رکھتا ہے۔ بتائیے ہر ایک ڈبے میں کتنی گیندیں ہوں گی؟", "4", "3","6"
            },
            {
                    "21 کو 3 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "7", "24","18"
            },
            {
                    "اگر 30 روپے کو 6 لڑکیوں میں یکساں طور پر تقسیم کر دیا جائے۔ بتائیے ہر ایک لڑکی کو کتنے روپے ملیں گے؟", "5", "6","10"
            },
            {
                    "سارہ کے پاس 14 رنگین پنسلیں ہیں۔ اگر وہ ان کو اپنی 7 دوستوں میں یکساں طور پر تقسیم کرتی ہے۔ تو بتائیے ہر ایک دوست کو کتنی رنگین پنسلیں ملیں گی؟", "2", "4","7"
            },
            {
                    "ایک جنگل میں 18 ہرن ہیں۔ اگر ان ہرنوں کو 6 لوگوں میں برابر تقسیم کیا جائے تو ہر شخص کے حصے میں کتنے ہرن آئیں گے؟", "3", "24","12"
            },
            {
                    "ایک ڈبے میں 28 گیند ہیں۔ ان گیندوں کو 7 لوگوں میں یکساں تقسیم کریں تو ہر دوست کو کتنے گیند ملیں گے؟", "4", "35","40"
            },
            {
                    "استانی صاحبہ لائبریری سے 27 کتابیں لائی ہیں۔ وہ کرن کو 3 میزوں پر ان کتابوں کو رکھنے کی ہدایت کرتی ہیں۔ ہر میز پر کتنی کتابیں آئیں گی؟", "9", "30","28"
            },
            {
                    "اگر 18 غبارے ہیں؟ ہر ایک طالبعلم کو یکساں طور پر 6 غبارے ملتے ہیں۔ بتائیے طالبعلموں کی کل تعداد کتنی ہے؟", "3", "6","9"
            },
            {
                    "ثنا کے پاس 15 ٹافیاں ہیں۔ وہ انہیں 5 ڈبوں میں یکساں رکھتی ہے۔ بتائیے ہر ایک ڈبے میں کتنی ٹافیاں ہوں گی؟", "3", "5","6"
            },
            {
                    "عالیہ کے پاس 24 پنسلیں ہیں۔ وہ اپنی 6 دوستوں کو یکساں پنسلیں دیتی ہے۔ بتائیے ہر دوست کے حصے میں کتنی پنسلیں آئیں گی؟", "4", "5","6"
            },
            {
                    "عثمان کے پاس 21 انڈے ہیں۔ وہ انہیں 3 ڈبوں میں یکساں رکھتا ہے۔ ہر ڈبے میں کتنے انڈے آئیں گے؟", "7", "8","24"
            },
            {
                    "4 قطاروں میں 28 سائیکل ہیں۔ ہر قطار میں کتنے سائیکل ہیں۔ ", "7", "32","34"
            },
            {
                    "ہمارے کلاس کے 25 طالب علم لاہور قلعہ دیکھنے گئے۔ وہ 5 کاروں میں گئے۔ اگر ہر کار میں طلبا کی تعداد یکساں تو ہر کار میں کتنے طلبا آئیں گے؟", "5", "3","35"
            },
            {
                    "ایک آدمی کے پاس 56 بلب ہیں۔ وہ انہیں 7 کمروں میں برابر لگانا چاہتا ہے۔ ہر کمرے میں کتنے بلب لگیں گے؟", "8", "43","24"
            },
            {
                    "ایک کمرے میں 48 کرسیاں ہیں۔ ان کرسیوں کو 8 قطاروں میں برابر تقسیم کیا جائے تو ہر قطار میں کتنی کرسیاں آئیں گی؟", "6", "56","86"
            },
            {
                    "مریم کے پاس 24 ٹافیاں ہیں۔ اگر وہ ان ٹافیوں کو اپنی 6 دوستوں میں یکساں طور پر تقسیم کرتی ہے۔ بتائیے ہر ایک دوست کو کتنی ٹافیاں ملیں گی؟", "4", "6","8"
            },
            {
                    "فیضہ کے پاس 50 پنسلیں ہیں۔ اگر وہ ان پنسلوں کو اپنی 10 دوستوں میں یکساں طور پر تقسیم کرتی ہے۔ بتائیے ہر ایک دوست کو کتنی پنسلیں ملیں گی؟", "5", "60","500"
            },
            {
                    "ایک ڈبے میں 45 سیب ہیں۔ ان سیبوں کو 5 آدمیوں میں یکساں تقسیم کیا جائے تو ہر آدمی کے حصے میں کتنے سیب آئیں گے؟", "9", "50","55"
            },
            {
                    "فروری کے ماہ میں اگر 28 دن ہوں اور ان دنوں کو 4 برابر ہفتوں میں تقسیم کر دیا جائے تو ہر ہفتہ میں کتنے دن آئیں گے؟", "7", "32","46"
            },
            {
                    "عائشہ کے پاس 84 پھل ہیں۔ اگر وہ ان پھلوں کو اپنی 7 سہیلیوں میں یکساں طور پر تقسیم کرتی ہے۔ بتائیے ہر ایک سہیلی کو کتنے پھل ملیں گے؟", "12", "7","91"
            },
            {
                    "44 کو 4 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "11", "48","84"
            },
            {
                    "20 کو 5 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "4", "25","15"
            },
            {
                    "267 کتابوں کو اگر پیکٹوں میں رکھا جائے اور ہر پیکٹ میں 3 کتابیں رکھی جائیں۔ تو پیکٹوں کی تعداد کیا بنے گی؟", "89", "270","90"
            },
            {
                    "900 روپوں کو 2 مزدوروں میں یکساں طور پر تقسیم کر دیا جائے تو ہر مزدور کے حصے میں کتنے روپے آئیں گے؟", "450", "902","1002"
            },
            {
                    "75 کو 5 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "15", "88","164"
            },
            {
                    "80 کو 2 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "40", "82","84"
            },
            {
                    "46 کو 2 پر تقسیم کرنے سے کون سا عدد حاصل ہو گا؟", "23", "70","48"
            }
    };

/**
 * Four parallel lists with one entry per answered question. Position i in each list describes the
 * same question: its number, its text, the option tapped and the correct option.
 */
ArrayList<String> resQNo = new ArrayList<>();
ArrayList<String> resMain = new ArrayList<>();
ArrayList<String> resChoice = new ArrayList<>();
ArrayList<String> resAnswer = new ArrayList<>();

    static String spaceProbeHeaders[] = {"No","Name","Propellant","Destination"};

    private AdView adView;
    private FrameLayout adContainerView;

private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


    private static final String TAG = "MainActivity";
    /**
     * Target number of questions, set by the start dialog to 7, 20 or quizData.length. It stays 0
     * until a choice is made.
     */
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the question label, the counter label, the three buttons and the
        // ad container that are looked up by id below.
        setContentView(R.layout.activity_urdu_plaintext);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The completion callback is empty, so nothing here waits for initialization before the
        // banner request is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The test-device setting is applied here, in onCreate, before loadBanner runs, because
        // loadBanner is only posted to run later.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until the container has been attached and measured. This lets
        // getAdSize read the container's real width instead of falling back to the full screen
        // width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // The dialog is shown before the buttons and quizArray are set up further down. This works
        // because its click callbacks only run after onCreate has returned, and by then
        // showNextQuiz has everything it needs.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without choosing leaves through onBackPressed, so
                        // the quiz never starts without a question count.
                        onBackPressed();
                    }
                })
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fixed short round. Its first question is shown at once with quizCount
                        // still at 1.
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fixed longer round. The same flow applies, just with a higher target for
                        // quizCount.
                        QUIZ_COUNT = 20;

                        showNextQuiz();
                    }
                }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Asks every row once. This is the largest possible round, because each question
                // is removed from quizArray after it is shown.
                QUIZ_COUNT = quizData.length;

                showNextQuiz();
            }
        }).show();

        // The three button handlers are identical apart from the button they use, so a change to
        // one must be made to all three.
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects a second tap on the same question. Without the lock, a quick double tap
                // during the 200 ms pause would record the answer twice and skip a question.
                if (answerLocked) return;
                answerLocked = true;
                // The answer is judged by comparing the button's visible text with rightAnswer,
                // not by which button was tapped, because the options are shuffled on every
                // question.
                String answerA = buttonA.getText().toString();

                // Green marks a correct tap and red a wrong one. Only the tapped button changes
                // colour, and the correct option is not highlighted.
                if (answerA.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // For example, on the third answer index goes from 2 to 3 and "3" is stored in
                // resQNo, alongside the question text, the tapped text and the correct text.
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerA);
                resAnswer.add(rightAnswer);

                // Worked example: with QUIZ_COUNT 7, quizCount goes 1 to 7 across seven answers.
                // On the seventh tap it equals 7, so the results are sent with seven entries in
                // each list instead of another question being shown.
                if (quizCount == QUIZ_COUNT) {
                    // Each list travels as a string-list extra under its own key, so the result
                    // screen must read the same four keys.
                    Intent intent = new Intent(getApplicationContext(), Math_realife_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    // The score is sent as a separate int extra. The result screen receives it
                    // alongside the answer lists.
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);


                } else {
                    // Incremented before the delay so that showNextQuiz, when it runs, labels the
                    // next question with the new number.
                    quizCount++;
                    Handler handler = new Handler();
                    // The 200 ms delay keeps the green or red colour visible briefly before the
                    // next question replaces the text.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Resets only the tapped button to the neutral grey, since the other
                            // two were never recoloured.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });

        // Same flow as button A, using button B's text and colour.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                String answerB = buttonB.getText().toString();

                if (answerB.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerB);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Math_realife_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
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

        // Same flow as button A, using button C's text and colour.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                String answerC = buttonC.getText().toString();

                if (answerC.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                resQNo.add(index+"");
                resMain.add(questiontext.getText().toString());
                resChoice.add(answerC);
                resAnswer.add(rightAnswer);

                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Math_realife_result.class);
                    intent.putStringArrayListExtra("keyNo",resQNo);
                    intent.putStringArrayListExtra("keyMain",resMain);
                    intent.putStringArrayListExtra("keyChoice",resChoice);
                    intent.putStringArrayListExtra("keyAnswer",resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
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

        // Copies each row into its own list because showNextQuiz removes elements from both the
        // inner and the outer lists, and a Java array cannot shrink.
        for (int i = 0; i < quizData.length; i++) {
            // 問題文、コレクト、不正解1、不正解2をArrayListに入れる。
            ArrayList<String> quizDataArray = new ArrayList<>();
            quizDataArray.add(quizData[i][0]);
            quizDataArray.add(quizData[i][1]);
            quizDataArray.add(quizData[i][2]);
            quizDataArray.add(quizData[i][3]);

            // 問題と答えがセットになったArrayListを2次元ArrayListに入れる。
            quizArray.add(quizDataArray);
        }


    }

    /**
     * Shows one new question and consumes it. It is called once from the dialog and once after
     * each answer except the last, so it runs exactly QUIZ_COUNT times.
     */
    public void showNextQuiz() {

        // quizCount has already been advanced by the handler, so the label matches the question
        // about to be shown.
        countquestion.setText("Q. " + quizCount+" -REAL LIFE PROBLEMS");
        // Reopens the buttons that the previous tap locked.
        answerLocked = false;

        Random random = new Random();
        // The bound shrinks by one per call. Because QUIZ_COUNT never exceeds quizData.length, the
        // list still holds at least one row each time, so nextInt always gets a positive bound.
        // For example, choosing all rows ends with a size of 1 and nextInt(1) returning 0.
        int randomNum = random.nextInt(quizArray.size());

        ArrayList<String> quiz = quizArray.get(randomNum);
        questiontext.setText(quiz.get(0));
        // Must be read before the removal below shifts the elements, while the correct answer is
        // still at position 1.
        rightAnswer = quiz.get(1);

        // After removing the question text, the row holds just the three options, which the next
        // steps place on the buttons.
        quiz.remove(0);
        // Shuffling puts the correct option on a random button each time, which is why the
        // handlers compare text rather than position.
        Collections.shuffle(quiz);

        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));


        // Removing the whole row keeps it from being drawn again in this round.
        quizArray.remove(randomNum);
    }
    /**
     * Also reached when the start dialog is cancelled, not only from the back key.
     */
    @Override
    public void onBackPressed() {
        // Back opens mathlist and closes this screen.
        Intent intent = new Intent(this, mathlist.class);
        startActivity(intent);
        finish();

    }

// Called when leaving the activity
@Override
public void onPause() {
    // adView stays null until the posted loadBanner has run, so each lifecycle method checks it
    // first.
    if (adView != null) {
        adView.pause();
    }
    super.onPause();
}

    // Called when returning to the activity
    @Override
    public void onResume() {
        // The ad resumes only after the superclass has resumed the activity, the reverse of the
        // order used in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the banner, sizes it from the container's width and starts the request. It runs once,
     * from the Runnable posted in onCreate.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        // The unit id must be set before loadAd is called.
        adView.setAdUnitId(AD_UNIT_ID);

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        // Clearing the container first ensures it holds only this one banner.
        adContainerView.addView(adView);

        // The size is worked out after the view is added, when the container has usually been laid
        // out.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width, in density-independent pixels, matches
     * the container for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is in pixels and is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates the result. For example, 1080 pixels at a density of
        // 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        // The ads library picks the banner height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
