/*
 * Adds a one-shot slider-verification value, read from NormalSetting, as a "validate" header on
 * the next outgoing OkHttp request. It then clears the stored value, so later requests go out
 * unchanged.
 */
package com.sx.architecture.common.net.interceptor

import com.sx.architecture.common.preference.NormalSetting
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @describe：滑动验证拦截器，给header添加上一次滑动通过的key
 */
class SliderVerifyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求
        val request = chain.request()

        // 如果有上次通过的验证key，则加入请求头
        if (!NormalSetting.getSliderValidate().isNullOrEmpty()) {
            val validateValue = NormalSetting.getSliderValidate()

            // 重置，下次请求就不会在添加此参数了
            NormalSetting.saveSliderValidate("")

            // 返回带有validate请求头的请求
            return chain.proceed(request.newBuilder().header("validate", validateValue!!).build())
        }

        // With no stored value, the request passes through untouched.
        return chain.proceed(request)
    }
}
