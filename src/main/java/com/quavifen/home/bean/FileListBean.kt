/*
 * Holds one file or notice entry for a multi-type list; implementing MultiItemEntity lets the
 * adapter choose a layout from itemType.
 */
package com.quavifen.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FileListBean(
    var id: String? = null,
    var real_time: String? = null,
    var title: String? = null,
    var path: String? = null,

    var notice_id: String? = null,
    var file_size: String? = null,
    var sub_by_name: String? = null,
    var file_type: String = "",
    var content: String  = "1",
    var brief: String?,
    var teacher_name: String?,
    var status: String,
    var isEdit: Boolean,
    var isSelected: Boolean,
    var type: Int? = 0,
    var total: Int? = 0,
    var list: MutableList<FileListBean>? = null,
    override val itemType: Int
) : MultiItemEntity {
}
