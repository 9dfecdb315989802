package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.BootstrapPic
import com.sx.network.entity.ApiResponse

/**
 * Returns the raw ApiResponse unchanged, so callers must check its result.
 */
suspend fun bootstrapPic(): ApiResponse<List<BootstrapPic>> =
    MineNetApi.ready.getBootstrapPic()
