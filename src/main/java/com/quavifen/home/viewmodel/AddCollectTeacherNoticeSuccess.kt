package com.quavifen.home.viewmodel

import com.google.gson.Gson
import com.quavifen.home.bean.CollectIdBean

internal class AddCollectTeacherNoticeSuccess(private val success: (CollectIdBean) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Round-trips the untyped result through JSON so it maps onto CollectIdBean.
        val bean = Gson().fromJson(Gson().toJson(result), CollectIdBean::class.java)
        success.invoke(bean)
    }
}
