/*
 * Registers a LoginRequestSuccess that wraps the caller's callback as the builder's only handler;
 * no failure handler is set here.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

class LoginRequest(private val success: (UserBean?) -> Unit) : (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.setOnSuccess(LoginRequestSuccess(success))

    }

}
