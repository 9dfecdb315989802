/*
 * Stores the login result's child list in settings and then hands the same bean, possibly null, to
 * the caller's callback.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.preference.NormalSetting

class LoginRequestSuccess(private val success: (UserBean?) -> Unit):
    (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        // Runs before the callback, so a callback that reads "childList" sees this result; a null
        // bean passes a null list.
        NormalSetting.setDataList("childList", bean?.list)
        success(bean)
    }

}
