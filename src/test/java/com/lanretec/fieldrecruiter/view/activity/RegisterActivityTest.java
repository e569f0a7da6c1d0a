package com.lanretec.fieldrecruiter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.lanretec.fieldrecruiter.R;
import com.lanretec.fieldrecruiter.StubServer;
import com.lanretec.fieldrecruiter.util.MyPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void register(String email, String mobile, String password, String confirm) {
        activity.etUserName.setText("Asha");
        activity.etUserEmail.setText(email);
        activity.etMobile.setText(mobile);
        activity.etPassword.setText(password);
        activity.etConfirmPassword.setText(confirm);
        activity.etFrancisName.setText("North");
        activity.etTeamManagerName.setText("Ravi");
        activity.etLocationName.setText("Pune");
        activity.tvRegister.performClick();
    }

    private static void assertShown(String text, TextView label) {
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(text, label.getText().toString());
    }

    private void assertNothingSent() throws Exception {
        StubServer.settle();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emptyFormShowsEveryErrorAtOnceAndSendsNothing() throws Exception {
        activity.tvRegister.performClick();
        assertShown("* Enter a  UserName", activity.tvUserNameError);
        assertShown("* Enter a Email Id", activity.tvEmailError);
        assertShown("* Enter your Mobile No", activity.tvMobileError);
        assertShown("* Password is empty", activity.tvPassError);
        assertShown("* Password is empty", activity.tvConPassError);
        assertShown("* Enter a Franchise Name", activity.tvFrancisError);
        assertShown("* Enter a Team Manager", activity.tvTeamManagerError);
        assertShown("* Enter your location", activity.tvLocError);
        assertNothingSent();
    }

    @Test
    public void shortMobileAndUnequalPasswordsAreRefusedOnTheDevice() throws Exception {
        register("asha@example.com", "987654321", "secret", "secret2");
        assertShown("* Mobile Number must be 10 digits", activity.tvMobileError);
        assertShown("* Password are mismatch", activity.tvConPassError);
        assertEquals(View.GONE, activity.tvUserNameError.getVisibility());
        assertNothingSent();
    }

    @Test
    public void withoutConnectionNothingIsSent() throws Exception {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String mobile = StubServer.uniqueMobile();
        register("asha" + mobile + "@example.com", mobile, "secret", "secret");
        assertNothingSent();
    }

    @Test
    public void validRegistrationSavesTheUserAndOpensOtpWithTheGivenType() {
        activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("type", "paid")).setup().get();
        String mobile = StubServer.uniqueMobile();
        register("asha" + mobile + "@example.com", mobile, "secret", "secret");
        StubServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        MyPreferences preferences = new MyPreferences(activity);
        assertTrue(preferences.isLoginStatus());
        assertEquals(preferences.getString("user_id"), next.getStringExtra("user_id"));
        assertEquals("paid", next.getStringExtra("type"));
        assertEquals("Asha", preferences.getString("name"));
        assertEquals(mobile, preferences.getString("mobile"));
        assertFalse(preferences.getString("code").isEmpty());
        assertEquals("Registered. Enter the OTP sent to your mobile.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takenEmailShowsTheServersMessageUnderIt() throws Exception {
        String taken = StubServer.field(StubServer.signUp("taken", ""), "mobile_number");
        register("taken" + taken + "@example.com", StubServer.uniqueMobile(), "secret", "secret");
        StubServer.await(() -> activity.tvEmailError.getVisibility() == View.VISIBLE);
        assertEquals("*The email has already been taken.", activity.tvEmailError.getText().toString());
        assertEquals(View.GONE, activity.tvMobileError.getVisibility());
        assertFalse(new MyPreferences(activity).isLoginStatus());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void termsOpenTheWebPage() {
        activity.tvTermsCondition.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.terms_condition), next.getStringExtra("url"));
        assertEquals("Terms and Condition", next.getStringExtra("title"));
    }

    @Test
    public void closeButtonAndBackEndTheScreen() {
        activity.ivCloseActivity.performClick();
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
