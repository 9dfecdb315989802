package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取老师个人信息
suspend fun getCommonTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
    // The result uses StudentInfo, the same bean type that getChilds returns.
    return MineNetApi.ready.getCommonTeacherInfo(body)
}
