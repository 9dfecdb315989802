/*
 * Read-only holder of two non-null strings, an image URL and a name.
 */
package com.sx.architecture.common.bean

data class LoginLogoBean (
    val imgUrl: String,
    val name: String,
)
