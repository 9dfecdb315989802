/*
 * Static app helpers: the package name from the global application, and exit through the activity
 * stack manager.
 */
package com.sx.architecture.util

import com.sx.core.app.GlobalApp
import com.sx.core.manager.ActivityStackManager

object AppUtils {

    @JvmStatic
    fun getAppPackageName(): String = GlobalApp.get().packageName

    /** Closes every activity of the app. */
    @JvmStatic
    fun exitApp() {
        ActivityStackManager.getInstance().finishAllActivities()
    }
}
