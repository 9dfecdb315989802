/*
 * Kotlin extensions that forward to other helpers: clicks go to singleClick, finishing a fragment
 * goes to its host activity, and a list holder's child view, found by id, goes to ImageLoader or
 * has its selected state set.
 */
package com.sx.architecture.ext

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.ktx.singleClick
import com.sx.core.image.ImageLoader

/** A click listener that ignores repeated taps (see singleClick). */
fun View.setSingleClickListener(block: (View) -> Unit) = singleClick(block)

/** Finishes the fragment's activity. */
fun Fragment.finish() {
    // Does nothing while the fragment has no activity.
    activity?.finish()
}

fun BaseViewHolder.loadImage(@IdRes viewId: Int, url: String) {
    ImageLoader.loadImage(getView(viewId), url)
}

fun BaseViewHolder.loadRoundedImage(@IdRes viewId: Int, url: String, radiusDp: Int) {
    ImageLoader.loadRoundedImage(getView(viewId), url, radiusDp)
}

fun BaseViewHolder.setSelected(@IdRes viewId: Int, selected: Boolean) {
    getView<View>(viewId).isSelected = selected
}
