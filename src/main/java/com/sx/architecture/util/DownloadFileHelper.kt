/*
 * Downloads a URL into the public Downloads directory once storage permission is granted, then
 * opens the result in a viewer. saveFileCommon requests the STORAGE group through XXPermissions
 * with a PermissionInterceptor. Only when every permission is granted does it start a DownloadTask
 * in the shared mainScope. It then collects the task's state flow in that same scope: failures
 * show a toast, and success builds a FileProvider Uri for the saved file and launches ACTION_VIEW
 * on it.
 */
package com.sx.architecture.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.R
import com.sx.architecture.download.core.DownloadTask
import com.sx.architecture.download.helper.State
import com.sx.architecture.download.utils.downloadFile
import com.sx.architecture.ktx.getString
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.core.utils.LogUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object DownloadFileHelper {

    /**
     * This is evaluated once, on first access of the object, and always points to the public
     * Downloads directory.
     */
    private val dcimPath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString()

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob; every download and state
     * collector started here shares it.
     */
    private val mainScope = MainScope()

    fun saveFileCommon(context: Context, url: String?, title: String?) {


        // A null URL fails at once, without asking for permission.
        if (url == null) {
            ToastUtils.showNormalToast(getString(R.string.save_failed))
            return
        }

        val interceptor = PermissionInterceptor()
        val msgList: MutableList<String> = ArrayList()
        msgList.add("用于保存网络附件到手机内存中的业务")
        interceptor.setPermissionsDes(msgList)

        XXPermissions.with(context)
            // 申请存储权限
            .permission(Permission.Group.STORAGE)
            .interceptor(interceptor)
            .request { _, all ->

                if (all) {
                    val task: DownloadTask?
                    var fileName = ""

                    // With a title the name becomes "<current millis>_<title>", which keeps
                    // repeated saves of the same title apart; without one it stays empty.
                    title?.let {
                       fileName= "${Date().time}_${title}"
                    }
                    task = mainScope.downloadFile(url, fileName, dcimPath)

                    // The task is started before its state flow is subscribed to below.
                    task.start()

                    val string = context.resources.getString(R.string.downloading)
                    ToastUtils.showNormalToast(string)

                    // If state() returns null, nothing is collected and no toast or viewer
                    // follows.
                    task.state()?.onEach { state: State ->
                        if (state is State.None) {
                            LogUtils.e("AppUpdateDialog" + url + "none")
                        } else if (state is State.Waiting) {
                            LogUtils.e("AppUpdateDialog" + url + "等待中")
                        } else if (state is State.Downloading) {
                            LogUtils.e("AppUpdateDialog" + url + "正在下载")
                        } else if (state is State.Failed) {
                            LogUtils.e("AppUpdateDialog_Failed")
                            ToastUtils.showNormalToast(getString(R.string.save_failed))
                        } else if (state is State.Stopped) {
                            LogUtils.e("AppUpdateDialog_stop")
                        } else if (state is State.Succeed) {
                            LogUtils.e("AppUpdateDialog_success")

                            LogUtils.e(dcimPath)
                            // The file is rebuilt from the same directory and fileName that were
                            // handed to downloadFile.
                            val file = File(dcimPath, fileName)
                            val contentUri: Uri = FileProvider.getUriForFile(
                                context,
                                AppUtils.getAppPackageName()
                                     + ".provider",
                                file
                            )

                            val intent = Intent(Intent.ACTION_VIEW)
                            // The MIME type is always application/pdf, whatever was downloaded.
                            intent.setDataAndType(contentUri, "application/pdf")
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            context.startActivity(intent)

                        }
                        // Progress is logged for every state, including the terminal ones.
                        LogUtils.d("currentStatue" + state.progress.percent())
                    }?.launchIn(mainScope)

                }
            }

    }


}
