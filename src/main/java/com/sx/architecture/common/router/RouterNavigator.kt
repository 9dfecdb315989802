package com.sx.architecture.common.router

import android.content.Context
import com.sx.architecture.common.bean.RouterBean

/**
 * Router导航管理器, 在主项目使用
 */
object RouterNavigator {

    /**
     * 路由导航, 放在主项目, 传入业务测路由bean对象, 根据bean中的code执行跳转
     * @param context Context
     * @param router RouterBean
     * @return Boolean
     */
    fun navigation(context: Context, router: RouterBean): Boolean {
        var isHandle = false
        // The code is matched exactly against RouterPath constants; only the browser route is
        // handled here.
        when (router.code) {
            RouterPath.browser -> {//打开浏览器
                // A missing params object or key gives null instead of throwing.
                val title = router.params?.get("title")?.asString
                val url = router.params?.get("url")?.asString
                isHandle = true
            }
            else -> {}
        }
        // False means no route matched here, so the caller decides what to do.
        return isHandle
    }
}
