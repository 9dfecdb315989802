package com.sx.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout

/**
 * A FlexboxLayout whose lines can be capped with setMaxLine.
 */
open class FlexBoxLayoutMaxLines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr)
