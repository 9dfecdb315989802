/*
 * Selectable campus node that can nest child CampusBean entries in list, forming a tree.
 */
package com.sx.architecture.common.bean

data class CampusBean(
    var code: String? = null,
    var short_code: String? = null,
    var list: MutableList<CampusBean>? = null,
    var total: Int = 0,
    var isSelect: Boolean = false
) {
    /**
     * Builds a leaf with no children and a total of 0.
     */
    constructor(code: String, short_code: String, isSelect: Boolean) : this(
        code,
        short_code,
        null,
        0,
        isSelect
    )
}
