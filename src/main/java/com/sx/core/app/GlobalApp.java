package com.sx.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import com.sx.core.manager.ActivityStackManager;

/**
 * The application context for code that has no Context of its own. init runs first in BaseApp.
 */
public class GlobalApp {

    private static Application sApp;

    /**
     * Set once a 401 reply has logged the user out, so that parallel 401 replies log out once.
     */
    public static boolean sUnauthorized = false;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application get() {
        return sApp;
    }

    public static Resources getResources() {
        return sApp.getResources();
    }

    /**
     * The activity that was resumed last and is not destroyed, or null.
     */
    public static Activity curActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }
}
