package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * The id is forwarded unchanged and, unlike deleteCollect, without a typePath.
 */
suspend fun deleteInformation(id: String): ApiResponse<Any> {
    return MineNetApi.ready.deleteInformation(id)

}
