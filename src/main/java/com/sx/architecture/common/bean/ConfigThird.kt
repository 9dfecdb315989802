/*
 * Holds nullable image info that Gson maps from the "img_info" key.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class ConfigThird(
    @SerializedName("img_info")
    var imgInfo: ImgInfo?
)
