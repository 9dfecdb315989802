/*
 * Builds a dialog that asks for a file tag. init sets the layout, dim, iOS-style animation and no
 * cancel on outside touch, then routes the cancel and confirm views to onClick. Confirm with empty
 * text shows a failure toast and keeps the dialog open. Otherwise the dialog is dismissed and
 * OnListener receives the typed text, while cancel dismisses and calls onCancel.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.shape.view.ShapeEditText
import com.sx.ui.utils.ToastBaseUtils

/**
 *   添加文件标签的弹窗
 */
class AddFileTagDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private val seUiContent: ShapeEditText? by lazy { findViewById(R.id.se_ui_content) }
        /**
         * Views are looked up lazily on first use, which comes after init has set the content
         * layout.
         */
        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }

        init {
            setContentView(R.layout.dialog_add_file_tag)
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


        override fun onClick(view: View) {
            super.onClick(view)
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    // In both branches the dialog is dismissed before the listener is called, so
                    // the callback runs while the dialog is already closing.
                    dismiss()
                    listener?.onCancel()
                }
                R.id.tv_ui_confirm -> {
                    // Only a zero-length string is refused. Text made only of spaces passes and is
                    // sent as typed, without trimming.
                    if (seUiContent?.text.toString().isEmpty()) {
                        ToastBaseUtils.showFailToast(
                            context,
                            getString(R.string.str_qingshurunei)
                        )
                        return
                    }
                    dismiss();
                    listener?.onConfirm(seUiContent?.text.toString())
                }
            }

        }


    }


    /**
     * 输入一个标签
     */
    interface OnListener {
        /**
         * 点击确定时回调 content：标签的内容
         */
        fun onConfirm(content: String)

        /**
         *  取消时回调
         */
        fun onCancel()
    }
}
