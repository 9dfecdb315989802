package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * Delegates to MineNetApi.ready and returns StudentInfo, with the body forwarded as given.
 */
suspend fun getTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
    return MineNetApi.ready.getTeacherInfo(body)
}
