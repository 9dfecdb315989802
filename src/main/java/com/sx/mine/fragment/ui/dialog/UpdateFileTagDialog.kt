/*
 * An edit dialog with a title, one text field and cancel/confirm buttons, which hands the typed
 * text to a listener. The constructor inflates the layout, routes both button ids to onClick, dims
 * the background, uses the iOS-style animation and stays open on taps outside. setTitle and
 * setName fill the inflated views, so they are called after construction and before showing.
 */
package com.sx.mine.fragment.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.mine.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.shape.view.ShapeEditText
import com.sx.ui.utils.ToastBaseUtils

class UpdateFileTagDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {

        private var listener: OnListener? = null
        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val seUiContent: ShapeEditText? by lazy { findViewById(R.id.se_ui_content) }

        init {
            setContentView(R.layout.dialog_update_file_tag)
            // Clicks on these two ids arrive in onClick below.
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

        fun setName(name: CharSequence?): Builder {
            seUiContent?.setText(name)
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    listener?.onCancel()
                }
                R.id.tv_ui_confirm -> {
                    // An empty field shows a failure toast and returns early, so the dialog stays
                    // open and onConfirm is not called; isEmpty does not trim, so a lone space is
                    // accepted.
                    if (seUiContent?.text.toString().isEmpty()) {
                        ToastBaseUtils.showFailToast(context, getString(R.string.str_qingshurunei))
                        return
                    }
                    // In both branches the dialog is dismissed before the listener is called.
                    dismiss()
                    listener?.onConfirm(seUiContent?.text.toString())
                }
            }
        }
    }

    interface OnListener {
        fun onConfirm(content:String)
        fun onCancel()
    }
}
