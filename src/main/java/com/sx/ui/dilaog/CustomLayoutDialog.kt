/*
 * Wraps any layout in a centered dialog where one chosen view, given by id, closes it on click
 * unless autoDismiss is turned off.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.sx.ui.action.AnimAction

class CustomLayoutDialog {

    open class Builder<B : Builder<B>>(context: Context, layoutId: Int, viewId: Int) :
        BaseDialog.Builder<B>(context) {

        private var viewId = 0

        private var autoDismiss = false

        init {
            // The constructor parameter shadows this property, so the copy is needed for onClick
            // to compare against it.
            this.viewId = viewId
            // Overrides the false initializer above, which runs first because it is declared
            // before init.
            autoDismiss = true
            setContentView(layoutId)
            setAnimStyle(AnimAction.ANIM_IOS)
            setGravity(Gravity.CENTER)
            setOnClickListener(viewId)
        }

        fun setAutoDismiss(autoDismiss: Boolean): B {
            this.autoDismiss = autoDismiss
            return this as B
        }

        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
            if (view.id == viewId) {
                autoDismiss()
            }
        }
    }
}
