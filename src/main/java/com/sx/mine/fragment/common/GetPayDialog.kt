package com.sx.mine.fragment.common

import com.sx.architecture.common.CommonNetApi
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**获取支付弹窗信息接口*/
suspend fun getPayDialog(body: RequestBody): ApiResponse<PaymentDialogBean> {
    // This call goes through CommonNetApi, unlike the other calls here, which use MineNetApi.
    return CommonNetApi.ready.getPayDialog(body)
}
