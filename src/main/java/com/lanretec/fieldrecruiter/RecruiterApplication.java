/*
 * Initializes Firebase, then builds the app-wide RecruiterApp singleton from the application
 * context and keeps it in a public field when the process starts.
 */
package com.lanretec.fieldrecruiter;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.lanretec.fieldrecruiter.service.RecruiterApp;

public class RecruiterApplication extends Application {

    public RecruiterApp recruiterInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        recruiterInstance = RecruiterApp.initialize(new RecruiterApp.Configuration(getApplicationContext()));
    }
}
