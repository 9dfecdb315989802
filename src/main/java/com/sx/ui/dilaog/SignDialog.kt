/*
 * Builds a sign dialog on top of SignCommonDialog.Builder, placing R.layout.sign_dialog as its
 * custom view and filling in its message text. create refuses to build while the message is empty.
 * onClick routes the confirm and cancel buttons to OnListener after calling autoDismiss.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.sx.ui.R

class SignDialog {

    class Builder(context: Context) : SignCommonDialog.Builder<Builder>(context) {

        private val messageView: TextView? by lazy { findViewById(R.id.tv_sign_content) }

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.sign_dialog)
        }

        fun setMessage(@StringRes id: Int): Builder {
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

        override fun create(): BaseDialog {
            // A message is required: create throws IllegalArgumentException when the message
            // view's text is empty, so setMessage must be called before create.
            if ("" == messageView?.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        override fun onClick(view: View) {
            val id = view.id

            if (id == R.id.tv_ui_confirm) {
                // autoDismiss runs before the callback, and the listener receives getDialog() as
                // its argument.
                autoDismiss()
                if (listener != null) {
                    listener!!.onConfirm(getDialog())
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss()
                listener?.onCancel(getDialog())
            }
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)
        fun onCancel(dialog: BaseDialog?) {}
    }
}
