package com.sx.ui.titlebar;

/**
 * Default bodies let implementers override only the clicks they need.
 */
public interface OnTitleBarListener {

    /**
     * 左侧 view 点击事件
     */
    default void onLeftClick(TitleBar titleBar) {}

    /**
     * 标题 view 点击事件
     */
    default void onTitleClick(TitleBar titleBar) {}

    /**
     * 右侧 view 点击事件
     */
    default void onRightClick(TitleBar titleBar) {}
}
