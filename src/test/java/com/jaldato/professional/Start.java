/*
 * Runs the app from the command line as a user would. It opens the launcher activity, then, for
 * each non-blank label in the taps property, finds the button through Screens.button and taps it.
 * After each tap it prints the name of the screen that shows and its visible texts, with buttons
 * in brackets. While the start dialog shows, both the lookup and the printing use the dialog
 * instead of the activity. draw() paints the final screen, with any dialog on top, into a PNG;
 * NATIVE graphics mode lets Robolectric render real pixels.
 */
package com.jaldato.professional;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start, run by the README's start command (surefire's default run leaves it out):
 * starts the manifest's launcher activity, taps the buttons whose labels -Dtaps gives (comma
 * separated, in order, the start dialog's buttons too), prints after each tap the screen that
 * shows and its texts, and draws the last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Screens.open(launch);
        print("start", screen);
        String taps = System.getProperty("taps", "");
        // With an empty property the split yields a single empty label, which is skipped, so only
        // the start screen is printed and drawn. "Math, ," yields "Math", " " and "", and only
        // Math is tapped.
        for (String label : taps.split(",")) {
            if (label.trim().isEmpty()) {
                continue;
            }
            Button button = Screens.button(screen, label.trim());
            if (button == null) {
                // An unknown label stops the run and names the screen that lacked it.
                throw new AssertionError("No button labelled \"" + label.trim() + "\" on " + name(screen));
            }
            screen = Screens.tap(screen, button);
            print("tap \"" + label.trim() + "\"", screen);
        }
        draw(screen, new File("target/screen.png"));
        System.out.println("Last screen drawn to target/screen.png");
    }

    private static String name(Activity screen) {
        return screen.getClass().getSimpleName();
    }

    private static void print(String step, Activity screen) {
        System.out.println("== " + step + " -> " + name(screen));
        AlertDialog dialog = Screens.dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        if (dialog != null) {
            System.out.println("   (dialog)");
        }
        for (TextView text : Screens.texts(root)) {
            System.out.println("   " + (text instanceof Button ? "[" + text.getText() + "]" : text.getText()));
        }
    }

    private static void draw(Activity screen, File file) throws IOException {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        AlertDialog dialog = Screens.dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen: a 1080-wide screen and a 900-wide dialog shift it
            // right by 90.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Creates the target directory if it does not exist yet, so the file can be written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
