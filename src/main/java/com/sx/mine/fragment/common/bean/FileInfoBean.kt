/*
 * Immutable record of one file: its name, type and URL.
 */
package com.sx.mine.fragment.common.bean

data class FileInfoBean(
    val filename: String,
    val type: String,
    val url: String
)
