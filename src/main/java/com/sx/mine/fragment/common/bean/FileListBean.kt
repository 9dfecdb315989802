/*
 * Describes one file-list row with mutable fields, where list can nest further rows of the same
 * type.
 */
package com.sx.mine.fragment.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType comes from MultiItemEntity, which BaseRecyclerViewAdapterHelper multi-type adapters
 * read to choose each row's layout.
 */
data class FileListBean(
    var id: String? = null,
    var real_time: String? = null,
    var title: String? = null,
    var path: String? = null,
    var notice_id: String? = null,
    var file_size: String? = null,
    var sub_by_name: String? = null,
    var file_type: String = "",
    var content: String = "1",
    var brief: String?,
    var teacher_name: String?,
    var status: String,
    var isEdit: Boolean,
    var isSelected: Boolean,
    var type: Int? = 0,
    var total: Int? = 0,
    var list: List<FileListBean>? = null,
    override val itemType: Int,
) : MultiItemEntity
