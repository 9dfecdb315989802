/*
 * Static guard against repeated clicks: each check compares the current time with one shared
 * lastClickTime and then overwrites it. As a result, the 500 ms, 1500 ms and view-switch checks
 * all reset one another's timing.
 */
package com.sx.ui.utils;

import android.view.View;

/**
 * 防止重复点击工具类
 */
public class FastClickUtils {
    private static long lastClickTime;
    /**
     * Hash of the last view passed to isMultiViewSwitchClick; only that method reads or writes it.
     */
    private static int hashCode;
    private static final int spaceTime = 500;
    private static final int spaceTimeLong = 1500;

    /**
     * 防止按钮快速点击,时间间隔为500ms
     * @return true 为连续快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = (currentTime - lastClickTime) <= spaceTime;
        // The time is stored even when the click is rejected, so tapping every 400 ms keeps being
        // reported as fast.
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 不同View切换，快速过滤
     * @param view 当前点击的view
     */
    public static boolean isMultiViewSwitchClick(View view) {
        long currentTime = System.currentTimeMillis();
        int hashCode = view.hashCode();

        // A different view counts as a fresh click, e.g. tapping A and then B 100 ms later returns
        // false.
        if (hashCode != FastClickUtils.hashCode) {
            FastClickUtils.hashCode = hashCode;
            lastClickTime = currentTime;
            return false;
        }
        boolean flag = (currentTime - lastClickTime) <= spaceTime;
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 时间间隔1500ms
     */
    public static boolean isLongSpaceFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = (currentTime - lastClickTime) <= spaceTimeLong;
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 清除时间记录
     */
    public static void clearTime() {
        // Moving the stamp back 2000 ms puts it beyond both windows, so the next check returns
        // false.
        lastClickTime = lastClickTime - 2000;
    }
}
