/*
 * Adds horizontal spacing around each item of a RecyclerView. RecyclerView calls getItemOffsets
 * for each child, and the code sets only the left and right insets, based on the child's adapter
 * position. The first item gets startSpace on its left, the last item gets endStace on its right,
 * and every other edge gets centerSpace. Both draw overrides leave the canvas untouched.
 */
package com.sx.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 水平LinearLayout 间距
 */
class HLinearSpaceDecoration : RecyclerView.ItemDecoration {

    private val startSpace: Int
    private val endStace: Int
    private val centerSpace: Int
    constructor(
        startSpace: Int = 0,
        endStace: Int = 0,
        centerSpace: Int = 0
    ) {
        this.startSpace = startSpace
        this.endStace = endStace
        this.centerSpace = centerSpace
    }



    override fun getItemOffsets(
        rect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {

        val childAdapterPosition = recyclerView.getChildAdapterPosition(view)

        // A view with no adapter position (-1) is neither first nor last, so it gets centerSpace
        // on both sides.
        if (childAdapterPosition == 0){
            rect.left = startSpace
        }else{
            rect.left = centerSpace
        }

        // Neighbouring items each add centerSpace to their facing side, so the visible gap is
        // twice centerSpace: 8 gives 16. A one-item list has position 0 as both first and last, so
        // it gets startSpace on the left and endStace on the right.
        if (childAdapterPosition == recyclerView.adapter!!.itemCount - 1){
            rect.right = endStace
        }else{
            rect.right = centerSpace
        }
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        //在onDraw()中绘制的图形会被add进去的ItemView覆盖

    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        //在onDrawOver()中绘制的图形会覆盖在ItemView的上面，会挡住ItemView。因此需要设置Offset
    }


}
