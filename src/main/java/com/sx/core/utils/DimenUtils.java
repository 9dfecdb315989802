/*
 * Converts dp to pixels and reads screen size and system bar sizes from resources. Bar heights
 * come from the platform's own dimension resources looked up by name, and are 0 when the name is
 * not found.
 */
package com.sx.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.sx.core.app.GlobalApp;

public class DimenUtils {

    /** dp to px with the app's display density */
    public static int dp2px(float dp) {
        return dp2px(GlobalApp.get(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates, so 1.5 dp at density 2.75 gives 4.125 and then 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context.getResources(), "navigation_bar_height");
    }

    /** Whether the system shows an on-screen navigation bar. */
    public static boolean isNavigationBarExist() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // An id of 0 means the system has no such flag, which is read as no navigation bar.
        return id != 0 && res.getBoolean(id);
    }

    private static int systemDimen(Resources res, String name) {
        int id = Resources.getSystem().getIdentifier(name, "dimen", "android");
        return id > 0 ? Resources.getSystem().getDimensionPixelSize(id) : 0;
    }
}
