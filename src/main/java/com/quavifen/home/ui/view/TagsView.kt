/*
 * Fills a flexbox container with one centered label per tag and replaces whatever the container
 * showed before. Each label takes its text and background colors from the tag. A null color falls
 * back to black text on a light grey background.
 */
package com.quavifen.home.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sx.ui.utils.DimenUtils
import com.sx.ui.widget.FlexBoxLayoutMaxLines
import com.quavifen.home.R
import com.quavifen.home.bean.Tag

object TagsView {
    fun setData(context: Context, flTbContainer: FlexBoxLayoutMaxLines, item: List<Tag>?) {
        // Clearing first makes repeated calls replace the labels rather than append to them. A
        // null or empty list leaves the container empty.
        flTbContainer.removeAllViews()
        item?.forEach {
            val textView = TextView(context)
            textView.text = it.name
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = DimenUtils.dp2px(context, 4f)
            val padding14 = DimenUtils.dp2px(context, 14f)
            textView.setPadding(padding14, padding, padding14, padding)
            textView.setBackgroundResource(R.drawable.shape_sign_red)
            val layoutParams1 = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { rightMargin = DimenUtils.dp2px(context, 4f) }
            textView.layoutParams = layoutParams1
            textView.gravity = Gravity.CENTER
            // mutate() gives this label its own copy of the shape, so the setColor call below does
            // not recolor other views that use the same drawable resource. The cast throws if that
            // resource is not a GradientDrawable.
            val background = textView.background.mutate() as GradientDrawable
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            textView.setTextColor(Color.parseColor(it.color ?: "#000000"))
            background.setColor(Color.parseColor(it.backgroundColor ?: "#f5f5f5"))
            flTbContainer.apply {
                setMaxLine(1)
                setFlexWrap(FlexWrap.WRAP)
                addView(textView)
            }
        }
    }
}
