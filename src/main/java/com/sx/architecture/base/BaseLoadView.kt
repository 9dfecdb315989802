/*
 * A plain LinearLayout that adds only an empty loadData hook for subclasses to override with their
 * own loading.
 */
package com.sx.architecture.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BaseLoadView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    open fun loadData() {
        // empty
    }
}
