/*
 * Collects a phone number, rejects it when empty or not exactly 11 characters long, and writes it
 * to the LoginViewModel and to preferences. It then requests a bind-phone verification code and,
 * in the callback passed to getVerifyCode, sets from and navigates to the code-check screen.
 * initData prefills the input from preferences and shows the title only for the FORGET_PASSWORD
 * flow. initView registers the fragment as a soft-keyboard listener: while the keyboard is open,
 * the input area slides up and the logo and slogan are hidden, and closing the keyboard reverses
 * both.
 */
package com.sx.user.ui.fragment

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.const_.VerifyCodeType
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.finish
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.ktx.getNotNullText
import com.sx.architecture.util.ToastUtils
import com.sx.core.app.GlobalApp
import com.sx.core.utils.DimenUtils
import com.sx.ui.helper.KeyboardWatcher
import com.sx.user.R
import com.sx.user.databinding.FragmentBindPhoneNumberBinding
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.vm.LoginViewModel

class LoginBindMobileFragment : BaseFragment<FragmentBindPhoneNumberBinding>(), KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Obtained lazily through getActivityViewModel the first time it is read.
     */
    private val loginViewModel: LoginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java) }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bind_phone_number
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        bindView.rootCl.setPadding(0, DimenUtils.getStatusBarHeight(requireContext()), 0, 0)
        bindView.btLogin.setSingleClickListener {
            getVerifyCode()
        }
        bindView.commonTitleLayout.backIv.setSingleClickListener {
            finish()
        }
        activity?.let {
            // Without this registration the keyboard callbacks at the end of the class never fire.
            KeyboardWatcher.with(it).setListener(this)
        }
    }

    private fun getVerifyCode() {
        val phone = bindView.tvPhoneNumberInput.getNotNullText()
        // The empty check comes first, so a blank field gets its own message rather than the
        // format message.
        if (phone.isEmpty()) {
            ToastUtils.showNormalToast(getString(R.string.str_shurushoujihao))
        } else if (phone.length != 11) {
            ToastUtils.showNormalToast("手机号格式不正确")
        } else {
            loginViewModel.loginPhone = phone
            NormalSetting.setUserPhone(phone)
            // When the stored login type is "2", the same input is also saved as the email.
            if (NormalSetting.getLoginType() == "2") {
                NormalSetting.setEmail(phone)
            }

            loginViewModel.getVerifyCode(VerifyCodeType.BIND_PHONE) {
                // from is only changed once the code request calls back, right before navigating.
                loginViewModel.from = PageTypeEnum.BIND_PHONE
                findNavController().navigate(R.id.action_loginBindMobileFragment_to_checkVerifyCodeFragment)
            }
        }

    }

    override fun initData() {
        bindView.commonTitleLayout.titleTv.isVisible =
            loginViewModel.from == PageTypeEnum.FORGET_PASSWORD
        // Prefill happens only when a stored phone of exactly 11 characters exists; with login
        // type "2", the stored email replaces it as loginPhone and as the field text.
        if (NormalSetting.getUserPhone() != null && NormalSetting.getUserPhone().length == 11) {
            loginViewModel.loginPhone = NormalSetting.getUserPhone()
            if (NormalSetting.getLoginType() == "2") {
                loginViewModel.loginPhone = NormalSetting.getEmail()
            }
            bindView.tvPhoneNumberInput.setText(loginViewModel.loginPhone)
        }
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        bindView.llInputArea.let {
            // The distance from the input area's bottom edge to the screen bottom, plus the
            // navigation bar height when one exists, is subtracted from the keyboard height. For
            // example, with screen 2000, bottom 1600, a 100 navigation bar and an 800 keyboard, y
            // is 500, offset is 300 and the area moves to -300.
            val actualNavBarHeight = DimenUtils.getScreenHeight(GlobalApp.get()) - it.bottom
            val y = if (DimenUtils.isNavigationBarExist()) {
                actualNavBarHeight + DimenUtils.getNavigationBarHeight(GlobalApp.get())
            } else {
                actualNavBarHeight
            }
            val offset = keyboardHeight - y
            val translationY = -offset.toFloat()

            ObjectAnimator.ofFloat(it, "translationY", 0f, translationY).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
        bindView.commonTitleLayout.ivLogo.isVisible = false
        bindView.commonTitleLayout.tvSlogan.isVisible = false

    }

    override fun onSoftKeyboardClosed() {
        bindView.llInputArea.run {
            // Starting from the current translationY lets the area return to 0 from wherever the
            // open animation left it.
            ObjectAnimator.ofFloat(this, "translationY", translationY, 0f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
        bindView.commonTitleLayout.ivLogo.isVisible = true
        bindView.commonTitleLayout.tvSlogan.isVisible = true

    }

}
