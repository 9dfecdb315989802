package com.sx.mine.fragment.common.bean

import android.os.Parcelable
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
): Parcelable
