package com.lanretec.fieldrecruiter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanretec.fieldrecruiter.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    private OtpActivity activity;
    private String userId;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        userId = StubServer.field(StubServer.signUp("otp", ""), "id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("type", "free").putExtra("user_id", userId);
        activity = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
    }

    private void verify(String code) {
        activity.etOtp.setText(code);
        activity.tvVerify.performClick();
    }

    private void assertOpensInvite() {
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    private void assertToast(int count, String text) {
        StubServer.await(() -> ShadowToast.shownToastCount() == count);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        verify("wrong");
        assertToast(1, "The OTP is wrong.");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void rightCodeOpensInvite() {
        verify(StubServer.otp(userId));
        assertOpensInvite();
    }

    @Test
    public void emptyCodeIsRefusedOnTheDevice() throws Exception {
        verify("");
        assertEquals("Enter the OTP", ShadowToast.getTextOfLatestToast());
        StubServer.settle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void resendReplacesTheCode() {
        String old = StubServer.otp(userId);
        activity.tvResend.performClick();
        assertToast(1, "A new OTP is sent to your mobile.");
        StubServer.await(() -> !old.equals(StubServer.otp(userId)));
        verify(old);
        assertToast(2, "The OTP is wrong.");
        String fresh = StubServer.otp(userId);
        assertNotEquals(old, fresh);
        verify(fresh);
        assertOpensInvite();
    }
}
