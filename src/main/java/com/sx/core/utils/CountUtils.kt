/*
 * Formats counts for display and closes an activity once the current date reaches a fixed cutoff,
 * comparing yyyy/MM/dd strings.
 */
package com.sx.core.utils

import android.app.Activity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object CountUtils {

    var data = Date()

    /**
     * 转换info阅读量数据
     */
    fun transformOfInfo(count: Int): String {
        // From 10000 up, shows tens of thousands with one decimal and a w suffix: 12345 gives
        // 1.2w.
        return if (count < 10000) {
            count.toString()
        } else {
            val oneDecimal: String =
                String.format("%.1f", count.toDouble() / 10000)
            "${oneDecimal}w"
        }
    }

    /**
     * 转换营地人数
     */
    fun transformOfCamp(count: Int): String {
        // Counts of 1000 or more all show as 999+.
        return if (count < 1000) {
            count.toString()
        } else {
            "999+"
        }
    }

    //前后对比
    @Throws(ParseException::class)
    fun Date.isDateOneBigger(str1: String, str2: String): Boolean {
        val format = SimpleDateFormat("yyyy/MM/dd")
        return format.parse(str1).time >= format.parse(str2).time
    }

    fun Date.getToday(): String {
        var simpleData = SimpleDateFormat("yyyy/MM/dd")
        // Formats the shared data field, set when the object loads, rather than the receiver.
        return simpleData.format(data)
    }

    @Throws(ParseException::class)
    fun single(activity: Activity) {
            if ((data).isDateOneBigger((data).getToday(), "2023/7/20")) {
                activity.finish()
            }
    }
}
