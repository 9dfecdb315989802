/*
 * Screen contract: a lifecycle owner that can show and dismiss loading.
 */
package com.sx.architecture.base

import androidx.lifecycle.LifecycleOwner

interface IUiView : LifecycleOwner {
    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 显示完成
     */
    fun dismissLoading()
}
