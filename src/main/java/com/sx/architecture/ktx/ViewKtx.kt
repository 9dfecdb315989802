/*
 * View helpers: two click guards that drop repeated taps within an interval, a rounded solid
 * background, a view snapshot to bitmap, margin properties over MarginLayoutParams, and bitmap
 * scaling. Both singleClick overloads share one global record in ViewSingleClick, so a tap on a
 * different view always fires and takes over the timer, while clickWithLimit keeps its own
 * timestamp per listener.
 */
package com.sx.architecture.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * Description:※ View扩展
 */

/**
 * 防止暴力点击扩展
 * 默认500毫秒内点击的话只生效第一次事件
 * 可任意设置间隔时间
 * 参数时间单位为毫秒
 */
fun View.singleClick(clickAction: (View) -> Unit) {
    // Inside the listener, this is the receiver view, and its hashCode marks which view was tapped
    // last. With 500 ms, taps on one view at 0, 300 and 600 ms fire at 0 and 600 only.
    setOnClickListener {
        if (this.hashCode() != ViewSingleClick.hash) {
            ViewSingleClick.hash = this.hashCode()
            ViewSingleClick.lastClickTime = System.currentTimeMillis()
            clickAction(it)
        } else {
            if (System.currentTimeMillis() - ViewSingleClick.lastClickTime > ViewSingleClick.SPACE_TIME) {
                ViewSingleClick.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
        }
    }
}

/**
 * 防止暴力点击扩展
 * 在spaceTime内点击的话只生效第一次事件
 * 可任意设置间隔时间
 * 参数时间单位为毫秒
 */
fun View.singleClick(spaceTime: Int, clickAction: (View) -> Unit) {
    setOnClickListener {
        if (this.hashCode() != ViewSingleClick.hash) {
            ViewSingleClick.hash = this.hashCode()
            ViewSingleClick.lastClickTime = System.currentTimeMillis()
            clickAction(it)
        } else {
            // Same rule as above, but the gap is the caller's spaceTime instead of the shared
            // SPACE_TIME.
            if (System.currentTimeMillis() - ViewSingleClick.lastClickTime > spaceTime) {
                ViewSingleClick.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
        }
    }
}


fun View.clickWithLimit(intervalMill: Int = 500, block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // time of the last accepted click, kept per listener
        var last = 0L

        override fun onClick(v: View) {
            // The first click always passes because last starts at 0, and the stamp is taken after
            // block runs, so the interval counts from the end of the handler.
            if (System.currentTimeMillis() - last > intervalMill) {
                block(v)
                last = System.currentTimeMillis()
            }
        }
    })
}

fun View.setRoundRectBg(color: Int, cornerRadius: Int) {
    val bg = GradientDrawable().apply {
        setColor(color)
        setCornerRadius(cornerRadius.toFloat())
    }
    background = bg
}

/**
 * 快速将View转成Bitmap
 */
fun View.view2Bitmap(): Bitmap {
    // createBitmap rejects a zero width or height, so the view must already be laid out.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // With no background the bitmap is filled white first, so transparent areas do not stay clear.
    this.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
    this.draw(canvas)
    return bitmap
}


var View.bottomMargin: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }
    set(value) {
        // The cast fails unless the parent supplied MarginLayoutParams; assigning layoutParams
        // back makes the view request a new layout so the margin takes effect.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = value
        layoutParams = params
    }


var View.topMargin: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }
    set(value) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = value
        layoutParams = params
    }

var View.rightMargin: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
    }
    set(value) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = value
        layoutParams = params
    }

var View.leftMargin: Int
    get() {
        return (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    }
    set(value) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = value
        layoutParams = params
    }

/**
 * Scales a bitmap. Optionally recycles the original bitmap. The original bitmap
 * must not have been recycled before passing it to the method.
 *
 * @param newWidth New width for the scaled bitmap.
 * @param newHeight New height for the scaled bitmap.
 * @param recycle Recycle the original bitmap, after scaling.
 */
fun Bitmap.scale(newWidth: Int, newHeight: Int,recycle: Boolean = false): Bitmap {
    val scaledBitmap = Bitmap.createScaledBitmap(
        this, newWidth, newHeight,
        true
    )
    // createScaledBitmap can return this same bitmap when the size is unchanged, so it is recycled
    // only when a distinct copy was made.
    if (recycle && !isRecycled && scaledBitmap !== this) {
        this.recycle()
    }
    return scaledBitmap
}
