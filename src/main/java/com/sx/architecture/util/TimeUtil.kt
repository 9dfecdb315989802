package com.sx.architecture.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtil {

    /** The moment in local time, e.g. getDate(now, "yyyy-MM-dd HH:mm"). */
    @JvmStatic
    fun getDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The pattern for a duration: "HH:mm:ss" from one hour on, else "mm:ss". */
    @JvmStatic
    fun getFormat(durationMs: Long): String = if (durationMs >= 3600_000L) "HH:mm:ss" else "mm:ss"

    /** A duration in the given pattern, e.g. 65000 ms in "mm:ss" is "01:05". */
    @JvmStatic
    fun getTime(pattern: String, durationMs: Long): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(durationMs))
}
