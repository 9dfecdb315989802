package com.sx.architecture.common.bean

/**
 * WeChat's reply to sns/oauth2/access_token.
 */
data class WXAccessTokenBean(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val openid: String = "",
    val scope: String? = null,
    val unionid: String? = null
)
