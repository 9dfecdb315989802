/*
 * Gson maps the JSON keys base_url and preview_url onto these nullable properties.
 */
package com.sx.architecture.common.bean

import com.google.gson.annotations.SerializedName

data class ImgInfo(
    @SerializedName("base_url")
    var baseUrl: String?,
    @SerializedName("preview_url")
    var previewUrl: String?)
