/*
 * Implements the mine service. It fetches the current user's profile through MineRepository,
 * copies id, name and avatar into NormalSetting and caches the profile under "userInfo". It also
 * signs into instant messaging, fetches knowledge and question details for callers, and clears
 * stored login state on logout. All requests go through RequestScopeHelper and report back through
 * caller callbacks on success only.
 */
package com.sx.mine.fragment.serviceimpl

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.bean.KnowledgeBean
import com.sx.architecture.common.bean.UserAllInfoBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.service.IMineService
import com.sx.architecture.common.service.IUserService
import com.sx.architecture.util.LoginManager
import com.sx.core.cache.CacheManager
import com.sx.core.utils.LogUtils
import com.sx.mine.fragment.common.MineRepository
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.util.ToastUtil

class MineServiceImpl : IMineService {
    /**
     * Created on first use and shared by all three requests.
     */
    private val mineRepository by lazy { MineRepository() }

    override fun init(context: Context?) {

    }


    override fun showUpdateDialog(
        context: Activity,
        version: String,
        listMoreDialog: LifecycleCoroutineScope,
        isComeabout: Boolean?
    ) {
    }

    /*
        获取个人信息，在各处填充
     */
    override fun initUserInfo(context: Context, success:(()->Unit)?) {
        // Only onSuccess is set, so the caller's success callback never runs if the profile
        // request fails.
        RequestScopeHelper.request({ mineRepository.getMineUserInfo() },
                { onSuccess = {
                    var bean = it
                    fillUserInfo(bean?.userInfo)
                    CacheManager.put("userInfo", it?.userInfo)
                    success?.invoke()

                }})
        //-----------登录即时通讯----------
        val sdkAppId = 1400749036 // SDKAPPID
        // the UserSig that the server signed at login
        val userSig: String = NormalSetting.getIMUserId()
        // Instant-messaging login starts right after the profile request is queued, not after it
        // returns. It uses the IM id and signature already stored in NormalSetting.
        TUILogin.login(context, sdkAppId, NormalSetting.getIMId(), userSig, object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                // Description and code are joined with no separator, e.g. "timeout" and 7 show as
                // "timeout7".
                ToastUtil.toastShortMessage("$desc$code")
                LogUtils.e("TUICallback$desc$code")
//               登录失败

            }
            override fun onSuccess() {

               // 登录成功
                    LogUtils.e("TUICallback-success"+ NormalSetting.getIMId())
            }
        })
    }
    override fun getKnowledgeDetail(id: String, success: ((KnowledgeBean?) -> Unit)?) {
        // The result, possibly null, is handed straight to the caller.
        RequestScopeHelper.request({ mineRepository.getKnowledgeDetail(id) },
                { //获取知识库详情
                    onSuccess = {
                        success?.invoke(it)

                    }})
    }
    override fun getQuestionDetail(id: String, success: ((HelpBean.HelpItem?) -> Unit)?) {
        RequestScopeHelper.request({ mineRepository.getQuestionDetail(id) },
                { //获取问答详情
                    onSuccess = {
                        success?.invoke(it)

                    }})
    }
    /*
        初始化个人信息
     */
    private fun fillUserInfo(bean: UserAllInfoBean?) {
        // A null bean passes null to each setter.
        NormalSetting.setUserId(bean?.id)
        NormalSetting.setUserName(bean?.username)
        NormalSetting.setUserAvatar(bean?.icon)
    }

    override fun logout() {
        // Stored identity and token are blanked before the login flags are cleared.
        NormalSetting.setUserId("")
        NormalSetting.setUserName("")
        NormalSetting.setUserAvatar("")
        NormalSetting.setLoginToken("")
        NormalSetting.setUserVerifyState(false)
        LoginManager.setLoginData(false)
        NormalSetting.setLogin(false)
        // The cast throws if the routed target is not an IUserService.
        val userService =
            ARApi.ready.getUserService().navigation().target() as IUserService
        userService.changeLoginStatus(false)
    }
}
