package com.sx.architecture.util

import android.widget.Toast
import com.sx.core.app.GlobalApp
import com.sx.core.concurrent.FExecutor

/**
 * Short toasts on the main thread from anywhere; null or empty text shows nothing.
 */
object ToastUtils {

    @JvmStatic
    fun showNormalToast(msg: String?) = show(msg)

    @JvmStatic
    fun showSuccessToast(msg: String?) = show(msg)

    @JvmStatic
    fun showFailToast(msg: String?) = show(msg)

    private fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        FExecutor.runOnUiThread { Toast.makeText(GlobalApp.get(), msg, Toast.LENGTH_SHORT).show() }
    }
}
