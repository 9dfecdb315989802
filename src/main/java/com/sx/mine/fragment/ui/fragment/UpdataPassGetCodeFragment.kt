/*
 * Drives the code step of a password reset: the user enters a phone number or e-mail address,
 * requests a code, types it in, and the code is checked before moving to the next screen. Login
 * type "2" from NormalSetting selects the e-mail path and any other value selects the mobile path,
 * both when requesting and when verifying. The activity-scoped LoginViewModel carries the account
 * and the typed code to its request and verify calls, so its fields are set before each call.
 * After a code request the request button gets a timed countdown and the code field is cleared.
 */
package com.sx.mine.fragment.ui.fragment

import android.animation.ObjectAnimator
import android.text.format.DateUtils
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.ktx.getNotNullText
import com.sx.architecture.util.TimeCount
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.FragmentGetVerifycodeBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.ui.helper.KeyboardWatcher
import com.sx.user.ui.config.PageTypeEnum
import com.sx.user.vm.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdataPassGetCodeFragment :
    BaseFragment<FragmentGetVerifycodeBinding>(),
    KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Scoped to the activity, so the screen that follows sees the same account and code values.
     */
    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    private val mViewModel: MineSettingViewModel by lazy { getActivityViewModel(MineSettingViewModel::class.java) }

    override fun getLayoutRes() = R.layout.fragment_get_verifycode

    override fun initView() {
        // The shared settings model holds the title text; posting it here sets the heading for
        // this step.
        mViewModel.title.postValue(getString(R.string.str_wangjimima))
        initKeyboardListener()
        bindView.apply {
            tvPhoneNumberInput.setText(NormalSetting.getUserName())
            btLogin.setSingleClickListener {
                findNavController().navigate(
                    R.id.action_checkVerifyCodeFragment_to_setPasswordFragment
                )
            }
            sbGetEmailCode.setSingleClickListener {
                // The input is stored in loginPhone whether it holds a phone number or an e-mail
                // address, and the request methods read it from there.
                loginViewModel.loginPhone = tvPhoneNumberInput.getNotNullText()
                if (loginViewModel.loginPhone.isEmpty()) {
                    if (NormalSetting.getLoginType() == "2") {
                        ToastUtils.showNormalToast(getString(R.string.email_address))
                    } else {
                        ToastUtils.showNormalToast(getString(R.string.str_shurushoujihao))
                    }
                } else {
                    // Login type "2" is e-mail, anything else is a mobile number
                    if (NormalSetting.getLoginType() == "2") {
                        // The only e-mail check is for an "@", so "a@" passes and "ab.com" is
                        // rejected.
                        if (!loginViewModel.loginPhone.contains("@")) {
                            ToastUtils.showNormalToast(getString(R.string.email_format))
                            return@setSingleClickListener
                        }

                    } else {
                        // Mobile numbers must be exactly 11 characters; a 10-digit entry shows the
                        // same prompt as an empty field and sends no request.
                        if (loginViewModel.loginPhone.length != 11) {
                            ToastUtils.showNormalToast(getString(R.string.str_shurushoujihao))
                            return@setSingleClickListener
                        }
                    }

                    if (NormalSetting.getLoginType() == "2") {
                        getVerifyCodeAgain()
                    } else {
                        getMobileCode()
                    }
                }
            }
            commonTitleLayout.setSingleClickListener {
                findNavController().navigateUp()
            }
            // Focus moves to the code field 300 ms after setup. The coroutine is tied to the
            // fragment's lifecycle, so it is cancelled if that lifecycle ends first.
            lifecycleScope.launch {
                delay(300)
                withContext(Dispatchers.Main) {
                    codeEditText.requestFocus()
                }
            }

            btLogin.setOnClickListener {
                if (codeEditText.text.isEmpty()) {
                    ToastUtils.showNormalToast(getString(R.string.str_shuruyanzhengma))
                    return@setOnClickListener
                }

                loginViewModel.verifyCode = codeEditText.getText().toString().trim()
                // The account text from the input field goes into `code`, and the typed
                // verification code goes into verifyCode.
                loginViewModel.code = tvPhoneNumberInput.getText().toString().trim()
                // Only login type "2" verifies through e-mail; every other type, not just
                // "1", goes to mobile code verification.
                if (!NormalSetting.getLoginType().equals("2")) {
                    // Both verify calls take the same navigation block, so either path leads to
                    // the same next screen.
                    loginViewModel.verifyMobileCode() {
                        findNavController().navigate(R.id.action_updataPassGetCodeFragment_to_forgetPassFragment)
                    }
                } else {
                    loginViewModel.verifyEmailCode {
                        findNavController().navigate(R.id.action_updataPassGetCodeFragment_to_forgetPassFragment)
                    }
                }
            }
        }
    }

    private fun initKeyboardListener() {
        // Registers this fragment for the host activity's keyboard open and close events.
        KeyboardWatcher.with(requireActivity())
            .setListener(this)
    }

    private fun getVerifyCodeAgain() {
        // The countdown and the field reset run only when the view model invokes this block.
        loginViewModel.getEmailCode("3") {
            val verificationCodTiming =
                getString(R.string.verification_cod_timing)
            val resend = getString(com.sx.user.R.string.resend_code)
            // Passes 60,000 ms with a 1,000 ms step, the two labels and the request button, which
            // the countdown updates.
            TimeCount(
                DateUtils.MINUTE_IN_MILLIS,
                1000,
                verificationCodTiming,
                resend,
                requireContext(),
                bindView.sbGetEmailCode
            ).start()
            bindView.codeEditText.setText("")
        }
    }

    private fun getMobileCode() {
        loginViewModel.getMobileCode("1") {
            val verificationCodTiming =
                getString(R.string.verification_cod_timing)
            val resend = getString(com.sx.user.R.string.resend_code)
            TimeCount(
                DateUtils.MINUTE_IN_MILLIS,
                1000,
                verificationCodTiming,
                resend,
                requireContext(),
                bindView.sbGetEmailCode
            ).start()
            bindView.codeEditText.setText("")
        }
    }

    override fun initData() {
        // The title bar is shown only when this screen was reached from the forgot-password flow.
        bindView.commonTitleLayout.isVisible =
            loginViewModel.from == PageTypeEnum.FORGET_PASSWORD
    }

    /**
     * Opening the keyboard does nothing here; only closing it moves the input area.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {

    }

    override fun onSoftKeyboardClosed() {
        // Animates the input area from its current vertical offset back to 0 over 300 ms, so any
        // shift applied to it is undone.
        ObjectAnimator.ofFloat(
            bindView.llInputArea,
            "translationY",
            bindView.llInputArea.translationY,
            0f
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
