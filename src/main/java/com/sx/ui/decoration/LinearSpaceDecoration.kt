/*
 * Adds spacing to a vertical list. getItemOffsets gives every item the same left and right inset.
 * It puts firstOrLastSpace above the first item and below the last one, and notFirstSpace above
 * every other item. The draw overrides do nothing.
 */
package com.sx.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayout 间距
 */
class LinearSpaceDecoration : RecyclerView.ItemDecoration {

    private val startEndSpace: Int
    private val firstOrLastSpace: Int
    private val notFirstSpace: Int
    constructor(
        startEndSpace: Int,
        firstOrLastSpace: Int,
        notFirstSpace: Int,
    ) {
        this.startEndSpace = startEndSpace
        this.firstOrLastSpace = firstOrLastSpace
        this.notFirstSpace = notFirstSpace
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = recyclerView.getChildAdapterPosition(view)

        if (childAdapterPosition == 0){
            rect.top = firstOrLastSpace
        }else{
            // Gaps between items come only from this top inset, because the bottom inset is 0
            // except on the last item. With notFirstSpace 10, neighbouring items sit 10 pixels
            // apart.
            rect.top = notFirstSpace
        }

        if (childAdapterPosition == recyclerView.adapter!!.itemCount - 1){
            // A one-item list gets firstOrLastSpace both above and below its only item.
            rect.bottom = firstOrLastSpace
        }else{
            rect.bottom = 0
        }


        // The left and right insets do not depend on position, so every row has the same
        // horizontal margin.
        rect.left = startEndSpace
        rect.right = startEndSpace
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        //在onDraw()中绘制的图形会被add进去的ItemView覆盖

    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        //在onDrawOver()中绘制的图形会覆盖在ItemView的上面，会挡住ItemView。因此需要设置Offset
    }


}
