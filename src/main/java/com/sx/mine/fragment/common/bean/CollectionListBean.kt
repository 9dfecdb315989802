/*
 * Recursive entry with id, title, total and selection flag; list holds child entries.
 */
package com.sx.mine.fragment.common.bean

class CollectionListBean(
    var id: String? = null,
    var title: String? = null,
    var total: Int? = 0,
    var isSelect: Boolean? = false,
    var list: MutableList<CollectionListBean>? = null
)
