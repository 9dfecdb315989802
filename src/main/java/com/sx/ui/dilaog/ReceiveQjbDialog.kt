/*
 * Builds a centered dialog that reports a received amount. The title is a three-part styled span
 * built around the number passed to setTitle, and the content line gets fixed text during
 * construction. An optional description and custom view can also be added. Taps on tv_button go
 * through onClick, which notifies the OnListener and then dismisses only while autoDismiss is
 * true. Every setter returns the builder cast to B so calls can be chained.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.sx.core.utils.SpanUtils
import com.sx.ui.R
import com.sx.ui.action.AnimAction

class ReceiveQjbDialog {
    interface OnListener {
        /**
         * 点击确定按钮
         */
        fun onConfirm()

    }

    /**
     * B is the concrete builder type each setter casts this to, so subclasses keep their own type
     * through chained calls.
     */
    open class Builder<B : Builder<B?>?> constructor(context: Context) :
        BaseDialog.Builder<B?>(context) {
        // 容器布局
        private val containerLayout: ViewGroup? by lazy { findViewById(R.id.ll_ui_container) }

        // 标题
        private val titleView: TextView? by lazy { findViewById(R.id.tv_ui_title) }

        // 内容
        private val contentView: TextView? by lazy { findViewById(R.id.tv_ui_exp) }

        private val contentDescView: TextView? by lazy { findViewById(R.id.tv_ui_desc) }

        // 确定
        private val confirmView: TextView? by lazy { findViewById(R.id.tv_button) }

        // 监听器对象
        private var listener: OnListener? = null

        // 是否自动关闭对话框
        private var autoDismiss: Boolean = true

        init {

            // 设置布局与点击事件
            setContentView(R.layout.receive_qjb_ui_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setContent()
            setOnClickListener(confirmView)
        }


        fun setCustomView(@LayoutRes id: Int): B {
            return setCustomView(LayoutInflater.from(context).inflate(id, containerLayout, false))
        }


        /**
         * Index 1 places the view right after the container's first child, so the container must
         * already hold at least one child.
         */
        fun setCustomView(view: View?): B {
            containerLayout?.addView(view, 1)
            return this as B
        }

        /**
         * 设置标题
         */
        fun setTitle(text: Int): B {
            // Example: setTitle(5) yields "成功 " in color_474849, then "领取5" at size 23 in
            // color_FD880E, then " 奇迹币" at 16 in color_474849, so the number sits in the larger
            // middle span.
            SpanUtils.with(titleView)
                .append("成功 ").setFontSize(16, true).setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_474849
                    )
                )
                .append("领取"+text.toString()).setFontSize(23, true).setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FD880E
                    )
                )
                .append(" 奇迹币").setFontSize(16, true).setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_474849
                    )
                )
                .create()
            return this as B
        }


        /**
         * Called from init, so the content line already holds this fixed text before any caller
         * uses the builder, and calling it again rewrites the same text.
         */
        fun setContent(): B {

                 contentView?.text = "连续签到可获得更多奖励"

            return this as B
        }

        fun setDescContent(text: CharSequence?): B {

            contentDescView?.text = text

            return this as B
        }

        fun setConfirm(id: Int): B {
            return setConfirm(getString(id))
        }

        fun setConfirm(text: CharSequence?): B {
            confirmView?.text = text
            return this as B
        }

        fun setAutoDismiss(dismiss: Boolean): B {
            this.autoDismiss = dismiss
            return this as B
        }

         /**
          * Uses GONE rather than INVISIBLE, so a hidden button takes no layout space.
          */
         fun buttonVisible(visile:Boolean): B {
            if(visile) {
                confirmView?.visibility = View.VISIBLE
            }else{
                confirmView?.visibility = View.GONE
            }
            return this as B
        }


        /**
         * 根据设置自动关闭对话框
         */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }


        fun setListener(listener: OnListener?): B {
            this.listener = listener
            return this as B
        }

        /**
         * The base handler runs first. Only tv_button taps notify the listener, and the listener
         * runs before autoDismiss, so the dialog has not yet been dismissed when it runs.
         */
        public override fun onClick(view: View) {
            super.onClick(view)
            view?.let {
                val id = it.id
                if (id == R.id.tv_button) {
                    listener?.onConfirm()
                    autoDismiss()

                }
            }
        }
    }
}
