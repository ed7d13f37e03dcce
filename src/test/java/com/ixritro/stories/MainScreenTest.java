/*
 * Covers the main screen: the intent each of the eight buttons starts, the greeting button's
 * checks for categories and network, the app tiles under both adapters, the remote version prompt
 * and the exit dialog. click taps a view, lets pending work settle and returns the next started
 * activity, or null if none started. browserOnly turns on activity checks with only an https
 * browser installed, so intents aimed at the Play Store or Facebook apps fail and the fallbacks
 * run.
 */
package com.ixritro.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppAdapter;
import app.data.AppClickHandler;
import app.data.AppConstant;
import app.data.AppItem;
import app.data.Greeting;
import app.data.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The main screen buttons, the app tiles, the update check and the exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Prefix of every store page the buttons open.
     */
    private static final String STORE = "https://play.google.com/store/apps/";

    private static Intent click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // Settling first lets work started by the tap finish and start its activity.
        TestSupport.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets https pages open in a browser and makes startActivity fail for intents that nothing takes. */
    static void browserOnly() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // Registers the browser activity; the filter added next makes it match https VIEW intents.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With checks on, startActivity throws when no activity resolves the intent, instead of
        // just recording it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void buttonsOpenTheirScreensAndPages() throws Exception {
        MainActivity main = TestSupport.launch();
        // onCreate stored the display width in AppConstant.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                AppConstant.Companion.getScreenWidth());

        // The video ad button starts no activity, but the ad it loaded reports being shown.
        assertNull(click(main, ViewIds.videoad));
        assertTrue(main.videoAd.shown);
        assertEquals(CategoryActivity.class.getName(), click(main, ViewIds.stories).getComponent().getClassName());
        assertEquals(BookmarkActivity.class.getName(), click(main, ViewIds.bookmarkstories).getComponent().getClassName());

        // Rate opens this package's details page in the Play Store app.
        Intent rate = click(main, ViewIds.rateit);
        assertEquals(STORE + "details?id=com.ixritro.stories", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        Intent tell = click(main, ViewIds.tellafriend);
        // Tell a friend wraps the share in a chooser, and the inner text ends with the store link.
        assertEquals(Intent.ACTION_CHOOSER, tell.getAction());
        Intent shared = tell.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=com.ixritro.stories"));

        Intent like = click(main, ViewIds.like);
        // Like aims at the Facebook app first.
        assertEquals("fb://page/000000000000000", like.getDataString());
        assertEquals("com.facebook.katana", like.getPackage());

        Intent more = click(main, ViewIds.moreapps);
        // More apps opens the developer page in the Play Store app.
        assertEquals(STORE + "developer?id=Example+Apps", more.getDataString());
        assertEquals("com.android.vending", more.getPackage());

        // Without the store and Facebook apps, the same pages open in the browser.
        browserOnly();
        // The store-app intent now fails, so the same https details page opens in the browser.
        assertEquals(STORE + "details?id=com.ixritro.stories", click(main, ViewIds.rateit).getDataString());
        // Like falls back to the facebook.com page.
        assertEquals("https://www.facebook.com/exampleapps", click(main, ViewIds.like).getDataString());
        // More apps falls back to the developer page with no target package.
        assertNull(click(main, ViewIds.moreapps).getPackage());
    }

    @Test
    public void greetingsButtonNeedsNetworkAndCategories() throws Exception {
        MainActivity main = TestSupport.launch();
        // An empty category list blocks the screen and shows the nodata1 toast.
        AppConstant.Companion.setGreetingCategories(new ArrayList<>());
        assertNull(click(main, ViewIds.greetingbtn));
        assertEquals(main.getString(R.string.nodata1), ShadowToast.getTextOfLatestToast());

        // One category is enough to open the category screen.
        AppConstant.Companion.getGreetingCategories().add(new Greeting("file:///bg.png", "Birthday"));
        assertEquals(GreetingCategoryActivity.class.getName(), click(main, ViewIds.greetingbtn).getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is blocked even with categories, and the nonetwork
        // toast shows.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(click(main, ViewIds.greetingbtn));
        assertEquals(main.getString(R.string.nonetwork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appTilesOpenTheStoreOrTheDeveloperPage() throws Exception {
        Activity splash = TestSupport.launchSplash();
        // Set after the splash and before MainActivity is created, so the tiles show this list.
        AppConstant.Companion.setAppList(new ArrayList<>(Arrays.asList(
                new AppItem("Quiz", "market://details?id=com.example.quiz", "file:///quiz.png"),
                new AppItem("Jokes", "market://details?id=com.example.jokes", "file:///jokes.png"))));
        MainActivity main = TestSupport.next(splash, MainActivity.class);
        RecyclerView tiles = main.findViewById(ViewIds.apps1RecyclerView);
        assertEquals(2, tiles.getChildCount());
        assertEquals("Jokes", ((TextView) tiles.getChildAt(1).findViewById(ViewIds.appname)).getText().toString());

        TestSupport.server().reports.clear();
        // Tile 1 opens its market URL in the store app and posts a click report with its name.
        tiles.getChildAt(1).performClick();
        TestSupport.settle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.example.jokes", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(TestSupport.server().reports.contains("/apps.example/rkr/click.php appname=Jokes"));

        // The older AppAdapter shows the same tiles and hands taps to the same handler.
        tiles.setAdapter(new AppAdapter(main, new AppClickHandler(main)));
        // Lets the rows from the new adapter lay out before tile 0 is read.
        TestSupport.settle();
        assertEquals("Quiz", ((TextView) tiles.getChildAt(0).findViewById(ViewIds.appname)).getText().toString());
        browserOnly();
        tiles.getChildAt(0).performClick();
        TestSupport.settle();
        // With only a browser, Quiz's market link cannot open, so the developer page opens
        // instead.
        assertEquals(STORE + "developer?id=Example+Developer", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void higherRemoteVersionOffersTheUpdate() throws Exception {
        // The remote value 1.0 equals the installed version, so no dialog appears.
        c.c.c.h.a_2.console.put("version", "1.0");
        MainActivity same = TestSupport.launch();
        assertNull(ShadowDialog.getLatestDialog());
        same.finish();

        c.c.c.h.a_2.console.put("version", "2.5");
        MainActivity main = TestSupport.launch();
        // Cleared so that later tests start without a remote value.
        c.c.c.h.a_2.console.clear();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(ViewIds.update).performClick();
        // Update dismisses the dialog and opens the store details page.
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(STORE + "details?id=com.ixritro.stories", store.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        MainActivity main = TestSupport.launch();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No only dismisses; the activity keeps running.
        dialog.findViewById(ViewIds.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes dismisses the dialog and finishes the activity.
        dialog.findViewById(ViewIds.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
