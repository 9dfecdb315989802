// Stand-in for AndroidAutoSize (me.jessyan.autosize): applies the adaptation to given resources.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (AutoSize.checkInit()) AutoSize.autoConvertDensity(resources);
    }
}
