/*
 * Screen for binding a mobile number. It marks the shared LoginViewModel with the bind-phone page
 * type, then copies the login type and token passed in the intent into it.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import com.sx.architecture.base.BaseActivity
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.databinding.ActivityBindMobileBinding
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.vm.LoginViewModel

class BindMobileActivity : BaseActivity<ActivityBindMobileBinding>() {

    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_mobile)
        loginViewModel.from = PageTypeEnum.BIND_PHONE
    }

    override fun initData() {
        // If the extra is missing or is not a LoginType, the type falls back to UNKNOWN, and a
        // missing token becomes an empty string.
        loginViewModel.loginType =
            intent.getSerializableExtra("loginType") as? LoginType ?: LoginType.UNKNOWN
        loginViewModel.token = intent.getStringExtra("token") ?: ""
    }

}
