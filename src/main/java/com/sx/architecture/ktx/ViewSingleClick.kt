/*
 * Global state shared by every singleClick listener: last view hash, last click time and default
 * gap.
 */
package com.sx.architecture.ktx

object ViewSingleClick {
    var hash = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 500
}
