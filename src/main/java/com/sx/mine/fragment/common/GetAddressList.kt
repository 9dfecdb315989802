package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.AddressBean
import com.sx.architecture.common.bean.BasePageBean
import com.sx.network.entity.ApiResponse

//获取收货地址列表
suspend fun getAddressList(page: Int, size: Int): ApiResponse<BasePageBean<AddressBean>> {
    // Page and size are passed on unchecked; zero or negative values are not rejected.
    return MineNetApi.ready.getAddressList(page, size)
}
