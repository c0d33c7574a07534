/*
 * Checks that the package's launch intent opens MainActivity and that each of its three subject
 * buttons leads to the matching menu screen. The ids and menus arrays run in parallel, so index i
 * pairs a button with the screen it must open.
 */
package com.jaldato.professional;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherIsTheHomeScreenAndItOpensEachMenu() {
        int[] ids = {R.id.buttonmath, R.id.buttonenglish, R.id.buttonurdu};
        Class<?>[] menus = {mathlist.class, englishlist.class, urdulist.class};
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaldato.professional");
        for (int i = 0; i < ids.length; i++) {
            // A fresh home screen is opened for every button, because Screens.tap returns the menu
            // screen that replaced the previous one.
            Activity home = Screens.open(launch);
            assertEquals(MainActivity.class, home.getClass());
            assertEquals(menus[i], Screens.tap(home, home.findViewById(ids[i])).getClass());
        }
    }
}
