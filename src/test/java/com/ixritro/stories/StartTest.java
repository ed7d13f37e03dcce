/*
 * Launches the app through its manifest launcher activity, optionally against a feed folder named
 * by the system property feeds. It checks what that first screen wrote to shared preferences and
 * to the database file. It then follows the intent it started onto MainActivity. Last, it walks
 * the main window's view tree and prints the text of every visible TextView, so the run also gives
 * a readable dump of the main screen.
 */
package com.ixritro.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.StoryDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The launch, and the README's start command: launches the app on the feeds of the folder -Dfeeds
 * (none without it) and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchOpensTheMainScreen() throws Exception {
        // This must be set before launchSplash, which hands the static to the feed server at
        // launch. Without the property it stays null, and every feed GET is answered 404.
        TestSupport.feeds = System.getProperty("feeds") == null ? null : new File(System.getProperty("feeds"));
        Activity splash = TestSupport.launchSplash();
        SharedPreferences prefs = splash.getSharedPreferences(splash.getPackageName(), 0);
        // The "" defaults make a missing key fail the comparison instead of returning null.
        assertEquals("com.ixritro.stories", prefs.getString("package", ""));
        assertEquals("Stories", prefs.getString("appname", ""));
        assertEquals("1.0", prefs.getString("version", ""));
        // File.length() is 0 for a file that does not exist, so this proves the database file was
        // created and has content.
        assertTrue(splash.getDatabasePath(StoryDbHelper.getDbName()).length() > 0);
        assertTrue(splash.isFinishing());
        // peek leaves the intent queued, so TestSupport.next below can still take it and build
        // MainActivity from it.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = TestSupport.next(splash, MainActivity.class);
        System.out.println("Main screen of " + main.getString(R.string.app_name) + ":");
        print(main.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks depth first, parents before children, passing indent on unchanged. Visibility is
     * checked only on the TextView itself, so a visible TextView inside a hidden parent is still
     * printed.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
