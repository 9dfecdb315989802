package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * Also passes NormalSetting.getTypePath(), read anew on each call, unlike updateUser.
 */
suspend fun updateCollectDir(mao:RequestBody): ApiResponse<Any> =   MineNetApi.ready
    .updateCollectDir(mao, NormalSetting.getTypePath())
