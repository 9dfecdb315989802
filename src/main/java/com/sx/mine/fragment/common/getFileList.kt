package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.bean.FileListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**文件列表*/
suspend fun getFileList(map: RequestBody): ApiResponse<FileListBean> {
    // The path is read from NormalSetting on every call, so callers cannot choose it.
    return MineNetApi.ready.getFileList(map, NormalSetting.getTypePath())
}
