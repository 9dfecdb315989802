/*
 * A view that draws text rows from an ArrayWheelAdapter around a current index and lets a vertical
 * drag move them. Move events only shift dragOffset and redraw. On release, the offset is rounded
 * to whole rows and applied to currentItem, which wraps when cyclic and is clamped otherwise, and
 * the new index goes to the OnItemSelectedListener. Row height and measured height both follow the
 * paint's text size, so setTextSize asks for a new layout.
 */
package com.sx.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import com.sx.ui.widget.wheelView.adapter.ArrayWheelAdapter
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items: five rows show, the middle one is the current item. Dragging
 * turns the wheel; on release it settles on the nearest item and reports it.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private var adapter: ArrayWheelAdapter<*>? = null
    private var label = ""
    private var gravity = Gravity.CENTER
    private var cyclic = false
    private var listener: OnItemSelectedListener? = null
    private var currentItem = 0
    /**
     * Pixels dragged since the last release. The value is positive when the finger moved down,
     * which shows earlier items.
     */
    private var dragOffset = 0f
    private var lastY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 18 * resources.displayMetrics.scaledDensity }
    /**
     * Row height is twice the text size; 18 sp at scaled density 3 gives 54 px text, 108 px rows
     * and a 540 px tall view.
     */
    private val itemHeight get() = paint.textSize * 2

    fun setAdapter(adapter: ArrayWheelAdapter<*>) {
        this.adapter = adapter
        // Keeps the index valid for the new item count; an empty adapter gives 0.
        currentItem = currentItem.coerceIn(0, (adapter.getItemsCount() - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setTextSize(sizeSp: Float) {
        paint.textSize = sizeSp * resources.displayMetrics.scaledDensity
        requestLayout()
    }

    fun setCurrentItem(index: Int) {
        val count = adapter?.getItemsCount() ?: 0
        currentItem = if (count == 0) 0 else index.coerceIn(0, count - 1)
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = adapter?.getItemsCount() ?: return
        if (count == 0) return
        val centerY = height / 2f
        // Draws rows -3 to 3, one beyond each side of the five visible, so a row sliding in during
        // a drag is already drawn.
        for (row in -VISIBLE_ROWS / 2 - 1..VISIBLE_ROWS / 2 + 1) {
            var index = currentItem + row
            // Cyclic mode wraps the index; for example, current 0, row -1 and 10 items give index
            // 9. Otherwise rows past either end are skipped.
            if (cyclic) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = centerY + row * itemHeight + dragOffset
            // Only the middle row, and only at rest, gets the dark bold look and the label.
            val selected = row == 0 && dragOffset == 0f
            paint.color = if (selected) Color.parseColor("#16191C") else Color.parseColor("#A8ABB0")
            paint.isFakeBoldText = selected
            val text = adapter?.getItem(index).toString() + if (selected) label else ""
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> paddingLeft.toFloat()
                Gravity.RIGHT -> width - paddingRight - paint.measureText(text)
                else -> (width - paint.measureText(text)) / 2
            }
            // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.getItemsCount() ?: 0
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Rounds to whole rows; dragging down 160 px with 100 px rows gives -2, so the
                // wheel settles two items earlier.
                val steps = -(dragOffset / itemHeight).roundToInt()
                dragOffset = 0f
                if (count > 0) {
                    val target = currentItem + steps
                    currentItem = if (cyclic) Math.floorMod(target, count) else target.coerceIn(0, count - 1)
                    listener?.onItemSelected(currentItem)
                }
                invalidate()
            }
        }
        // Claims every touch so that move and up events keep coming.
        return true
    }

    private companion object {
        const val VISIBLE_ROWS = 5
    }
}
