/*
 * Checks where the splash screen leads after its delay, depending on the saved login flag. Both
 * tests share one helper that drives the main looper in virtual time and returns the class name of
 * the started activity.
 */
package com.lanretec.fieldrecruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanretec.fieldrecruiter.util.MyPreferences;
import com.lanretec.fieldrecruiter.view.activity.InviteActivity;
import com.lanretec.fieldrecruiter.view.activity.LandingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private String screenAfterOneSecond() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing has started at 900 ms, and 100 ms later the next screen has started and the
        // splash is finishing, which pins the delay between 900 and 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedOutOpensLandingPage() {
        assertEquals(LandingPage.class.getName(), screenAfterOneSecond());
    }

    @Test
    public void signedInOpensInviteActivity() {
        // Setting the flag before the activity is built makes the splash read it as signed in.
        new MyPreferences(RuntimeEnvironment.getApplication()).setLogin(true);
        assertEquals(InviteActivity.class.getName(), screenAfterOneSecond());
    }
}
