/*
 * Handles a successful Wx login: when the stored login type is "1", it saves the child list,
 * possibly null, under "childList", then forwards the bean.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.preference.NormalSetting

internal class LoginViewModelLoginByWxSuccess(private val success: (UserBean?) -> Unit) :
    (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        if (NormalSetting.getLoginType() == "1") {
            NormalSetting.setDataList("childList", bean?.list)
        }
        success.invoke(bean)
    }

}
