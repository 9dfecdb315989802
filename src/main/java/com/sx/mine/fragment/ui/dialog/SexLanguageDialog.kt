/*
 * A bottom-sheet choice dialog: each of three option rows passes its own displayed text to the
 * registered listener and closes the dialog, while the cancel row only closes it. The builder
 * inflates the layout and wires every click handler in its constructor. The listener is read only
 * when a row is clicked, so one set later through setListener still receives the choice.
 */
package com.sx.mine.fragment.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mine.R
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomSheetDialog

class SexLanguageDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        /**
         * lazy keeps its first lookup for good, and these views are first read in init only after
         * setContentView has inflated the layout.
         */
        private val man_tv: TextView? by lazy { findViewById(R.id.man_tv) }
        private val woman_tv: TextView? by lazy { findViewById(R.id.woman_tv) }
        private val none_tv: TextView? by lazy { findViewById(R.id.none_tv) }
        private val cancle_tv: TextView? by lazy { findViewById(R.id.cancel_tv) }

        init {
            setContentView(R.layout.dialog_language_select)
            man_tv?.setOnClickListener {
                listener?.selectLanguage(man_tv?.text.toString())
                dismiss()
            }
            woman_tv?.setOnClickListener {
                listener?.selectLanguage(woman_tv?.text.toString())
                dismiss()
            }
            none_tv?.setOnClickListener {
                listener?.selectLanguage(none_tv?.text.toString())
                dismiss()
            }
            cancle_tv?.setOnClickListener {
                dismiss()
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeId)
            // The sheet first opens at half the screen height, e.g. a 2400 px tall screen gives a
            // peek height of 1200 px.
            dialog.bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
            return dialog
        }

    }

    interface OnListener {
        fun selectLanguage(sex:String)
    }

}
