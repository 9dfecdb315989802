package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

/**
 *  app初始化获取参数
 */
data class ConfigSecond(
    @SerializedName("config")
    var config: ConfigThird?,
    @SerializedName("lastVersion")
    var lastVersion: Int?,
    @SerializedName("yourVersion")
    var yourVersion: Int?
)
