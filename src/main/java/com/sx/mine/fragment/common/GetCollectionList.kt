package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取收藏列表
suspend fun getCollectionList(map: RequestBody): ApiResponse<CollectionListBean> {
    // NormalSetting.getTypePath() is read per call, so the request follows the current setting.
    return MineNetApi.ready.getCollectionList(map, NormalSetting.getTypePath())
}
