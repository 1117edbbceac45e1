/*
 * Shared helpers that drive activities through Robolectric. A database tree is written to a
 * temporary JSON file whose path goes into the firebase.database system property. Activities are
 * opened through controllers kept in a static map, and a click returns the intent it started.
 * Every helper idles the main looper after acting, so posted work and listeners run before the
 * test asserts. An activity must be opened with open before close can find its controller.
 */
package com.allania.tamilmovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Runs the app under Robolectric over a database tree that each test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Maps each opened activity to its controller so close can drive the rest of its lifecycle. It
     * is cleared before every test.
     */
    private static final Map<Activity, ActivityController<?>> opened = new HashMap<>();

    @Before
    public void startPicasso() {
        opened.clear();
        // Android creates the manifest's providers at start; Robolectric only on demand
        Robolectric.setupContentProvider(PicassoProvider.class, "com.allania.tamilmovies.com.squareup.picasso");
    }

    /** Points the database at this tree: JSON, with ' for ". */
    void tree(String json) throws IOException {
        File file = folder.newFile();
        // Single quotes become double quotes, so no value in a tree can contain an apostrophe.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, like a real launch.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Leaves the activity for good, as Back does. */
    static void close(Activity activity) {
        // remove returns null for an activity not opened here, and the test then fails with a
        // NullPointerException.
        opened.remove(activity).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the intent of the activity that the click started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent and returns null when the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the activity that the intent names, as Android would. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must name an explicit class.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
