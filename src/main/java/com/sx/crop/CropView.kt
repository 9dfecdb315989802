package com.sx.crop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Shows an image fitted into the view with a crop frame of ratio [ratioX]:[ratioY] (a circle when
 * [oval]) that the user drags over it; [crop] cuts the framed part out of the image.
 */
class CropView(context: Context) : View(context) {

    var ratioX = 4
    var ratioY = 3
    var oval = false
    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val frame = RectF()
    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setImage(image: Bitmap) {
        bitmap = image
        layoutFrame()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutFrame()
    }

    private fun layoutFrame() {
        val b = bitmap ?: return
        if (width == 0 || height == 0) return
        val scale = min(width.toFloat() / b.width, height.toFloat() / b.height)
        val w = b.width * scale
        val h = b.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        val rx = ratioX.coerceAtLeast(1).toFloat()
        val ry = ratioY.coerceAtLeast(1).toFloat()
        val fw = min(w, h * rx / ry)
        val fh = fw * ry / rx
        frame.set(imageRect.centerX() - fw / 2, imageRect.centerY() - fh / 2, imageRect.centerX() + fw / 2, imageRect.centerY() + fh / 2)
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        canvas.drawBitmap(b, null, imageRect, null)
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (oval) addOval(frame, Path.Direction.CCW) else addRect(frame, Path.Direction.CCW)
            fillType = Path.FillType.EVEN_ODD
        }
        canvas.drawPath(outside, dimPaint)
        if (oval) canvas.drawOval(frame, framePaint) else canvas.drawRect(frame, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.x - lastX).coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
                val dy = (event.y - lastY).coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
                frame.offset(dx, dy)
                lastX = event.x; lastY = event.y
                invalidate()
            }
        }
        return true
    }

    /** The part of the image under the frame, at the image's own resolution. */
    fun crop(): Bitmap? {
        val b = bitmap ?: return null
        if (imageRect.width() <= 0f) return null
        val scale = b.width / imageRect.width()
        val x = ((frame.left - imageRect.left) * scale).toInt().coerceIn(0, b.width - 1)
        val y = ((frame.top - imageRect.top) * scale).toInt().coerceIn(0, b.height - 1)
        val w = (frame.width() * scale).toInt().coerceIn(1, b.width - x)
        val h = (frame.height() * scale).toInt().coerceIn(1, b.height - y)
        return Bitmap.createBitmap(b, x, y, w, h)
    }
}
