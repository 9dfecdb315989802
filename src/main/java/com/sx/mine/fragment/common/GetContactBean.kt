package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.ContactBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取联系人列表
suspend fun getContactBean(body: RequestBody): ApiResponse<ContactBean> {
    // This delegates to getUserList, so its name differs from the API method.
    return MineNetApi.ready.getUserList(body)
}
