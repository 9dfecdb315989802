/*
 * Repository whose suspending methods each run one network call through the inherited executeHttp
 * and return its ApiResponse. The version and payment-dialog calls use CommonNetApi, and the
 * campus, push-id and read calls use HomeNetApi. The last two also pick a second argument from the
 * stored role type.
 */
package com.quavifen.mvvmkotlin.repository

import com.sx.architecture.common.CommonNetApi
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.ReadBean
import com.quavifen.home.common.HomeNetApi

import okhttp3.RequestBody

class HomeBannerRepository : RealBaseRepository() {

    suspend fun getVersion(body: RequestBody): ApiResponse<VersionBean> = executeHttp { CommonNetApi.ready.getVersion(body) }
    suspend fun getPayDialog(body: RequestBody): ApiResponse<PaymentDialogBean> = executeHttp { CommonNetApi.ready.getPayDialog(body) }
    suspend fun hintPayDialog(body: RequestBody): ApiResponse<Any> = executeHttp { CommonNetApi.ready.hintPayDialog(body) }
    suspend fun getCampusList(body: RequestBody): ApiResponse<CampusBean> = executeHttp { HomeNetApi.ready.getCampusList(body) }
    suspend fun setPushId(body: RequestBody): ApiResponse<Any> {
        // Only an exact "teacher" gives "teacher_v2"; any other stored value gives "parents_v2".
        val s = if (NormalSetting.getTypePath() == "teacher") "teacher_v2"  else  "parents_v2"
        return executeHttp { HomeNetApi.ready.setPushId(body,s) }
    }
    suspend fun getRead(body: RequestBody): ApiResponse<ReadBean> {
        // This is the same role check as setPushId, read again on each call, so a changed stored
        // role takes effect at once.
        val s = if (NormalSetting.getTypePath() == "teacher") "teacher_v2"  else  "parents_v2"
        return executeHttp { HomeNetApi.ready.getRead(body,s) }
    }
}
