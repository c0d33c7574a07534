/*
 * Drives every lesson of the three menus through Play and Screens. lessons() yields one case per
 * menu button as {lesson simple name, menu class, button index}. Each test opens a lesson by
 * tapping its menu button and starts it from the start dialog. It answers with Play, which records
 * what was asked, picked and right, and compares those records with the texts and colours on the
 * result screen. The static text and color helpers and the colour constants are shared with
 * ResultRulesTest.
 */
package com.jaldato.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Plays each lesson from its menu button through seven answers, five right and two wrong, to its
 * result screen, and follows the result screen's buttons.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LessonTest {

    static final int GREEN = Color.parseColor("#008000");
    static final int YELLOW = Color.parseColor("#ffd966");
    static final int RED = Color.parseColor("#ff0000");
    /**
     * The order of answers, true meaning right: five right and two wrong. The result is therefore
     * 5 of 7, whose 71.43 % is cut to 71.0 % and falls in the yellow band.
     */
    private static final boolean[] PLAN = {true, false, true, true, false, true, true};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> lessons() {
        List<Object[]> lessons = new ArrayList<>();
        add(lessons, mathlist.class, MenuTest.MATH);
        add(lessons, englishlist.class, MenuTest.ENGLISH);
        add(lessons, urdulist.class, MenuTest.URDU);
        return lessons;
    }

    private static void add(List<Object[]> lessons, Class<?> menu, List<Class<?>> menuLessons) {
        for (int i = 0; i < menuLessons.size(); i++) {
            // Each array must follow the constructor's (name, menu, button) order. The name labels
            // the case through the {0} pattern, and PictureTest selects its cases by comparing it.
            lessons.add(new Object[]{menuLessons.get(i).getSimpleName(), menu, i});
        }
    }

    private final Class<?> menu;
    private final int button;

    public LessonTest(String name, Class<?> menu, int button) {
        this.menu = menu;
        this.button = button;
    }

    @Test
    public void playsSevenQuestionsToItsResultScreen() throws Exception {
        Activity lesson = Play.open(menu, button);
        Play play = new Play(lesson);
        // The positive button is the one that MenuTest finds labelled START WITH 7.
        Screens.tap(lesson, Screens.dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent result = null;
        for (boolean right : PLAN) {
            // This is checked before every answer, so a result screen that starts after fewer than
            // seven answers fails and reports how many answers had been given.
            assertNull("result screen opened after " + play.picked.size() + " answers", result);
            Button pick = play.answer(right);
            // The tapped button is coloured at once, before Screens.idle runs the lesson's pending
            // work and moves on to the next question.
            assertEquals(right ? GREEN : RED, color(pick));
            Screens.idle();
            // started() stays null until the lesson starts an activity; only the seventh pass
            // should return an intent.
            result = Screens.started(lesson);
        }
        assertNotNull("no result screen after 7 answers", result);
        // Each lesson's result screen is the lesson's own class name with _result appended.
        assertEquals(lesson.getClass().getName() + "_result", result.getComponent().getClassName());

        Activity screen = Screens.open(result);
        assertEquals("7", text(screen, R.id.txtTotal));
        assertEquals("5", text(screen, R.id.txtCorrect));
        assertEquals("2", text(screen, R.id.txtWrong));
        // 5 / 7 is 71.43 %, shown cut to its whole part; the value lies in the 60 to 79 band,
        // hence yellow.
        assertEquals("71.0 %", text(screen, R.id.txtPercentage));
        assertEquals(YELLOW, color(screen.findViewById(R.id.txtPercentage)));

        ListView list = screen.findViewById(R.id.ListView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(7, adapter.getCount());
        // Rows follow the order of the answers, so row i is compared with the i-th entry that Play
        // recorded.
        for (int i = 0; i < 7; i++) {
            View row = adapter.getView(i, null, list);
            String where = "row " + (i + 1);
            assertEquals(where, String.valueOf(i + 1), text(row, R.id.txtQNumber));
            assertEquals(where, play.asked.get(i), text(row, R.id.txtMainQns));
            assertEquals(where, play.picked.get(i), text(row, R.id.txtAnswer));
            assertEquals(where, play.right.get(i), text(row, R.id.txtChoice));
            // A right row colours all four cells green. A wrong row colours only the choice cell
            // red and leaves the number cell with no background.
            if (PLAN[i]) {
                for (int id : new int[]{R.id.txtQNumber, R.id.txtMainQns, R.id.txtAnswer, R.id.txtChoice}) {
                    assertEquals(where, GREEN, color(row.findViewById(id)));
                }
            } else {
                assertEquals(where, RED, color(row.findViewById(R.id.txtChoice)));
                assertNull(where, row.findViewById(R.id.txtQNumber).getBackground());
            }
        }

        // Each started() call takes the next intent from the queue, so every click is checked
        // before the next one. Back goes to the menu, restart to the same lesson, Home to
        // MainActivity, and system back to the menu.
        screen.findViewById(R.id.btnback).performClick();
        assertEquals(menu.getName(), Screens.started(screen).getComponent().getClassName());
        screen.findViewById(R.id.btnrestart).performClick();
        assertEquals(lesson.getClass().getName(), Screens.started(screen).getComponent().getClassName());
        Screens.button(screen, "Home").performClick();
        assertEquals(MainActivity.class.getName(), Screens.started(screen).getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(menu.getName(), Screens.started(screen).getComponent().getClassName());
        // Back on the running lesson also returns to its menu.
        lesson.onBackPressed();
        assertEquals(menu.getName(), Screens.started(lesson).getComponent().getClassName());
    }

    @Test
    public void startWith20AndWithAllAskThatManyQuestions() throws Exception {
        // The negative button starts with 20 questions. Every answer is right, so 20 of 20 gives
        // 100.0 %, which is in the green band.
        Play twenty = new Play(Play.open(menu, button));
        Activity screen = Screens.open(twenty.playThrough(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(20, twenty.picked.size());
        assertEquals("20", text(screen, R.id.txtTotal));
        assertEquals("100.0 %", text(screen, R.id.txtPercentage));
        assertEquals(GREEN, color(screen.findViewById(R.id.txtPercentage)));

        // The neutral button asks one question for each quizData row, and rows() is that row
        // count.
        Play all = new Play(Play.open(menu, button));
        screen = Screens.open(all.playThrough(AlertDialog.BUTTON_NEUTRAL));
        assertEquals(all.rows(), all.picked.size());
        assertEquals(String.valueOf(all.rows()), text(screen, R.id.txtTotal));
    }

    @Test
    public void aSecondTapBeforeTheNextQuestionIsIgnored() throws Exception {
        Activity lesson = Play.open(menu, button);
        Play play = new Play(lesson);
        Screens.tap(lesson, Screens.dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent result = null;
        // answer() already clicks the right button, and the extra performClick taps it a second
        // time before the looper runs. The loop ends at seven answers or when the result starts.
        while (result == null && play.picked.size() < 7) {
            play.answer(true).performClick();
            Screens.idle();
            result = Screens.started(lesson);
        }
        assertEquals(7, play.picked.size());
        // A second queued intent would mean the doubled taps started the result screen twice.
        assertNull("the result screen opened twice", Screens.started(lesson));
        Activity screen = Screens.open(result);
        assertEquals("7", text(screen, R.id.txtTotal));
        assertEquals("7", text(screen, R.id.txtCorrect));
    }

    @Test
    public void backOnTheStartDialogLeavesTheLessonForItsMenu() {
        Activity lesson = Play.open(menu, button);
        // Back is sent to the dialog, not to the activity, and must return to the menu and finish
        // the lesson.
        Screens.dialog().onBackPressed();
        Screens.idle();
        assertEquals(menu.getName(), Screens.started(lesson).getComponent().getClassName());
        assertTrue(lesson.isFinishing());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fails rather than returning a value when the background is missing or is not a plain
     * ColorDrawable.
     */
    static int color(View view) {
        Drawable background = view.getBackground();
        assertTrue(view + " has no colour", background instanceof ColorDrawable);
        return ((ColorDrawable) background).getColor();
    }
}
