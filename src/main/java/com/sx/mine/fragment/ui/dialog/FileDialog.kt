/*
 * Builds a bottom-sheet dialog over the file-select layout. Each of the three options passes its
 * own displayed text to the listener and then closes the dialog, while cancel closes it without a
 * callback. The listener is optional and read at click time, so clicks with none set only dismiss.
 */
package com.sx.mine.fragment.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mine.R
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomSheetDialog

class FileDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val manTv by lazy { findViewById<TextView>(R.id.man_tv) }
        private val womanTv by lazy { findViewById<TextView>(R.id.woman_tv) }
        private val noneTv by lazy { findViewById<TextView>(R.id.none_tv) }
        private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.dialog_file_select)

            // The reported value is the view's current text, so changing the layout's text changes
            // what the listener receives.
            manTv?.setOnClickListener {
                listener?.selectLanguage(manTv?.text.toString())
                dismiss()
            }

            womanTv?.setOnClickListener {
                listener?.selectLanguage(womanTv?.text.toString())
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

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * The sheet first opens at half the screen height. Integer division drops the remainder,
         * so 2341 px gives 1170 px.
         */
        override fun createDialog(context: Context, themeId: Int): BaseDialog = BottomSheetDialog(context, themeId).apply {
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
        }
    }

    interface OnListener {
        fun selectLanguage(type: String)
    }
}
