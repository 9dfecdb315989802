/*
 * Supplies the title bar's look by overriding a light base style: each hook takes a Context and
 * builds a fresh view, drawable or size from the app's resources. The three text slots use
 * AppCompatTextView, the bar has a solid colour background, and the back button gets its own icon.
 * The left and right titles have no background, and sizes and paddings come from dimension
 * resources.
 */
package com.sx.ui.titlebar.sxstyle

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sx.ui.R
import com.sx.ui.titlebar.style.LightBarStyle

class TitleBarStyle : LightBarStyle() {

    override fun newTitleView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun newLeftView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun newRightView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun getTitleBarBackground(context: Context): Drawable? {
        // A new ColorDrawable is built on each call, so bars never share one drawable instance.
        return ColorDrawable(ContextCompat.getColor(context, R.color.common_primary_color))
    }

    override fun getBackButtonDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_titlebar_icon)
    }

    override fun getLeftTitleBackground(context: Context): Drawable? {
        // Returning null leaves the left title with no background of its own.
        return null
    }

    override fun getRightTitleBackground(context: Context): Drawable? {
       return null
    }

    override fun getChildVerticalPadding(context: Context): Int {
       // getDimension returns pixels as a Float for the current density, and toInt drops the
       // fraction, so 14dp at density 2.625 gives 36.75 and then 36.
       return context.resources.getDimension(R.dimen.dp_14).toInt()
    }

    override fun getTitleSize(context: Context): Float {
        // Title sizes stay as Float pixel values and are not truncated, unlike the paddings.
        return context.resources.getDimension(R.dimen.font_15)
    }

    override fun getLeftTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.font_12)
    }

    override fun getRightTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.font_13)
    }

    override fun getTitleIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun getLeftIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun getRightIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }
}
