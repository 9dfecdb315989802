/*
 * Hosts a crop screen and reports its outcome to a caller. start builds the launch Intent with
 * CropScreen.intent and attaches a result callback. initView lets CropScreen set up its content
 * inside flContainer. When the screen finishes, the callback turns the result code and Intent into
 * an OnCropListener call.
 */
package com.sx.mutimedia.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sx.architecture.base.BaseActivity
import com.sx.crop.CropScreen
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ActivityCropBinding
import java.io.File

/**
 * Crops a picture to a ratio; the cropped copy goes to the listener.
 */
class CropActivity : BaseActivity<ActivityCropBinding>() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
    }

    override fun initView() {
        super.initView()
        // Passes false where CropUserPhotoActivity passes true.
        CropScreen.setUp(this, bindingView.flContainer, false)
    }

    interface OnCropListener {
        fun onSucceed(fileUri: Uri, fileName: String)

        fun onError(details: String)
    }

    companion object {
        /**
         * With the defaults, the crop ratio is 4:3 and the title is empty.
         */
        fun start(
            activity: BaseActivity<*>, sourceFile: File, cropRatioX: Int = 4, cropRatioY: Int = 3,
            cropTitle: String? = "", listener: OnCropListener
        ) {
            activity.startActivityForResult(
                CropScreen.intent(activity, CropActivity::class.java, sourceFile, cropRatioX, cropRatioY, cropTitle),
                object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        val uri = data?.data
                        // Success needs both RESULT_OK and a non-null uri; the file name falls
                        // back to an empty string when its extra is missing.
                        if (resultCode == Activity.RESULT_OK && uri != null) {
                            listener.onSucceed(uri, data.getStringExtra(CropScreen.KEY_FILE_NAME) ?: "")
                        } else {
                            // Other results call onError only when an error text is present. A
                            // null Intent, or one without that extra, reaches no listener method.
                            data?.getStringExtra(CropScreen.KEY_ERROR)?.let { listener.onError(it) }
                        }
                    }
                })
        }
    }
}
