/*
 * Runs a three-choice quiz. Each row of quizData holds a question string, its right answer and two
 * other choices, and onCreate copies every row into quizArray. A start dialog then lets the user
 * pick a round of 7 questions, 20 questions, or all rows. showNextQuiz draws a random remaining
 * row, shows the question, puts the three shuffled choices on three buttons, and drops the row so
 * it is not asked again. Each button handler scores the tap and records the question, the chosen
 * answer and the right answer in four parallel lists, then either schedules the next question
 * after 200 ms or, on the last question, hands the lists and score to Urdu_tor_k_jor_result. An
 * adaptive banner ad is loaded once the ad container is laid out, and the lifecycle callbacks
 * pause, resume and destroy it.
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

public class Urdu_tor_k_jor extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Container that loadBanner empties with removeAllViews before adding a fresh AdView, so it
     * holds at most the banner added last.
     */
    private FrameLayout adContainerView;
    /**
     * Stays null until the runnable posted in onCreate has run loadBanner, which is why onPause,
     * onResume and onDestroy each check it for null first.
     */
    private AdView adView;
    /**
     * Count of answered questions. Each handler increments it before adding it as text to resQNo,
     * so the recorded numbers run "1", "2", "3" and so on.
     */
    int index;
    /**
     * Raised only when the tapped button's text equals rightAnswer, and sent to the result screen
     * as RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * 1-based number of the question on screen. It is shown in the header and compared with
     * QUIZ_COUNT to decide whether the answer just given ends the round. Handlers raise it before
     * the delayed showNextQuiz call, so the header already shows the new number.
     */
    int quizCount = 1;
    static String[] spaceProbeHeaders ={"No","Name","Propellant","Destination"};
    /**
     * Mutable copy of quizData, filled at the end of onCreate. showNextQuiz cuts the question out
     * of the row it picks and then removes that row, so the list shrinks by one per question and
     * holds only rows not yet asked.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    // Each row: {"question", "right answer", "choice", "choice"}
    String[][] quizData = {
            {"\u0645 \u0679 ", "\u0645\u0679", "\u0645\u0691", "\u0679\u0645"},
            {"\u06a9 \u0646 ", "\u06a9\u0646", " \u0646\u06a9", "\u06a9\u0627\u0646"},
            {"\u067e \u0631 \u0686 \u0645 ", "\u067e\u0631\u0686\u0645", "\u0686\u0631\u067e\u0645", "\u067e\u0627 \u0631\u0686\u0645"},
            {"\u0628 \u06a9 \u0631 \u06cc ", "\u0628\u06a9\u0631\u06cc", "\u0631\u0628\u06a9\u06cc\u0631\u06cc", "\u0628\u0627\u06a9\u0631\u06cc"},
            {"\u067e\u06be \u0648 \u0644 ", "\u067e\u06be\u0648\u0644", "\u067e\u06be\u0644", "\u067e\u06be\u0627\u0644"},

            {"\u06af \u0645 ", "\u06af\u0645", "\u0645\u06af", "\u06af\u0627\u0645"},
            {"\u0634 \u0631 ", "\u0634\u0631", "\u0631\u0634", "\u0634\u0648\u0631"},
            {"\u06a9\u06be \u06d2 \u0644 ", "\u06a9\u06be\u06cc\u0644", "\u0644\u06cc\u06a9\u06be", "\u06a9\u06be\u0627\u0644"},
            {"\u062d \u0644 \u0648 \u06c1 ", "\u062d\u0644\u0648\u06c1", "\u0644\u0648\u062d\u06c1", "\u062d\u0627\u0644\u06c1"},
            {"\u067e\u06be \u0644 ", "\u067e\u06be\u0644", "\u067e\u0648\u0644", "\u067e\u06be\u0644\u06cc"},

            {"\u062c \u06af ", "\u062c\u06af", "\u06af\u062c", "\u062c\u06af\u0631"},
            {"\u062c\u06be \u0648 \u0644 ", "\u062c\u06be\u0648\u0644", "\u062c\u06be\u0627\u0644", "\u0644\u0627\u062c\u06be"},
            {"\u062c \u0648 \u062a \u0627 ", "\u062c\u0648\u062a\u0627", "\u062a\u0648\u062c\u0627", "\u0633\u0648\u062c\u0627"},
            {"\u062d \u0627 \u0635 \u0644 ", "\u062d\u0627\u0635\u0644", "\u0644\u0627\u062d\u0635", "\u06c1\u0627\u0633\u0644"},
            {"\u0628 \u0646 \u062f \u06c1 ", "\u0628\u0646\u062f\u06c1", "\u0646\u0628\u06c1", "\u0628\u0648\u0646\u062f\u06c1"},

            {"\u0645 \u0639 \u0627 \u0641 ", "\u0645\u0639\u0627\u0641", "\u0644\u0639\u0627\u0641", "\u0645\u0627\u0641"},
            {"\u0633 \u0648 \u0627 \u0644 ", "\u0633\u0648\u0627\u0644", "\u0644\u0648\u0627\u0633", "\u0633\u0648\u0644"},
            {"\u0627 \u062c \u0644 \u0627 ", "\u0627\u062c\u0644\u0627", "\u0627\u062c\u0627\u0644\u0627", "\u062c\u0627\u0644\u0627"},
            {"\u06af \u0644 ", "\u06af\u0644", "\u0644\u06af", "\u0688\u06af"},
            {"\u062d \u0644 ", "\u062d\u0644", "\u06c1\u0644", "\u062d\u0627\u0644"},

            {"\u062d \u0635 \u0648 \u0644 ", "\u062d\u0635\u0648\u0644", "\u0633\u06c1\u0648\u0644", "\u062d\u0627\u0635\u0644"},
            {"\u0635 \u0644 \u062d ", "\u0635\u0644\u062d", "\u062d\u0648\u0635\u0644\u06c1", "\u0633\u0644\u062d"},
            {"\u0631 \u0648 \u0679 \u06cc ", "\u0631\u0648\u0679\u06cc", "\u0679\u0648\u0631\u06cc", "\u0631\u0627\u0679\u06cc"},
            {"\u0645 \u0627 \u0686 \u0633 ", "\u0645\u0627\u0686\u0633", "\u0645\u0648\u0686\u0633", "\u0633\u0648\u0686"},
            {"\u0645 \u0644 ", "\u0645\u0644", "\u06a9\u0644", "\u0644\u0627\u0645"},

            {"\u06cc \u0627 \u062f ", "\u06cc\u0627\u062f", "\u06cc\u0648\u062f", "\u062f\u0627\u06cc"},
            {"\u062c\u06be \u06cc \u0644 ", "\u062c\u06be\u06cc\u0644", "\u062c\u06be\u0627\u0644", "\u062c\u06be\u0648\u0644"},
            {"\u067e \u0634 \u062a ", "\u067e\u0634\u062a", "\u067e\u0648\u0634\u062a", "\u067e\u0633\u062a"},
            {"\u067e\u06be \u06d2 \u0644 ", "\u067e\u06be\u06cc\u0644", "\u067e\u06be\u0627\u0644", "\u067e\u06be\u0648\u0644"},
            {"\u0639 \u0632 \u0645 ", "\u0639\u0632\u0645", "\u0632\u0639\u0645", "\u0645\u0639\u0632"},

            {"\u06af\u06be \u0679 ", "\u06af\u06be\u0679", "\u0679\u06be\u06af", "\u06af\u06be\u0627\u0679"},
            {"\u06af \u0631 \u0645 ", "\u06af\u0631\u0645", "\u0631\u06af\u0645", "\u06af\u0631\u0645\u06cc"},
            {"\u0628 \u0633 ", "\u0628\u0633", "\u0633\u0628", "\u0628\u0627\u0633"},
            {"\u062f \u0627 \u062f \u06cc ", "\u062f\u0627\u062f\u06cc", "\u062f\u0648\u062f\u06cc", "\u062f\u06cc\u062f\u06cc"},
            {"\u0628 \u0631 \u0641 \u06cc ", "\u0628\u0631\u0641\u06cc", "\u0631\u0628\u0641\u06cc", "\u0628\u0627\u0631\u0641\u06cc"},

            {"\u0645 \u0627 \u06ba ", "\u0645\u0627\u06ba", "\u0645\u0646", "\u0645\u0627\u0646"},
            {"\u0645 \u06d2 \u0632 ", "\u0645\u06cc\u0632", "\u0632\u06cc\u0645", "\u0645\u0627\u0632"},
            {"\u063a \u0632 \u0627 ", "\u063a\u0630\u0627", "\u0627\u063a\u0627\u0632", "\u06af\u0632\u0627"},
            {"\u0642 \u0644 \u0645 ", "\u0642\u0644\u0645", "\u0644\u0642\u0645", "\u0642\u0648\u0644\u0645"},
            {"\u062f \u0631 \u062e \u062a ", "\u062f\u0631\u062e\u062a", "\u062f\u0631\u0648\u06a9\u062a", "\u062f\u0631\u06a9\u06be\u062a"},

            {"\u062c \u06af ", "\u062c\u06af", "\u06af\u062c", "\u062c\u0627\u06af"},
            {"\u0645 \u0646 ", "\u0645\u0646", "\u0646\u0645", "\u0646\u0627\u0645"},
            {"\u0641 \u0646 ", "\u0641\u0646", "\u0641\u0627\u0646", "\u0641\u0648\u0646"},
            {"\u0633 \u0627 \u062a ", "\u0633\u0627\u062a", "\u0633\u0648\u062a", "\u0633\u062a"},
            {"\u06af\u06be \u0627 \u0633 ", "\u06af\u06be\u0627\u0633", "\u0633\u0627\u06af\u06be", "\u06af\u06be\u0633"},

            {"\u0628\u06be \u06d2 \u0646 \u0633 ", "\u0628\u06be\u06cc\u0646\u0633", "\u0633\u0627\u0646\u0628\u06be", "\u0628\u06be\u0627\u0646\u0633"},
            {"\u0634 \u06cc \u0634 \u06c1 ", "\u0634\u06cc\u0634\u06c1", "\u0633\u06cc\u0634\u06c1", "\u0633\u0648\u0634\u06c1"},
            {"\u0688 \u0628 \u06c1 ", "\u0688\u0628\u06c1", "\u0628\u0688\u06c1", "\u0688\u0648\u0628\u0627"},
            {"\u06af\u06be \u0648 \u0691 \u0627 ", "\u06af\u06be\u0648\u0691\u0627", "\u06af\u06be\u0627\u0691\u0648", "\u06af\u06be\u0691\u0627"},
            {"\u062c \u0627 \u0644 ", "\u062c\u0627\u0644", "\u0644\u0627\u062c", "\u062c\u0644"},

            {"\u062a \u0628 \u0627 \u06c1 ", "\u062a\u0628\u0627\u06c1", "\u0628\u062a\u0627", "\u062a\u0627\u0628\u0627"},
            {"\u0628 \u0633 ", "\u0628\u0633", "\u0633\u0628", "\u0628\u0627\u0633"},
            {"\u06a9 \u0644 ", "\u06a9\u0644", "\u06a9\u0627\u0644", "\u0644\u06a9"},
            {"\u0641 \u0648 \u062c \u06cc ", "\u0641\u0648\u062c\u06cc", "\u0641\u0627\u062c\u06cc", "\u0641\u0648\u062c"},
            {"\u062c \u0691 ", "\u062c\u0691", "\u062c\u0627\u0691", "\u062c\u0648\u0691"},

            {"\u0639 \u06d2 \u0646 \u06a9 ", "\u0639\u06cc\u0646\u06a9", "\u0639\u0648\u0646\u06a9", "\u0639\u06cc\u0646\u0642"},
            {"\u06a9 \u0627 \u063a \u0632 ", "\u06a9\u0627\u063a\u0630", "\u063a\u0630\u0627", "\u06a9\u0627\u06af\u062c"},
            {"\u0644 \u0627 \u062c ", "\u0644\u0627\u062c", "\u062c\u0627\u0644", "\u0644\u062c"},
            {"\u06af\u06be \u06cc ", "\u06af\u06be\u06cc", "\u06af\u06be\u0631", "\u06af\u06be\u06cc\u0631"},
            {"\u0679 \u0648 \u067e \u06cc ", "\u0679\u0648\u067e\u06cc", "\u0631\u0648\u0679\u06cc", "\u0679\u0627\u067e"},

            {"\u0686 \u0644 ", "\u0686\u0644", "\u062d\u0644", "\u0686\u0627\u0644"},
            {"\u062f \u06d2 \u06af ", "\u062f\u06cc\u06af", "\u06af\u06cc\u062f", "\u062f\u0627\u06af"},
            {"\u062a \u0627 \u0644 \u0627 ", "\u062a\u0627\u0644\u0627", "\u0644\u0627\u062a\u0627", "\u062a\u0648\u0644\u0627"},
            {"\u06c1 \u0645 \u0645 \u062a ", "\u06c1\u0645\u0651\u062a", "\u06c1\u06cc\u0645\u062a", "\u062a\u0648\u06c1\u0645"},
            {"\u0644 \u0627 \u0644 ", "\u0644\u0627\u0644", "\u0627\u0648\u0644", "\u0644\u0627\u0644\u0627"},

            {"\u0628 \u0633 \u062a \u06c1 ", "\u0628\u0633\u062a\u06c1", "\u0633\u0627\u0628\u062a", "\u0628\u0648\u0633\u062a\u06c1"},
            {"\u062c \u0646 \u06af ", "\u062c\u0646\u06af", "\u062c\u0627\u06af", "\u06af\u0646\u062c"},
            {"\u06af\u06be \u0627 \u0679 ", "\u06af\u06be\u0627\u0679", "\u06af\u06be\u0679", "\u06af\u06be\u0648\u0679"},
            {"\u06af \u0645 ", "\u06af\u0645", "\u0645\u06af", "\u06af\u0627\u0645"},
            {"\u0646 \u0631 \u0645 ", "\u0646\u0631\u0645", "\u0646\u0627\u0631\u0645", "\u0631\u0646\u0645"},

            {"\u0633 \u0686 ", "\u0633\u0686", "\u0686\u0633", "\u0633\u0648\u0686"},
            {"\u06af\u06be \u0691 \u0627 ", "\u06af\u06be\u0691\u0627", "\u06af\u06be\u0648\u0691\u0627", "\u06af\u06be\u0627\u0691\u0627"},
            {"\u0627 \u0645 \u06cc \u0631 ", "\u0627\u0645\u06cc\u0631", "\u0639\u0645\u06cc\u0631", "\u0627\u0645\u0627\u0631"},
            {"\u0631 \u062d \u0645 ", "\u0631\u062d\u0645", "\u0645\u0631\u062d\u0645", "\u062d\u0631\u0645"},
            {"\u0686 \u0627 \u0644 ", "\u0686\u0627\u0644", "\u0686\u0644", "\u0627\u0686\u0644"},

            {"\u067e\u06be \u06d2 \u0644 ", "\u067e\u06be\u06cc\u0644", "\u067e\u06be\u0627\u0644", "\u0644\u0627\u067e\u06be"},
            {"\u0633 \u0646 ", "\u0633\u0646", "\u0646\u0633", "\u0633\u0627\u0646"},
            {"\u06a9 \u0631 \u0633 \u06cc ", "\u06a9\u0631\u0633\u06cc", "\u0631\u06a9\u0633\u06cc", "\u0633\u0631\u06a9\u06cc"},
            {"\u0679 \u06a9 \u0691 \u06d2 ", "\u0679\u06a9\u0691\u06d2", "\u0679\u0648\u06a9\u0691\u06d2", "\u0679\u0627\u06a9\u0631\u06d2"},
            {"\u06af\u06be \u0631  ", "\u06af\u06be\u0631", "\u06af\u06be\u0627\u0631", "\u06af\u06be\u0691\u0627"},

            {"\u0645 \u06d2 \u0644 \u0627 ", "\u0645\u06cc\u0644\u0627", "\u0645\u0627\u0644", "\u0645\u0648\u0644\u0627"},
            {"\u0633 \u0646 ", "\u0633\u0646", "\u0633\u0627\u0646", "\u0646\u0633"},
            {"\u0686 \u0627 \u0628 \u06cc ", "\u0686\u0627\u0628\u06cc", "\u0628\u0627\u0686\u06cc", "\u0686\u0648\u0628\u06cc"},
            {"\u06a9 \u0633 \u06d2 ", "\u06a9\u0633\u06d2", "\u06a9\u06cc\u0633\u06d2", "\u06a9\u0648\u0633"},
            {"\u0628\u06be \u0627 \u06af ", "\u0628\u06be\u0627\u06af", "\u062c\u06be\u0627\u06af", "\u0628\u06be\u0648\u06af"},

            {"\u0646 \u0627 \u0646 \u06cc ", "\u0646\u0627\u0646\u06cc", "\u0646\u0627\u0646\u0627", "\u0646\u06cc\u0646\u0627"},
            {"\u06af\u06be \u0691 \u06cc ", "\u06af\u06be\u0691\u06cc", "\u06af\u06be\u0648\u0691\u06cc", "\u06af\u06be\u0691\u0627"},
            {"\u06a9\u06be \u0627 \u0644 ", "\u06a9\u06be\u0627\u0644", "\u0644\u0627\u06a9\u06be", "\u06a9\u06be\u06cc\u0644"},
            {"\u0679\u06be \u06af ", "\u0679\u06be\u06af", "\u06af\u06be\u0679", "\u0679\u06be\u0627\u06af"},
            {"\u0642 \u0631 \u0628 \u0627 \u0646 ", "\u0642\u0631\u0628\u0627\u0646", "\u0642\u0631\u0628\u0627\u0646\u06cc", "\u0642\u0648\u0631\u0628\u0627\u0646"},

            {"\u06af \u0691 ", "\u06af\u0691", "\u06af\u0627\u0691", "\u06af\u0627\u0691\u06cc"},
            {"\u063a \u0631 \u06cc \u0628 ", "\u063a\u0631\u06cc\u0628", "\u0631\u0627\u063a\u0628", "\u06af\u0631\u06cc\u0628"},
            {"\u0648 \u0642 \u062a ", "\u0648\u0642\u062a", "\u062a\u0648\u0642\u0639", "\u062a\u0627\u0642"},
            {"\u0646 \u06cc \u0686 \u06d2 ", "\u0646\u06cc\u0686\u06d2", "\u0686\u06cc\u0646\u06d2", "\u0646\u0627\u0686"},
            {"\u062c \u0644 ", "\u062c\u0644", "\u0644\u0627\u062c", "\u0627\u062c\u0644"},

            {"\u0635 \u0627 \u0641 ", "\u0635\u0627\u0641", "\u0641\u0627\u0635", "\u062e\u0627\u0635"},
            {"\u062a \u0628 ", "\u062a\u0628", "\u0628\u062a", "\u0628\u0627\u062a"},
            {"\u0633 \u0628 ", "\u0633\u0628", "\u0628\u0633", "\u0628\u0627\u0633"},
            {"\u062d \u0644 ", "\u062d\u0644", "\u062d\u0648\u0644", "\u062d\u0627\u0644"},
            {"\u062c \u0645 ", "\u062c\u0645", "\u062c\u0627\u0645", "\u0645\u0648\u062c"},

            {"\u0628\u06be \u06d2 \u0646 \u0633 ", "\u0628\u06be\u06cc\u0646\u0633", "\u0628\u06be\u0648\u0633", "\u0633\u0627\u0646\u0628\u06be"},
            {"\u0645 \u0679 \u0679 \u06cc ", "\u0645\u0679\u0651\u06cc", "\u0645\u0648\u0679\u06cc", "\u0645\u06cc\u0679\u06cc"},
            {"\u0633 \u06c1 \u0627 \u0631 \u0627 ", "\u0633\u06c1\u0627\u0631\u0627", "\u0622\u0633\u0631\u0627", "\u0633\u0648\u06c1\u0627\u0631\u0627"},
            {"\u067e\u06be \u0644 ", "\u067e\u06be\u0644", "\u067e\u06be\u06cc\u0644", "\u067e\u06be\u0627 \u0644"},
            {"\u062c \u0627 \u0644 ", "\u062c\u0627\u0644", "\u0644\u0627\u062c", "\u0627\u062c\u0644"},

            {"\u062c \u0644 ", "\u062c\u0644", "\u062c\u0627\u0644", "\u0644\u062c"},
            {"\u0633 \u0686 ", "\u0633\u0686", "\u0686\u0633", "\u0633\u0627\u0686"},
            {"\u0633 \u0644 \u0648 \u06a9 ", "\u0633\u0644\u0648\u06a9", "\u0644\u0648\u0633\u06a9", "\u0633\u0644\u0627\u06a9"},
            {"\u067e \u0646 \u06a9\u06be \u0627 ", "\u067e\u0646\u06a9\u06be\u0627", "\u067e\u06be\u0648\u0646\u06a9", "\u067e\u06cc\u0646\u06a9\u06be\u06cc"},
            {"\u0635 \u0644 \u062d ", "\u0635\u0644\u062d", "\u062d\u0627 \u0635\u0644", "\u062d\u0644\u0627\u0644"},

            {"\u062a \u0627 \u062c \u0631 ", "\u062a\u0627\u062c\u0631", "\u062a\u062c\u0627\u0631\u062a", "\u0627\u062c\u0631"},
            {"\u0627 \u0645 \u06cc \u0631 ", "\u0627\u0645\u06cc\u0631", "\u0645\u0631\u0627", "\u0645\u06cc\u0631\u0627"},
            {"\u0642 \u0644 \u0645 ", "\u0642\u0644\u0645", "\u0639\u0642\u0644", "\u0645\u0644\u0642"},
            {"\u062a \u0628 \u0627 \u06c1 ", "\u062a\u0628\u0627\u06c1", "\u0622\u0628\u0627\u062f", "\u0628\u062a\u0627\u0624"},
            {"\u0633 \u0648 \u0627 \u0644 ", "\u0633\u0648\u0627\u0644", "\u0648\u0627\u0633\u0644", "\u0633\u06cc\u0627\u0644"},

            {"\u063a \u0631 \u06cc \u0628 ", "\u063a\u0631\u06cc\u0628", "\u0631\u0627\u063a\u0628", "\u063a\u0631\u0628\u062a"},
            {"\u062c \u0644 ", "\u062c\u0644", "\u062c\u0627\u0644", "\u0646\u062c"},
            {"\u062a \u0628 ", "\u062a\u0628", "\u062a\u0627\u0628", "\u0628\u062a"},
            {"\u06af \u0645 ", "\u06af\u0645", "\u0645\u06af", "\u06af\u0627\u0645"},
            {"\u06af\u06be \u0631 ", "\u06af\u06be\u0631", "\u0631\u06af\u06be", "\u06af\u06be\u0627\u0631"},

            {"\u0686\u06be \u062a ", "\u0686\u06be\u062a", "\u0686\u06be\u0627\u062a", "\u0686\u062a"},
            {"\u0628 \u0633 ", "\u0628\u0633", "\u0633\u0628", "\u0628\u0627\u0633"},
            {"\u062d \u0644 ", "\u062d\u0644", "\u0644\u0627\u062d", "\u062d\u0627\u0644"},
            {"\u0645 \u0644 ", "\u0645\u0644", "\u0644\u0645", "\u0645\u0627\u0644"},
            {"\u062c \u06af ", "\u062c\u06af", "\u06af\u062c", "\u062c\u0627\u06af"},

            {"\u06af\u06be \u06cc ", "\u06af\u06be\u06cc", "\u0631\u06af\u06be", "\u06af\u06be\u0627\u0631"},
            {"\u06af \u0691 ", "\u06af\u0691", "\u06af\u0627\u0679", "\u06af\u0627\u0691"},
            {"\u0633 \u0628 ", "\u0633\u0628", "\u0628\u0633", "\u0628\u0627\u0633"},
            {"\u062c \u0645 ", "\u062c\u0645", "\u0645\u062c", "\u062c\u0627\u0645"},
            {"\u062c \u0691 ", "\u062c\u0691", "\u062c\u0691\u0627", "\u062c\u0627\u0691"},

            {"\u0686 \u0644 ", "\u0686\u0644", "\u0686\u0627\u0644", "\u0686\u0644\u06d2"},
            {"\u0648 \u0642 \u062a ", "\u0648\u0642\u062a", "\u0642\u0648\u062a", "\u0648\u0642\u0627\u062a"},
            {"\u0646 \u0631 \u0645 ", "\u0646\u0631\u0645", "\u0646\u0645", "\u0646\u0627\u0645"},
            {"\u0634 \u0648 \u0642 ", "\u0634\u0648\u0642", "\u0634\u0642", "\u0634\u0627\u0642"},
            {"\u0645 \u0627 \u06ba ", "\u0645\u0627\u06ba", "\u0645\u0627\u0646", "\u0645\u0646"},

            {"\u06a9 \u0645 ", "\u06a9\u0645", "\u06a9\u0627\u0645", "\u06a9\u0644"},
            {"\u06af \u0645 ", "\u06af\u0645", "\u06af\u0627\u0645", "\u0645\u06af"},
            {"\u0645 \u0646 ", "\u0645\u0646", "\u0645\u0627\u0646", "\u0627\u0645\u0646"},
            {"\u0633 \u0628 ", "\u0633\u0628", "\u0628\u0633", "\u0628\u0633\u0631"},
            {"\u062d \u0644 ", "\u062d\u0644", "\u0644\u06c1\u0648", "\u0645\u062d\u0627\u0644"},

            {"\u06af \u0644 ", "\u06af\u0644", "\u0644\u06af", "\u06af\u0627\u0644"},
            {"\u0639 \u0632 \u0645 ", "\u0639\u0632\u0645", "\u0632\u0639\u0645", "\u0632\u0645\u0631"},
            {"\u063a \u0632 \u0627 ", "\u063a\u0630\u0627", "\u0622\u063a\u0627\u0632", "\u0645\u0632\u06c1"},
            {"\u062d \u0644 \u0648 \u06c1 ", "\u062d\u0644\u0648\u06c1", "\u062d\u0627\u0644\u0627", "\u062d\u0644\u0648\u0627"},
            {"\u0628 \u0633 \u062a \u06c1 ", "\u0628\u0633\u062a\u06c1", "\u0628\u0627\u0633\u062a\u0627", "\u0628\u0633\u062a\u0627"},

            {"\u06af\u06be \u0648 \u0691 \u0627 ", "\u06af\u06be\u0648\u0691\u0627", "\u06af\u06be\u0691\u0627", "\u06af\u06be\u0627\u0691\u0627"},
            {"\u0679 \u0648 \u067e \u06cc ", "\u0679\u0648\u067e\u06cc", "\u0679\u0627\u067e\u0648", "\u0679\u0627\u067e\u06cc"},
            {"\u067e \u0648 \u062f \u0627 ", "\u067e\u0648\u062f\u0627", "\u067e\u0627\u062f\u0627", "\u067e\u0627\u062f\u0648"},
            {"\u06af \u0631 \u0645 ", "\u06af\u0631\u0645", "\u06af\u0627\u0645", "\u06af\u0645"},
            {"\u0635 \u0627 \u0641 ", "\u0635\u0627\u0641", "\u0635\u0641", "\u0635\u0648\u0641"},

            {"\u0633 \u0627 \u062a ", "\u0633\u0627\u062a", "\u0633\u0648\u062a", "\u0633\u062a"},
            {"\u067e \u0631 \u0686 \u0645 ", "\u067e\u0631 \u0686\u0645", "\u067e\u0627\u0686\u0645", "\u067e\u0631\u0686\u06cc"},
            {"\u0641 \u0648 \u062c \u06cc ", "\u0641\u0648\u062c\u06cc", "\u0641\u0627\u062c\u0627", "\u0641\u0627\u062c\u06cc"},
            {"\u0686 \u0627 \u0628 \u06cc ", "\u0686\u0627\u0628\u06cc", "\u0686\u0627\u0628\u0627", "\u0686\u0627\u0628\u0648"},
            {"\u0645 \u0627 \u0686 \u0633 ", "\u0645\u0627\u0686\u0633", "\u0645\u0648\u0686\u0633", "\u0645\u0633\u0686\u0627"},

            {"\u062d \u0635 \u0648 \u0644 ", "\u062d\u0635\u0648\u0644", "\u062d\u0635\u0644", "\u062d\u0627\u0635\u0644"},
            {"\u0627 \u062c \u0644 \u0627 ", "\u0627\u062c\u0644\u0627", "\u0644\u0627\u062c", "\u062c\u0644\u0627"},
            {"\u0627 \u0645 \u06cc \u0631 ", "\u0627\u0645\u06cc\u0631", "\u0645\u0631\u0627", "\u0645\u06cc\u0631\u0627"},
            {"\u062a \u0627 \u062c \u0631 ", "\u062a\u0627\u062c\u0631", "\u062a\u062c\u0627\u0631\u062a", "\u0627\u062c\u0631"},
            {"\u063a \u0631 \u06cc \u0628 ", "\u063a\u0631\u06cc\u0628", "\u0631\u0627\u063a\u0628", "\u063a\u0631\u0628\u062a"},

            {"\u062d \u0627 \u0635 \u0644 ", "\u062d\u0627 \u0635\u0644", "\u062d\u0635\u0648\u0644", "\u062d\u0635\u0644"}
    };

    TextView questiontext, countquestion;
    Button buttonA, buttonB, buttonC;
    /**
     * Set by showNextQuiz from element 1 of the picked row before the choices are shuffled.
     * Handlers compare button text against it and store it in resAnswer.
     */
    String rightAnswer;
    /**
     * Set to true by whichever button handler runs first and cleared only in showNextQuiz. During
     * the 200 ms colour display, and for good after the last question, further taps on any of the
     * three buttons are therefore ignored. This stops a question being scored or recorded twice.
     */
    boolean answerPending = false;

    /**
     * Four parallel lists, each appended once per answered question in the same handler, so
     * position i of every list describes the same question. They are sent to the result screen
     * under keyNo, keyMain, keyChoice and keyAnswer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();

    /**
     * Round length chosen in the start dialog; it stays 0 until a dialog button is pressed. With
     * 7, the seventh answer finds quizCount == 7 and opens the result screen instead of drawing an
     * eighth row.
     */
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_plaintext_bold);

        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // The completion callback is empty, so nothing waits on initialization; the banner request
        // is made separately from the runnable posted below.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // Registers the test device list globally before loadBanner builds any AdRequest, since
        // loadBanner runs only later from the posted runnable.
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // Each of the dialog's three buttons sets QUIZ_COUNT and then calls showNextQuiz for the
        // first question. Those clicks are handled only after onCreate returns, when the buttons
        // below have been found and quizArray has been filled. That is why the dialog may be built
        // before them.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Needs quizData to have at least 7 rows, because each question asked
                        // consumes one row from quizArray.
                        QUIZ_COUNT = 7;
                        showNextQuiz();
                    }
                })
                .setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT = 20;
                        showNextQuiz();
                    }
                })
                .setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // One question per row. Because a row is removed as it is asked, the last
                        // question draws the last remaining row, and no further draw happens after
                        // it.
                        QUIZ_COUNT = quizData.length ;
                        showNextQuiz();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling leaves QUIZ_COUNT at 0 with no question shown, so it routes
                        // to onBackPressed, which opens urdulist and finishes this screen.
                        onBackPressed();
                    }
                })
                .show();

        // The buttonB and buttonC handlers below repeat this handler step for step, differing only
        // in which button they read and recolour.
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Ignores the tap while the previous answer is still being displayed or after the
                // round has ended.
                if (answerPending) return;
                answerPending = true;
                // The answer is read from the button's own text, which showNextQuiz set from the
                // shuffled choices. Correctness is therefore decided by string equality, not by
                // which button was tapped.
                String choice = buttonA.getText().toString();

                if(choice.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Green marks a right answer and red a wrong one. The colour stays until the
                    // delayed runnable restores #545454; on the last question it is never
                    // restored, because the result screen opens instead.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }else{
                    buttonA.setBackgroundColor(Color.RED);
                }
                index++;
                // The question is taken from the text view, i.e. the exact string the user saw,
                // alongside the numbered entry.
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(choice);
                resAnswer.add(rightAnswer);

                // Example with QUIZ_COUNT 20: answers 1 to 19 take the else branch and raise
                // quizCount up to 20, and the twentieth answer matches and starts the result
                // screen. This activity is not finished here.
                if(quizCount == QUIZ_COUNT){
                    // show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_tor_k_jor_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // The score travels as an int extra beside the four string lists.
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    // The 200 ms delay keeps the green or red colour visible before the button is
                    // reset and the next question replaces all texts.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run(){
                            // Only the tapped button was recoloured, so resetting just this one
                            // before showNextQuiz returns all three to the same colour.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // Same guard, scoring, recording and end-of-round check as buttonA, applied to buttonB's
        // text and background.
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (answerPending) return;
                answerPending = true;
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

                if(quizCount == QUIZ_COUNT){
                    // show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_tor_k_jor_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run(){
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });

        // Same guard, scoring, recording and end-of-round check as buttonA, applied to buttonC's
        // text and background.
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (answerPending) return;
                answerPending = true;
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

                if(quizCount == QUIZ_COUNT){
                    // show result
                    Intent intent = new Intent(getApplicationContext(), Urdu_tor_k_jor_result.class);
                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                }else{
                    quizCount++;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable(){
                        public void run(){
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);

                }
            }
        });



        // Copies each row's four strings into a new list, so the remove and shuffle in
        // showNextQuiz change these copies and leave quizData intact. Reading indices 0 to 3
        // requires every row to have four entries.
        for (int i=0 ; i< quizData.length; i++){
            ArrayList<String> tmpArray= new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }
    }

    /**
     * Shows one new question and is called first from a dialog button, then from each handler's
     * delayed runnable. It consumes one row of quizArray per call and sets view text, so it runs
     * on the main thread.
     */
    public void showNextQuiz(){
        // Re-enables taps; by now the previously tapped button has already been reset to its
        // normal colour.
        answerPending = false;

        // quizCount has already been advanced by the handler that scheduled this call, so the
        // header shows the number of the question about to appear.
        countquestion.setText("Q. "+quizCount + "  - توڑ کے جوڑ");

        Random random = new Random();
        // Picks an index in 0 to size minus 1. nextInt throws on an empty list, so the QUIZ_COUNT
        // check in the handlers must stop the round before all rows are used up, which holds for
        // the "all" choice.
        int randomNum = random.nextInt(quizArray.size()-0);

        // The row list itself is modified below, so the strings read from it must be taken before
        // the removal and shuffle.
        final ArrayList<String> quiz = quizArray.get(randomNum);

        questiontext.setText(quiz.get(0));
        // Captured before the shuffle, so it stays correct wherever the right answer ends up.
        rightAnswer = quiz.get(1);

        // Drop the question so only the three choices remain, then shuffle them
        quiz.remove(0);
        // With remaining entries {right, x, y}, a shuffle might give {y, right, x}, putting the
        // right answer on buttonB; any of the three buttons can receive it.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing by the same index drops the row just shown, so the next draw picks only from
        // unused rows. That row was already cut down to three choices and could not be asked
        // correctly again.
        quizArray.remove(randomNum);
    }
    /**
     * Replaces the default back behaviour. Index, score and the result lists live only in this
     * activity, so leaving this way discards the round's progress.
     */
    @Override
    public void onBackPressed(){
        // Back opens urdulist and closes this screen.
        Intent intent = new Intent(this, urdulist.class);
        startActivity(intent);
        finish();

    }
    @Override
    public void onPause() {
        // The banner may not have been created yet if the screen is paused before the posted
        // loadBanner runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a banner that loadBanner has already created.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Runs from the runnable posted in onCreate, after the container has been laid out, so
     * getAdSize can read its real width. Clearing the container first means a repeated call leaves
     * a single banner.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size has to be set on the AdView before loadAd is called below.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Turns the container width in pixels into density-independent units. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392. That width is passed to the
     * adaptive banner size for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth returns 0 until layout has happened, which is the case the check below covers.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast drops the fraction, so the requested width never exceeds the measured
        // width.
        int adWidth = (int) (adWidthPixels / density);

        // Here, an adaptive banner ad size is used.
        // Adaptive banners are sized to provide a fixed height and a dynamic width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
