package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Also passes NormalSetting.getTypePath(), read on each call, alongside the body.
 */
suspend fun updateMemberHeadimg(mao:RequestBody): ApiResponse<Any> =   MineNetApi.ready
    .updateMemberHeadimg(mao, NormalSetting.getTypePath())
