package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.ContactBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**联系人列表*/
suspend fun getContactList(body: RequestBody): ApiResponse<ContactBean> {
    // The body is forwarded untouched, so the caller must build the full request.
    return MineNetApi.ready.getContactList(body)
}
