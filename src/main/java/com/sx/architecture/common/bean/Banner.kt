/*
 * Immutable record of one banner's text, image path, link, and integer visibility, order and type.
 */
package com.sx.architecture.common.bean

data class Banner (
    val desc: String,
    val id: String,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String
)
