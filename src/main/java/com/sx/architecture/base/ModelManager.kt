/*
 * A single ViewModelStoreOwner whose store nothing here clears, so ViewModels obtained through its
 * provider are shared across screens instead of being tied to one activity.
 */
package com.sx.architecture.base

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The app-wide ViewModel store: ViewModels got through it live as long as the process.
 */
class ModelManager private constructor() : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    fun getAppViewModelProvider(activity: Activity?): ViewModelProvider {
        // With no activity, the application comes from GlobalApp. If that also yields null, the !!
        // below throws a NullPointerException.
        val app = (activity ?: com.sx.core.app.GlobalApp.get())?.let {
            if (it is Activity) it.application else it as android.app.Application
        }
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(app!!))
    }

    companion object {
        private val INSTANCE = ModelManager()

        @JvmStatic
        fun getInstance(): ModelManager = INSTANCE
    }
}
