package com.quavifen.home.bean

/**
 * An IM group of the user (group_id is the IM group id), and the page of get_im_group_list that
 * holds them in list.
 */
class GroupMemberBean(
    var group_id: String? = null,
    var title: String? = null,
    var headimg: String? = null,
    var type: String? = null,
    var list: MutableList<GroupMemberBean>? = null
)
