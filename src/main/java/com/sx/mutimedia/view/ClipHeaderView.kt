/*
 * Wraps the clip_header_view layout, inflated with data binding, as this load view's content;
 * bindingView gives callers its views.
 */
package com.sx.mutimedia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sx.architecture.base.BaseLoadView
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ClipHeaderViewBinding

class ClipHeaderView(context: Context, attrs: AttributeSet?) : BaseLoadView(context, attrs) {
    var bindingView: ClipHeaderViewBinding

    init {
        // Inflating with attachToParent false and then calling addView attaches the root exactly
        // once.
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.clip_header_view,
            this,
            false
        )
        addView(bindingView.root)
    }
}
