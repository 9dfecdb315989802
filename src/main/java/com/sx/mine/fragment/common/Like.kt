package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * The type, id and action values pass straight through, and nothing is validated here.
 */
suspend fun like(type: Int, id: String, action: Boolean): ApiResponse<Any> {
    return MineNetApi.ready.like(type, id, action)
}
