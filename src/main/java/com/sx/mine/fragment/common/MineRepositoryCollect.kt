package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

suspend fun collect(
    type: String,
    id: String,
    action: Boolean,

    ): ApiResponse<Any> {
    // Arguments are passed by position, so their order must match MineNetApi.ready.collect.
    return MineNetApi.ready.collect(
        type,
        id,
        action,
    )

}
