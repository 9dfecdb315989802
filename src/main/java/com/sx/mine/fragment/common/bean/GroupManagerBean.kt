/*
 * Holds one group member's profile and admin or owner flags, nesting further members in
 * teacher_list.
 */
package com.sx.mine.fragment.common.bean

data class GroupManagerBean(
    val headimg: String?,
    val im_id: String?,
    val is_admin: Int?,
    val is_owner: Int?,
    val nickname: String?,
    val teacher_list: List<GroupManagerBean>?
)
