/*
 * Immutable record of one group's IDs, title, head image and auth flag.
 */
package com.sx.mine.fragment.common.bean

data class Group(
    val group_id: String,
    val headimg: String,
    val id: Int,
    val is_auth: Int,
    val title: String
)
