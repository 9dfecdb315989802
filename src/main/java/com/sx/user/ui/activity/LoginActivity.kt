/*
 * Hosts the login navigation graph and starts it at the password login page. Before that it sets
 * up the shared LoginViewModel with config loading, the LOGIN page type and an optional
 * policy-agreement flag. A single back button either steps up within the graph or closes the
 * screen, depending on which page is primary. The activity also closes when a login_success event
 * arrives, and setBack lets hosted pages show or hide that button.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityLoginBinding
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.ui.fragment.SelectedChildFragment
import com.sx.user.vm.LoginViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    @JvmField
    var type: String = ""
    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            finish()
        }
        initStatusBarAndNavigator()
        setContentView(R.layout.activity_login)
        loginViewModel.getConfigInfo()
        loginViewModel.from = PageTypeEnum.LOGIN
        // isAgreePolicy is only overwritten when the caller passed key_boolean; otherwise the view
        // model keeps its own value.
        if (intent.hasExtra("key_boolean")) {
            loginViewModel.isAgreePolicy = intent.getBooleanExtra("key_boolean", true)
        }
        getBindingView().imgBack.setOnClickListener {
            // On the child-selection page, back returns to the previous page in the graph instead
            // of leaving login.
            if (isFragment()) {
                findNavController(R.id.login_fragment).navigateUp()
            } else {
                finish()
            }
        }

        Navigation.findNavController(this, R.id.login_fragment).let {
            val navInflater = it.navInflater
            val graph = navInflater.inflate(R.navigation.login_navigation)
            graph.startDestination = R.id.loginByPasswordFragment
            it.graph = graph
        }
    }

    private fun isFragment(): Boolean {
        return when (
            this@LoginActivity
                .supportFragmentManager
                .findFragmentById(R.id.login_fragment)
                ?.childFragmentManager
                ?.primaryNavigationFragment
        ) {
            is SelectedChildFragment -> true
            else -> false
        }
    }

    fun setBack(flag: Boolean) {
        getBindingView().imgBack.visibility = if (flag) View.VISIBLE else View.GONE
    }
}
