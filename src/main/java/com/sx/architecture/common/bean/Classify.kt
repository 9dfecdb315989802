/*
 * Single-field record holding a classification description.
 */
package com.sx.architecture.common.bean

data class Classify(
    var desc: String
)
