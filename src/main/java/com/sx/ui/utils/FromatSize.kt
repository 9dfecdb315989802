/*
 * Formats a byte count as text with two decimal places, picking the largest unit from B to TB
 * whose value is at least 1. Each unit is the previous one divided by 1024.
 */
package com.sx.ui.utils

import java.math.BigDecimal

fun Long.formatSize(): String {
    // Negative sizes throw IllegalArgumentException; zero is allowed and gives "0.0 B".
    require(this >= 0) { "Size must larger than 0." }
    val byteCount = this.toDouble()
    val kiloByte = byteCount / 1024.0
    val megaByte = kiloByte / 1024.0
    val gigaByte = megaByte / 1024.0
    val teraByte = gigaByte / 1024.0
    // For example, 5368709120 bytes gives a gigaByte value of 5.0, which fails the TB check and
    // prints as "5.0 GB".
    return if (teraByte >= 1) {
        "${teraByte.decimal(2)} TB"
    } else if (gigaByte >= 1) {
        "${gigaByte.decimal(2)} GB"
    } else if (megaByte >= 1) {
        "${megaByte.decimal(2)} MB"
    } else if (kiloByte >= 1) {
        "${kiloByte.decimal(2)} KB"
    } else {
        "${byteCount.decimal(2)} B"
    }
}

fun Double.decimal(digits: Int): Double {
    // Building from toString() rounds the printed decimal, so 1.005 becomes 1.01. The result is a
    // Double, so 2.50 prints as "2.5".
    var d = BigDecimal(this.toString())
    d = d.setScale(digits, BigDecimal.ROUND_HALF_UP)
    return d.toDouble()
}

/**
 * Byte count as text, e.g. 1536 gives "1.5 KB".
 */
fun formatSize(size: Int): String = size.toLong().formatSize()
