/*
 * Holds an id and a name, both optional and null by default.
 */
package com.sx.architecture.common.bean

data class WxArticleBean(val id: Int? = null, val name: String? = null)
