/*
 * Role chooser shown before login. Tapping the parent or teacher row stores a role code in both
 * login-type settings, opens the login route and sets result code 1. The screen stays open until a
 * login_success event arrives, and that event closes it.
 */
package com.sx.user.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.user.R
import com.sx.user.databinding.ActivityLoginSelectedRoleBinding

class LoginSelectedRoleActivity :BaseTitleBarActivity<ActivityLoginSelectedRoleBinding>() {
    override fun getContentLayoutId(): Int {
    return R.layout.activity_login_selected_role
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            finish()
        }
    }


    override fun initView() {
        super.initView()
        // The title icon and text are tinted white, and the page and the title bar share the same
        // background colour.
        getBindingView().tbTitle.setLeftIconTint(Color.WHITE)
        getBindingView().tbTitle.setTitleColor(Color.WHITE)
        setPageBackGroundColor(R.color.button_003D74)
        setTitleBarBackgroundColor(R.color.button_003D74)
        getTitleBar().setTitle(R.string.selected_rola)
        getContentBinding()
            .rlParent.setOnClickListener {
                // The parent row writes "1" to both settings before navigating, so they are
                // already set when the login route opens; the teacher row below writes "2" the
                // same way.
                NormalSetting.setLoginType2("1")
                NormalSetting.setLogintype("1")
                ARApi.ready.gotoLogin()
                    .navigation()
                setResult(1)
            }
        getContentBinding()
            .rlTeacher.setOnClickListener {
                NormalSetting.setLoginType2("2")
                NormalSetting.setLogintype("2")
                ARApi.ready.gotoLogin()
                    .navigation()
                setResult(1)
            }
    }
}
