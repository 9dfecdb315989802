package com.quavifen.home.serviceimpl

import com.sx.architecture.cos.TencentCOS
import com.sx.core.utils.FileUtils
import com.quavifen.home.bean.FileBean

/**
 * 上传文件
 */
class HomeServiceImplUploadFile1(
    private val url: String,
    private val type: String,
    private val success: (FileBean) -> Unit
) :
    (TencentCOS.UploadResult) -> Unit {
    override fun invoke(result: TencentCOS.UploadResult) {
        val lastSize = FileUtils.getFileSize(url)
        val fileFullName = FileUtils.getFileFullNameByPath(url)
        // The category comes from the type argument, not the url. Extensions map to five labels,
        // so "docx" becomes "word" and an unlisted one like "txt" becomes "other".
        val fileType = FileUtils.getFileTypeByPath(type)
        success.invoke(
            FileBean(
                file_name = fileFullName,
                file_size = lastSize,
                file_type = when (fileType) {
                    "doc", "docx" -> "word"
                    "xls", "xlsx" -> "excel"
                    "ppt", "pptx" -> "ppt"
                    "pdf" -> "pdf"
                    else -> "other"
                },
                file_url = result.fileUrl.toString()
            )
        )
    }
}
