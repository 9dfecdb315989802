/*
 * Handles a successful mobile login: it caches the child list when the stored login type is "1",
 * notifies the caller, and then stores the used code on the model.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.preference.NormalSetting

internal class LoginViewModelLoginByMobileSuccess(
    private val success: (UserBean?) -> Unit,
    private val model: LoginViewModel,
    private val code: String
) : (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        if (NormalSetting.getLoginType() == "1") {
            // The bean may be null, and then null is saved as the list.
            NormalSetting.setDataList("childList", bean?.list)
        }
        success.invoke(bean)
        model.verifyCode = code
    }

}
