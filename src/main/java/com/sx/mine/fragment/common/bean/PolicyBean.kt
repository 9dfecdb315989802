/*
 * Holds a titled entry whose list nests further entries, forming a tree.
 */
package com.sx.mine.fragment.common.bean

data class PolicyBean(
    val id: Int?,
    val title: String?,
    val list: MutableList<PolicyBean>?
)
