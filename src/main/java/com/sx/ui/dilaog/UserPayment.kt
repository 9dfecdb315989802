/*
 * Builds a payment prompt from dialog_user_payment with a hint image and three actions: close,
 * confirm and no-reminder. init registers all three views for onClick, dims the background, uses
 * ANIM_IOS and keeps outside touches from closing it.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.sx.ui.R
import com.sx.ui.action.AnimAction

class UserPayment {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val imageView: ImageView? by lazy { findViewById(R.id.iv_hint) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.dialog_user_payment)
            setOnClickListener(R.id.tv_ui_confirm, R.id.iv_close, R.id.tv_ui_no)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Takes a Drawable, not a string, and shows it directly in the iv_hint image view.
         */
        fun setUrl(url: Drawable): Builder {
            imageView?.setImageDrawable(url)
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)
            val viewId = view.id
            // Each action dismisses the dialog first and then calls its callback: iv_close maps to
            // onCancel, tv_ui_confirm to onConfirm and tv_ui_no to noReminder. Without a listener,
            // only the dismiss happens.
            if (viewId == R.id.iv_close) {
                dismiss()
                if (listener != null) {
                    listener!!.onCancel()
                }
            } else if (viewId == R.id.tv_ui_confirm) {
                dismiss()
                if (listener != null) {
                    listener!!.onConfirm()
                }
            } else if (viewId == R.id.tv_ui_no) {
                dismiss()
                if (listener != null) {
                    listener!!.noReminder()
                }
            }
        }
    }

    interface OnListener {
        fun onCancel()
        fun onConfirm()
        fun noReminder()
    }
}
