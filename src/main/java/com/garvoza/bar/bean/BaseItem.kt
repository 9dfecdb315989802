/*
 * Base type holding an optional grouping tag string, null until assigned.
 */
package com.garvoza.bar.bean

open class BaseItem {
    /**
     * 分组标签
     */
    var tags: String ?= null
}
