// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: scales the
// display density so that the screen is design_width_in_dp (manifest meta-data, default 360) wide.
package me.jessyan.autosize;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    public static void checkAndInit(Application app) {
        if (!checkInit()) AutoSizeConfig.getInstance().init(app);
    }

    public static boolean checkInit() {
        return AutoSizeConfig.getInstance().getApplication() != null;
    }

    static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) system.widthPixels / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
