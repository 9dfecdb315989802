package com.sx.network;

import android.content.Context;

/**
 * The application context for the network module (the cookie store); attached at start.
 */
public class AppContextAttach {

    private static Context sContext;

    public static void attach(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
