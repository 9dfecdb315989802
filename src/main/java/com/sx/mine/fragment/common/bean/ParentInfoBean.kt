/*
 * Holds nullable profile fields such as name, contact and class details, with info nesting another
 * instance of this same type.
 */
package com.sx.mine.fragment.common.bean

data class ParentInfoBean(
    val age: Int?,
    val birthday: String?,
    val classes: String?,
    val college: String?,
    val email: String?,
    val full_name: String?,
    val grade: String?,
    val group_count: Int?,
    val group_list: List<Group>?,
    val headimg: String?,
    val is_first: Int?,
    val mobile: String?,
    val relationship: String?,
    val stu_no: String?,
    val info: ParentInfoBean?
)
