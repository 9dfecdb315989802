/*
 * Read-only wrapper over a list of Item values, with data-class equality and copy.
 */
package com.sx.mine.fragment.common.bean

data class FeedBackListBean(val list: List<Item>)
