/*
 * Gson-mapped holder for a nullable lastVersion integer.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class CnareaConfig(
    @SerializedName("lastVersion")
    var lastVersion: Int?
)
