/*
 * Checks each subject menu against the MATH, ENGLISH and URDU lists, which give, in top-to-bottom
 * button order, the lesson each button must start. LessonTest, PictureTest and ResultRulesTest
 * build their cases from these lists. assertMenu clicks every button on a single menu instance and
 * only reads the started intent, so the menu stays the current screen. The last test opens the
 * first math lesson and checks the labels on its start dialog.
 */
package com.jaldato.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Entry i pairs with Play.MENU_BUTTONS[i]. MATH and URDU have 17 entries and ENGLISH uses all
     * 20 ids; a longer list would run past that array.
     */
    static final List<Class<?>> MATH = Arrays.asList(
            Math_addition_normal.class, Math_subtraction_normal.class, Math_multiplication.class,
            Math_division.class, Math_fraction.class, Math_readtime.class, Math_similar_fraction.class,
            Math_realife.class, Math_2digit_multiplication.class, Math_4digit_addition.class,
            Math_4digit_subtraction.class, Math_wordproblem.class, Math_wordproblem_subtraction.class,
            Math_even_odd.class, Math_shapes.class, Math_symbols.class, Math_placevalue.class);
    static final List<Class<?>> ENGLISH = Arrays.asList(
            Eng_correctspelling.class, Eng_is_are_am.class, Eng_pronouns.class, Eng_actionwords.class,
            Eng_comprehension.class, Eng_punctuation.class, Eng_common_proper_noun.class,
            Eng_initialblends.class, Eng_preposition.class, Eng_trigraph.class, Eng_digraph.class,
            Eng_adjective.class, Eng_arrange_svo.class, Eng_articles.class,
            Eng_reading_understanding.class, Eng_identify_object.class, Eng_alpha_order.class,
            Eng_capital_small.class, Eng_complete_seriese.class, Eng_singular_plural.class);
    static final List<Class<?>> URDU = Arrays.asList(
            Urdu_jor_k_tor.class, Urdu_tor_k_jor.class, Urdu_arkanmilana.class, Urdu_tarteeb.class,
            Urdu_tafheem.class, Urdu_tafheemkahani.class, Urdu_humalfaz.class, Urdu_hamani.class,
            Urdu_ramooz.class, Urdu_izafat.class, Urdu_tabdeeli.class, Urdu_mutazad.class,
            Urdu_ism.class, Urdu_fale.class, Urdu_shapes.class, Urdu_wahidjama.class, Urdu_araab.class);


    /**
     * Builds the menu from its class alone, as a new screen opened without going through the home
     * screen.
     */
    private static Activity menu(Class<?> menu) {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), menu));
    }

    private static void assertMenu(Class<?> type, List<Class<?>> lessons) {
        Activity menu = menu(type);
        for (int i = 0; i < lessons.size(); i++) {
            // A plain click instead of Screens.tap: the lesson is not built, and reading its
            // intent takes that intent off the queue before the next button is clicked.
            menu.findViewById(Play.MENU_BUTTONS[i]).performClick();
            Intent started = Screens.started(menu);
            assertEquals("button " + (i + 1) + " of " + type.getSimpleName(),
                    lessons.get(i).getName(), started.getComponent().getClassName());
        }
        // The button after the lesson buttons, buttonslo21, must lead home, and so must system
        // back.
        menu.findViewById(R.id.buttonslo21).performClick();
        assertEquals(MainActivity.class.getName(), Screens.started(menu).getComponent().getClassName());
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.started(menu).getComponent().getClassName());
    }

    @Test
    public void mathMenuOpensItsLessonsAndHome() {
        assertMenu(mathlist.class, MATH);
    }

    @Test
    public void englishMenuOpensItsLessonsAndHome() {
        assertMenu(englishlist.class, ENGLISH);
    }

    @Test
    public void urduMenuOpensItsLessonsAndHome() {
        assertMenu(urdulist.class, URDU);
    }

    @Test
    public void lessonOpensWithTheStartDialog() {
        Activity menu = menu(mathlist.class);
        // Screens.tap opens the first math lesson after the looper has run, so its start dialog is
        // already showing.
        Screens.tap(menu, menu.findViewById(R.id.buttonslo1));
        AlertDialog dialog = Screens.dialog();
        assertNotNull(dialog);
        assertEquals("START WITH 7", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("START WITH 20", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("START WITH ALL", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
