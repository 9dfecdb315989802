/*
 * SwipeRefreshLayout that lets horizontally dragging children, such as a banner, keep their
 * gesture. On each move it compares the horizontal and vertical distance from the touch-down point
 * and declines to intercept when the horizontal distance is larger. Otherwise it falls back to the
 * normal refresh interception.
 */
package com.sx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BannerSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Touch-down coordinates, reset on every ACTION_DOWN and used as the origin for each later
     * move.
     */
    private float mLastX;
    private float mLastY;

    public BannerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaX = (int) (x - mLastX);
                int deltaY = (int) (y - mLastY);
                // 横向滑动时不处理
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    result = false;
                    // Returning false leaves this move to the children; the refresh gesture does
                    // not take it.
                    return result;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Down events and mostly vertical moves still reach the parent logic, which needs the down
        // event to track the pull.
        return super.onInterceptTouchEvent(ev);
    }
}
