/*
 * Builds a custom toast view that holds text and an optional icon, and shows it centered on
 * screen, keeping at most one such toast visible at a time. The show helpers all end in showToast.
 * The text-taking helpers return early on null or empty text; otherwise they inflate the layout
 * through defToastView, whose context falls back to GlobalApp.get(). showToast cancels the toast
 * held in lastToast, shows the new one and stores it there. As a result, only toasts shown through
 * this object replace each other.
 */
package com.sx.ui.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.sx.core.app.GlobalApp
import com.sx.ui.R

import kotlin.jvm.JvmStatic

/**
 * @Description ToastBaseUtils
 */
object ToastBaseUtils {
    /**
     * Holds the toast most recently shown by showToast so the next call can cancel it; it stays
     * null until the first toast is shown.
     */
    var lastToast: Toast? = null

    @JvmStatic
    fun showIconToast(textStr: String?) {
        // An icon id of 0 selects the text-only layout in defToastView.
        showIconToast(null, textStr, 0, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showIconToast(context: Context?, textStr: String?) {
        showIconToast(context, textStr, 0, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showIconToast(context: Context?, textStr: String?, drawableResId: Int?) {
        showIconToast(context, textStr, drawableResId, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showIconToast(
        context: Context? = null,
        textStr: String?,
        drawableResId: Int? = 0,
        duration: Int = Toast.LENGTH_LONG
    ) {
        // Null or empty text returns without showing anything and without cancelling the previous
        // toast.
        if (textStr.isNullOrEmpty()) return
        showToast(
            defToastView(context, textStr, drawableResId),
            duration,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * 显示文本toast
     */
    @JvmStatic
    fun showNormalToast(
        context: Context? = null,
        strResId: Int,
        duration: Int = Toast.LENGTH_LONG
    ) {
        val ctx = context ?: GlobalApp.get()
        // The text comes from the resource id here, so unlike the String overload this one has no
        // empty-text check.
        val textStr = ctx.getString(strResId)
        showToast(defToastView(ctx, textStr), duration, Gravity.CENTER, 0, 0)
    }

    /**
     * 显示文本toast
     */
    @JvmStatic
    fun showNormalToast(
        context: Context? = null,
        textStr: String?,
        duration: Int = Toast.LENGTH_LONG
    ) {
        if (textStr.isNullOrEmpty()) return
        showToast(defToastView(context, textStr), duration, Gravity.CENTER, 0, 0)
    }

    /**
     * 显示文本toast
     */
    @JvmStatic
    fun showTipToast(
        context: Context? = null,
        textStr: String?,
        duration: Int = Toast.LENGTH_LONG
    ) {
        showIconToast(context, textStr, R.drawable.ic_tips, duration)
    }

    /**
     * 显示文本toast
     */
    @JvmStatic
    fun showFailToast(
        context: Context? = null,
        textStr: String?,
        duration: Int = Toast.LENGTH_LONG
    ) {
        showIconToast(context, textStr, R.drawable.ic_close_or_fail, duration)
    }

    @JvmStatic
    private fun defToastView(
        context: Context? = null,
        textStr: String,
        drawableResId: Int? = 0
    ): View {
        val ctx = context ?: GlobalApp.get()
        val view = LayoutInflater.from(ctx).inflate(R.layout.common_icon_toast_layout, null)
        val tv = view.findViewById<TextView>(R.id.common_text)
        val iv = view.findViewById<ImageView>(R.id.common_iv)
        // Null or 0 means no icon. For example, showNormalToast passes 0 and gets the padded
        // two-line layout that is 286dp minus 48dp wide. A drawable such as the one from
        // showTipToast limits the text to 150dp minus 32dp beside the icon.
        if (drawableResId != null && drawableResId != 0) {
            tv.maxWidth = DimenUtils.dp2px(150f) - DimenUtils.dp2px(32F)
            iv.setImageResource(drawableResId)
            iv.visibility = View.VISIBLE
        } else {
            val widthH = DimenUtils.dp2px(16f)
            val heightV = DimenUtils.dp2px(24f)
            view.setPadding(widthH, heightV, widthH, heightV)
            tv.maxWidth = DimenUtils.dp2px(286f) - DimenUtils.dp2px(48F)
            tv.maxLines = 2
            view.minimumHeight = 0
            iv.visibility = View.GONE
        }
        // Turns the two-character sequence backslash-n into a real line break, so strings carrying
        // escaped newlines still wrap.
        tv.text = textStr.replace("\\n", "\n")
        return view
    }

    @JvmStatic
    fun showToast(view: View, duration: Int = Toast.LENGTH_LONG, gravity: Int, xOffset: Int, yOffset: Int) {
        // The toast is built on the application context from GlobalApp, whatever context was used
        // to inflate the view.
        val toast = Toast(GlobalApp.get())
        // Cancelling before showing, then storing the new toast, stops rapid calls from queueing
        // several toasts, so only the latest stays visible.
        lastToast?.cancel()
        toast.view = view
        toast.duration = duration
        //用来指定Toast显示的位置
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
        lastToast = toast
    }

}
