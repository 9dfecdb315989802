/*
 * Holds one tag's label text plus its text and background colors, each nullable.
 */
package com.sx.architecture.common.bean

data class TagsBean(
    val name: String?,
    val color: String?,
    val backgroundColor: String?,
)
