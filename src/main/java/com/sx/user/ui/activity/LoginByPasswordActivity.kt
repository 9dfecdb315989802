/*
 * Password login screen that marks the shared LoginViewModel with LOGIN_PASSWORD as both its
 * source page and its activity type, so logic reading the view model can tell this entry point
 * apart from the others.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import android.util.Log
import com.sx.architecture.base.BaseActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityLoginByPasswordBinding
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.vm.LoginViewModel

class LoginByPasswordActivity : BaseActivity<ActivityLoginByPasswordBinding>() {

    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TAG", "密码登录11")
        setContentView(R.layout.activity_login_by_password)
        loginViewModel.from = PageTypeEnum.LOGIN_PASSWORD
        loginViewModel.activityType = PageTypeEnum.LOGIN_PASSWORD
    }

}
