/*
 * Provides a centered dialog builder with a title, cancel and confirm buttons, and room for custom
 * content. Subclasses pass their own type as B so chained setters return the subclass. The layout
 * is set in init and its views are found lazily on first use.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.ui.R
import com.sx.ui.action.AnimAction

class CommonDialog {

    open class Builder<B : Builder<B>>(context: Context) :
        BaseDialog.Builder<B>(context) {

        private val containerLayout by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }
        private val titleView by lazy { findViewById<TextView>(R.id.tv_ui_title) }
        private val cancelView by lazy { findViewById<TextView>(R.id.tv_ui_cancel) }
        private val lineView by lazy { findViewById<View>(R.id.v_ui_line) }
        private val confirmView by lazy { findViewById<TextView>(R.id.tv_ui_confirm) }

        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)

            // Hands cancel and confirm to the base builder's click handling; this class defines no
            // onClick of its own.
            setOnClickListener(cancelView, confirmView)

        }

        private var autoDismiss = true

        /**
         * 设置自定义布局
         */
        fun setCustomView(id: Int): B {
            // The container is passed only for layout parameters; attachToRoot is false, so the
            // overload below does the adding.
            return setCustomView(LayoutInflater.from(context).inflate(id, containerLayout, false))
        }

        fun setCustomView(view: View?): B {
            // Inserted at index 1, so it sits after the container's first child rather than at the
            // end.
            containerLayout?.addView(view, 1)
            // Unchecked cast; it holds only when B is the concrete builder type.
            return this as B
        }

        fun setTitle(id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

        fun setCancel(id: Int): B {
            return setCancel(getString(id))
        }

        fun setCancel(text: CharSequence?): B {
            cancelView?.text = text
            // The divider is hidden for null or empty text, e.g. setCancel("") blanks the cancel
            // text and hides the line.
            lineView?.visibility =
                if (text == null || "" == text.toString()) View.GONE else View.VISIBLE
            return this as B
        }

        fun setConfirm(id: Int): B {
            return setConfirm(getString(id))
        }

        fun setConfirm(text: CharSequence?): B {
            confirmView?.text = text
            return this as B
        }

        fun setConfirmTextColor(id: Int): B {
            // The argument is a color resource id, resolved against the builder's context.
            confirmView?.setTextColor(ContextCompat.getColor(context, id))
            return this as B
        }

        fun setAutoDismiss(autoDismiss: Boolean): B {
            this.autoDismiss = autoDismiss
            return this as B
        }

        /**
         * Closes the dialog only while the flag is true, which is the default.
         */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }
    }


}
