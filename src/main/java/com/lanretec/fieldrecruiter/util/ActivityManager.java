/*
 * Starts the web view screen from an Activity.
 */
package com.lanretec.fieldrecruiter.util;

import android.content.Context;
import android.content.Intent;

import com.lanretec.fieldrecruiter.view.activity.WebviewActivity;

public class ActivityManager {

    /**
     * Opens WebviewActivity with the extras "url" and "title" that it reads.
     */
    public static void startWebview(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context must be an Activity; an application
        // context throws here on most Android versions.
        context.startActivity(intent);
    }
}
