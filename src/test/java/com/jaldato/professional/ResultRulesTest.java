/*
 * Opens each lesson's result screen directly from a built intent, without playing the lesson, so
 * any right/total pair can be tried. results() yields one case per lesson in MenuTest's three
 * lists and names the lesson's class with _result appended. show() fills the intent extras, and
 * assertPercentage checks the right count, the wrong count, the percentage text and its colour
 * through LessonTest's helpers.
 */
package com.jaldato.professional;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The percentage rules of every result screen: the whole part of right / total, red below 60,
 * yellow from 60 to 79 and green from 80.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ResultRulesTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> results() {
        List<Object[]> results = new ArrayList<>();
        for (List<Class<?>> menu : List.of(MenuTest.MATH, MenuTest.ENGLISH, MenuTest.URDU)) {
            for (Class<?> lesson : menu) {
                results.add(new Object[]{lesson.getSimpleName() + "_result", lesson.getName() + "_result"});
            }
        }
        return results;
    }

    private final String result;

    public ResultRulesTest(String name, String result) {
        this.result = result;
    }

    /** Opens the result screen for the given number of right answers out of total. */
    private Activity show(int right, int total) {
        ArrayList<String> no = new ArrayList<>();
        ArrayList<String> main = new ArrayList<>();
        ArrayList<String> choice = new ArrayList<>();
        ArrayList<String> answer = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();
        // One row per question, numbered from 1.
        for (int i = 0; i < total; i++) {
            no.add(String.valueOf(i + 1));
            main.add("question " + (i + 1));
            // The first right rows choose the right answer and the rest a wrong one, so the lists
            // agree with RIGHT_ANSWER_COUNT.
            choice.add(i < right ? "right" : "wrong");
            answer.add("right");
            images.add("chand");
        }
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), result)
                .putStringArrayListExtra("keyNo", no)
                .putStringArrayListExtra("keyMain", main)
                .putStringArrayListExtra("keyChoice", choice)
                .putStringArrayListExtra("keyAnswer", answer)
                .putStringArrayListExtra("imageList", images)
                .putExtra("ContainImages", "True")
                .putExtra("RIGHT_ANSWER_COUNT", right);
        return Screens.open(intent);
    }

    private void assertPercentage(int right, int total, String shown, int colour) {
        Activity screen = show(right, total);
        String what = right + " of " + total;
        assertEquals(what, String.valueOf(right), LessonTest.text(screen, R.id.txtCorrect));
        assertEquals(what, String.valueOf(total - right), LessonTest.text(screen, R.id.txtWrong));
        assertEquals(what, shown, LessonTest.text(screen, R.id.txtPercentage));
        assertEquals(what, colour, LessonTest.color(screen.findViewById(R.id.txtPercentage)));
    }

    @Test
    public void percentageIsCutToItsWholePartInThreeColourBands() {
        // These are the band edges. 59 is red, 3 of 5 (60) is the first yellow, and 2 of 3 (66.67)
        // shows as 66.0 %, which proves the value is cut rather than rounded. 79 is the last
        // yellow and 4 of 5 (80) the first green.
        assertPercentage(59, 100, "59.0 %", LessonTest.RED);
        assertPercentage(3, 5, "60.0 %", LessonTest.YELLOW);
        assertPercentage(2, 3, "66.0 %", LessonTest.YELLOW);
        assertPercentage(79, 100, "79.0 %", LessonTest.YELLOW);
        assertPercentage(4, 5, "80.0 %", LessonTest.GREEN);
    }
}
