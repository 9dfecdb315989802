package com.sx.architecture.ktx

import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.sx.core.app.GlobalApp

/** A string of the app's resources, in the app's language, where no Context is at hand. */
fun getString(@StringRes id: Int): String = GlobalApp.get().getString(id)

@JvmName("getStringOf")
fun Int.getString(): String = getString(this)

/** Sets the view's top margin and lays it out again. */
fun View.setTopMargin(px: Int) {
    topMargin = px
    requestLayout()
}

/** The typed text, trimmed; "" when empty. */
fun EditText.getNotNullText(): String = text?.toString()?.trim() ?: ""
