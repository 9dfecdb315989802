/*
 * Runs a verification-code login screen with two modes picked by NormalSetting.getLoginType2():
 * "1" uses a phone number and "2" uses an email address. initView wires the clicks, and initData
 * fills in the stored account and builds the agreement text. The LoginViewModel comes from the
 * activity, so loginPhone, from, isAgreePolicy and configInfoBean are shared with sibling screens.
 * Requesting a code saves the account and starts a 60-second countdown on the code button. A code
 * or WeChat login ends in one of two branches: mode "2" saves the session and closes the activity,
 * while other modes save the token and username and open ResetActivity.
 */
package com.sx.user.ui.fragment

import com.sx.architecture.util.IOUtils
import android.animation.ObjectAnimator
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.WXAccessTokenBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.ktx.getNotNullText
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.TimeCount
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.SpanUtils
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.ui.action.KeyboardAction
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomDialog
import com.sx.ui.helper.KeyboardWatcher
import com.sx.user.R
import com.sx.user.databinding.FragmentLoginVerifycodeBinding
import com.sx.user.ui.activity.ResetActivity
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.ui.view.TipsPopupView
import com.sx.user.vm.LoginViewModel
import java.net.HttpURLConnection
import java.net.URL

/**
 * 验证码登录
 */
class LoginVerifyCodeFragment : BaseFragment<FragmentLoginVerifycodeBinding>(),
    KeyboardWatcher.SoftKeyboardStateListener, KeyboardAction {

    /**
     * Scoped to the activity, so the password-login fragment reached through navigation sees the
     * same loginPhone, from and isAgreePolicy. Being lazy, it is only fetched on first use, after
     * the fragment is attached.
     */
    internal val loginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.fragment_login_verifycode

    /**
     * Sets up every listener for the current view. The back callback is registered with
     * viewLifecycleOwner, so it is removed along with the view and is not stacked again when the
     * view is recreated.
     */
    override fun initView() {
        //登录类型（1：家长登录 2：教师登录）
        if (NormalSetting.getLoginType2() == "1") {
            // Only mode "1" changes the labels and hint to phone wording; for any other mode the
            // texts from the layout stay as they are.
            getBindView().tvOtherLoginWay.text = getString(R.string.shoujimimadenglu)
            getBindView().tvEmail.text = getString(R.string.str_shoujihao)
            getBindView().tvPhoneNumberInput.hint = getString(R.string.str_shurushoujihao)
        }
        // The top padding equals the status bar height, so the content starts below the status bar
        // area.
        getBindView().rootCl.setPadding(
            0,
            DimenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        //验证码
        getBindView().sbGetEmailCode.setSingleClickListener { getVerifyCode() }
        //后退
        getBindView().commonTitleLayout.backIv.setSingleClickListener {
            // When the user came from the forget-password flow, from is reset to LOGIN and the nav
            // graph pops back one step. In every other case the whole activity finishes with
            // RESULT_OK, which is the same rule as backCallback.
            if (loginViewModel.from == PageTypeEnum.FORGET_PASSWORD) {
                loginViewModel.from = PageTypeEnum.LOGIN
                findNavController().navigateUp()
            } else {
                activity?.setResult(RESULT_OK)
                activity?.finish()
            }
        }
        //协议
        getBindView().llAgree.setOnClickListener {
            // Tapping anywhere on the agreement row toggles the checkbox, so the row and the box
            // act as one control.
            getBindView().ivProtocolAgree.isChecked = !getBindView().ivProtocolAgree.isChecked
        }
        //注册后退
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        //切换密码登录
        getBindView().tvOtherLoginWay.setSingleClickListener {
            findNavController().navigate(R.id.action_loginVerifyCodeFragment_to_loginByPasswordFragment)
        }

        // Only checks that the code field is not empty. The account that is sent is
        // loginViewModel.loginPhone, set by initData or by a successful getVerifyCode, and it is
        // not re-read from the input field here.
        getBindView().btLogin.setOnClickListener {
            if (getBindView().tvPhoneCode.text.isNotEmpty()) {
                loginViewModel.loginByMobile(
                    loginViewModel.loginPhone,
                    getBindView().tvPhoneCode.text.toString()
                ) { loginBean ->
                    if (NormalSetting.getLoginType2() == "2") {
                        // Mode "2": the login type and path are stored and the old login state is
                        // cleared before loginSuccess saves the new bean. A "login_success" event
                        // is then posted and the activity finishes with RESULT_OK.
                        NormalSetting.setLogintype("2")
                        NormalSetting.setTypePath("teacher")
                        //移除登录态
                        LoginManager.loginOutSuccess()
                        //保存登录信息
                        loginViewModel.loginSuccess(loginBean, requireContext())
                        ToastUtils.showNormalToast(getString(R.string.login_success))
                        //通知登录成功
                        LiveEventBus.get<Boolean>("login_success").post(true)
                        activity?.setResult(RESULT_OK)
                        activity?.finish()
                    } else {
                        // Any other mode clears the old state, writes only the token and username,
                        // and starts ResetActivity while this screen stays open. A null bean or
                        // member passes null to both setters.
                        NormalSetting.setLogintype("1")
                        NormalSetting.setTypePath("parents")
                        //移除登录态
                        LoginManager.loginOutSuccess()
                        NormalSetting.setLoginToken(loginBean?.member?.token)
                        NormalSetting.setUserName(loginBean?.member?.username)
                        startActivity(Intent(activity, ResetActivity::class.java))
                    }
                }
            } else {
                // An empty code field only shows a hint toast; no request is made.
                ToastUtils.showNormalToast(getString(R.string.mduser_verification_cod_hit))
            }
        }
        //微信登录
        getBindView().ivWxLogin.setOnClickListener {
            // WeChat login checks only the checkbox, not loginViewModel.isAgreePolicy, so an
            // unticked box always shows the agreement tip here.
            if (getBindView().ivProtocolAgree.isChecked) {
                WXLogin(requireActivity()).login(object : OnLoginListener {
                    override fun onComplete(platform: Int, accessToken: String) {
                        val appId = "YOUR_WX_APP_ID"
                        val appSecret = "YOUR_WX_APP_SECRET"
                        // The code returned by the WeChat SDK (named accessToken here) is sent to
                        // the WeChat OAuth endpoint with grant_type authorization_code to get an
                        // access token response.
                        val urlString =
                            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=$appId&secret=$appSecret&code=$accessToken&grant_type=authorization_code"

                        // The request runs on a new thread because Android forbids network access
                        // on the main thread. Failure toasts are therefore sent back through
                        // runOnUiThread.
                        Thread {
                            var connection: HttpURLConnection? = null
                            try {
                                val url = URL(urlString)
                                connection = url.openConnection() as HttpURLConnection
                                connection.requestMethod = "GET"

                                // Get the response code
                                val responseCode = connection.responseCode
                                println("Response Code: $responseCode")

                                // Only HTTP 200 is parsed; any other status shows the failure
                                // toast.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    // Read the response
                                    val response = IOUtils.readStreamAsString(connection.inputStream)
                                    // The body is mapped onto WXAccessTokenBean, and only its
                                    // openid is passed to loginByWx. Malformed JSON makes Gson
                                    // throw, which lands in the catch block below.
                                    val data = Gson().fromJson(
                                        response.toString(),
                                        WXAccessTokenBean::class.java
                                    )
                                    // The two result branches repeat the code-login ones: mode "2"
                                    // saves the session and finishes, while other modes save the
                                    // token and username and open ResetActivity.
                                    loginViewModel.loginByWx(data.openid) { loginBean ->
                                        if (NormalSetting.getLoginType2() == "2") {
                                            NormalSetting.setLogintype("2")
                                            NormalSetting.setTypePath("teacher")
                                            //移除登录态
                                            LoginManager.loginOutSuccess()
                                            //保存登录信息
                                            loginViewModel.loginSuccess(
                                                loginBean,
                                                requireContext()
                                            )
                                            ToastUtils.showNormalToast(
                                                getString(R.string.login_success)
                                            )
                                            //通知登录成功
                                            LiveEventBus.get<Boolean>("login_success")
                                                .post(true)
                                            activity?.setResult(RESULT_OK)
                                            activity?.finish()
                                        } else {
                                            NormalSetting.setLogintype("1")
                                            NormalSetting.setTypePath("parents")
                                            //移除登录态
                                            LoginManager.loginOutSuccess()
                                            NormalSetting.setLoginToken(loginBean?.member?.token)
                                            NormalSetting.setUserName(loginBean?.member?.username)
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    ResetActivity::class.java
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    println("GET request not worked")
                                    // activity is null if the fragment was detached while the
                                    // request ran, and in that case no toast is shown.
                                    activity?.runOnUiThread {
                                        ToastUtils.showFailToast("登录失败")
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                activity?.runOnUiThread {
                                    ToastUtils.showFailToast("登录失败")
                                }
                            } finally {
                                // Runs on success, on a non-200 status and after an exception, so
                                // the connection is released on every path.
                                connection?.disconnect()
                            }
                        }.start()

                    }

                    // A cancelled WeChat login leaves the screen unchanged, with no message.
                    override fun onCancel(platform: Int) {}

                    override fun onError(platform: Int, error: String) {
                        // e.g. WeChat is not installed: the user is told why nothing happens
                        ToastUtils.showFailToast(error)
                    }

                })
            } else {
                showProtocolTip()
                return@setOnClickListener
            }

        }

        //键盘弹起监听
        activity?.let { KeyboardWatcher.with(it).setListener(this) }
    }

    /**
     * The account is filled in only when the stored value for the current mode is non-null: mode
     * "2" reads the email and mode "1" reads the phone. Any other mode leaves loginPhone and the
     * field untouched.
     */
    override fun initData() {
        //手机号(邮箱)
        if (NormalSetting.getLoginType2() == "2" && NormalSetting.getEmail() != null) {
            loginViewModel.loginPhone = NormalSetting.getEmail().toString()
            getBindView().tvPhoneNumberInput.setText(loginViewModel.loginPhone)
        } else if (NormalSetting.getLoginType2() == "1" && NormalSetting.getUserPhone() != null) {
            loginViewModel.loginPhone = NormalSetting.getUserPhone().toString()
            getBindView().tvPhoneNumberInput.setText(loginViewModel.loginPhone)
        }
        //初始化协议
        initAgreement()
    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        // Checks run in this order: an empty field gives a mode-specific toast, then mode "2"
        // requires an "@". For example, "abc" in mode "2" gives the login_is_email toast, while
        // phone numbers in mode "1" get no format check.
        val email = getBindView().tvPhoneNumberInput.getNotNullText()
        //登录类型（1：家长登录 2：教师登录）
        if (NormalSetting.getLoginType2() == "2" && email.isEmpty()) {
            ToastUtils.showNormalToast(getString(R.string.email_number))
            return
        } else if (NormalSetting.getLoginType2() == "1" && email.isEmpty()) {
            ToastUtils.showNormalToast(getString(R.string.phone_number))
            return
        } else if (NormalSetting.getLoginType2() == "2" && !(email.contains("@"))) {
            ToastUtils.showNormalToast(getString(R.string.login_is_email))
            return
        }
        //关闭键盘
        hideKeyboard(getBindView().btLogin)
        // The agreement counts as accepted if the view model flag is set or the box is ticked.
        // Only then is the account saved, to the view model and to NormalSetting (phone for mode
        // "1", email otherwise), and this happens before the request is sent.
        if (loginViewModel.isAgreePolicy || getBindView().ivProtocolAgree.isChecked) {
            //保存手机号（邮箱）
            loginViewModel.loginPhone = email
            if (NormalSetting.getLoginType2() == "1") {
                NormalSetting.setUserPhone(email)
            } else {
                NormalSetting.setEmail(email)
            }

            if (NormalSetting.getLoginType2() == "1") {
                // Mode "1" asks for a mobile code with "2", and other modes ask for an email code
                // with "4". When the callback runs, the button turns grey and a TimeCount gets
                // 60000 ms with a 1000 ms step (60 steps), the timing and resend strings, and the
                // button itself.
                loginViewModel.getMobileCode("2") {
                    getBindView().sbGetEmailCode.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.color_f5f5f5)
                    )
                    TimeCount(
                        60000.toLong(),
                        1000,
                        getString(R.string.verification_cod_timing),
                        getString(R.string.resend_code),
                        requireContext(),
                        getBindView().sbGetEmailCode
                    ).start()
                }
            } else {
                // Same greying and 60-second TimeCount as the mobile branch, started from the
                // email-code callback.
                loginViewModel.getEmailCode("4") {
                    getBindView().sbGetEmailCode.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.color_f5f5f5)
                    )
                    TimeCount(
                        60000.toLong(),
                        1000,
                        getString(R.string.verification_cod_timing),
                        getString(R.string.resend_code),
                        requireContext(),
                        getBindView().sbGetEmailCode
                    ).start()
                }
            }


        } else {
            //协议提示
            showProtocolTip()
            return
        }

    }


    /**
     * 第三方登录方式弹框
     */
    private fun showOtherWayDialog() {
        // Opens a full-width bottom sheet. Of its three handlers, only onPWd acts, navigating to
        // password login; the WeChat and QQ handlers are empty.
        BottomDialog.Builder(requireContext())
            .setListener(object : BottomDialog.OnListener {
                override fun onWechat(dialog: BaseDialog) {
                    //微信登录
                }

                override fun onPWd(dialog: BaseDialog) {
                    //切换其他登录方式
                    findNavController().navigate(R.id.action_loginVerifyCodeFragment_to_loginByPasswordFragment)
                }

                override fun onQq(dialog: BaseDialog) {
                    //qq登录
                }
            })
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setGravity(Gravity.BOTTOM)
            .show()
    }

    /**
     * 其他方式登录
     */
    private fun loginByOtherWay() {
        // Uses the same agreement rule as getVerifyCode: the view model flag or the ticked box is
        // enough.
        if (loginViewModel.isAgreePolicy || getBindView().ivProtocolAgree.isChecked) {
            showOtherWayDialog()
        } else {
            showProtocolTip()
            return
        }
    }


    /**
     * 协议提示
     */
    private fun showProtocolTip() {
        ToastUtils.showNormalToast(getString(R.string.tick_the_user_agreement))
        // Posted to llAgree's queue so the row's measured height is available. The popup drops
        // down from the checkbox, shifted up by the row height and left by 16 dp, and then
        // shark_anim plays on the row.
        getBindView().llAgree.post {
            TipsPopupView.Builder(requireContext())
                .setYOffset(-getBindView().llAgree.height)
                .setXOffset(DimenUtils.dp2px(-16F))
                .showAsDropDown(getBindView().ivProtocolAgree)
            val animation: Animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.shark_anim
            )
            getBindView().llAgree.startAnimation(animation)
        }
    }

    /**
     * 用户协议
     */
    private fun initAgreement() {
        // Builds one text: a grey lead-in, a clickable span calling policy("1"), a grey connector,
        // and a clickable span calling policy("2"), separated by spaces. context!! requires the
        // fragment to be attached, which holds when this runs from initData.
        SpanUtils.with(getBindView().tvProtocolUserAgreement)
            .append(getString(R.string.str_woyiyuedu))
            .setForegroundColor(ContextCompat.getColor(context!!, R.color.color_727278))
            .append(" ")
            .append(getString(R.string.str_woyiyuedu1))
            .setClickSpan(
                ContextCompat.getColor(context!!, R.color.common_confirm_003D74),
                false
            ) { policy("1") }
            .append(" ")
            .append(getString(R.string.str_woyiyuedu2))
            .setForegroundColor(ContextCompat.getColor(context!!, R.color.color_727278))
            .append(" ")
            .append(getString(R.string.str_woyiyuedu3))
            .setClickSpan(
                ContextCompat.getColor(context!!, R.color.common_confirm_003D74),
                false
            ) { policy("2") }
            .create()
    }

    /**
     * 用户协议
     */
    private fun policy(type: String) {
        // "1" opens the user agreement and "2" the privacy policy, each with content and title
        // from configInfoBean; any other value does nothing. If configInfoBean is null, null
        // content and title are passed.
        if (type == "1") {
            //用户协议
            ARApi.ready.getWebActivcty(
                loginViewModel.configInfoBean?.user_agreement_content,
                loginViewModel.configInfoBean?.user_agreement_title, ""
            )
                .navigation()
        } else if (type == "2") {
            //隐私政策
            ARApi.ready.getWebActivcty(
                loginViewModel.configInfoBean?.privacy_agreement_content,
                loginViewModel.configInfoBean?.privacy_agreement_title, ""
            )
                .navigation()
        }
    }


    /**
     * Enabled from the start and registered in initView, so the system back button follows the
     * same rule as the title arrow: pop back to the forget-password flow, or finish with
     * RESULT_OK.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (loginViewModel.from == PageTypeEnum.FORGET_PASSWORD) {
                loginViewModel.from = PageTypeEnum.LOGIN
                findNavController().navigateUp()
            } else {
                activity?.setResult(RESULT_OK)
                activity?.finish()
            }
        }
    }

    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * created. A RESULT_OK from an activity launched through it runs the same back logic.
     */
    private val registerActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                backCallback.handleOnBackPressed()
            }
        }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {}

    /**
     * Animates llInputArea from its current translationY back to 0 over 300 ms and shows the logo
     * again. onSoftKeyboardOpened does nothing, and an offset that is already 0 just animates from
     * 0 to 0.
     */
    override fun onSoftKeyboardClosed() {
        // 键盘隐藏后，输入区域复位
        val translationYAnimator = ObjectAnimator.ofFloat(
            getBindView().llInputArea,
            "translationY",
            getBindView().llInputArea.translationY,
            0f
        )
        translationYAnimator.duration = 300
        translationYAnimator.interpolator = AccelerateDecelerateInterpolator()
        translationYAnimator.start()
        //显示logo
        getBindView().commonTitleLayout.ivLogo.visibility = View.VISIBLE
    }
}
