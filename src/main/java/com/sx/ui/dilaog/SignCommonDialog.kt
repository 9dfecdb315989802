/*
 * Provides an extendable builder for a centered dialog with a title, a slot for custom content,
 * and cancel and confirm buttons separated by a divider. The recursive type parameter B lets every
 * setter return the subclass type, so chained calls keep the subclass's methods. In init the
 * builder sets the layout, the ANIM_IOS animation and center gravity, and it registers both
 * buttons with the base builder's click handling. autoDismiss() closes the dialog unless
 * setAutoDismiss(false) was called first.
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

class SignCommonDialog {

    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        /** 是否自动关闭 */
        private var autoDismiss = true

        private val containerLayout: ViewGroup? by lazy { findViewById(R.id.ll_ui_container) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val cancelView: TextView? by lazy { findViewById(R.id.tv_ui_cancel) }
        private val lineView: View? by lazy { findViewById(R.id.v_ui_line) }
        private val confirmView: TextView? by lazy { findViewById(R.id.tv_ui_confirm) }

        init {
            setContentView(R.layout.sign_calendar_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(cancelView, confirmView)
        }

        fun setCustomView(@LayoutRes id: Int): B {
            return setCustomView(
                LayoutInflater.from(getContext())
                    .inflate(id, containerLayout, false)
            )
        }

        fun setCustomView(view: View?): B {
            // Index 1 places the custom view after the container's first child, so the container
            // must already hold at least one child or addView throws.
            containerLayout?.addView(view, 1)
            // This is an unchecked cast that holds only when a subclass declares itself as B, as
            // in class X : Builder<X>.
            return this as B
        }

        fun setTitle(@StringRes id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

        fun setCancel(@StringRes id: Int): B {
            return setCancel(getString(id))
        }

        fun setCancel(text: CharSequence?): B {
            cancelView?.text = text
            // A null or empty label hides the divider, so setCancel("") leaves the confirm button
            // with no separating line.
            lineView?.visibility = if (text == null || text.toString() == "") View.GONE else View.VISIBLE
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
            autoDismiss = dismiss
            return this as B
        }

        /**
         * 自动关闭Dialog
         */
        fun autoDismiss() {
            // When the flag is false, the dialog stays open and the caller must dismiss it.
            if (autoDismiss) {
                dismiss()
            }
        }

    }
}
