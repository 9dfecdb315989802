/*
 * Shows the user agreement dialog from dialog_user_policy: a title, a styled body with two
 * tappable links, and cancel and confirm buttons. init sets the layout, registers both buttons for
 * onClick, dims the background, applies ANIM_IOS and blocks dismissal by outside touch. setContent
 * builds the body. Its link spans and the buttons all report through OnListener, and the buttons
 * dismiss the dialog first.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sx.core.utils.SpanUtils
import com.sx.ui.R
import com.sx.ui.action.AnimAction

/**
 * 用户协议
 */
class UserAgreePolicy {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val userContent: TextView? by lazy { findViewById(R.id.tv_ui_content) }

        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }


        private var listener: OnListener? = null

        init {
            setContentView(R.layout.dialog_user_policy)
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }


        /**
         * Takes no arguments. The body is five string resources in order: xieyi_a, xieyi_e,
         * xieyi_c, xieyi_f and xieyi_b. The first, third and fifth are tinted color_727278, and
         * the second and fourth are made clickable in text_color_003d47.
         */
        fun setContent(): Builder {
            SpanUtils.with(userContent)
                .append(getString(R.string.xieyi_a).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_727278))
                .append(getString(R.string.xieyi_e).toString())
                .setClickSpan(
                    ContextCompat.getColor(context, R.color.text_color_003d47),
                    false
                ) {
                    // The listener is read when the link is tapped, not when the span is built, so
                    // setListener may be called before or after setContent.
                    listener?.userPolicy()
                }
                .append(getString(R.string.xieyi_c).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_727278))
                .append(getString(R.string.xieyi_f).toString())
                .setClickSpan(
                    ContextCompat.getColor(context, R.color.text_color_003d47),
                    false
                ) { listener?.privacyPolicy() }
                .append(getString(R.string.xieyi_b).toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_727278))
                .create()
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)
            val viewId = view.id
            if (viewId == R.id.tv_ui_cancel) {
                dismiss()
                // With no listener set, the button still dismisses the dialog.
                listener?.onCancel()
            } else if (viewId == R.id.tv_ui_confirm) {
                dismiss()
                listener?.onConfirm()
            }
        }


    }

    interface OnListener {
        /**
         * 点击取消时
         */
        fun onCancel()

        /**
         * 点击确定时
         */
        fun onConfirm()

        /**
         * 用户协议
         */
        fun userPolicy()

        /**
         * 隐私政策
         */
        fun privacyPolicy()
    }


}
