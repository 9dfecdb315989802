/*
 * Shows a bottom-anchored dialog with password, WeChat and QQ login choices and a close button.
 * init sets the layout, the bottom animation and gravity, then registers the four views for
 * clicks. onClick maps the clicked view's id to one OnListener method and passes it the dialog. It
 * then calls autoDismiss for every click.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.sx.ui.R
import com.sx.ui.action.AnimAction

/**
 *   description：第三方登录的弹窗
 */
class BottomDialog {
    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private val close: ImageView? by lazy { findViewById(R.id.iv_close) }
        private val pwd: LinearLayout? by lazy { findViewById(R.id.ll_d_pwd) }
        private val wx: LinearLayout? by lazy { findViewById(R.id.ll_d_wx) }
        private val qq: LinearLayout? by lazy { findViewById(R.id.ll_d_qq) }

        init {

            setContentView(R.layout.dialog_third_login_layout)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)

            // The lazy views are resolved here, after setContentView, so the lookups search the
            // inflated layout.
            setOnClickListener(close, pwd, wx, qq)
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.ll_d_pwd -> {
                    listener?.onPWd(getDialog())
                }

                R.id.ll_d_wx -> {
                    listener?.onWechat(getDialog())
                }

                R.id.ll_d_qq -> {
                    listener?.onQq(getDialog())
                }

                R.id.iv_close -> {
                    listener?.onCancel(getDialog())
                }
            }
            // autoDismiss runs after the callback whichever view was clicked, and also when no
            // listener is set.
            autoDismiss()
        }
    }

    interface OnListener {
        /**
         * 微信登录的回调
         */
        fun onWechat(dialog: BaseDialog)

        /**
         * QQ登录的回调
         */
        fun onQq(dialog: BaseDialog)

        /**
         * 手机号密码登录的回调
         */
        fun onPWd(dialog: BaseDialog)

        /**
         * onCancel has an empty default body, so implementers need to supply only the three login
         * callbacks.
         */
        fun onCancel(dialog: BaseDialog) {}
    }
}
