package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

/**
 * Clears every recent view in one call; it takes no ids, unlike deleteRecentViews.
 */
suspend fun clearRecentViews(): ApiResponse<Any> = MineNetApi.ready.clearRecentViews()
