/*
 * Exercises the splash launch that loads the feeds into AppConstant, the three report tasks' form
 * posts, and a c_2 parcel round trip. TestSupport.feeds writes the feeds, and the test server
 * records each post in reports as the path, a space, then the URL-encoded form. Clearing reports
 * before acting keeps earlier launches out of the counts.
 */
package com.ixritro.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import app.data.AppConstant;
import app.data.ClickTrackTask;
import app.data.ErrorReportTask;
import app.data.ShareTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The feeds, the reports and the message parcel. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    /**
     * Used for both app feeds, so each app list gets two entries, Quiz then Jokes.
     */
    private static final String APPS = "<apps><app><appname>Quiz</appname><appurl>market://details?id=q</appurl>"
            + "<iconurl>file:///q.png</iconurl></app><app><appname>Jokes</appname><appurl>market://details?id=j</appurl>"
            + "<iconurl>file:///j.png</iconurl></app></apps>";

    @Test
    public void launchLoadsTheFeedsAndPostsTheView() throws Exception {
        // Returns the feed directory. Deleting files from it later simulates feeds that are gone.
        File feeds = TestSupport.feeds(TestSupport.CATEGORIES, "<categorys><appurl>https://apps.example/stories</appurl>"
                + "<category><imgurl>file:///b.png</imgurl><name>Birthday</name></category>"
                + "<category><imgurl>file:///f.png</imgurl><name>Festival</name></category></categorys>",
                TestSupport.GREETINGS, "<greetings><greeting><imgurl>file:///b1.png</imgurl>"
                + "<category>Birthday</category></greeting><greeting><imgurl>file:///f1.png</imgurl>"
                + "<category>Festival</category></greeting><greeting><imgurl>file:///f2.png</imgurl>"
                + "<category>Festival</category></greeting></greetings>",
                TestSupport.APPS1, APPS, TestSupport.APPS2, APPS);
        List<String> reports = TestSupport.server().reports;
        reports.clear();
        Activity splash = TestSupport.launchSplash();

        // Categories keep feed order, so index 1 is Festival, with its imgurl as url.
        assertEquals(2, AppConstant.Companion.getGreetingCategories().size());
        assertEquals("file:///f.png", AppConstant.Companion.getGreetingCategories().get(1).url);
        assertEquals("Festival", AppConstant.Companion.getGreetingCategories().get(1).name);
        // The categorys feed's appurl is saved in the shared preferences named after the package.
        assertEquals("https://apps.example/stories", splash.getSharedPreferences(splash.getPackageName(), 0).getString("appurl", ""));
        // Greetings keep imgurl as url and the category text as name, so index 2 is the second
        // Festival greeting.
        assertEquals(3, AppConstant.Companion.getGreetings().size());
        assertEquals("file:///f2.png", AppConstant.Companion.getGreetings().get(2).url);
        assertEquals("Festival", AppConstant.Companion.getGreetings().get(2).name);
        assertEquals(2, AppConstant.Companion.getAppList().size());
        assertEquals("Jokes", AppConstant.Companion.getAppList().get(1).name);
        assertEquals("market://details?id=j", AppConstant.Companion.getAppList().get(1).url);
        assertEquals("file:///j.png", AppConstant.Companion.getAppList().get(1).icon);
        assertEquals(2, AppConstant.Companion.getOtherAppList().size());
        assertEquals("Quiz", AppConstant.Companion.getOtherAppList().get(0).name);
        // Formatted with Locale.US, so the expected date does not depend on the device locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, splash.getSharedPreferences(splash.getPackageName(), 0).getString("installdate", ""));
        // Exactly one post, the view report, with Stories (1.0) encoded as Stories+%281.0%29 and
        // the Robolectric brand and model.
        assertEquals(Arrays.asList("/stories.example/api/view.php appname=Stories+%281.0%29"
                + "&packagename=com.ixritro.stories&installdate=" + today + "&brand=robolectric&model=robolectric"), reports);

        // A feed gone at the next launch is reported and leaves its list as it was; the others reload.
        new File(feeds, TestSupport.GREETINGS).delete();
        new File(feeds, TestSupport.APPS2).delete();
        reports.clear();
        // Relaunch with the greetings and apps2 feeds deleted.
        TestSupport.launchSplash();
        // Counts match the first launch, so the two missing feeds left the earlier lists in place.
        assertEquals(2, AppConstant.Companion.getGreetingCategories().size());
        assertEquals(3, AppConstant.Companion.getGreetings().size());
        assertEquals(2, AppConstant.Companion.getAppList().size());
        assertEquals(2, AppConstant.Companion.getOtherAppList().size());
        // Three posts; index 1 and 2 are the apps2 and greetings parse errors, in that order, and
        // index 0 is not checked.
        assertEquals(3, reports.size());
        assertTrue(reports.get(1).contains("classname=AppsXmlDataParser+-+parseXmlDataApps2&error="));
        assertTrue(reports.get(2).contains("classname=LoadGreetings+-+parseXmlGreetingData&error="));
    }

    @Test
    public void reportsPostTheirForms() throws Exception {
        TestSupport.launchSplash();
        List<String> reports = TestSupport.server().reports;
        reports.clear();
        // doInBackground is called directly, so each post happens on the test thread and returns
        // true on success.
        assertTrue(new ErrorReportTask().doInBackground(new String[]{"Where", "It failed"}));
        assertTrue(new ClickTrackTask().doInBackground(new String[]{"Quiz & Co"}));
        assertTrue(new ShareTask().doInBackground(new String[]{"a b", "x", "y"}));
        // Spaces become + and the ampersand in Quiz & Co becomes %26.
        assertEquals("/reports.example/rkr/error1.php appname=Stories+%281.0%29&classname=Where&error=It+failed"
                + "&brand=robolectric&model=robolectric", reports.get(0));
        assertEquals("/apps.example/rkr/click.php appname=Quiz+%26+Co", reports.get(1));
        assertEquals("/apps.example/rkr/share.php sharingtype=a+b&category=x&appurl=y", reports.get(2));

        // Too few arguments return false and post nothing, so the count stays at three.
        assertFalse(new ErrorReportTask().doInBackground(new String[]{"Where"}));
        assertFalse(new ClickTrackTask().doInBackground(new String[0]));
        assertFalse(new ShareTask().doInBackground(new String[]{"a", "b"}));
        assertEquals(3, reports.size());
    }

    @Test
    public void messageParcelKeepsItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Hello");
        bundle.putInt("count", 3);
        Parcel parcel = Parcel.obtain();
        // The extra int written after the object checks that reading stops at the object's end.
        new c.c.c.g.c_2(bundle).writeToParcel(parcel, 0);
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        c.c.c.g.c_2 read = c.c.c.g.c_2.CREATOR.createFromParcel(parcel);
        assertEquals("Hello", read.a.getString("title"));
        assertEquals(3, read.a.getInt("count"));
        // The trailing 42 is still there, so createFromParcel left the position exactly at the
        // object's end.
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
