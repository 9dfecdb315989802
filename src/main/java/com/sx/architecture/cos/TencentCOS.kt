package com.sx.architecture.cos

import com.google.gson.JsonParser
import com.sx.architecture.R
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.net.Net
import com.sx.architecture.ktx.getString
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.LogUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a local file to the app's file storage: POST <api.base>upload/<folder>/<fileName> with
 * the file's bytes; the reply's data.url is where the file is served. success runs on the main
 * thread; a failed upload shows a toast.
 */
class TencentCOS {

    class UploadResult(var filePath: String?, var fileUrl: String?)

    fun uploadFileCOS(localPath: String, folder: String, fileType: String? = null, success: (UploadResult) -> Unit) {
        val file = File(localPath)
        // a picked file without an extension takes the type it was picked as
        val name = if (file.name.contains('.') || fileType.isNullOrEmpty()) file.name else file.name + "." + fileType
        RequestScopeHelper.scope.launch {
            try {
                val request = Request.Builder()
                    .url((Net.baseUrl() + "upload/" + folder).toHttpUrl().newBuilder().addPathSegment(name).build())
                    .post(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                    .build()
                val url = Net.getClientInstance().newCall(request).execute().use { response ->
                    val body = JsonParser.parseString(response.body?.string() ?: "").asJsonObject
                    if (body.get("code")?.asInt != 200) throw IllegalStateException(body.get("msg")?.asString)
                    body.getAsJsonObject("data").get("url").asString
                }
                withContext(Dispatchers.Main) { success(UploadResult(localPath, url)) }
            } catch (e: Exception) {
                LogUtils.e("TencentCOS", "upload of $localPath failed: $e")
                ToastUtils.showFailToast(getString(R.string.common_net_err_server))
            }
        }
    }
}
