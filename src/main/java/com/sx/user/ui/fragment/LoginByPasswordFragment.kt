/*
 * Runs the password login screen: it checks the account, password and agreement tick box, records
 * the login mode in NormalSetting, asks LoginViewModel to log in, then either finishes the
 * activity with RESULT_OK or opens ResetActivity. A second path runs WeChat authorization, trades
 * the returned code for an openid on a worker thread and logs in through the same view model.
 * initView starts the config request whose agreement titles and bodies policy later passes on, and
 * initData fills the inputs from saved settings. The NormalSetting login-type strings "1" and "2"
 * choose labels, saved credentials and the post-login branch throughout.
 */
package com.sx.user.ui.fragment

import com.sx.architecture.util.IOUtils
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.WXAccessTokenBean
import com.sx.architecture.ext.finish
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.MD5Utils
import com.sx.core.utils.SpanUtils
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.ui.helper.KeyboardWatcher
import com.sx.user.R
import com.sx.user.databinding.FragmentLoginByPasswordBinding
import com.sx.user.ui.activity.ResetActivity
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.vm.LoginViewModel
import com.sx.architecture.common.preference.NormalSetting
import java.net.HttpURLConnection
import java.net.URL

/**
 * 输入密码Fragment
 */
class LoginByPasswordFragment : BaseFragment<FragmentLoginByPasswordBinding>(), KeyboardWatcher.SoftKeyboardStateListener {
    private var isEvePassword = false
    /**
     * The view model is scoped to the activity, so loginPhone, from and configInfoBean are shared
     * with the other login fragments that navigation moves between.
     */
    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_login_by_password

    }
    /**
     * The callback is created enabled, so it intercepts every system back press while this
     * fragment's view exists.
     */
    private val backCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // When the activity was opened straight onto password login, there is no earlier
            // destination, so back finishes the activity with RESULT_OK. Otherwise it pops to the
            // previous fragment.
            if (loginViewModel.from==PageTypeEnum.LOGIN_PASSWORD){
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }else{
                findNavController().navigateUp()
            }
        }
    }
    override fun initView() {
        // This fetches configInfoBean. If an agreement link is tapped before the request returns,
        // policy passes null title and content.
        loginViewModel.getConfigInfo()
        // getLoginType2 controls the account label and hint. getLoginType separately controls the
        // switch-link text. A value other than "1" or "2" leaves the layout defaults in place.
        if (NormalSetting.getLoginType2() == "1"){
            bindView.tvLogintype.text =getString(R.string.str_shoujihao)
            bindView.tvPhoneNumberInput.hint=getString(R.string.str_shurushoujihao)
        }
        if (NormalSetting.getLoginType() == "1"){
            bindView.tvMobileLogin.text=getString(R.string.shoujihaoyanzhengma)
        }else if (NormalSetting.getLoginType() == "2"){
            bindView.tvMobileLogin.text=getString(R.string.email_login)
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        bindView.rootCl.setPadding(0,DimenUtils.getStatusBarHeight(requireContext()),0,0)
        // This masks the password characters. Without it the field would show plain text unless
        // the layout sets a mask.
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.commonTitleLayout.backIv.setSingleClickListener {
            finish()
        }
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // stale handler cannot call findNavController on a detached fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        bindView.btLogin.setSingleClickListener {
            loginByPassword()
        }
        bindView.tvForgetPassword.setSingleClickListener {
            val intent = Intent(context, ResetActivity::class.java)
            // The "forget" extra is what separates this launch from the post-login launches of
            // ResetActivity, which pass no extra.
            intent.putExtra("type", "forget")
            startActivity(intent)
        }
        // 手机号登录
        bindView.tvMobileLogin.setOnClickListener {
            findNavController().navigate(R.id.action_loginByPasswordFragment_to_loginVerifyCodeFragment)
        }

        // Registering this fragment means onSoftKeyboardClosed is called when the keyboard hides.
        activity?.let { KeyboardWatcher.with(it as Activity?).setListener(this) }
        // Tapping anywhere on the agreement row flips the checkbox, not just the box itself.
        bindView.llAgree.setOnClickListener{
            bindView.ivProtocolAgree.isChecked = !bindView.ivProtocolAgree.isChecked
        }
        bindView.ivWxLogin.setOnClickListener {
            // This applies the same agreement gate as password login, so WeChat authorization
            // cannot start without the tick.
            if (!bindView.ivProtocolAgree.isChecked) {
                showProtocolTip()
                return@setOnClickListener
            }
            val wxLogin= WXLogin(requireActivity())
            wxLogin.login(object : OnLoginListener {
                override fun onComplete(platform: Int, accessToken: String) {
                    // The value delivered as accessToken is sent as the OAuth "code" with
                    // grant_type authorization_code. The JSON reply is expected to carry the
                    // openid used below.
                    val url =
                        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$accessToken&grant_type=authorization_code"

                    // Function to perform the GET request
                    Thread {
                        // The request runs on a new plain thread because network I/O on the main
                        // thread throws. Error toasts are therefore posted back through
                        // runOnUiThread.
                        var connection: HttpURLConnection? = null
                        try {
                            val requestUrl = URL(url)
                            connection = requestUrl.openConnection() as HttpURLConnection
                            connection.requestMethod = "GET"

                            val responseCode = connection.responseCode
                            println("Response Code: $responseCode")

                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                val response = IOUtils.readStreamAsString(connection.inputStream)

                                val gson = Gson()
                                val wxBean = gson.fromJson(response.toString(), WXAccessTokenBean::class.java)

                                // Unlike password login, this branch tests getLoginType2 rather
                                // than getLoginType. Mode "2" completes the login and closes the
                                // activity. Any other value stores the parents type, token and
                                // username and opens ResetActivity.
                                loginViewModel.loginByWx(wxBean.openid,{
                                    if (NormalSetting.getLoginType2()=="2"){
                                        NormalSetting.setLogintype("2")
                                        NormalSetting.setTypePath("teacher")
                                        LoginManager.loginOutSuccess()
                                        loginViewModel.loginSuccess(it, requireContext())
                                        ToastUtils.showNormalToast(getString(R.string.login_success))
                                        LiveEventBus.get<Boolean>("login_success").post(true)
                                        activity?.setResult(Activity.RESULT_OK)
                                        activity?.finish()
                                    }else{
                                        NormalSetting.setLogintype("1")
                                        NormalSetting.setTypePath("parents")
                                        LoginManager.loginOutSuccess()
                                        NormalSetting.setLoginToken(it?.member?.token)
                                        NormalSetting.setUserName(it?.member?.username)
                                        startActivity(Intent(this@LoginByPasswordFragment.activity, ResetActivity::class.java))
                                    }
                                })


                            } else {
                                println("GET request not worked")
                                activity?.runOnUiThread { ToastUtils.showFailToast("登录失败") }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity?.runOnUiThread { ToastUtils.showFailToast("登录失败") }
                        } finally {
                            // disconnect runs in finally, so it happens after success, a non-200
                            // reply or an exception alike.
                            connection?.disconnect()
                        }
                    }.start()
                }

                override fun onError(platform: Int, error: String) {
                    // e.g. WeChat is not installed: the user is told why nothing happens
                    ToastUtils.showFailToast(error)
                }

                override fun onCancel(platform: Int) {

                }

            })
        }
    }

    /**
     * The checks run in order: empty account, then empty password, then agreement tick. Each
     * failure shows one toast and returns before any setting is written. Input is trimmed, so "  "
     * counts as empty.
     */
    private fun loginByPassword() {
        val loginPhone = bindView.tvPhoneNumberInput.text.toString().trim()
        if (loginPhone.isEmpty()) {
            ToastUtils.showNormalToast("请输入账号")
            return
        }
        val password = bindView.tvPassword.text.toString().trim()
        if (password.isEmpty()) {
            ToastUtils.showNormalToast(getString(R.string.login_password_hint))
            return
        }
        if (!bindView.ivProtocolAgree.isChecked) {
            showProtocolTip()
            return
        }
        loginViewModel.loginPhone = loginPhone
        // Mode "2" saves the input as email and password with the teacher path. Mode "1" saves it
        // as phone and password with the parents path. Any other mode writes nothing but still
        // sends the request.
        if (NormalSetting.getLoginType().equals("2")){
            NormalSetting.setEmail(loginPhone)
            bindView.tvPhoneNumberInput.setText(loginViewModel.loginPhone)
            NormalSetting.setLogintype("2")
            NormalSetting.setTypePath("teacher")
            NormalSetting.setEmailP(password)
            LoginManager.loginOutSuccess()
        }else if (NormalSetting.getLoginType().equals("1")){
            NormalSetting.setUserPhone(loginPhone)
            NormalSetting.setUserPhoneP(password)

            NormalSetting.setLogintype("1")
            NormalSetting.setTypePath("parents")
            LoginManager.loginOutSuccess()
        }
        // The password is sent only as its MD5 digest. getLoginType is read again here and in the
        // callback, so it reflects the value set just above.
        loginViewModel.loginRequest(NormalSetting.getLoginType(),loginPhone,MD5Utils.getPassMd5(password)) {
            if (NormalSetting.getLoginType() == "2"){
                // Mode "2" completes the login in the view model, broadcasts "login_success" on
                // LiveEventBus and finishes with RESULT_OK. Other modes keep the token, username
                // and nickname in settings and continue in ResetActivity.
                loginViewModel.loginSuccess(it, requireContext())
                ToastUtils.showNormalToast(getString(R.string.login_success))
                LiveEventBus.get<Boolean>("login_success").post(true)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }else {
                NormalSetting.setLoginToken(it?.member?.token)
                NormalSetting.setUserName(it?.member?.username)
                NormalSetting.setNickName(it?.nickname)
                startActivity(Intent(this.activity, ResetActivity::class.java))

            }

        }

    }

    override fun initData() {

        // The saved credential pair is chosen by getLoginType2: email and password for "2", phone
        // and password otherwise. Each field is filled only when its stored value is non-null.
        if (NormalSetting.getLoginType2().equals("2")){
            if (NormalSetting.getEmail()!=null){
                loginViewModel.loginPhone = NormalSetting.getEmail()
                bindView.tvPhoneNumberInput.setText(loginViewModel.loginPhone)

            }
            if (NormalSetting.getEmailP()!=null){
                bindView.tvPassword.setText(NormalSetting.getEmailP())

            }

        }else {
            if (NormalSetting.getUserPhone()!=null){
                loginViewModel.loginPhone = NormalSetting.getUserPhone()

                bindView.tvPhoneNumberInput.setText(loginViewModel.loginPhone)

            }
            if (NormalSetting.getUserPhoneP()!=null){
                bindView.tvPassword.setText(NormalSetting.getUserPhoneP())
            }
        }
        // initAgreement runs after the fields are filled and only builds the span text. The config
        // it links to may still be loading.
        initAgreement()

    }

    override fun onSoftKeyboardClosed() {
        // The input area slides from its current vertical offset back to 0 over 300 ms, and the
        // logo is shown again.
        val animator = ObjectAnimator.ofFloat(bindView.llInputArea, "translationY", bindView.llInputArea.translationY, 0f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        bindView.commonTitleLayout.ivLogo.visibility=View.VISIBLE

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
    }

    private fun initAgreement() {
        // The text alternates grey plain runs with two clickable blue runs. The first link opens
        // the user agreement and the second the privacy agreement, through policy.
        SpanUtils.with(bindView.tvProtocolUserAgreement)
                .append(getString(R.string.str_woyiyuedu)).setForegroundColor(ContextCompat.getColor(context!!, R.color.color_727278)).append(" ")
                .append(getString(R.string.str_woyiyuedu1)).setClickSpan(ContextCompat.getColor(context!!, R.color.common_confirm_003D74), false) {
                    policy("1")
                }
                .append(" ").append(getString(R.string.str_woyiyuedu2)).setForegroundColor(ContextCompat.getColor(context!!, R.color.color_727278))
                .append(" ")
                .append(getString(R.string.str_woyiyuedu3))
                .setClickSpan(ContextCompat.getColor(context!!, R.color.common_confirm_003D74), false) {
                    policy("2")

                }
                .create()
    }
    /**
     * Only "1" and "2" open a page. Any other value, including null, does nothing. Content and
     * title come from configInfoBean and are null until getConfigInfo has stored it.
     */
    private fun policy(type: String?) {
        if (type == "1") {
            ARApi.ready.getWebActivcty(loginViewModel.configInfoBean?.user_agreement_content,loginViewModel.configInfoBean?.user_agreement_title,"").navigation()
        } else if (type == "2") {
            ARApi.ready.getWebActivcty(loginViewModel.configInfoBean?.privacy_agreement_content,loginViewModel.configInfoBean?.privacy_agreement_title,"").navigation()
        }
    }

    private fun showProtocolTip() {
        ToastUtils.showNormalToast(getString(R.string.tick_the_user_agreement))
    }


}
