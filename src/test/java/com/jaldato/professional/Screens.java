package com.jaldato.professional;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves through the app's screens as the system would: each started activity is built from the
 * intent that the current screen sent, and taps are followed by the main looper's pending work.
 */
final class Screens {

    private Screens() {
    }

    /** Builds, starts and shows the activity that the intent names. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper holds, the lessons' 200 ms delay included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The intent of the screen that the last tap started, or null if none was started. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen that the last tap opened, or the current one when none was started. */
    static Activity next(Activity current) {
        Intent intent = started(current);
        return intent == null ? current : open(intent);
    }

    /** Taps a view of the current screen and returns the screen that shows afterwards. */
    static Activity tap(Activity current, View view) {
        view.performClick();
        idle();
        return next(current);
    }

    /** The start dialog, while it shows. */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** The buttons of the showing dialog, else those of the screen. */
    static List<Button> buttons(Activity screen) {
        List<Button> buttons = new ArrayList<>();
        AlertDialog dialog = dialog();
        if (dialog != null) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    buttons.add(button);
                }
            }
            return buttons;
        }
        for (TextView text : texts(screen.getWindow().getDecorView())) {
            if (text instanceof Button) {
                buttons.add((Button) text);
            }
        }
        return buttons;
    }

    /** The button of the showing dialog, else of the screen, with this label (case ignored). */
    static Button button(Activity screen, String label) {
        for (Button button : buttons(screen)) {
            if (button.getText().toString().trim().equalsIgnoreCase(label)) {
                return button;
            }
        }
        return null;
    }

    /** The shown text views under a view, in layout order. */
    static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
