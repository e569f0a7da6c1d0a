package com.lanretec.fieldrecruiter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    @Test
    public void registerOpensTheForm() {
        LandingPage landing = Robolectric.buildActivity(LandingPage.class).setup().get();
        landing.tvRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }
}
