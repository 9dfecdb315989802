/*
 * Builds a dialog for editing a nickname, made of a title, a text field and cancel/confirm buttons
 * from dialog_modify_nickname. Init registers the builder as the click handler for both buttons,
 * dims the background, uses the iOS-style animation and ignores taps outside the dialog. Confirm
 * with an empty field shows a failure toast and keeps the dialog open; otherwise it dismisses the
 * dialog and passes the text to onConfirm. Cancel dismisses the dialog and calls onCancel.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.shape.view.ShapeEditText
import com.sx.ui.utils.ToastBaseUtils

class ModifyNickNameDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder?>(
        context
    ) {

        init {
            setContentView(R.layout.dialog_modify_nickname)
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
        }

        /**
         * These lazy lookups are declared after init, but they resolve only on first access, by
         * which time the content view is already set.
         */
        private val seUiContent: ShapeEditText? by lazy { findViewById(R.id.se_ui_content) }

        private var listener: OnListener? = null

        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        fun setTitle(text:CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }

        fun setContent(text:CharSequence?): Builder {
            seUiContent?.setText(text)
            return this
        }

        override fun onClick(view: View) {
            // The base class handles the click first, before the button-specific logic below.
            super.onClick(view)
            val viewId = view.id
            if (viewId == R.id.tv_ui_cancel) {
                dismiss()
                if (listener != null) {
                    listener?.onCancel()
                }
            } else if (viewId == R.id.tv_ui_confirm) {
                val uiContent = seUiContent?.text.toString()
                // Only a zero-length string is rejected, so an entry of two spaces passes and
                // reaches onConfirm unchanged.
                if (uiContent.isEmpty()) {
                    ToastBaseUtils.showFailToast(
                        context,
                        getString(R.string.str_qingshurunei)
                    )
                    return
                }
                dismiss()
                // The text is read again after dismiss, and no trimming is done.
                listener?.onConfirm(seUiContent?.text.toString())
            }
        }

    }

    /**
     * Both methods are abstract, so every listener must implement cancel as well as confirm.
     */
    interface OnListener {
        /**
         * 点击确定时回调
         */
        fun onConfirm(content:String)

        /**
         * 点击取消时回调
         */
        fun onCancel()
    }
}
