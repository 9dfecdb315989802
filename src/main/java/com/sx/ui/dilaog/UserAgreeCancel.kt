/*
 * Builds a confirm/cancel dialog from dialog_user_policy with a settable title, content, confirm
 * label and cancel-button visibility. The constructor wires both buttons to onClick, dims the
 * background, uses the ANIM_IOS animation and ignores outside touches. Each button press dismisses
 * the dialog and then calls the matching OnListener method, if a listener was set.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sx.ui.R
import com.sx.ui.action.AnimAction

class UserAgreeCancel {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var listener: OnListener? = null

        private val userContent: TextView? by lazy { findViewById(R.id.tv_ui_content) }
        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }

        private val uiConfirm: TextView? by lazy { findViewById(R.id.tv_ui_confirm) }
        private val uiCancel: TextView? by lazy { findViewById(R.id.tv_ui_cancel) }


        init {
            setContentView(R.layout.dialog_user_policy)
            setOnClickListener(*intArrayOf(R.id.tv_ui_cancel, R.id.tv_ui_confirm))
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)

            // This relies on uiConfirm being declared above init, because its lazy delegate is
            // created in declaration order. The label stays the common confirm string until
            // setConfirmText is called again.
            setConfirmText(getString(R.string.common_confirm))
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }

        fun setConfirmText(text: CharSequence?): Builder {
            uiConfirm?.text = text
            return this
        }

        fun setContent(text: CharSequence?): Builder {
            userContent?.text = text
            return this
        }

        fun setCancelVisible(visible: Boolean): Builder {
            // GONE rather than INVISIBLE, so a hidden cancel button takes no space in the layout.
            uiCancel?.visibility = if (visible) View.VISIBLE else View.GONE
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)
            val viewId = view.id
            if (viewId == R.id.tv_ui_cancel) {
                dismiss()
                if (listener != null) {
                    listener!!.onCancel()
                }
            } else if (viewId == R.id.tv_ui_confirm) {
                dismiss()
                if (listener != null) {
                    listener!!.onConfirm()
                }
            }
        }
    }

    interface OnListener {
        fun onCancel()
        fun onConfirm()
    }
}
