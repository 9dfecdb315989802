package com.sx.architecture.common.const_

/**
 * type holds the request value. Some cases use a numeric string and others use their own name.
 */
enum class VerifyCodeType(val type: String) {
    LOGIN("4"),  // 验证码登录
    BIND_PHONE("BIND_PHONE"),  //绑定手机
    UPDATE_PASSWORD("3"),  // 修改密码
    UPDATE_PHONE("UPDATE_PHONE"),  // 修改手机号
    CANCEL("CANCEL");   // 注销
}
