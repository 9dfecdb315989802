package com.sx.architecture.common.bean

/**
 * The data of a code check or an account action.
 */
data class CodeBean(val code: Int? = null, val msg: String? = null)
