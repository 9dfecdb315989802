/*
 * Shows a bottom-sheet list of three text choices and a cancel row. Each choice sends its
 * displayed label to OnListener.selectLanguage and closes the dialog, while cancel just closes it.
 * The views are resolved lazily after the layout is set in init, and createDialog opens the sheet
 * at half the screen height.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

class SelectedReplyDialog {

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
         * The lookup is lazy so it runs only after setContentView has supplied the layout.
         */
        private val manTv: TextView? by lazy { findViewById(R.id.man_tv) }
        private val womanTv: TextView? by lazy { findViewById(R.id.woman_tv) }
        private val noneTv: TextView? by lazy { findViewById(R.id.none_tv) }
        private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }

        init {
            setContentView(R.layout.selecred_replay_select)

            manTv?.setOnClickListener{
                // The label text is the value passed on, so changing the layout's strings changes
                // what the listener receives.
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
                // The peek height is the display height divided by two, so 1600 px gives 800 px.
                bottomSheetBehavior.peekHeight =
                    this@Builder.getResources().displayMetrics.heightPixels / 2
            }
        }
    }
}
