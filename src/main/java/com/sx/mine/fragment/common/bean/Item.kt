/*
 * Holds one message with its reply and read status; isExpend is the only mutable field and
 * defaults to false.
 */
package com.sx.mine.fragment.common.bean

data class Item(
    val admin: Any,
    val content: String,
    val create_time: String,
    val headimg: String,
    val id: Int,
    val is_read: Int,
    val nickname: String,
    val reply: String,
    val reply_time: String?,
    val status: Int,
    val teacher_email: String,
    var isExpend: Boolean = false,
)
