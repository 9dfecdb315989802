/*
 * Gson-mapped holder for a nullable signature string.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class CodeSignBean(
    @SerializedName("signature")
    val signature: String?
)
