package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取孩子列表
suspend fun getChilds(body: RequestBody): ApiResponse<StudentInfo> {
    // The type path is read from NormalSetting on every call, so setting changes apply.
    return MineNetApi.ready.getChilds(body, NormalSetting.getTypePath())
}
