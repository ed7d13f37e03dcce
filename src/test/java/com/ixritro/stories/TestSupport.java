/*
 * Shared launch helpers for the Robolectric tests. launchSplash points the feed server at the
 * current feeds folder, resolves the launcher activity from the manifest, creates it and settles.
 * next then builds whatever activity the previous one started, so screens are reached by following
 * intents, as on a device. settle runs after every creation because the app's work runs on
 * AsyncTask's pool and on main-looper posts, such as the interstitial callbacks.
 */
package com.ixritro.stories;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import servers.FeedServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Starts the app as the launcher does, with every https call of the code going to the feed and
 * report servers' stand-in, which serves the folder feeds.
 */
final class TestSupport {
    static final String CATEGORIES = "greetings-data.example/greetings/category/category.php";
    static final String GREETINGS = "greetings-data.example/greetings/greetings.php";
    static final String APPS1 = "stories.example/api/apps1.php";
    static final String APPS2 = "stories.example/api/apps2.php";
    /** The folder that the stand-in serves at the next launch; null serves nothing. */
    static File feeds;

    /** The stand-in, serving feeds; its reports are the posts that it kept. */
    static FeedServer server() throws IOException {
        // The server is created once per process, and later calls only change the folder it
        // serves.
        return FeedServer.serve(feeds);
    }

    /** A new folder of feeds, given as path then content, served from the next launch on. */
    static File feeds(String... pathsAndContents) throws IOException {
        // Every call replaces feeds with a fresh temporary folder. The previous folder stops being
        // served from the next launch on.
        feeds = Files.createTempDirectory("feeds").toFile();
        // Arguments come in pairs. For example, feeds("a/b.json", "{}") writes {} to a/b.json
        // under the new folder, and an odd count throws on the missing content.
        for (int i = 0; i < pathsAndContents.length; i += 2) {
            File file = new File(feeds, pathsAndContents[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pathsAndContents[i + 1].getBytes(UTF_8));
        }
        return feeds;
    }

    /** Runs the AsyncTasks and the main looper until both are idle. */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Idle means three quiet rounds in a row, because a finishing task can post to the looper,
        // which can start another task. After 1000 rounds it returns silently, even if work
        // remains.
        for (int quiet = 0, i = 0; quiet < 3 && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Any running or queued task resets the quiet count to 0.
            quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    /** Launches the manifest's launcher activity, lets its ad close, and returns it. */
    static Activity launchSplash() throws Exception {
        // Runs before the activity is built, so its first requests already reach the current
        // folder.
        server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // setup() takes the activity through create, start, resume and visible before settle lets
        // its background work finish.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        settle();
        return splash;
    }

    /** The screen that the activity started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // getNextStartedActivity removes the intent, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the app and follows it onto the main screen. */
    static MainActivity launch() throws Exception {
        return next(launchSplash(), MainActivity.class);
    }
}
