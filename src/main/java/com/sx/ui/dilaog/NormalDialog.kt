/*
 * Specializes the common dialog by inserting the dialog_normal_exp body into its container at
 * construction. Its confirm handler first closes the dialog if auto-dismiss is on, then passes the
 * dialog to the listener if one is set.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import com.sx.ui.R

class NormalDialog {

    class Builder : NormalCommonDialog.Builder<Builder> {

        /** 监听对象  */
        private var listener: OnListener? = null

        constructor(context: Context) : super(context) {
            setCustomView(R.layout.dialog_normal_exp)
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): com.sx.ui.dilaog.BaseDialog {
            return super.create()
        }

        override fun onClick(view: View) {
            val id = view.id
            if (id == R.id.tv_button) {
                autoDismiss()
                if (listener != null) {
                    listener!!.onConfirm(dialog)
                }
            }
        }
    }

    /**
     * 弹窗点击事件监听
     */
    interface OnListener {
        fun onConfirm(dialog: BaseDialog?)
    }
}
