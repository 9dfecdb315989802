package com.sx.mine.fragment.common.bean

import android.os.Parcelable
import com.sx.architecture.cos.TencentCOS
import com.sx.core.utils.FileUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; every field is non-null and required.
 */
@Parcelize
data class FileBean(
    var title: String,
    var file_size: String,
    var file_type: String,
    var path: String
): Parcelable {
    /**
     * A picked file once uploaded. Size and name are read from the local path, so that file must still exist when
     * the upload finishes.
     */
    constructor(result: TencentCOS.UploadResult, path: String, type: Int) : this(
        FileUtils.getFileFullNameByPath(path), FileUtils.getFileSize(path), typeName(type, result.fileUrl), result.fileUrl.toString())

    private companion object {
        /**
         * The real type is worked out only when the picker's type maps to "file" or empty. It uses the extension of
         * the uploaded URL, so "a.docx" gives "word" and "a.txt" gives "other".
         */
        fun typeName(type: Int, url: String?): String {
            val name = FileUtils.getFileTypeByType(type)
            if (name != "file" && name != "") return name
            return when (FileUtils.getFileTypeByUrl(url)) {
                "doc", "docx" -> "word"
                "ppt", "pptx" -> "ppt"
                "xls", "xlsx" -> "excel"
                "pdf" -> "pdf"
                else -> "other"
            }
        }
    }
}
