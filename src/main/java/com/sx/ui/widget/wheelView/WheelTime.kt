/*
 * Drives up to six WheelViews, from year to second, found in one layout, and keeps the selected
 * values in one shared array. Each wheel selection or setPicker call stores values and runs
 * refresh. refresh clamps all six values into ranges built from start, end and the chosen year and
 * month, then gives each wheel a new adapter and index.
 */
package com.sx.ui.widget.wheelView

import android.view.View
import android.widget.LinearLayout
import com.sx.ui.R
import com.sx.ui.widget.WheelView
import com.sx.ui.widget.wheelView.adapter.ArrayWheelAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date and time picker over the six wheels of layout pickerview_time (year, month, day, hour,
 * minute, second); [type] says which of them show. Months and days follow the chosen year and
 * month and stay inside the range set by [setRangDate].
 */
class WheelTime(
    view: LinearLayout?,
    private val type: BooleanArray,
    textGravity: IntArray,
    textSize: Int,
    showNoMonth: Boolean,
    noDay: Boolean,
    reverse: Boolean
) {
    /**
     * This order gives the index used by values, ranges, type and textGravity. A missing view
     * gives a null entry, which is skipped.
     */
    private val wheels: List<WheelView?> = listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)
        .map { view?.findViewById<WheelView>(it) }
    private var start: Calendar = Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private var end: Calendar = Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    /** The selected year, month (0-based), day, hour, minute and second. */
    private val values = IntArray(6)

    init {
        wheels.forEachIndexed { i, wheel ->
            wheel?.visibility = if (type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            wheel?.setGravity(textGravity.getOrElse(i) { android.view.Gravity.CENTER })
            wheel?.setTextSize(textSize.toFloat())
            wheel?.setOnItemSelectedListener { index ->
                values[i] = ranges()[i].first + index
                refresh()
            }
        }
    }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) {
        startDate?.let { start = it }
        // A null argument keeps the current bound. The new range shows on the next refresh.
        endDate?.let { end = it }
    }

    fun setPicker(year: Int, month: Int, day: Int, hour: Int, min: Int, sec: Int) {
        intArrayOf(year, month, day, hour, min, sec).copyInto(values)
        refresh()
    }

    fun setCyclic(cyclic: Boolean) {
        wheels.forEach { it?.setCyclic(cyclic) }
    }

    /** The selected moment in [dateFormat]'s pattern. */
    val time: String
        get() = String.format(
            Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
            values[0], values[1] + 1, values[2], values[3], values[4], values[5]
        )

    private fun ranges(): List<IntRange> {
        val y = values[0]
        val firstYear = y == start.get(Calendar.YEAR)
        val lastYear = y == end.get(Calendar.YEAR)
        val months = (if (firstYear) start.get(Calendar.MONTH) else 0)..(if (lastYear) end.get(Calendar.MONTH) else 11)
        // Takes the days in the selected month from a cleared calendar; for example, 2024 with
        // month 1 gives 29.
        val daysInMonth = Calendar.getInstance().apply { clear(); set(y, values[1], 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The first and last days are cut only in the boundary month. For example, a start of 15
        // March 2020 with March 2020 selected gives days 15 to 31.
        val days = (if (firstYear && values[1] == start.get(Calendar.MONTH)) start.get(Calendar.DAY_OF_MONTH) else 1)..
                (if (lastYear && values[1] == end.get(Calendar.MONTH)) end.get(Calendar.DAY_OF_MONTH) else daysInMonth)
        return listOf(start.get(Calendar.YEAR)..end.get(Calendar.YEAR), months, days, 0..23, 0..59, 0..59)
    }

    /** Clamps every value into its range and shows the ranges on the wheels. */
    private fun refresh() {
        for (i in 0 until 6) {
            // Ranges are rebuilt for each index, so a year clamped first changes the month and day
            // ranges used after it.
            val range = ranges()[i]
            values[i] = values[i].coerceIn(range.first, range.last)
        }
        val ranges = ranges()
        wheels.forEachIndexed { i, wheel ->
            wheel?.setAdapter(ArrayWheelAdapter(ranges[i].toList()))
            wheel?.setCurrentItem(values[i] - ranges[i].first)
        }
        // The month adapter is set again so the wheel shows 1-based numbers; the index set above
        // still matches.
        wheels[1]?.setAdapter(ArrayWheelAdapter(ranges[1].map { it + 1 }))
    }

    companion object {
        @JvmField
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
