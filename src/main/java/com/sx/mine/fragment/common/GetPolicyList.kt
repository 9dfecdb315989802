package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.bean.PolicyBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**获取证明文件列表接口*/
suspend fun getPolicyList(body: RequestBody): ApiResponse<PolicyBean> {
    // Only an exact, case-sensitive "teacher" gets common_v2; every other typePath gets
    // parents_v2.
    val type = if (NormalSetting.typePath == "teacher")"common_v2"else "parents_v2"

    return MineNetApi.ready.getPolicyList(body,type)
}
