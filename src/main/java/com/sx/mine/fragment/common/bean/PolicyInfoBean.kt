/*
 * Holds a policy entry's id, title, content, attached files and an optional nested entry.
 */
package com.sx.mine.fragment.common.bean

data class PolicyInfoBean(
    val content: String?,
    val id: Int?,
    val title: String?,
    val info: com.sx.mine.fragment.common.bean.PolicyInfoBean?,
    val file:List<FileInfoBean>?
) {
}
