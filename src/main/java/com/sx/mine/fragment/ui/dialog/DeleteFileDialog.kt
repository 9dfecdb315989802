/*
 * Builds a bottom-sheet dialog over the file-select layout in which only the none_tv option
 * reports a choice back. The other two options and cancel just close it. The listener and the
 * man_tv text are set through chained builder calls. These may come after construction, because
 * the handlers read the listener only when clicked.
 */
package com.sx.mine.fragment.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mine.R
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomSheetDialog

class DeleteFileDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val manTv by lazy { findViewById<TextView>(R.id.man_tv) }
        private val womanTv by lazy { findViewById<TextView>(R.id.woman_tv) }
        private val noneTv by lazy { findViewById<TextView>(R.id.none_tv) }
        private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.dialog_file_select)

            // No callback here: the man and woman options only dismiss.
            manTv?.setOnClickListener {
                dismiss()
            }

            womanTv?.setOnClickListener {
                dismiss()
            }
            noneTv?.setOnClickListener {
                listener?.selectLanguage(noneTv?.text.toString())
                dismiss()
            }
            cancelTv?.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Replaces the man_tv option's text, not any separate title view, and returns the builder
         * for chaining.
         */
        fun setTitle(text: CharSequence?): Builder {

            manTv?.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog = BottomSheetDialog(context, themeId).apply {
            // Peek height is half the screen height, e.g. 1200 px on a 2400 px display.
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
        }
    }

    fun interface OnListener {
        fun selectLanguage(type: String)
    }
}
