/*
 * A ShapeTextView whose paint has fake bold switched on at construction, so its text is drawn
 * synthetically emboldened.
 */
package com.sx.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.sx.ui.shape.view.ShapeTextView

/**
 *  加粗TextView
 */
class FakeBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {
    init {
        paint.isFakeBoldText = true
    }
}
