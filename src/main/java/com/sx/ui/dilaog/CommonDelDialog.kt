/*
 * Builds a delete-confirmation dialog shown as a bottom sheet: the delete button calls the
 * registered OnListener's del() and then dismisses, while cancel only dismisses.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

class CommonDelDialog {

    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * Looked up lazily, so the first access in init runs after setContentView has set the
         * layout.
         */
        private val delTv by lazy { findViewById<TextView>(R.id.del_tv) }

        private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }

        init {
            setContentView(R.layout.dialog_common_delete)

            delTv?.setOnClickListener {
                listener?.del()
                dismiss()
            }

            cancelTv?.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Read only when delete is clicked, so setListener may be called any time before that; a
         * null listener means the click just dismisses.
         */
        private var listener: OnListener? = null

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Shows the dialog as a bottom sheet that peeks at half the screen height.
         */
        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            dialog.bottomSheetBehavior.peekHeight =
                (resources.displayMetrics.heightPixels / 2)
            return dialog
        }
    }

    interface OnListener {
        fun del()
    }

}
