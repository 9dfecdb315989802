/*
 * Builds a bottom-sheet dialog with two choices, taking a picture or recording a video. A tap on
 * either one is reported to an OnListener and then the dialog closes. The Builder inflates the
 * layout in its constructor and wires both options. It supplies a BottomSheetDialog whose
 * collapsed height is half the screen.
 */
package com.sx.mutimedia.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mutimedia.R
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomSheetDialog
import com.sx.ui.dilaog.CommonDelDialog

class CameraSelectDialog {

    class Builder(context: Context) : BaseDialog.Builder<CommonDelDialog.Builder>(context) {

        private var listener: OnListener? = null

        /**
         * Looked up lazily on first access, which happens in init after setContentView, so the
         * layout is already inflated; null if the layout lacks the id.
         */
        private val takePictureView: TextView? by lazy { findViewById(R.id.picture_tv) }
        private val recordVideoView: TextView? by lazy { findViewById(R.id.video_tv) }

        init {
            setContentView(R.layout.dialog_camera_select)
            takePictureView?.setOnClickListener {
                listener?.takePicture()
                dismiss()
            }
            recordVideoView?.setOnClickListener {
                listener?.recordVideo()
                dismiss()
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            return BottomSheetDialog(context, themeId).apply {
                // For example, a 2400-pixel-tall display gives a peek height of 1200 pixels.
                bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
            }
        }
    }

    interface OnListener {
        fun takePicture()

        fun recordVideo()
    }
}
