/*
 * As activity lifecycle callbacks, this mirrors activity lifetimes into ActivityStackManager's
 * shared stack. Creation and resumption move an activity to the top, and destruction removes it.
 */
package com.sx.architecture.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.sx.core.manager.ActivityStackManager

/**
 * Keeps ActivityStackManager's list of live activities, the last resumed on top
 * (GlobalApp.curActivity()).
 */
class AppActivityLifecycleController : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.getInstance().moveToTop(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Moving the activity on resume as well as on create keeps the top pointing at the foreground
     * activity when the user returns to an older one.
     */
    override fun onActivityResumed(activity: Activity) {
        ActivityStackManager.getInstance().moveToTop(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.getInstance().remove(activity)
    }
}
