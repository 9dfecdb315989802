/*
 * Holds a QQ login response; QQPlatform's login listener builds it from JSON with Gson and reads
 * only access_token.
 */
package com.sx.social.social.model

data class QQAccessToken(
        var access_token: String,
        var authority_cost: Int,
        var expires_in: Int,
        var expires_time: Long,
        var login_cost: Int,
        var msg: String,
        var openid: String,
        var pay_token: String,
        var pf: String,
        var pfkey: String,
        var query_authority_cost: Int,
        var ret: Int
)
