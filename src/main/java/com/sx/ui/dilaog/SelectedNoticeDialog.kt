/*
 * Shows a bottom-sheet menu of up to four text options plus cancel. A tap on an option reports
 * that option's label to OnListener.selectCollect and then closes the sheet. The constructor's
 * type argument picks the variant: "1" hides the bianji option and its divider, and any other
 * value, including the default "2", shows all four. Views are looked up lazily once the layout is
 * set, and the sheet opens at half the screen height.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.ui.R

class SelectedNoticeDialog {

    interface OnListener{
        fun selectCollect(type:String)
    }

    /**
     * The type is compared as a string, so only the exact value "1" removes the extra option.
     */
    class Builder(context: Context,type:String="2"):BaseDialog.Builder<Builder>(context) {

        private var listener :OnListener ?=null

        fun setListener(listener :OnListener?):Builder{
            this.listener = listener
            return this
        }

        private val manTv: TextView? by lazy { findViewById(R.id.man_tv) }
        private val womanTv: TextView? by lazy { findViewById(R.id.woman_tv) }
        private val noneTv: TextView? by lazy { findViewById(R.id.none_tv) }
        private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }
        private val bianjiTv: TextView? by lazy { findViewById(R.id.bianji_tv) }
        private val line: View? by lazy { findViewById(R.id.line1) }

        init {
            setContentView(R.layout.selected_notice_select)

            manTv?.setOnClickListener{
                // The listener is read when the option is tapped, so one set after the builder is
                // made still receives the choice; if none is set, the tap only dismisses.
                listener?.selectCollect(manTv?.text.toString())
                dismiss()
            }

            womanTv?.setOnClickListener {
                listener?.selectCollect(womanTv?.text.toString())
                dismiss()
            }

            bianjiTv?.setOnClickListener {
                listener?.selectCollect(bianjiTv?.text.toString())
                dismiss()
            }

            noneTv?.setOnClickListener {
                listener?.selectCollect(noneTv?.text.toString())
                dismiss()
            }

            cancelTv?.setOnClickListener {
                dismiss()
            }

            // This runs after the click wiring, so the hidden option keeps its listener but can no
            // longer be tapped.
            if (type=="1"){
                bianjiTv?.visibility =View.GONE
                line?.visibility = View.GONE
            }
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            return BottomSheetDialog(context, themeId).apply {
                // For example, a 2400 px tall display gives a 1200 px peek height.
                bottomSheetBehavior.peekHeight =
                    this@Builder.getResources().displayMetrics.heightPixels / 2
            }
        }
    }
}
