/*
 * Shows a bottom-anchored dialog offering two publish actions and a close button, and forwards the
 * chosen action to a listener. The init block registers five views for clicks, so every tap
 * arrives in the single onClick override. That override maps each view id to a callback and then
 * dismisses.
 */
package com.sx.mine.fragment.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sx.mine.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.BaseDialog

class PublishDialog{
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val publishPicView by lazy { findViewById<TextView>(R.id.publish_pic_tv) }
        private val imgFile by lazy { findViewById<ImageView>(R.id.img_file) }
        private val publishVideoView by lazy { findViewById<TextView>(R.id.publish_video_tv) }
        private val imgPhoto by lazy { findViewById<ImageView>(R.id.img_photo) }
        private val closeView by lazy { findViewById<ImageView>(R.id.close_iv) }


        private var listener: OnListener? = null

        /**
         * setContentView runs first because the lazy views are first resolved by the
         * setOnClickListener call below, which needs the layout in place.
         */
        init {
            setContentView(R.layout.dialog_publish_layout)// 设置布局
            setAnimStyle(AnimAction.ANIM_BOTTOM)// 设置动画
            setGravity(Gravity.BOTTOM)
            setOnClickListener(publishPicView,publishVideoView,closeView,imgFile,imgPhoto)

        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }
        /**
         * Each action has a text view and an image view that trigger the same callback. The
         * listener runs before dismiss, and with no listener set the dialog still dismisses.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.publish_pic_tv -> {
                    listener?.onPublishPicClick()
                    dismiss()
                }
                R.id.img_file -> {
                    listener?.onPublishPicClick()
                    dismiss()
                }
                R.id.publish_video_tv -> {
                    listener?.onPublishVideoClick()
                    dismiss()
                }
                R.id.img_photo -> {
                    listener?.onPublishVideoClick()
                    dismiss()
                }
                // Close only dismisses, and ids not listed here are ignored.
                R.id.close_iv -> dismiss()
            }
        }
    }

    interface OnListener {
        fun onPublishPicClick()
        fun onPublishVideoClick()
    }
}
