package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**群的成员*/
suspend fun getGroupMemberList(map: RequestBody): ApiResponse<GroupListBean> {
    // Returns the same GroupListBean type as getGroupList, so both share one response shape.
    return MineNetApi.ready.getGroupMemberList(map)
}
