/*
 * Pairs a route code with raw JSON params, and both properties have default values.
 */
package com.sx.architecture.common.bean

import com.google.gson.JsonObject

data class RouterBean(
    var code: String? = "",
    var params: JsonObject? = null
)
