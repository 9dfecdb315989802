/*
 * Holds a read-only record whose eight non-null fields have no defaults, so each must be passed.
 */
package com.sx.architecture.common.bean

data class HomeAdBean(
    val createTime: String,
    val id: String,
    val imgUrl: String,
    val innerType: Int,
    val jumpType: Int,
    val sourceId: Int,
    val title: String,
    val updatedTime: String
)
