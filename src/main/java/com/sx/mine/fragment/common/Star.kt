package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * Unlike like, star sends no type argument, only an id and an action.
 */
suspend fun star(id: String, action: Boolean): ApiResponse<Any> {
    return MineNetApi.ready.star(id, action)
}
