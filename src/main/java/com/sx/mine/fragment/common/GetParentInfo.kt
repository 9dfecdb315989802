package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**在校老师查看指定学生信息(我的学生信息)*/
suspend fun getParentInfo(body: RequestBody): ApiResponse<StudentInfo> {
    // This returns StudentInfo, like getParentsChilds, but calls a different MineNetApi method.
    return MineNetApi.ready.getParentInfo(body)
}
