/*
 * Gson-mapped pair of nullable cnareaConfig and config sections, keyed by their JSON names.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class ConfigBean(
     @SerializedName("cnareaConfig")
    var cnareaConfig: CnareaConfig?, @SerializedName("config")
    var config: ConfigSecond?
)
