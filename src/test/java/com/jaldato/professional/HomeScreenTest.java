package com.jaldato.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static Activity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaldato.professional");
        return Screens.open(launch);
    }

    @Test
    public void launcherIsTheHomeScreen() {
        assertEquals(MainActivity.class, home().getClass());
    }

    @Test
    public void homeScreenOpensEachMenu() {
        int[] ids = {R.id.buttonmath, R.id.buttonenglish, R.id.buttonurdu};
        Class<?>[] menus = {mathlist.class, englishlist.class, urdulist.class};
        for (int i = 0; i < ids.length; i++) {
            Activity home = home();
            assertEquals(menus[i], Screens.tap(home, home.findViewById(ids[i])).getClass());
        }
    }
}
