package com.sx.architecture.common.bean

/**
 * Both name and icon are nullable, so callers must handle missing values.
 */
data class UserInfoHonorBean(val name: String?, val icon: String?)
