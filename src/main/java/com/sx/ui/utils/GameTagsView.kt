/*
 * Fills a flex container with one coloured label per tag string. Old labels are removed first,
 * then each string becomes a small centred TextView with a shape background. The background is
 * tinted from a fixed colour list, chosen by the tag's position. The container is set to wrap but
 * limited to one line.
 */
package com.sx.ui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sx.ui.R
import com.sx.ui.widget.FlexBoxLayoutMaxLines

object GameTagsView {

    fun setData(
        context: Context,
        flTbContainer: FlexBoxLayoutMaxLines,
        item: List<String>?,
    ) {
        val randomColor = ArrayList<String>()
        randomColor.add("#78B9DC")
        randomColor.add("#F2942A")
        randomColor.add("#0069A0")
        randomColor.add("#78B9DC")
        randomColor.add("#F2942A")
        randomColor.add("#0069A0")
        randomColor.add("#78B9DC")
        randomColor.add("#F2942A")
        randomColor.add("#0069A0")

        // Clearing first means repeated calls, such as from recycled list rows, replace the tags
        // instead of adding more. A null list leaves the container empty.
        flTbContainer.removeAllViews()
        var id = 0
        item?.forEach {
            val contentView = TextView(context)
            contentView.text = it
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            contentView.setPadding(
                DimenUtils.dp2px(context, 6f),
                DimenUtils.dp2px(context, 2.5f),
                DimenUtils.dp2px(context, 6f),
                DimenUtils.dp2px(context, 2.5f)
            )
            contentView.setBackgroundResource(R.drawable.shape_sign_red)
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = DimenUtils.dp2px(context, 6f)
            contentView.layoutParams = layoutParams
            contentView.gravity = Gravity.CENTER
            // mutate() gives this label its own drawable state; without it, labels inflated from
            // the same resource would share one colour. The cast needs shape_sign_red to resolve
            // to a GradientDrawable, or it throws ClassCastException.
            val backGround = contentView.background.mutate() as GradientDrawable
            contentView.setTextColor(Color.parseColor("#ffffff"))
            // Colors repeat when there are more tags than entries
            backGround.setColor(Color.parseColor(randomColor[id % randomColor.size]))
            flTbContainer.apply {
                // These settings are reapplied for every tag; the values do not change between
                // iterations.
                setMaxLine(1)
                setFlexWrap(FlexWrap.WRAP)
                addView(contentView)
            }
            id++
        }
    }

}
