/*
 * Drives the greetings flow from the main screen's greeting button through the category tiles to
 * GreetingActivity, on feeds written by the test. openCategories writes the categories and the
 * given greetings feed, launches the main screen, taps the greeting button and follows the started
 * activity. openBirthday uses a feed with two Birthday greetings and taps the first tile. The
 * share test uses a real temporary file as the image, so the downloaded temp.jpg can be compared
 * byte for byte.
 */
package com.ixritro.stories;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.data.AppConstant;
import app.data.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Greeting categories and greetings with their shares, on feeds that the test writes. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    /**
     * Birthday then Festival, so tile 0 is Birthday and tile 1 is Festival.
     */
    private static final String CATEGORIES = "<categorys><appurl>https://apps.example/stories</appurl>"
            + "<category><imgurl>file:///birthday.png</imgurl><name>Birthday</name></category>"
            + "<category><imgurl>file:///festival.png</imgurl><name>Festival</name></category></categorys>";

    private static GreetingCategoryActivity openCategories(String greetings) throws Exception {
        TestSupport.feeds(TestSupport.CATEGORIES, CATEGORIES, TestSupport.GREETINGS, greetings);
        MainActivity main = TestSupport.launch();
        main.findViewById(ViewIds.greetingbtn).performClick();
        // Follows the intent that main started and returns the GreetingCategoryActivity it opened.
        return TestSupport.next(main, GreetingCategoryActivity.class);
    }

    private static GreetingActivity openBirthday(String image) throws Exception {
        // The given image is the first Birthday greeting, so it is page 0. birthday2 is page 1,
        // and festival1 is filtered out.
        GreetingCategoryActivity categories = openCategories("<greetings>"
                + "<greeting><imgurl>" + image + "</imgurl><category>Birthday</category></greeting>"
                + "<greeting><imgurl>file:///festival1.png</imgurl><category>Festival</category></greeting>"
                + "<greeting><imgurl>file:///birthday2.png</imgurl><category>Birthday</category></greeting></greetings>");
        ((RecyclerView) categories.findViewById(ViewIds.bgsRecyclerView)).getChildAt(0).performClick();
        // The tile tap records the category, which the greetings screen reads in onCreate.
        assertEquals("Birthday", AppConstant.Companion.getSelectedGreetingCategory());
        return TestSupport.next(categories, GreetingActivity.class);
    }

    @Test
    public void categoryTileOpensItsGreetings() throws Exception {
        GreetingCategoryActivity categories = openCategories("<greetings></greetings>");
        RecyclerView tiles = categories.findViewById(ViewIds.bgsRecyclerView);
        assertEquals(2, tiles.getChildCount());
        // Festival has no greetings in the empty feed, so the tap starts nothing and shows the
        // nodata1 toast.
        tiles.getChildAt(1).performClick();
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertEquals(categories.getString(R.string.nodata1), ShadowToast.getTextOfLatestToast());

        GreetingActivity greetings = openBirthday("file:///birthday1.png");
        ViewPager pager = greetings.findViewById(ViewIds.pager);
        // Two of the three greetings are Birthday.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("file:///birthday1.png", greetings.shownUrl());
    }

    @Test
    public void sharesSendTheShownGreeting() throws Exception {
        File image = File.createTempFile("greeting", ".png");
        byte[] bytes = "a greeting image".getBytes(UTF_8);
        Files.write(image.toPath(), bytes);
        GreetingActivity greetings = openBirthday(image.toURI().toString());
        File temp = new File(greetings.getCacheDir(), "temp.jpg");
        // Each row holds the button id name, the expected target package and the expected action;
        // Gmail has no package and uses ACTION_VIEW.
        String[][] shares = {{"whatsappshare", "com.whatsapp", Intent.ACTION_SEND},
                {"instagramshare", "com.instagram.android", Intent.ACTION_SEND}, {"gmailshare", null, Intent.ACTION_VIEW}};
        for (String[] share : shares) {
            // Deleted first, so each share must download the image into temp.jpg again.
            temp.delete();
            // Resolved by name with getIdentifier, because the id comes from the table row.
            greetings.findViewById(greetings.getResources().getIdentifier(share[0], "id", greetings.getPackageName())).performClick();
            // Lets the background download and the share finish before checking.
            TestSupport.settle();
            assertArrayEquals(bytes, Files.readAllBytes(temp.toPath()));
            Intent intent = shadowOf(greetings).getNextStartedActivity();
            assertEquals(share[1], intent.getPackage());
            assertEquals(share[2], intent.getAction());
            // The stream is the FileProvider Uri of temp.jpg, and the text is the appurl from the
            // categories feed.
            assertEquals(GreetingActivity.getTempImageUriOf(greetings), intent.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("https://apps.example/stories", intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // An image that can't be fetched shares nothing, not the last one downloaded.
        image.delete();
        greetings.findViewById(ViewIds.whatsappshare).performClick();
        TestSupport.settle();
        assertNull(shadowOf(greetings).getNextStartedActivity());

        // Facebook needs no download, so its intent is read without settling.
        greetings.findViewById(ViewIds.facebookshare).performClick();
        Intent facebook = shadowOf(greetings).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("text/plain", facebook.getType());
        // Only the start is checked: the image URL followed by a newline.
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith(image.toURI() + "\n"));

        // Back either shows the interstitial, whose close finishes the screen, or finishes
        // directly. After settling, the screen is finishing either way.
        greetings.onBackPressed();
        TestSupport.settle();
        assertTrue(greetings.isFinishing());
    }
}
