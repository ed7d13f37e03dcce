package com.ixritro.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import app.data.AppConstant;
import app.data.AppsXmlDataParser;
import app.data.ClickTrackTask;
import app.data.ErrorReportTask;
import app.data.ShareTask;
import app.data.XmlDataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J10 feeds, J13 reports, J14 the message parcel. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    private static final String APPS = "<apps><app><appname>Quiz</appname><appurl>market://details?id=q</appurl>"
            + "<iconurl>file:///q.png</iconurl></app><app><appname>Jokes</appname><appurl>market://details?id=j</appurl>"
            + "<iconurl>file:///j.png</iconurl></app></apps>";

    @Test
    public void greetingFeedsFillTheirLists() throws Exception {
        Activity splash = TestSupport.launchSplash();
        String categories = TestSupport.file("categories", "<categorys><appurl>https://apps.example/stories</appurl>"
                + "<category><imgurl>file:///b.png</imgurl><name>Birthday</name></category>"
                + "<category><imgurl>file:///f.png</imgurl><name>Festival</name></category></categorys>");
        String greetings = TestSupport.file("greetings", "<greetings><greeting><imgurl>file:///b1.png</imgurl>"
                + "<category>Birthday</category></greeting><greeting><imgurl>file:///f1.png</imgurl>"
                + "<category>Festival</category></greeting><greeting><imgurl>file:///f2.png</imgurl>"
                + "<category>Festival</category></greeting></greetings>");
        XmlDataLoader loader = new XmlDataLoader();
        for (int load = 0; load < 2; load++) {
            loader.parseCategories(categories);
            loader.parseGreetings(greetings);
        }
        loader.parseCategories("file:///missing/categories.xml");
        loader.parseGreetings("file:///missing/greetings.xml");

        assertEquals(2, AppConstant.Companion.getRecentList().size());
        assertEquals("file:///f.png", AppConstant.Companion.getRecentList().get(1).url);
        assertEquals("Festival", AppConstant.Companion.getRecentList().get(1).name);
        assertEquals("https://apps.example/stories", splash.getSharedPreferences(splash.getPackageName(), 0).getString("appurl", ""));
        assertEquals(3, AppConstant.Companion.getFeaturedList().size());
        assertEquals("file:///f2.png", AppConstant.Companion.getFeaturedList().get(2).url);
        assertEquals("Festival", AppConstant.Companion.getFeaturedList().get(2).name);
    }

    @Test
    public void appFeedsFillTheAppLists() throws Exception {
        TestSupport.launchSplash();
        String apps = TestSupport.file("apps", APPS);
        AppsXmlDataParser parser = new AppsXmlDataParser();
        for (int load = 0; load < 2; load++) {
            parser.parseFeedIntoAppList(apps);
            parser.parseFeedIntoOtherList(apps);
        }
        parser.parseFeedIntoAppList("file:///missing/apps1.xml");
        parser.parseFeedIntoOtherList("file:///missing/apps2.xml");

        assertEquals(2, AppConstant.Companion.getAppList().size());
        assertEquals("Jokes", AppConstant.Companion.getAppList().get(1).name);
        assertEquals("market://details?id=j", AppConstant.Companion.getAppList().get(1).url);
        assertEquals("file:///j.png", AppConstant.Companion.getAppList().get(1).icon);
        assertEquals(2, AppConstant.Companion.getOtherAppList().size());
        assertEquals("Quiz", AppConstant.Companion.getOtherAppList().get(0).name);
    }

    @Test
    public void launchPostsTheViewWithTheInstallDate() throws Exception {
        TestSupport.route();
        TestSupport.requests.clear();
        Activity splash = TestSupport.launchSplash();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, splash.getSharedPreferences(splash.getPackageName(), 0).getString("installdate", ""));
        assertTrue(TestSupport.requests.contains("/stories.example/api/view.php appname=Stories+%281.0%29"
                + "&packagename=com.ixritro.stories&installdate=" + today + "&brand=robolectric&model=robolectric"));
    }

    @Test
    public void reportsPostTheirForms() throws Exception {
        TestSupport.launchSplash();
        TestSupport.requests.clear();
        assertTrue(new ErrorReportTask().doInBackground(new String[]{"Where", "It failed"}));
        assertTrue(new ClickTrackTask().doInBackground(new String[]{"Quiz & Co"}));
        assertTrue(new ShareTask().doInBackground(new String[]{"a b", "x", "y"}));
        assertEquals("/reports.example/rkr/error1.php appname=Stories+%281.0%29&classname=Where&error=It+failed"
                + "&brand=robolectric&model=robolectric", TestSupport.requests.get(0));
        assertEquals("/apps.example/rkr/click.php appname=Quiz+%26+Co", TestSupport.requests.get(1));
        assertEquals("/apps.example/rkr/share.php sharingtype=a+b&category=x&appurl=y", TestSupport.requests.get(2));

        assertFalse(new ErrorReportTask().doInBackground(new String[]{"Where"}));
        assertFalse(new ClickTrackTask().doInBackground(new String[0]));
        assertFalse(new ShareTask().doInBackground(new String[]{"a", "b"}));
        assertEquals(3, TestSupport.requests.size());

        TestSupport.status = 500;
        try {
            assertFalse(new ClickTrackTask().doInBackground(new String[]{"Quiz"}));
        } finally {
            TestSupport.status = 200;
        }
    }

    @Test
    public void messageParcelKeepsItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Hello");
        bundle.putInt("count", 3);
        Parcel parcel = Parcel.obtain();
        new c.c.c.g.c_2(bundle).writeToParcel(parcel, 0);
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        c.c.c.g.c_2 read = c.c.c.g.c_2.CREATOR.createFromParcel(parcel);
        assertEquals("Hello", read.a.getString("title"));
        assertEquals(3, read.a.getInt("count"));
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
