/*
 * Uploads local files to OSS and hands each stored object key back to the caller. A lazily built
 * OSSClient signs every request by sending the content to a remote signing endpoint with the login
 * token. uploadFile starts an async put, and the batch methods name each object through
 * OssUtils.getObjectName, collecting results until their count matches the input. A shared
 * counter, raised before each upload and lowered in either callback, keeps one wait dialog up
 * until all outstanding uploads end.
 */
package com.sx.architecture.oss

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.net.interceptor.HeaderInterceptor
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.app.GlobalApp
import com.sx.core.manager.ActivityStackManager
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.WaitDialog
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request

class AliOss {

    /**
     * Uploads started but not yet finished; it is raised for every upload whatever isShowLoading
     * says.
     */
    private var mUploadCount = 0

    /**
     * Built on first use with the application from ActivityStackManager, then shared by every
     * upload on this instance.
     */
    private val ossClient: OSSClient by lazy {
        val credentialProvider: OSSCustomSignerCredentialProvider =
                object : OSSCustomSignerCredentialProvider() {
                    // Asks the signing server for the signature of the given content
                    override fun signContent(content: String): String? {
                        // Stays empty if the request or parsing throws, so the signer then returns
                        // the empty string.
                        var contentSign = ""
                        val okHttpClient = OkHttpClient()
                        okHttpClient.newBuilder().addInterceptor(HeaderInterceptor())
                        // URL-encoding as UTF-8 lets arbitrary content travel as one query
                        // parameter.
                        val url = "https://sign.example/sign?content=" + URLEncoder.encode(content, "UTF-8")
                        val requestBuilder = Request.Builder().addHeader("token", NormalSetting.getLoginToken()).url(url).build()
                        val call = okHttpClient.newCall(requestBuilder)
                        try {
                            // Blocks on whatever thread the SDK calls the signer from.
                            val result = call.execute().body?.string()
                            val sign = Gson().fromJson(result, OssSign::class.java)
                            contentSign = sign.data?.contentSign ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return contentSign
                    }
                }
        OSSClient(ActivityStackManager.getInstance().application, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider)
    }

    private var mProgressDialog: BaseDialog? = null
    /**
     * The same code is used for the delayed post and for removeMessages, so a pending show can be
     * cancelled.
     */
    private val msgWhat = 0x101
    /**
     * Bound to the main looper, so the dialog is built and shown on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == msgWhat) {
            val msg = it.obj as String
            // Built once per batch from the current activity; with no activity nothing is shown.
            if (mProgressDialog == null) {
                GlobalApp.curActivity()?.let { context ->
                    mProgressDialog = WaitDialog.Builder(context)
                            .setCancelable(false)
                            .setMessage(msg)
                            .create()
                }
            }
            // Later messages find the dialog already showing, so concurrent uploads share one
            // dialog.
            mProgressDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
        true
    })

    /**
     * The 500 ms delay means an upload that finishes sooner never shows the dialog, because
     * hideLoading removes the pending message.
     */
    private fun showLoading(isShowLoading: Boolean) {
        mUploadCount++
        if (isShowLoading) {
            val msg = Message()
            msg.what = msgWhat
            msg.obj = "上传中..."
            mHandler.sendMessageDelayed(msg, 500)
        }
    }

    /**
     * Only at zero are the pending show dropped and the dialog dismissed and cleared, so the next
     * batch builds a new one; with two uploads in flight the first finish leaves the count at 1
     * and the dialog up.
     */
    private fun hideLoading(isShowLoading: Boolean) {
        mUploadCount--
        if (mUploadCount == 0) {
            mHandler.removeMessages(msgWhat)
            mProgressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            mProgressDialog = null
        }
    }

    /**
     * The counter is raised before the request and lowered in both callbacks, keeping it balanced.
     */
    fun uploadFile(objectPath: String, file: String, isShowLoading: Boolean = true, uploadSuccess: (uploadResult: UploadResult) -> Unit) {
        showLoading(isShowLoading)
        val put = PutObjectRequest("sxqj", objectPath, file)
        ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                hideLoading(isShowLoading)
                // filePath is the local path and fileUrl the object key.
                uploadSuccess.invoke(UploadResult(file, objectPath))
            }

            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?,
                                   serviceException: ServiceException?) {
                // Failures are only logged; uploadSuccess is not invoked.
                hideLoading(isShowLoading)
                // Request exception
                if (clientExcepion != null) {
                    // Local exception, such as a network exception
                    clientExcepion.printStackTrace()
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("OSS", serviceException.errorCode)
                    Log.e("OSS", serviceException.requestId)
                    Log.e("OSS", serviceException.hostId)
                    Log.e("OSS", serviceException.rawMessage)
                }
            }
        })
    }

    /**
     * Results arrive in completion order, not input order, and the callback fires once when their
     * count equals data.size; an empty list starts nothing and never calls it.
     */
    fun uploadFiles(data: List<String>, type: UploadFileType, isShowLoading: Boolean = true, uploadSuccess: (uploadResult: List<UploadResult>) -> Unit) {
        val results = mutableListOf<UploadResult>()
        data.forEach {
            val fileUrl = OssUtils.getObjectName(type, it)
            uploadFile(fileUrl, it, isShowLoading) { uploadResult ->
                results.add(UploadResult(uploadResult.filePath, uploadResult.fileUrl))
                if (results.size == data.size) {
                    uploadSuccess.invoke(results)
                }
            }
        }
    }

    fun uploadFilesAndVideo(mediaBeanList: ArrayList<MediaBean>, uploadType: UploadFileType, isShowLoading: Boolean = true, uploadSuccess: (uploadResult: List<UploadResult>) -> Unit) {
        val results = mutableListOf<UploadResult>()
        mediaBeanList.forEach {
            // itemType 2 selects VIDEO, any other value IMAGE, so mixed lists land under separate
            // folders.
            val uploadFileType = if (it.itemType == 2) {
                UploadFileType.VIDEO
            } else {
                UploadFileType.IMAGE
            }
            val fileUrl = OssUtils.getObjectName(uploadFileType, it.path)
            uploadFile(fileUrl, it.path, isShowLoading) { uploadResult ->
                results.add(UploadResult(uploadResult.filePath, uploadResult.fileUrl))
                if (results.size == mediaBeanList.size) {
                    uploadSuccess.invoke(results)
                }
            }
        }
    }

    class UploadResult(var filePath: String? = null, var fileUrl: String? = null)
}
