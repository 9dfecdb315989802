/*
 * Application base that stores itself in instanceContext, initialises GlobalApp and, in onCreate,
 * registers an activity-lifecycle controller and a process-lifecycle observer.
 */
package com.sx.architecture.base

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.sx.core.app.GlobalApp

/**
 * Application基类
 */
open class BaseApp : Application() {
    companion object {
        /**
         * Set in onCreate before GlobalApp.init; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instanceContext: BaseApp
    }

    override fun onCreate() {
        super.onCreate()
        instanceContext = this

        GlobalApp.init(this)

        // 注册 Activity 生命周期监听
        registerActivityLifecycleCallbacks(AppActivityLifecycleController())
        // 注册进程生命周期监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())



    }

    fun getApplication(): Application {
        return this
    }

    /**
     * Each hook only calls the DefaultLifecycleObserver default, so the observer adds no behaviour
     * of its own.
     */
    private inner class ApplicationLifecycleObserver: DefaultLifecycleObserver{

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }
    }

}
