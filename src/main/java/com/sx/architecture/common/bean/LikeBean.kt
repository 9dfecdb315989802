/*
 * Non-null holder pairing an id with a liked flag and a count.
 */
package com.sx.architecture.common.bean

data class LikeBean(
    var id: String,
    var liked: Boolean,
    var likeCount: Int
)
