/*
 * Rounds dp to the nearest px: 10dp at density 1.5 gives 15.
 */
package com.sx.ui.bar.utils

import android.content.Context

object Utils {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
