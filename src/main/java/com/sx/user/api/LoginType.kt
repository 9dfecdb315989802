package com.sx.user.api

enum class LoginType( val type: String ) {

    // 密码登录
    PASSWORD("P"),

    //验证码登录
    VERIFY_CODE("V"),

    //微信登录
    WECHAT("W"),

    //qq登录
    QQ("Q"),

    //一键登录
    ONE_KEY("O"),

    //未知登录
    UNKNOWN("unknown"),

    /**
     * Teacher and parent reuse the "unknown" code, so type cannot tell them apart.
     */
    Teacher( "unknown" ),

    parent( "unknown" )

}
