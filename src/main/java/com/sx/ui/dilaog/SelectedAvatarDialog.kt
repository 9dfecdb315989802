/*
 * Shows a bottom sheet with three option rows and a cancel row. Tapping an option passes that
 * row's displayed text to OnListener.selectToPickure and then dismisses, while cancel dismisses
 * without a callback.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

class SelectedAvatarDialog {
    interface OnListener{
        fun selectToPickure(type:String)
    }

   class Builder(context: Context) :
        BaseDialog.Builder<Builder?>(context) {


        private var listener: OnListener? = null

        private val manTv by lazy{ findViewById<TextView>(R.id.man_tv) }
        private val womanTv by lazy{ findViewById<TextView>(R.id.woman_tv) }
        private val noneTv by lazy{ findViewById<TextView>(R.id.none_tv) }
        private val cancelTv by lazy{ findViewById<TextView>(R.id.cancel_tv) }
         init {
            setContentView(R.layout.selecred_avatar_select)

             // The click handlers read listener at tap time, not here, so setListener may be
             // called after construction. With no listener set, a tap only dismisses.
             manTv?.setOnClickListener {
                 listener?.selectToPickure(manTv?.text.toString())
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
             cancelTv?.setOnClickListener {
                 dismiss()
             }

        }

         fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this as Builder
        }

         /**
          * Peek height is half the screen height in pixels, so a display 1920 px tall gives a peek
          * height of 960.
          */
         override fun createDialog(context: Context, themeId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeId)
            dialog.bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
            return dialog
        }

    }

}
