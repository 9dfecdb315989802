/*
 * Each constant carries the folder prefix that starts its object keys.
 */
package com.sx.architecture.oss

enum class UploadFileType(val type: String) {
    IMAGE("image"), APP("app"), DOC("doc"), VIDEO("video")
}
