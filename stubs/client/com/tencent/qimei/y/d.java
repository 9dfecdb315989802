// Stand-in for Qimei's internal context holder (named as LaunchStateTracker calls it): gives the application.
package com.tencent.qimei.y;

import android.content.Context;

public class d {
    private static final d instance = new d();

    public static d b() {
        return instance;
    }

    public Context c() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
