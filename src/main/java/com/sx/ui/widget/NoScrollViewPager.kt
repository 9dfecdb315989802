/*
 * A ViewPager that changes pages only through code, always without animation, and ignores touch
 * and key input.
 */
package com.sx.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *  用于禁止左右滑动的ViewPage
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    override fun setCurrentItem(item: Int) {
        // The one-argument form is routed to the no-animation call, so page jumps are instant.
        super.setCurrentItem(item, false) //表示切换的时候，取消页面切换动画效果
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false //禁止使用键盘切换页面
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false here and below means swipes are never intercepted or consumed, so
        // children still receive touches.
        return false //不拦截触摸事件
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false //不消费触摸事件，禁止滑动
    }
}
