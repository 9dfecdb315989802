/*
 * Renders a list of Tag values as styled TextViews inside a wrapping flex container. Each call
 * first clears the container, then builds one label per tag and adds it in list order.
 */
package com.sx.mine.fragment.common.bean

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sx.mine.R
import com.sx.ui.utils.DimenUtils
import com.sx.ui.widget.FlexBoxLayoutMaxLines

object TagsView {
    /**
     * A null or empty list leaves the container with no tags.
     */
    fun setData(context: Context, flTbContainer: FlexBoxLayoutMaxLines, item: List<Tag>?) {
        // Clearing first keeps repeated calls from piling new tags on top of old ones.
        flTbContainer.removeAllViews()
        if (item != null) {
            for (tag in item) {
                val view = TextView(context)
                view.text = tag.name
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                view.setPadding(
                    DimenUtils.dp2px(context, 14f),
                    DimenUtils.dp2px(context, 4f),
                    DimenUtils.dp2px(context, 14f),
                    DimenUtils.dp2px(context, 4f)
                )
                view.setBackgroundResource(R.drawable.shape_sign_red)
                val params =
                    FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                params.rightMargin = DimenUtils.dp2px(context, 4f)
                view.layoutParams = params
                view.gravity = Gravity.CENTER
                // mutate() gives this view its own drawable, so setting its color does not tint
                // other views that use shape_sign_red; the cast requires that resource to be a
                // GradientDrawable.
                val gradient = view.background.mutate() as GradientDrawable
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both color fields must look like #RRGGBB or #AARRGGBB.
                view.setTextColor(Color.parseColor(tag.color))
                gradient.setColor(Color.parseColor(tag.backgroundColor))
                // Wrapping together with setMaxLine(1) asks the container to keep the tags to a
                // single row.
                flTbContainer.setMaxLine(1)
                flTbContainer.setFlexWrap(FlexWrap.WRAP)
                flTbContainer.addView(view)
            }
        }
    }
}
