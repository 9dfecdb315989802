package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * The id is forwarded as given; nothing here checks for empty.
 */
suspend fun deleteAddress(id: String): ApiResponse<Any> {
    return MineNetApi.ready.deleteAddress(id)

}
