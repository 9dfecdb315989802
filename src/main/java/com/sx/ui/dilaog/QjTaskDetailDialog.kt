/*
 * Builds a centered dialog animated like the common dialog. Its content line shows one value in a
 * larger, highlighted span, and its header image follows the confirm label. Views are resolved
 * lazily after the constructor sets the layout, and setters chain by returning the builder cast to
 * B. Clicking the confirm button always dismisses the dialog and then notifies the listener. The
 * autoDismiss flag only governs explicit autoDismiss() calls.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sx.core.utils.SpanUtils
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import kotlin.text.substringAfter
import kotlin.text.substringBefore

class QjTaskDetailDialog {

    /**
     * 弹窗点击事件监听
     */
    interface OnListener {
        fun onConfirm()
    }

    open class Builder<B : Builder<B>> : BaseDialog.Builder<B> {

        /** 容器布局  */
        private val containerLayout: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }

        /** 标题文本  */
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }

        /** 内容文本  */
        private val contentView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_exp) }

        /** 图片  */
        private val imgView: ImageView? by lazy { findViewById<ImageView>(R.id.iv_img) }

        /** 内容文本  */
        private val contentDescView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_desc) }

        /** 提示线  */
        private val lineView: View? by lazy { findViewById<View>(R.id.v_ui_line) }

        /** 确定按钮  */
        private val confirmView: TextView? by lazy { findViewById<TextView>(R.id.tv_button) }

        /** 监听对象  */
        private var listener: OnListener? = null

        /** 自动关闭  */
        private var autoDismiss = true

        constructor(context: Context) : super(context) {
            setContentView(R.layout.reward_ui_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(confirmView)
        }


        fun setCustomView(@LayoutRes id: Int): B {
            return setCustomView(LayoutInflater.from(context).inflate(id, containerLayout, false))
        }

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

        /**
         * Builds the content as a span and leaves contentView untouched when a needed part is
         * null. For type 1, text only has to be non-null: the line is a fixed size-12 prefix, then
         * text2 in the highlight colour at size 22, then text3 at size 12. For any other type,
         * text is split at the first occurrence of text2, and text2 is re-inserted highlighted.
         * For example, text "Earn 50 pts" with text2 "50" gives "Earn ", "50", " pts". In this
         * branch text3 is ignored.
         */
        fun setContent(text: CharSequence?, text2: CharSequence?, text3: CharSequence, type: Int): B {
            if (type == 1) {
                if (text != null && text2 != null) {
                    SpanUtils.with(contentView)
                        .append("可获得")
                        .setFontSize(12, true)
                        .append(text2)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_FD880E))
                        .setFontSize(22, true)
                        .append(text3)
                        .setFontSize(12, true)
                        .create()
                }
            } else {
                // 以 text2 为分隔，将 text 拆成前后两段，并高亮 text2
                val mContentFront = text?.toString()?.substringBefore(text2.toString())
                // With an empty fallback, a text2 missing from text yields the whole text as the
                // front, an empty tail, and text2 appended after it.
                val mContentAfter = text?.toString()?.substringAfter(text2.toString(), "")
                if (mContentFront != null && text2 != null && mContentAfter != null) {
                    SpanUtils.with(contentView)
                        .append(mContentFront)
                        .setFontSize(12, true)
                        .append(text2)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_FD880E))
                        .setFontSize(22, true)
                        .append(mContentAfter)
                        .setFontSize(12, true)
                        .create()
                }
            }

            return this as B
        }

        fun setDescContent(text: CharSequence?): B {
            contentDescView?.text = text
            return this as B
        }

        fun setConfirm(@StringRes id: Int): B {
            return setConfirm(getString(id))
        }

        /**
         * A null or empty label hides the button. Nothing here makes it visible again, so a later
         * non-empty label also needs buttonVisible(true).
         */
        fun setConfirm(text: CharSequence?): B {
            if (text == null || text.isEmpty()) {
                confirmView?.visibility = View.GONE
            }
            confirmView?.text = text
            // The header image follows the label: the first three labels share one image and the
            // fourth selects another. Any other label leaves the current image unchanged.
            if (text == "去完成" || text == "已过期" || text == "领取") {
                imgView?.setImageResource(R.drawable.ic_group_receive)
            } else if (text == "已领取") {
                imgView?.setImageResource(R.drawable.ic_dialog_head_icon)
            }
            return this as B
        }

        fun setAutoDismiss(dismiss: Boolean): B {
            this.autoDismiss = dismiss
            return this as B
        }

        fun buttonVisible(res: Boolean): B {
            when (res) {
                true -> this.confirmView?.visibility = View.VISIBLE
                false -> this.confirmView?.visibility = View.GONE
            }
            return this as B
        }

        fun setListener(listener: OnListener?): B {
            this.listener = listener
            return this as B
        }

        /**
         * Dismisses on every confirm click regardless of the autoDismiss flag, then notifies the
         * listener. super.onClick runs before this check.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            val id = view.id
            if (id == R.id.tv_button) {
                dismiss()
                listener?.onConfirm()
            }
        }

        /**
         * Dismisses only while the flag is true; onClick does not go through this method.
         */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }
    }
}
