/*
 * Mutable holder of four non-null strings, all required at construction.
 */
package com.sx.architecture.common.bean

data class HomeGameListBean(
    var icon :String,
    var title: String,
    var desc: String,
    var sign:String
)
