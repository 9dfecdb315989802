/*
 * Shows a bottom-sheet picker with three text options and a cancel row, built on
 * BaseDialog.Builder. The builder sets its layout, then wires each option so that a tap passes
 * that option's visible text to OnListener.selectLanguage and closes the dialog, while cancel only
 * closes it. createDialog makes the sheet open at half the screen height.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

class SelectedFileDialog {

    interface OnListener{
        fun selectLanguage(type:String)
    }

    class Builder(context: Context):BaseDialog.Builder<Builder>(context) {

        private var listener :OnListener ?=null

        fun setListener(listener :OnListener?):Builder{
            this.listener = listener
            return this
        }

        /**
         * These lookups are lazy, so findViewById first runs when init touches them, which is
         * after setContentView has supplied the views.
         */
        private val manTv: TextView? by lazy { findViewById(R.id.man_tv) }
        private val womanTv: TextView? by lazy { findViewById(R.id.woman_tv) }
        private val noneTv: TextView? by lazy { findViewById(R.id.none_tv) }
        private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }

        init {
            setContentView(R.layout.selecred_file_select)

            manTv?.setOnClickListener{
                // The listener is read at tap time, so setListener may be called after
                // construction; with no listener set, the tap only closes the dialog.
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

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            return BottomSheetDialog(context, themeId).apply {
                // Half the display height in pixels, so a 1920 px tall screen gives a 960 px peek.
                bottomSheetBehavior.peekHeight =
                    this@Builder.getResources().displayMetrics.heightPixels / 2
            }
        }
    }
}
