package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A dialog whose content is a bottom sheet: it fills the window, the content sits at the bottom
 * edge, can be dragged down to close, and a tap above it cancels when cancel-on-touch-outside holds.
 */
open class BottomSheetDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    private val container = CoordinatorLayout(getContext())
    private val sheet = FrameLayout(getContext())
    private var cancelOnTouchOutside = true

    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior<FrameLayout>().apply {
        isHideable = true
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    init {
        container.addView(sheet, CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // the behaviour moves the sheet down from the top to its peek height
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            behavior = bottomSheetBehavior
        })
        container.setOnClickListener { if (cancelOnTouchOutside && isShowing) cancel() }
        sheet.isClickable = true
    }

    override fun setContentView(view: View) {
        sheet.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        sheet.addView(view)
        super.setContentView(container, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        cancelOnTouchOutside = cancel
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
