/*
 * Finds the launcher activity through the package manager rather than by name, so the test follows
 * whatever the manifest declares.
 */
package com.lanretec.fieldrecruiter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its host does (README's start command): Robolectric creates the application and
 * the launcher activity from the manifest, the splash delay passes, and the opened screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the name read from the manifest, and asSubclass fails when that
        // class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of looper time lets the splash delay pass before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getShortClassName drops the package prefix when the activity lies under the app's
        // package, which keeps the printed line short.
        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName()
                + ", which opened " + shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
    }
}
