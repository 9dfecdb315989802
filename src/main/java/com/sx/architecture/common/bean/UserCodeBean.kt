/*
 * Holds a single integer code as an immutable data value.
 */
package com.sx.architecture.common.bean

data class UserCodeBean(val code: Int)
