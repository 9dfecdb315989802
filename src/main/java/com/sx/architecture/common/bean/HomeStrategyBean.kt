/*
 * Every field has a default, so no-argument construction gives placeholder strings and beLike
 * false.
 */
package com.sx.architecture.common.bean

data class HomeStrategyBean(
    var content: String? = "标题内容",
    var icon: String? = "",
    var auther :String? = "作者",
    var watch: String? = "100k",
    var like :String? = "1.3w",
    var beLike : Boolean = false
)
