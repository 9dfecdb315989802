/*
 * Shows a warning before an install download over mobile data, with text built from a size value,
 * and forwards the user's choice to an OnListener. Clicks on the download, cancel and "is show"
 * views are handled by the onClick override, which branches on view id. Each branch dismisses
 * first, and two of them then call the listener. Because the listener is read at click time,
 * setListener can be chained after the content setters.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.utils.formatSize

/**
 *
 * class: DownLoadHintDialog.kt
 * package: com.sx.ui.dilaog
 * desc:安装弹窗
 */
class DownLoadHintDialog {
    /**
     * downLoad is called only after the dialog is dismissed, and setIsShow is only ever passed
     * false, from the tv_is_show view.
     */
    interface OnListener {
        /** 下载 */
        fun downLoad()
        /** 是否在弹出 */
        fun setIsShow(isShow: Boolean?)
    }


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /** 标题 */
        private val title: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        /** 内容 */
        private val content: TextView? by lazy { findViewById(R.id.tv_ui_content) }
        /** 事件监听 */
        private var listener: OnListener? = null
        /** 下载 */
        private val downLoad: TextView? by lazy { findViewById(R.id.tv_down_load) }
        /** 取消 */
        private val cancel: TextView? by lazy { findViewById(R.id.tv_cancel) }
        /** 全局下文 */
        private var thisContext: Context
        private val tvIsShow: TextView? by lazy { findViewById<TextView>(R.id.tv_is_show) }


        init {
            setContentView(R.layout.download_hint_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)
            // These three views are the ones whose ids the onClick override below branches on.
            setOnClickListener(downLoad, cancel,tvIsShow)
            setBackgroundDimAmount(0.23f)
            setCancelable(false)
            thisContext = context
        }

        fun title(text: CharSequence): Builder {
            this.title?.text="流量安装提醒"
            return this
        }

        /**
         * 设置内容
         * @param text 文件大小
         */
        fun setContent(text: Int): Builder {
            // text is handed to formatSize, and the formatted size is placed inside the fixed
            // sentence.
            this.content?.text = "该应用大小为${formatSize(text)}使用移动数据下载将会产生额外费用."
            return this
        }

        /** 设置监听 */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                //下载
                R.id.tv_down_load -> {
                    dismiss()
                   // This runs after dismiss, so the listener's work starts with the dialog
                   // already closing.
                   listener?.downLoad()
                }
                R.id.tv_cancel -> { dismiss() }
                R.id.tv_is_show -> {
                    dismiss()
                    // Passing false here lets the listener record that this hint should not be
                    // shown again.
                    listener?.setIsShow(false)
                }

            }
        }
    }
}
