/*
 * Builds a bottom-sheet dialog that offers camera, album and cancel actions. The init block
 * inflates the layout and wires each option view: camera and album call the matching OnListener
 * method and then dismiss, while cancel only dismisses. Because the listener is read when a view
 * is clicked, setListener can be chained after construction.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.widget.TextView
import com.sx.ui.R

/**
 * desc: 图片选择对话框
 */
class ImageSelectDialog {

    interface OnListener {
        //拍照
        fun camera()
        //打开相册
        fun album()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener:OnListener?=null

        //拍照
        private val cameraTv: TextView? by lazy { findViewById(R.id.camera_tv) }
        //打开相册
        private val albumTv: TextView? by lazy { findViewById(R.id.album_tv) }
        //取消选择
        private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }


        init {
            setContentView(R.layout.dialog_image_select)
            //拍照
            cameraTv?.setOnClickListener {
                listener?.camera()
                dismiss()
            }
            //打开相册
            albumTv?.setOnClickListener {
                listener?.album()
                dismiss()

            }
            //取消选择
            cancelTv?.setOnClickListener {
                dismiss()
            }

        }

        fun  setListener(listener: OnListener?):Builder{
            this.listener =listener
            return this
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeId)
            val behavior = dialog.bottomSheetBehavior
            // The peek height is half the screen height in pixels, so 1920 gives 960, and an odd
            // height drops the half pixel.
            behavior.peekHeight = resources.displayMetrics.heightPixels / 2
            return dialog
        }


    }



}
