package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**家长查看子女接口*/
suspend fun getParentsChilds(body: RequestBody): ApiResponse<StudentInfo> {
    // This suspends, so callers must run it from a coroutine.
    return MineNetApi.ready.getParentsChilds(body)
}
