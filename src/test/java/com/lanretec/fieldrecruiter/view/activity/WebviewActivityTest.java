package com.lanretec.fieldrecruiter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void loadsTheUrlWithJavaScriptAndShowsTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "http://localhost/page").putExtra("title", "A page");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("http://localhost/page", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals("A page", web.tvTitle.getText().toString());
    }

    @Test
    public void withoutExtrasLoadsTheFallbackPage() {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        assertEquals("http://recruiting.example", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void closeButtonAndBackEndTheScreen() {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        web.ivCloseActivity.performClick();
        assertTrue(web.isFinishing());
        web = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
