/*
 * Builds unique object keys: IMAGE with "a/cat.png" gives image/<millis>_<random>.png, and a
 * dotless path becomes its own extension.
 */
package com.sx.architecture.oss

import com.sx.core.utils.StringUtils

object OssUtils {
    fun getObjectName(uploadFileType: UploadFileType, path: String): String {
        return uploadFileType.type + "/" + System.currentTimeMillis() + "_" + StringUtils.randomStringFour() + "." + path.substringAfterLast(".")
    }
}
