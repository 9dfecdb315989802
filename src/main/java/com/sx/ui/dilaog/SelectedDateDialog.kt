/*
 * Follows the same flow as SelectedAvatarDialog, but shows four option rows, including yongjiu_tv,
 * on layout selecred_date_select. Each option sends its shown text to selectToPickure and then
 * dismisses, and cancel only dismisses.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

class SelectedDateDialog {
    interface OnListener{
        fun selectToPickure(type:String)
    }

   class Builder(context: Context) :
        BaseDialog.Builder<Builder?>(context) {


        private var listener: OnListener? = null

        private val manTv by lazy{ findViewById<TextView>(R.id.man_tv) }
        private val womanTv by lazy{ findViewById<TextView>(R.id.woman_tv) }
       private val yongjiuTv by lazy{ findViewById<TextView>(R.id.yongjiu_tv) }
        private val noneTv by lazy{ findViewById<TextView>(R.id.none_tv) }
        private val cancelTv by lazy{ findViewById<TextView>(R.id.cancel_tv) }
         init {
            setContentView(R.layout.selecred_date_select)

             // The value passed to the listener is the row's label text, so changing the layout's
             // strings changes what the listener receives.
             manTv?.setOnClickListener {
                 listener?.selectToPickure(manTv?.text.toString())
                 dismiss()
             }

             yongjiuTv?.setOnClickListener {
                 listener?.selectToPickure(yongjiuTv?.text.toString())
                 dismiss()
             }
             womanTv?.setOnClickListener {
                 listener?.selectToPickure(womanTv?.text.toString())
                 dismiss()

             }
             noneTv?.setOnClickListener {
                 listener?.selectToPickure(noneTv?.text.toString())
                 dismiss()
             }
             // Cancel sends nothing to the listener.
             cancelTv?.setOnClickListener {
                 dismiss()
             }

        }

         fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this as Builder
        }

         /**
          * Opens as a BottomSheetDialog peeking at half the display height, so 2400 px gives 1200.
          */
         override fun createDialog(context: Context, themeId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeId)
            dialog.bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
            return dialog
        }

    }

}
