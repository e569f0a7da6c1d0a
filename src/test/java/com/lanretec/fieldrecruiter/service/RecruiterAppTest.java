/*
 * Checks that the application object sets up the service singleton at start and that
 * initialization refuses null input.
 */
package com.lanretec.fieldrecruiter.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.lanretec.fieldrecruiter.RecruiterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecruiterAppTest {

    @Test
    public void applicationInitializesTheSingletonWithAUserController() {
        RecruiterApplication app = (RecruiterApplication) RuntimeEnvironment.getApplication();
        // The application's field and the singleton accessor must return the same instance, and a
        // built UserController means the static client is set.
        assertSame(RecruiterApp.getInstance(), app.recruiterInstance);
        assertNotNull(app.recruiterInstance.getUserController());
        assertNotNull(UserController.getApiInterface());
    }

    @Test
    public void nullConfigurationOrContextIsRefused() {
        // A null configuration and a configuration with a null context must both throw
        // AssertionError.
        assertThrows(AssertionError.class, () -> RecruiterApp.initialize(null));
        assertThrows(AssertionError.class, () -> RecruiterApp.initialize(new RecruiterApp.Configuration(null)));
    }
}
