package com.jaldato.professional;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers a lesson's questions as a child would, knowing the answers: the question on screen and
 * its three choices are looked up in the lesson's quizData, whose rows are {question, right
 * answer, other choice, other choice[, picture]}.
 */
final class Play {

    static final int[] MENU_BUTTONS = {
            R.id.buttonslo1, R.id.buttonslo2, R.id.buttonslo3, R.id.buttonslo4, R.id.buttonslo5,
            R.id.buttonslo6, R.id.buttonslo7, R.id.buttonslo8, R.id.buttonslo9, R.id.buttonslo10,
            R.id.buttonslo11, R.id.buttonslo12, R.id.buttonslo13, R.id.buttonslo14, R.id.buttonslo15,
            R.id.buttonslo16, R.id.buttonslo17, R.id.buttonslo18, R.id.buttonslo19, R.id.buttonslo20};

    final List<String> asked = new ArrayList<>();
    final List<String> picked = new ArrayList<>();
    final List<String> right = new ArrayList<>();
    final List<Integer> pictures = new ArrayList<>();
    private final Activity lesson;
    private final String[][] quizData;

    Play(Activity lesson) throws ReflectiveOperationException {
        this.lesson = lesson;
        Field field = lesson.getClass().getDeclaredField("quizData");
        field.setAccessible(true);
        this.quizData = (String[][]) field.get(lesson);
    }

    /** Opens the lesson behind a menu's button, the index-th from the top. */
    static Activity open(Class<?> menu, int index) {
        Activity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), menu));
        return Screens.tap(screen, screen.findViewById(MENU_BUTTONS[index]));
    }

    /**
     * Starts the lesson with one of the start dialog's buttons and answers every question right
     * until the result screen is started; returns its intent.
     */
    Intent playThrough(int dialogButton) {
        Screens.tap(lesson, Screens.dialog().getButton(dialogButton));
        Intent result = null;
        while (result == null && picked.size() <= quizData.length) {
            answer(true);
            Screens.idle();
            result = Screens.started(lesson);
        }
        return result;
    }

    int rows() {
        return quizData.length;
    }

    /** Taps the right choice or a wrong one and returns the button tapped. */
    Button answer(boolean rightOne) {
        String question = ((TextView) lesson.findViewById(R.id.questiontext)).getText().toString();
        Button[] buttons = {lesson.findViewById(R.id.button), lesson.findViewById(R.id.button2), lesson.findViewById(R.id.button3)};
        List<String> choices = sorted(buttons[0].getText().toString(), buttons[1].getText().toString(), buttons[2].getText().toString());
        int picture = picture();
        String answer = null;
        for (String[] row : quizData) {
            if (row[0].equals(question) && sorted(row[1], row[2], row[3]).equals(choices)
                    && (row.length < 5 || drawable(row[4]) == picture)) {
                if (answer != null && !answer.equals(row[1])) {
                    throw new AssertionError("two rows with other answers show as " + question + " " + choices);
                }
                answer = row[1];
            }
        }
        assertNotNull("no quizData row shows as " + question + " " + choices, answer);
        Button pick = null;
        for (Button button : buttons) {
            if (button.getText().toString().equals(answer) == rightOne) {
                pick = button;
                break;
            }
        }
        pictures.add(picture);
        asked.add(question);
        picked.add(pick.getText().toString());
        right.add(answer);
        pick.performClick();
        return pick;
    }

    /** The resource of the question's picture, 0 when the lesson shows none. */
    int picture() {
        ImageView image = lesson.findViewById(R.id.Questionimage);
        return image == null || image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static int drawable(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static List<String> sorted(String... texts) {
        List<String> list = new ArrayList<>(Arrays.asList(texts));
        list.sort(null);
        return list;
    }
}
