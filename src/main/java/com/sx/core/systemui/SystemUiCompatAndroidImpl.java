/*
 * On API 26 and above, sets the window's navigation bar color and sets or clears the
 * light-navigation-bar flag on the decor view depending on the color's brightness. On older
 * versions it does nothing.
 */
package com.sx.core.systemui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 用于实现 适配问题 ...
 */
class SystemUiCompatAndroidImpl implements SystemUiCompatImpl {

    @Override
    public void setNavigationBarColor(Context context, Window window, int color) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            window.setNavigationBarColor(color);
            View decor = window.getDecorView();
            int oldVis = decor.getSystemUiVisibility();
            int newVis = oldVis;
            if (isLightColor(color)) {
                newVis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                newVis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if (newVis != oldVis) {
                decor.setSystemUiVisibility(newVis);
            }
        }
    }

    private boolean isLightColor(int color) {
        // Inverts the weighted channel brightness to a value from 0 to 1: white gives 0 (light),
        // while grey 128 gives about 0.498 (dark).
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.4) {
            return true;
        }
        return false;
    }

}
