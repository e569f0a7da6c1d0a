/*
 * Process-wide holder created lazily by getInstance and filled by initialize, which stores the
 * application context and builds the UserController that callers fetch through getUserController.
 */
package com.lanretec.fieldrecruiter.service;

import android.content.Context;

public class RecruiterApp {
    private static final Object LOCK = new Object();

    private Context mApplicationContext;
    private static RecruiterApp instance;
    UserController userController;



    /**
     * Rejects a null configuration or context with AssertionError; each successful call reuses the
     * singleton but replaces its context and creates a new UserController.
     */
    public static RecruiterApp initialize(Configuration configuration) {
        if (configuration == null) {
            throw new AssertionError("Configuration cannot be null");
        } else if (configuration.context == null) {
            throw new AssertionError("Context in Configuration cannot be null");
        } else {
            RecruiterApp instance = getInstance();
            // Stores the application context rather than the one passed in, so the singleton does
            // not keep an Activity reachable.
            instance.mApplicationContext = configuration.context.getApplicationContext();


            instance.userController = new UserController(instance.mApplicationContext);


            return instance;
        }
    }


    public UserController getUserController() {
        return userController;
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * constructing an instance.
     */
    public static RecruiterApp getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RecruiterApp();
                }
            }
        }
        return instance;
    }

    public static final class Configuration {
        public Context context;

        public Configuration(Context context) {
            this.context = context;
        }
    }
}
