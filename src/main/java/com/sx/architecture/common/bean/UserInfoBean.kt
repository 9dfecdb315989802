package com.sx.architecture.common.bean

/**
 * 用户信息
 */
data class UserInfoBean(val name: String?, val avatar: String?)
