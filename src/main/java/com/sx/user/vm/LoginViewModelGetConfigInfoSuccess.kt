/*
 * Success callback that stores the fetched ConfigInfoBean on the view model, replacing any earlier
 * value.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.ConfigInfoBean

internal class LoginViewModelGetConfigInfoSuccess(private val model: LoginViewModel) :
    (ConfigInfoBean) -> Unit {
    override fun invoke(it: ConfigInfoBean) {
        model.configInfoBean = it
    }

}
