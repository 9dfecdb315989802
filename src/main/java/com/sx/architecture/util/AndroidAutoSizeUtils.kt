/*
 * Sets up AndroidAutoSize screen adaptation on phones and reapplies its density conversion on
 * request. init skips all setup on tablets. After that, checkInit returns whatever AutoSize
 * reports, and both autoConvertDensityOfGlobalCompat and isExcludeFontScale give up early when it
 * is false. The conversion itself is posted through FExecutor.runOnUiThread rather than run
 * inline.
 */
package com.sx.architecture.util

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.util.Log
import com.sx.core.concurrent.FExecutor
import com.sx.core.utils.DeviceUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 今日头条屏幕适配方案（AndroidAutoSize）工具类
 */
object AndroidAutoSizeUtils {

    /**
     * 是否支持自定义 Fragment 的适配
     */
    private const val isCustomFragment = true

    /**
     * 是否屏蔽系统字体大小对 AndroidAutoSize 的影响
     */
    private const val isExcludeFontScale = true

    fun init(application: Application) {
        //平板不做适配
        if (!DeviceUtils.isTablet(application)) {
            // Initialisation must come first so that the two config flags below are written to the
            // instance AutoSize is already using.
            AutoSize.checkAndInit(application)
            AutoSizeConfig.getInstance().isExcludeFontScale = isExcludeFontScale
            AutoSizeConfig.getInstance().isCustomFragment = isCustomFragment
        }
    }


    /**
     * 自动适配
     */
    fun autoConvertDensityOfGlobalCompat(activity: Activity?, resources: Resources) {

        //未初始化
        if (!checkInit()) {
            // Converting before AutoSize is initialised would have no config to work from, so it
            // is skipped silently.
            return
        }

        //不需要适配
        if (activity is CancelAdapt) {
            // Activities that implement CancelAdapt opt out of global density conversion.
            return
        }

        FExecutor.runOnUiThread {
            try {
                // Any exception is logged and swallowed, so a failed conversion never reaches the
                // caller.
                AutoSizeCompat.autoConvertDensityOfGlobal(resources)
            } catch (e: Exception) {
               Log.e("AndroidAutoSizeUtils","Auto Size catch Exception:$e")
            }
        }

    }

    fun checkInit(): Boolean{
        return AutoSize.checkInit()
    }

    /**
     *  是否屏蔽系统字体大小对AndroidAutoSize的影响，未初始化时返回 false
     */
    fun isExcludeFontScale(): Boolean {
        //未初始化
        if (!checkInit()) {
            return false
        }
        // The result depends only on the initialisation state; the isExcludeFontScale constant is
        // not read here.
        return true
    }

}
