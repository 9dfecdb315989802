/*
 * Builds a wait dialog from wait_dialog with an optional message, no background dim, the toast
 * animation and setCancelable(false).
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.sx.ui.R

/**
 * 不可手动关闭
 */
class WaitDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val messageView: TextView? by lazy { findViewById(R.id.tv_wait_message) }

        init {
            setContentView(R.layout.wait_dialog)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            // A null message hides the text view entirely, and any other value shows it again.
            messageView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }
}
