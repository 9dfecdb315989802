/*
 * Drawable that fills a rounded rectangle with a triangular arrow on one side, reading its shape
 * from its Builder each time it draws. The Builder holds which side the arrow is on, where along
 * that side it sits, a shadow inset and a fill colour. apply() sets the drawable as the background
 * of a view and pads the view to match the area that draw() leaves for the body.
 */
package com.sx.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

/**
 * Rounded background with a small arrow on one edge, pointing at the popup's anchor.
 */
class ArrowDrawable private constructor(private val builder: Builder) : Drawable() {

    /**
     * The colour is read only here, so changing the colour of the Builder later does not repaint
     * this drawable. The other Builder fields are read on each draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.backgroundColor }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val arrow = builder.arrowHeight.toFloat()
        val rect = RectF(b)
        // The shadow inset comes off every side. Then the arrow height comes off the side the
        // arrow points out of, which leaves room for the tip inside the bounds.
        rect.inset(builder.shadowSize.toFloat(), builder.shadowSize.toFloat())
        when (builder.arrowOrientation) {
            Gravity.TOP -> rect.top += arrow
            Gravity.BOTTOM -> rect.bottom -= arrow
            Gravity.LEFT -> rect.left += arrow
            Gravity.RIGHT -> rect.right -= arrow
        }
        path.reset()
        path.addRoundRect(rect, builder.radius.toFloat(), builder.radius.toFloat(), Path.Direction.CW)
        val horizontal = builder.arrowOrientation == Gravity.TOP || builder.arrowOrientation == Gravity.BOTTOM
        val center = when (builder.arrowGravity) {
            // Near a corner, the arrow centre sits radius plus arrow height in from the edge, so
            // its base, which is twice the arrow height wide, starts where the curve ends. For
            // example, arrow 12 and radius 8 at rect.left 0 give a centre of 20 and a base from 8
            // to 32.
            Gravity.LEFT, Gravity.TOP -> (if (horizontal) rect.left else rect.top) + builder.radius + arrow
            Gravity.RIGHT, Gravity.BOTTOM -> (if (horizontal) rect.right else rect.bottom) - builder.radius - arrow
            else -> if (horizontal) rect.centerX() else rect.centerY()
        }
        // With any orientation other than the four sides, nothing is shrunk and no arrow is drawn.
        when (builder.arrowOrientation) {
            // Each triangle has its base on the edge of the body and its tip one arrow height
            // beyond it, inside the strip removed earlier.
            Gravity.TOP -> { path.moveTo(center - arrow, rect.top); path.lineTo(center, rect.top - arrow); path.lineTo(center + arrow, rect.top) }
            Gravity.BOTTOM -> { path.moveTo(center - arrow, rect.bottom); path.lineTo(center, rect.bottom + arrow); path.lineTo(center + arrow, rect.bottom) }
            Gravity.LEFT -> { path.moveTo(rect.left, center - arrow); path.lineTo(rect.left - arrow, center); path.lineTo(rect.left, center + arrow) }
            Gravity.RIGHT -> { path.moveTo(rect.right, center - arrow); path.lineTo(rect.right + arrow, center); path.lineTo(rect.right, center + arrow) }
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder(context: Context) {
        internal var arrowOrientation = Gravity.TOP
        internal var arrowGravity = Gravity.CENTER
        internal var shadowSize = 0
        internal var backgroundColor = 0xFFFFFFFF.toInt()
        /**
         * 6dp and 4dp rounded down to whole pixels: density 2.75 gives 16 and 11.
         */
        internal val arrowHeight = (6 * context.resources.displayMetrics.density).toInt()
        internal val radius = (4 * context.resources.displayMetrics.density).toInt()

        fun setArrowOrientation(gravity: Int) = apply { arrowOrientation = gravity }
        fun setArrowGravity(gravity: Int) = apply { arrowGravity = gravity }
        fun setShadowSize(size: Int) = apply { shadowSize = size }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        /** Sets the drawable as the view's background and pads the view clear of arrow and shadow. */
        fun apply(view: View) {
            view.background = ArrowDrawable(this)
            val pad = shadowSize
            val a = arrowHeight
            // Padding mirrors draw(): shadow 4 with arrow 12 pointing TOP gives left 4, top 16,
            // right 4 and bottom 4.
            view.setPadding(
                pad + if (arrowOrientation == Gravity.LEFT) a else 0,
                pad + if (arrowOrientation == Gravity.TOP) a else 0,
                pad + if (arrowOrientation == Gravity.RIGHT) a else 0,
                pad + if (arrowOrientation == Gravity.BOTTOM) a else 0
            )
        }
    }
}
