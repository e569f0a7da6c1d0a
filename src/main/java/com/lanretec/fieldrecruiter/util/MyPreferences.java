/*
 * Every instance opens the same private preferences file, so values written through one instance
 * are seen by all the others.
 */
package com.lanretec.fieldrecruiter.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values: the login flag and the user's details, kept in one SharedPreferences file.
 */
public class MyPreferences {
    private static final String PREF_NAME = "field_recruiter";
    private static final String KEY_LOGIN = "login_status";

    private final SharedPreferences preferences;

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isLoginStatus() {
        // Defaults to false, so a fresh install counts as signed out.
        return preferences.getBoolean(KEY_LOGIN, false);
    }

    public void setLogin(boolean login) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string.
        return preferences.getString(key, "");
    }
}
