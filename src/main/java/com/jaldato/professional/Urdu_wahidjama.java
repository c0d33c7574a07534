/*
 * Runs a multiple-choice quiz screen. A start dialog sets how many questions to ask. Each question
 * then draws an unused random row from quizData, shows its prompt, and puts its three options in
 * random order on three buttons. A tap is scored by comparing the button's text with the row's
 * second element. The three button handlers, showNextQuiz and the shared counters, lock flag and
 * four result lists move together until the set number of answers is reached, and then everything
 * goes to Urdu_wahidjama_result in an Intent. Separately, an adaptive banner ad is loaded into a
 * container after layout and follows the activity's pause, resume and destroy calls.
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

public class Urdu_wahidjama extends AppCompatActivity {
    /**
     * questiontext shows the current prompt. Its text is also read back into resMain when an
     * answer is taken, so it must still hold the answered question at that moment.
     */
    TextView countquestion,questiontext;
    static String[] spaceProbeHeaders = {"No", "Name", "Propellant", "Destination"};
    /**
     * Set by showNextQuiz from element 1 of the drawn row before the options are shuffled. Answers
     * are therefore judged by matching text, not by which button was tapped.
     */
    String rightAnswer;
    /**
     * Goes up only when the tapped text equals rightAnswer, and is sent as the RIGHT_ANSWER_COUNT
     * extra.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question on screen. It starts at 1 and is raised only after a
     * non-final answer, so it equals QUIZ_COUNT exactly when the last question is being answered.
     */
    int quizCount = 1;
    /**
     * Number of answers taken so far. It is raised before each result entry is added, so resQNo
     * holds "1", "2", … in order.
     */
    int index;
    /**
     * Set when an answer is taken and cleared when the next question is shown, so only one tap
     * counts per question.
     */
    boolean answerLocked = false;
    /**
     * Mutable copies of the quizData rows. showNextQuiz edits a drawn row and then removes it, so
     * quizData itself stays unchanged and each row is used at most once.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();

    Button buttonA;
    Button buttonB;
    Button buttonC;

    /**
     * Each row is {prompt, correct option, other option, other option}, and the correct one must
     * be at position 1. Because scoring compares strings, the three options in a row must all
     * differ. A wrong option equal to the correct one would also score as right.
     */
    String[][] quizData = {
            {"'\u0686\u06cc\u0632' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0686\u06cc\u0632\u06cc\u06ba", "\u0686\u0632\u06cc\u06ba", "\u0686\u06cc\u0630\u0627\u06ba"},
            {"'\u067e\u0648\u062f\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u067e\u0648\u062f\u06d2", "\u067e\u0648\u062f\u06cc", "\u067e\u0648\u062f\u06cc\u0627\u06ba"},
            {"'\u0628\u06a9\u0631\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u06a9\u0631\u06d2", "\u0628\u06a9\u0631\u06cc", "\u0628\u06a9\u0631\u06cc\u06ba"},
            {"'\u067e\u06a9\u0648\u0691\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u067e\u06a9\u0648\u0691\u06d2", "\u067e\u06a9\u0648\u0691\u06cc\u0627\u06ba", "\u067e\u06a9\u0691\u06cc\u0627\u06ba"},
            {"'\u0633\u0691\u06a9' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0633\u0691\u06a9\u06cc\u06ba", "\u0633\u0691\u06a9\u06cc\u0627\u06ba", "\u0633\u0691\u06a9\u06cc"},
            {"'\u06a9\u062a\u0627\u0628' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u062a\u0627\u0628\u06cc\u06ba", "\u06a9\u062a\u0627\u0628\u0627\u06ba", "\u06a9\u062a\u0627\u0628\u06cc\u0627\u06ba"},
            {"'\u067e\u0646\u062c\u0631\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2", "\u067e\u0646\u062c\u0631\u06d2", "\u067e\u0646\u062c\u0631\u06cc\u0627\u06ba", "\u067e\u0646\u062c\u0631\u06cc\u06ba"},
            {"'\u06a9\u06cc\u0627\u0631\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u06cc\u0627\u0631\u06cc\u0627\u06ba", "\u06a9\u06cc\u0627\u0631\u06d2", "\u06a9\u06cc\u0627\u0631\u0648\u06ba"},
            {"'\u06a9\u0648\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u0648\u06d2", "\u06a9\u0648\u06cc\u0627\u06ba", "\u06a9\u0627\u0626\u06cc\u06ba"},
            {"'\u062f\u0646\u0628\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062f\u0646\u0628\u06d2", "\u062f\u0645\u0628\u0648", "\u062f\u0627\u0646\u0628\u06d2"},
            {"'\u06af\u06be\u0631' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06af\u06be\u0631\u0648\u06ba", "\u06af\u06be\u0631\u06cc\u0627\u06ba", "\u06af\u06be\u0631\u0627\u0626\u0648\u06ba"},
            {"'\u0641\u0627\u0626\u062f\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0641\u0627\u0626\u062f\u06d2", "\u0641\u0627\u0626\u062f\u06cc\u0627\u06ba", "\u0641\u0648\u0627\u0626\u062f\u06cc\u06ba"},
            {"'\u062a\u0635\u0648\u06cc\u0631' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062a\u0635\u0648\u06cc\u0631\u06cc\u06ba", "\u062a\u0635\u0648\u06cc\u0631\u0627\u06ba", "\u062a\u0635\u0648\u06cc\u0631\u06cc"},
            {"'\u0633\u0631\u062f\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0633\u0631\u062f\u06cc\u0627\u06ba", "\u0633\u0631\u062f\u0648\u06ba", "\u0633\u0631\u062f\u0627\u06ba"},
            {"'\u0646\u063a\u0645\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0646\u063a\u0645\u06d2", "\u0645\u063a\u0645\u06cc\u0627\u06ba", "\u0646\u063a\u0645\u06cc\u0627\u06ba"},
            {"'\u062f\u0631\u0648\u0627\u0632\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062f\u0631\u0648\u0627\u0632\u06d2", "\u062f\u0631\u0648\u0627\u0632\u0627\u06ba", "\u062f\u0631\u0648\u0627\u0632\u06cc\u06ba"},
            {"'\u0633\u0648\u0627\u0631\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0633\u0648\u0627\u0631\u06cc\u0627\u06ba", "\u0633\u0648\u0627\u0631\u0648\u06ba", "\u0633\u0648\u0627\u0631\u06cc\u06ba"},
            {"'\u06af\u06be\u0648\u0646\u0633\u0644\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06af\u06be\u0648\u0646\u0633\u0644\u06d2", "\u06af\u06be\u0648\u0646\u0633\u0644\u06cc\u0627\u06ba", "\u06af\u06be\u0648\u0646\u0633\u0644\u06cc\u06ba"},
            {"'\u06a9\u0631\u0646' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u0631\u0646\u06cc\u06ba", "\u06a9\u0631\u0646\u06cc\u0627\u06ba", "\u06a9\u0631\u0646\u0648\u06ba"},
            {"'\u0645\u06cc\u0632' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0645\u06cc\u0632\u06cc\u06ba", "\u0645\u06cc\u0632\u0627\u06ba", "\u0645\u06cc\u0627\u0632\u0627\u06ba"},
            {"'\u06af\u06be\u0648\u0691\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06af\u06be\u0648\u0691\u06d2", "\u06af\u06be\u0648\u0691\u06cc\u06ba", "\u06af\u06be\u0648\u0627\u0691\u06cc\u06ba"},
            {"'\u0627\u0644\u0645\u0627\u0631\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0627\u0644\u0645\u0627\u0631\u06cc\u0627\u06ba", "\u0627\u0644\u0645\u0627\u0631\u0648\u06ba", "\u0627\u0644\u0645\u0627\u0631\u06cc\u06ba"},
            {"'\u06a9\u0627\u0645' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u0627\u0645\u0648\u06ba", "\u06a9\u0627\u0645\u06cc", "\u06a9\u0645\u06cc\u0627\u06ba"},
            {"'\u062f\u0627\u0646\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062f\u0627\u0646\u06d2", "\u062f\u0648\u0627\u0646\u06d2", "\u062f\u0627\u0646\u06cc\u0627\u06ba"},
            {"'\u0645\u0633\u0644\u0645\u0627\u0646' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba", "\u0645\u0633\u0644\u0645\u0627\u0646\u06cc\u0627\u06ba", "\u0645\u0633\u0645\u0627\u0646\u06d2"},
            {"'\u062d\u0635\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062d\u0635\u06d2", "\u062d\u0635\u06cc\u06ba", "\u062d\u0635\u0648\u0627\u06ba"},
            {"'\u0628\u0627\u062a' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u0627\u062a\u06cc\u06ba", "\u0628\u0627\u062a\u0627\u06ba", "\u0628\u062a\u06cc"},
            {"'\u0633\u0644\u06cc\u0642\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0633\u0644\u06cc\u0642\u06d2", "\u0633\u0644\u06cc\u0642\u06cc\u0627\u06ba", "\u0633\u0644\u06cc\u0642\u06cc\u0648\u06ba"},
            {"'\u0645\u0631\u063a\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0645\u0631\u063a\u06cc\u0627\u06ba", "\u0645\u0631\u063a\u0648\u06ba", "\u0645\u0631\u063a\u06cc"},
            {"'\u0631\u0648\u0679\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0631\u0648\u0679\u06cc\u0627\u06ba", "\u0631\u0648\u0679\u06d2", "\u0631\u0627\u0679\u06cc\u0627\u06ba"},
            {"'\u0645\u0633\u062c\u062f' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0645\u0633\u062c\u062f\u06cc\u06ba", "\u0645\u0633\u062c\u062f", "\u0645\u0633\u0627\u062c\u062f\u06cc\u06ba"},
            {"'\u062c\u06be\u0646\u0688\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062c\u06be\u0646\u0688\u06d2", "\u062c\u06be\u0646\u0688\u06cc\u0627\u06ba", "\u062c\u06be\u0646\u0688\u06cc"},
            {"'\u0637\u0648\u0637\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0637\u0648\u0637\u06d2", "\u0637\u0648\u0637\u06cc", "\u0637\u0648\u0637\u06cc\u0627\u06ba"},
            {"'\u062a\u062d\u0641\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062a\u062d\u0641\u06d2", "\u062a\u062d\u0641\u0648\u06ba", "\u062a\u0648\u062d\u0641\u06d2"},
            {"'\u0628\u06cc\u0679\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u06cc\u0679\u06d2", "\u0628\u06cc\u0679\u06cc", "\u0628\u06cc\u0679\u06cc\u0627\u06ba"},
            {"'\u067e\u0646\u06a9\u06be\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u067e\u0646\u06a9\u06be\u06d2", "\u067e\u0646\u06a9\u06be\u0648\u06ba", "\u067e\u0646\u06a9\u06be\u06cc\u06ba"},
            {"'\u0622\u0646\u06a9\u06be' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0622\u0646\u06a9\u06be\u06cc\u06ba", "\u0627\u06a9\u06be\u06cc\u0627\u06ba", "\u0622\u0646\u06a9\u06be\u06d2"},
            {"'\u0644\u0691\u06a9\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0644\u0691\u06a9\u06d2", "\u0644\u0691\u06a9\u06cc", "\u0644\u0691\u06a9\u06cc\u06ba"},
            {"'\u06a9\u06be\u0627\u0646\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u06be\u0627\u0646\u06d2", "\u06a9\u06be\u0627\u0646\u06cc", "\u06a9\u06be\u0627\u0646\u06cc\u06ba"},
            {"'\u0639\u0644\u0627\u0642\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0639\u0644\u0627\u0642\u06d2", "\u0639\u0644\u0627\u0642\u06cc\u0627\u06ba", "\u0627\u0644\u0627\u06a9\u06d2"},
            {"'\u062a\u0627\u0631\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062a\u0627\u0631\u06d2", "\u062a\u0627\u0631\u06cc", "\u062a\u0627\u0631\u06cc\u0627\u06ba"},
            {"'\u0628\u0644\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u0644\u06cc\u0627\u06ba", "\u0628\u0644\u0648\u06ba", "\u0628\u0644\u06cc"},
            {"'\u062f\u0646' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062f\u0646\u0648\u06ba", "\u062f\u0627\u0646", "\u062f\u0646\u0648\u0646"},
            {"'\u067e\u0631\u0646\u062f\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u067e\u0631\u0646\u062f\u06d2", "\u067e\u0631\u0646\u06cc\u062f", "\u067e\u0631\u0646\u062f\u06cc\u0627\u06ba"},
            {"'\u0631\u0627\u0633\u062a\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0631\u0627\u0633\u062a\u06d2", "\u0631\u0633\u062a\u06d2", "\u0631\u0633\u062a\u0648\u06ba"},
            {"'\u0632\u0628\u0627\u0646' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0632\u0628\u0627\u0646\u06cc\u06ba", "\u0632\u0628\u0627\u0646\u06d2", "\u0632\u0628\u0627\u0646\u0627\u06ba"},
            {"'\u06af\u06be\u0646\u0679\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06af\u06be\u0646\u0679\u06d2", "\u06af\u06be\u0646\u0679\u06cc", "\u06af\u06be\u0646\u0679\u06cc\u0627\u06ba"},
            {"'\u0628\u0633\u062a\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u0633\u062a\u06d2", "\u0628\u0633\u062a\u06cc\u0627\u06ba", "\u0628\u0633\u062a\u0627\u06ba"},
            {"'\u062a\u062a\u0644\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062a\u062a\u0644\u06cc\u0627\u06ba", "\u062a\u062a\u0644\u0627\u06ba", "\u062a\u062a\u0644\u0648\u06ba"},
            {"'\u06af\u0645\u0644\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06af\u0645\u0644\u06d2", "\u06af\u0645\u0644\u06cc\u0627\u06ba", "\u06af\u0644\u0627\u06ba"},
            {"'\u0679\u06a9\u0691\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0679\u06a9\u0691\u06d2", "\u0679\u06a9\u0691\u06cc\u0627\u06ba", "\u0679\u06a9\u0648\u0691\u06d2"},
            {"'\u067e\u0646\u0633\u0644' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u067e\u0646\u0633\u0644\u06cc\u06ba", "\u067e\u0646\u0633\u0644\u0627\u06ba", "\u067e\u0646\u0633\u0644\u06d2"},
            {"'\u062c\u0648\u062a\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062c\u0648\u062a\u06d2", "\u062c\u0648\u062a\u06cc", "\u062c\u0648\u062a\u06cc\u0627\u06ba"},
            {"'\u0628\u0686\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0628\u0686\u06d2", "\u0646\u0686\u06cc", "\u0628\u0686\u06cc"},
            {"'\u062c\u06be\u0648\u0644\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062c\u06be\u0648\u0644\u06d2", "\u062c\u06be\u0648\u0644\u0627\u06ba", "\u062c\u06be\u0648\u0644\u0648\u06ba"},
            {"'\u0635\u0641\u062d\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0635\u0641\u062d\u0627\u062a", "\u0635\u0641\u06cc\u06ba", "\u0635\u0641\u062a"},
            {"'\u06a9\u0631\u0633\u06cc' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u0631\u0633\u06cc\u0627\u06ba", "\u06a9\u0631\u0633\u0627\u06ba", "\u06a9\u0631\u0633\u06cc\u06ba"},
            {"'\u0637\u0631\u06cc\u0642\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0637\u0631\u06cc\u0642\u06d2", "\u0637\u0631\u06cc\u0642\u06cc", "\u0637\u0631\u06cc\u0642\u06cc\u0627\u06ba"},
            {"'\u062e\u0632\u0627\u0646\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u062e\u0632\u0627\u0646\u06d2", "\u062e\u0632\u0627\u0646\u06cc\u06ba", "\u062e\u0632\u0627\u0646\u06cc"},
            {"'\u06a9\u0645\u0631\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u06a9\u0645\u0631\u06d2", "\u06a9\u0645\u0631\u06cc\u06ba", "\u06a9\u0645\u0627\u0631"},
            {"'\u0642\u0645\u0642\u0645\u06c1' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0642\u0645\u0642\u0645\u06d2", "\u0642\u0645\u067e\u0645\u06cc\u06ba", "\u0642\u0645\u06a9\u0648\u0645\u06d2"},
            {"'\u0645\u0631\u063a\u0627' \u06a9\u06cc \u062c\u0645\u0639 \u06c1\u06d2 ", "\u0645\u0631\u063a\u06d2", "\u0645\u0631\u063a\u06cc", "\u0645\u0648\u0631\u063a\u06d2"}
    };

    /**
     * Holds the banner; its measured width sets the ad size in getAdSize.
     */
    private FrameLayout adContainerView;

    /**
     * These four lists run in parallel: every answer adds exactly one entry to each, so position i
     * in all four describes the same question.
     */
    ArrayList<String> resQNo = new ArrayList<>();
    ArrayList<String> resMain = new ArrayList<>();
    ArrayList<String> resChoice = new ArrayList<>();
    ArrayList<String> resAnswer = new ArrayList<>();

    /**
     * Total questions for this run. It stays 0 until a start-dialog button sets it, and it must
     * not exceed quizData.length, because each question uses up one row.
     */
    int QUIZ_COUNT = 0;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Null until loadBanner runs on the posted callback, which is why the lifecycle methods check
     * it first.
     */
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "MainActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide questioncounttext, questiontext, ad_view_container and the three
        // button ids looked up below.
        setContentView(R.layout.activity_urdu_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Ad initialization runs asynchronously. Its completion callback does nothing, so banner
        // loading does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad requests from the listed device id are served as test ads.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build());

        adContainerView = findViewById(R.id.ad_view_container);
        // post defers loadBanner until the container has gone through layout, so getAdSize can
        // usually read a real width instead of 0.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });


        {
            // The dialog is shown before the buttons are wired and quizArray is filled. Its click
            // callbacks only run after onCreate returns, though, so the table is complete before
            // the first showNextQuiz.
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.education)
                    .setTitle("SELECT QUESTIONS")
                    .setMessage("Select Question To Test")
                    .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Seven questions are asked, then results. showNextQuiz shows the
                            // first one.
                            QUIZ_COUNT = 7;
                            showNextQuiz();
                        }
                    })
                    .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Twenty questions are asked, drawing twenty distinct rows.
                            QUIZ_COUNT = 20;
                            showNextQuiz();
                        }
                    })
                    .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Asks every row once. On the last answer quizArray has just been
                            // emptied, and the end check stops before another draw.
                            QUIZ_COUNT = quizData.length;
                            showNextQuiz();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling the dialog, for example with Back, leaves the quiz the
                            // same way the Back button does.
                            onBackPressed();
                        }
                    })
                    .show();
        }

        // Handler for the first option. The B and C handlers below repeat this flow and differ
        // only in which button they read and recolor.
        buttonA = findViewById(R.id.button);

        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that arrive after this question was answered, including those during
                // the 200 ms feedback delay and any after the results screen was launched.
                if (answerLocked) return;
                answerLocked = true;
                // The button text is the chosen option, since showNextQuiz wrote the shuffled
                // options straight into the buttons.
                String choice = buttonA.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Green marks a right answer and red a wrong one. The color stays on the
                    // tapped button until the delayed reset below.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);
                }

                // index is raised first, so the first answer is stored as "1".
                index++;
                resQNo.add(""+index);
                    // Records the prompt, the chosen text and the correct text for this question,
                    // keeping the four lists the same length.
                    resMain.add(questiontext.getText().toString());
                    resChoice.add(choice);
                    resAnswer.add(rightAnswer);


                // The final-answer check. With QUIZ_COUNT = 7, answers one to six take the else
                // branch and raise quizCount from 1 to 7. The seventh answer then finds 7 == 7 and
                // opens the results.
                if(quizCount == QUIZ_COUNT) {
                    // Sends the four lists under keyNo, keyMain, keyChoice and keyAnswer, plus the
                    // score. answerLocked stays true afterwards, so this screen takes no more
                    // answers.
                    Intent intent = new Intent(getApplicationContext(), Urdu_wahidjama_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }else {
                    // Raised now so the counter text shown by showNextQuiz already has the next
                    // number.
                    quizCount++;
                    Handler handler = new Handler();
                    // Waits 200 ms so the green or red feedback is visible. It then restores the
                    // gray color and shows the next question, which also clears answerLocked.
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

        buttonB = findViewById(R.id.button2);
        // Same flow as the first button, for the second option: lock, score by text, record the
        // four values, then either open the results or move on after 200 ms.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                // The comparison is by text, so it works whichever option the shuffle put on this
                // button.
                String choice = buttonB.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonB.setBackgroundColor(Color.RED);
                }


                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                // Same end rule as the other handlers: the answer taken while quizCount equals
                // QUIZ_COUNT is the last one.
                if(quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_wahidjama_result.class);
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

            }
        });

        buttonC = findViewById(R.id.button3);
        // Same flow as the first button, for the third option.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerLocked) return;
                answerLocked = true;
                String choice = buttonC.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonC.setBackgroundColor(Color.RED);
                }



                index++;
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                // The final answer launches the results. Otherwise quizCount goes up and the next
                // question follows after the delay.
                if(quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Urdu_wahidjama_result.class);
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

            }
        });


        // Copies every quizData row into its own list of four strings. showNextQuiz can then take
        // items out of a row and shuffle it without touching quizData.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);

        }

    }

    /**
     * Shows one new question and unlocks answering. It draws a random row that has not been used
     * yet, moves its prompt to the question view, keeps its second element as the right answer,
     * and spreads the remaining three options over the buttons in random order. quizArray must not
     * be empty when this is called.
     */
    public void showNextQuiz() {
        answerLocked = false;
        // The counter shows "Q. " followed by the current quizCount and a fixed label.
        countquestion.setText("Q. " + quizCount+"واحد جمع -");

        Random rand = new Random();
        // nextInt needs a size greater than 0; the QUIZ_COUNT limit keeps enough rows left for
        // every question asked.
        int randomNum = rand.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // The right answer is read before the prompt is removed. At this point index 1 is still
        // the correct option.
        rightAnswer = quiz.get(1);
        // Removing the prompt leaves exactly the three options, at indexes 0 to 2, ready for
        // shuffling.
        quiz.remove(0);

        // Shuffling decides which button gets the correct option, so its position changes from
        // question to question.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing the drawn row stops repeats. With N rows at the start, question k draws from
        // the N − k + 1 rows that remain.
        quizArray.remove(randomNum);
    }
    @Override
    public void onBackPressed() {
            // Back starts the list screen as a new activity and finishes this one.
            Intent int_back = new Intent(Urdu_wahidjama.this, urdulist.class);
            // The new list screen is started before finish(), and the dialog's cancel path uses
            // this same route.
            startActivity(int_back);
            finish();
    }
    @Override
    public void onPause() {
        // The ad is paused before the activity pauses; the check skips this if the banner has not
        // been created yet.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The ad is resumed after the activity resumes; null until loadBanner has run.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The ad view is released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Builds a new AdView, places it in the container, sizes it from the container width and
     * starts the request. It runs once, from the callback posted in onCreate.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Any earlier child is cleared, so the container never holds more than one ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Request an anchored adaptive banner sized to the container width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner size for the current orientation. Its width in dp comes
     * from the container's pixel width, or the screen width if the container is not measured yet.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Fall back to the screen width until the container has been laid out.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp by dividing by density, and the cast drops the fraction. For
        // example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
