/*
 * Builds a centered dialog with the iOS-style animation. Its layout supplies a container, title,
 * content and description text, and a confirm button. Each view is looked up lazily on first read,
 * after the constructor has set the content view. Setters return the builder cast to B so subclass
 * builders keep chaining their own methods. The confirm button is registered for clicks, but a
 * subclass's onClick decides what a click does and may call autoDismiss().
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.sx.ui.R
import com.sx.ui.action.AnimAction

class NormalCommonDialog {

    open class Builder<B : Builder<B>> : BaseDialog.Builder<B> {

        /** 容器布局  */
        private val containerLayout: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }

        /** 标题文本  */
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }

        /** 内容文本  */
        private val contentView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_exp) }

        /** 内容文本  */
        private val contentDescView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_desc) }

        /** 提示线  */
        private val lineView: View? by lazy { findViewById<View>(R.id.v_ui_line) }

        /** 确定按钮  */
        private val confirmView: TextView? by lazy { findViewById<TextView>(R.id.tv_button) }

        /** 自动关闭  */
        private var autoDismiss = true

        constructor(context: Context) : super(context) {
            setContentView(R.layout.normal_ui_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            // Reading confirmView here triggers its lazy lookup, which relies on setContentView
            // having run first; the resolved view is then cached for the builder's lifetime.
            setOnClickListener(confirmView)
        }


        fun setCustomView(@LayoutRes id: Int): B {
            // Inflating against the container gives the view that parent's layout params without
            // attaching it; the other overload does the attaching.
            return setCustomView(LayoutInflater.from(context).inflate(id, containerLayout, false))
        }

        /**
         * Inserts at index 1, right after the container's first child, so the container must
         * already hold at least one child.
         */
        fun setCustomView(view: View?): B {
            // 添加到对话框的容器中
            containerLayout?.addView(view, 1)
            return this as B
        }

        fun setTitle(@StringRes id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

        fun setContent(text: CharSequence?): B {
            contentView?.text = text
            return this as B
        }

        fun setDescContent(text: CharSequence?): B {
            contentDescView?.text = text
            return this as B
        }

        fun setConfirm(@StringRes id: Int): B {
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
         * False uses GONE, so the hidden button also stops taking layout space.
         */
        fun buttonVisible(res: Boolean): B {
            when (res) {
                true -> this.confirmView?.visibility = View.VISIBLE
                false -> this.confirmView?.visibility = View.GONE
            }
            return this as B
        }

        /**
         * Closes the dialog only while the flag set by setAutoDismiss is true, which is the
         * default.
         */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }
    }
}
