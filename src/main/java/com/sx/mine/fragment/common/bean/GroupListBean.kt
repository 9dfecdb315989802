/*
 * Mutable, mostly nullable model for a group or member, where list, info and member_list nest
 * further instances of the same type.
 */
package com.sx.mine.fragment.common.bean

class GroupListBean(
    var id: String?,
    var title: String?,
    var status: String?,
    var group_id: String?,
    var headimg: String?,
    var status_name: String?,
    var list: MutableList<GroupListBean>?,
    var info: GroupListBean?,
    var type: String?,
    var im_id: String?,
    var nickname: String?,
    var is_first: String?,
    var isShow: Boolean?,
    var isSelected: Boolean,
    var isMemberSelected: Boolean?,
    var tag: List<String>?,
    var member_list: MutableList<GroupListBean>?
) {
    /**
     * Builds an empty instance: every field is null except isSelected, which is non-nullable and
     * starts false.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null)
}
