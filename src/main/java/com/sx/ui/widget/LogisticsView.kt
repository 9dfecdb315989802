/*
 * Lays out one row of a logistics timeline by inflating view_logistics into itself and caching its
 * six child views. Callers style each row along two separate axes. isFirst, isLast and isNormal
 * only change the visibility of the two connector lines. isFinish, isCurrent and isFuture only
 * change the text colors, the line colors and the origin background. The text setters fill or hide
 * each label. Each setting stays until it is called again, so a reused row keeps its previous
 * styling for any axis that is not set again.
 */
package com.sx.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.ui.R

/**
 * @Description: 物流view
 */
class LogisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SimpleLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * These are the connector segments above and below origin. The position methods toggle their
     * visibility, and the state methods recolor them.
     */
    private val topLine: View
    private val bottomLine: View
    private val origin: View
    private val statusView: TextView
    private val timeView: TextView
    private val infoView: TextView

    init {
        // With attachToRoot set to true, the layout's children are added straight into this view.
        // The findViewById lookups below only succeed because this inflation runs first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_logistics, this, true)
        topLine = findViewById(R.id.line_top)
        bottomLine = findViewById(R.id.line_bottom)
        origin = findViewById(R.id.origin)
        statusView = findViewById(R.id.status_tv)
        timeView = findViewById(R.id.time_tv)
        infoView = findViewById(R.id.logistics_info_tv)
    }

    /**
     * The first row hides the top segment, so the line only extends downward.
     */
    fun isFirst() {
        topLine.visibility = GONE
        bottomLine.visibility = VISIBLE
    }

    /**
     * The last row hides the bottom segment, so the line ends at this row.
     */
    fun isLast() {
        topLine.visibility = VISIBLE
        bottomLine.visibility = GONE
    }

    fun isNormal() {
        topLine.visibility = VISIBLE
        bottomLine.visibility = VISIBLE
    }

    /**
     * 设置状态字体大小
     * @param size 文字大小
     */
    fun setStatusTextSize(size: Float) {
        // The float TextView setter reads size in sp. For example, 14f means 14sp, scaled by the
        // user's font setting.
        statusView.textSize = size
    }

    /**
     * 设置详情字体大小
     * @param size 文字大小
     */
    fun setInfoTextSize(size: Float) {
        infoView.textSize = size
    }

    /**
     * 设置时间字体大小
     * @param size 文字大小
     */
    fun setTimeTextSize(size: Float) {
        timeView.textSize = size
    }

    /**
     * 已完成的
     */
    fun isFinish() {
        // Every label and both lines use color_919599, and origin gets the filled oval drawable.
        statusView.setTextColor(ContextCompat.getColor(context, R.color.color_919599))
        timeView.setTextColor(ContextCompat.getColor(context, R.color.color_919599))
        infoView.setTextColor(ContextCompat.getColor(context, R.color.color_919599))
        topLine.setBackgroundResource(R.color.color_919599)
        bottomLine.setBackgroundResource(R.color.color_919599)
        origin.setBackgroundResource(R.drawable.shape_calendar_item_oval)
    }

    /**
     * 当前的
     */
    fun isCurrent() {
        // Status, time and both lines use orange_FF9500, info uses color_16191c, and origin gets
        // the orange oval drawable.
        statusView.setTextColor(ContextCompat.getColor(context, R.color.orange_FF9500))
        timeView.setTextColor(ContextCompat.getColor(context, R.color.orange_FF9500))
        infoView.setTextColor(ContextCompat.getColor(context, R.color.color_16191c))
        topLine.setBackgroundResource(R.color.orange_FF9500)
        bottomLine.setBackgroundResource(R.color.orange_FF9500)
        origin.setBackgroundResource(R.drawable.shape_calendar_item_orange_oval)
    }

    /**
     * 未来的
     */
    fun isFuture() {
        // Status and time use color_16191c, info uses color_919599, the lines stay orange_FF9500,
        // and origin gets the ring drawable instead of a filled oval.
        statusView.setTextColor(ContextCompat.getColor(context, R.color.color_16191c))
        timeView.setTextColor(ContextCompat.getColor(context, R.color.color_16191c))
        infoView.setTextColor(ContextCompat.getColor(context, R.color.color_919599))
        topLine.setBackgroundResource(R.color.orange_FF9500)
        bottomLine.setBackgroundResource(R.color.orange_FF9500)
        origin.setBackgroundResource(R.drawable.shape_calendar_item_orange_ring)
    }

    fun setStatus(str: String?) {
        // A null or empty value uses GONE, so the label takes no space. The old text remains in
        // the view and is only hidden.
        if (str.isNullOrEmpty()) {
            statusView.visibility = GONE
        } else {
            statusView.text = str
            statusView.visibility = VISIBLE
        }
    }

    fun setTime(str: String?) {
        // The same rule applies as for status: null or "" collapses the time label.
        if (str.isNullOrEmpty()) {
            timeView.visibility = GONE
        } else {
            timeView.visibility = VISIBLE
            timeView.text = str
        }
    }

    fun setInfo(str: String?) {
        // The same rule applies: a missing info string collapses the label instead of showing an
        // empty line.
        if (str.isNullOrEmpty()) {
            infoView.visibility = GONE
        } else {
            infoView.visibility = VISIBLE
            infoView.text = str
        }
    }
}
