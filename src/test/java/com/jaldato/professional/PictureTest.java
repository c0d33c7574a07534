/*
 * Checks the lessons that show a picture with each question. lessons() keeps only the LessonTest
 * cases whose name appears in the pictures list, so every case keeps its menu and button index.
 * Both tests start with the neutral button through Play.playThrough, which answers every question
 * right and records the picture resource id of each one. The first test compares those ids with
 * the images in the result rows. The second requires that the same text and picture never go with
 * two different answers.
 */
package com.jaldato.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays every question of each picture lesson: each shows its picture, and so does each row of the
 * result screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PictureTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> lessons() {
        List<Class<?>> pictures = Arrays.asList(
                Eng_actionwords.class, Eng_correctspelling.class, Eng_digraph.class,
                Eng_identify_object.class, Eng_initialblends.class, Eng_preposition.class,
                Eng_singular_plural.class, Eng_trigraph.class, Math_fraction.class,
                Math_readtime.class, Math_shapes.class, Urdu_shapes.class);
        List<Object[]> lessons = new ArrayList<>();
        // A name in pictures that matches no menu lesson is dropped without an error.
        for (Object[] lesson : LessonTest.lessons()) {
            for (Class<?> picture : pictures) {
                if (picture.getSimpleName().equals(lesson[0])) {
                    lessons.add(lesson);
                }
            }
        }
        return lessons;
    }

    private final Class<?> menu;
    private final int button;

    public PictureTest(String name, Class<?> menu, int button) {
        this.menu = menu;
        this.button = button;
    }

    @Test
    public void everyQuestionAndResultRowShowsItsPicture() throws Exception {
        Play play = new Play(Play.open(menu, button));
        Activity screen = Screens.open(play.playThrough(AlertDialog.BUTTON_NEUTRAL));
        // There must be one recorded picture per quizData row; an id of 0 means Play found no
        // drawable on the question image.
        assertEquals(play.rows(), play.pictures.size());
        for (int i = 0; i < play.pictures.size(); i++) {
            assertNotEquals("question " + (i + 1) + " shows no picture", 0, (int) play.pictures.get(i));
        }
        ListView list = screen.findViewById(R.id.ListView);
        for (int i = 0; i < play.pictures.size(); i++) {
            ImageView image = list.getAdapter().getView(i, null, list).findViewById(R.id.MainImage);
            assertNotNull("row " + (i + 1) + " shows no picture", image.getDrawable());
            // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded
            // from, which lets a row's image be matched to the question's id.
            assertEquals("row " + (i + 1), (int) play.pictures.get(i), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    /** Two questions that show the same text and picture must have the same answer (case aside). */
    @Test
    public void aQuestionsPictureGoesWithOneAnswer() throws Exception {
        Play play = new Play(Play.open(menu, button));
        play.playThrough(AlertDialog.BUTTON_NEUTRAL);
        Map<String, String> answers = new HashMap<>();
        for (int i = 0; i < play.pictures.size(); i++) {
            // The key joins the question text and the picture id, so the same text shown with two
            // different pictures gives two separate keys.
            String shown = play.asked.get(i) + " " + play.pictures.get(i);
            // put returns the answer stored earlier under the same key, or null the first time the
            // key is seen.
            String before = answers.put(shown, play.right.get(i).toLowerCase());
            if (before != null) {
                assertEquals("the picture of question " + (i + 1), before, play.right.get(i).toLowerCase());
            }
        }
    }
}
