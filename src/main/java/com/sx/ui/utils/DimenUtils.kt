/*
 * Converts between dp, sp and pixels and caches the screen size and density. Conversions read
 * DisplayMetrics either from the given Context or, where no Context is passed, from
 * Resources.getSystem(). One private helper fills the three cached fields together; each getter
 * calls it only while its own field still holds -1.
 */
package com.sx.ui.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DimenUtils {

    /**
     * Each cache field starts at -1, meaning not yet read; the getters compare against this.
     */
    private var mScreenWidth = -1

    private var mScreenHeight = -1

    private var mScreenDensity = -1f

    private const val mRealHeight = -1

    private const val mRealWidth = -1

    private const val sStatusbarHeight = -1

    @JvmStatic
    fun dp2px(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // applyDimension multiplies dp by density, and toInt truncates: 6dp at density 2.75 gives
        // 16.5 and then 16.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    @JvmStatic
    fun px2dp(context: Context, px: Float): Int {
        val metrics = context.resources.displayMetrics
        // This truncates toward zero, with no rounding.
        return (px / metrics.density).toInt()
    }


    @JvmStatic
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before toInt rounds half up for positive input: 25px at scaledDensity 2.0
        // gives 12.5 + 0.5 = 13.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(spVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, spVal,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Sets width, height and density in one pass, so whichever getter runs first fills all three
     * caches.
     */
    private fun getScreenWidthAndHeight(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        mScreenWidth = metrics.widthPixels
        mScreenHeight = metrics.heightPixels
        val size = intArrayOf(mScreenWidth, mScreenHeight)
        mScreenDensity = metrics.density
        return size
    }



    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        if (mScreenHeight == mRealHeight) {
            // Context may be null only after a getter has already filled the cache; on the first
            // call a null Context throws NullPointerException at the !!.
            getScreenWidthAndHeight(context!!)
        }
        return mScreenHeight
    }

    @JvmStatic
    fun getScreenDensity(context: Context?): Float {
        if (mScreenDensity == -1f) {
            getScreenWidthAndHeight(context!!)
        }
        return mScreenDensity
    }


    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        if (mScreenWidth == mRealWidth) {
            getScreenWidthAndHeight(context!!)
        }
        return mScreenWidth
    }
}
