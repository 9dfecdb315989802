/*
 * Popup builder whose content view is fixed to the agree-tip layout as soon as it is created.
 */
package com.sx.user.ui.view

import android.content.Context
import com.sx.ui.dilaog.BasePopupWindow
import com.sx.user.R

class TipsPopupView {
    class Builder(context: Context) : BasePopupWindow.Builder<Builder>(context){
       init {
           setContentView(R.layout.popup_agree_tip_layout)
       }
    }
}
