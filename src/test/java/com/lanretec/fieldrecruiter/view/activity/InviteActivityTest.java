/*
 * Runs InviteActivity against the local server from end to end. The test creates a recruiter with
 * two referred sign-ups and verifies one of them. It then expects the screen to show both counts
 * and the referral link.
 */
package com.lanretec.fieldrecruiter.view.activity;

import static org.junit.Assert.assertEquals;

import com.lanretec.fieldrecruiter.StubServer;
import com.lanretec.fieldrecruiter.util.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void showsTheLinkAndHowManyRegisteredAndSucceeded() throws Exception {
        StubServer.start();
        // The first sign-up has no referrer, and its promo_code becomes the refer code for the
        // next two.
        String code = StubServer.field(StubServer.signUp("recruiter", ""), "promo_code");
        StubServer.signUp("first", code);
        String second = StubServer.field(StubServer.signUp("second", code), "id");
        // Verifying only the second user makes the expected counts differ: 2 registered and 1
        // succeeded.
        StubServer.post("req_otp", "user_id=" + second + "&otp=" + StubServer.otp(second));
        new MyPreferences(RuntimeEnvironment.getApplication()).setString("code", code);

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The two calls answer independently, so the test waits for both text views before
        // asserting.
        StubServer.await(() -> invite.tvRegisterCount.length() > 0 && invite.tvSuccessCount.length() > 0);
        assertEquals("Registered: 2", invite.tvRegisterCount.getText().toString());
        assertEquals("Succeeded: 1", invite.tvSuccessCount.getText().toString());
        assertEquals("http://localhost:8080/signup?referid=" + code, invite.tvReferralLink.getText().toString());
    }
}
