package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * This suspends until logout returns and does not clear any local state itself.
 */
suspend fun logout(): ApiResponse<String> {
    return MineNetApi.ready.logout()
}
