/*
 * Builds a confirm/cancel dialog that shows a single message inside the CommonDialog frame, using
 * message_dialog as the custom view. create() refuses to build while the message text is empty, so
 * setMessage must come first. A tap on either button runs autoDismiss and then forwards the dialog
 * to the matching OnListener method.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sx.ui.R

class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        private var listener: OnListener? = null
        /**
         * This lazy lookup resolves on first use, after init has set the custom view.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_message_message) }

        init {
            setCustomView(R.layout.message_dialog)
        }
        fun setMessage(id: Int): Builder {
            return setMessage(getString(id))
        }
        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
        override fun create(): BaseDialog? {
            // 消息内容不能为空
            val message = messageView?.text.toString()
            // An empty message makes create throw IllegalArgumentException.
            require("" != message) { "Dialog message not null" }
            return super.create()
        }
        /**
         * Any view id other than the two buttons is ignored, and for both buttons autoDismiss runs
         * before the callback.
         */
        override fun onClick(v: View) {
            val vid: Int = v.id
            if (vid == R.id.tv_ui_confirm) {
                autoDismiss()
                if (listener != null) {
                    listener?.onConfirm(dialog)
                }
            } else if (vid == R.id.tv_ui_cancel) {
                autoDismiss()
                if (listener != null) {
                    listener?.onCancel(dialog)
                }
            }
        }
    }

    /**
     * onCancel has an empty default body, so an implementer only has to supply onConfirm.
     */
    interface OnListener {

        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 点击取消时回调
         */
        fun onCancel(dialog: BaseDialog?) {
        }
    }
}
