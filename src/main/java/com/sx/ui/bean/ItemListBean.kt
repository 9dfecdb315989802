package com.sx.ui.bean

/**
 * Members picked for a group: their ids in [list], the group in [groupId].
 */
data class ItemListBean(
    var list: List<String> = arrayListOf(),
    var groupId: String = ""
)
