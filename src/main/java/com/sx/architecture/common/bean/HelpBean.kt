package com.sx.architecture.common.bean

/**
 * A help-centre category with its questions.
 */
data class HelpBean(val id: String? = null, val name: String? = null, val list: List<HelpItem>? = null) {
    data class HelpItem(val id: String? = null, val title: String? = null, val content: String? = null)
}
