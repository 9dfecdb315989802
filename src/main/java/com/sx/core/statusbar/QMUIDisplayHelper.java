/*
 * Converts dp to whole pixels with the application's display density.
 */
package com.sx.core.statusbar;

import com.sx.core.utils.DimenUtils;

public class QMUIDisplayHelper {
    public static int dpToPx(int dp) {
        return DimenUtils.dp2px(dp);
    }
}
