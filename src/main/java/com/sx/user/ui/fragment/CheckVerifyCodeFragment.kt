/*
 * Lets the user request a verification code and submit it, then navigates to the set-password
 * screen once LoginViewModel reports success. NormalSetting.getLoginType() is read on every click
 * to choose the mobile or the email path. Input text is copied into loginViewModel fields before
 * each call, so the view model methods take their inputs from that shared state. A successful code
 * request starts a countdown on the get-code button and clears the code field.
 */
package com.sx.user.ui.fragment

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.finish
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.ktx.getNotNullText
import com.sx.architecture.util.TimeCount
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.LogUtils
import com.sx.ui.helper.KeyboardWatcher
import com.sx.ui.helper.KeyboardWatcher.SoftKeyboardStateListener
import com.sx.user.R
import com.sx.user.databinding.FragmentCheckVerifycodeBinding
import com.sx.user.vm.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckVerifyCodeFragment : BaseFragment<FragmentCheckVerifycodeBinding>(),
    SoftKeyboardStateListener {
    /**
     * Resolved through getActivityViewModel on first access, not when the fragment is constructed.
     */
    private val loginViewModel : LoginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java) }

    override fun getLayoutRes() = R.layout.fragment_check_verifycode

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if(NormalSetting.getLoginType() == "1"){
            bindView.tvPhoneNumberInput.hint = getString(R.string.str_shurushoujihao)
        }else{
            bindView.tvPhoneNumberInput.hint = getString(R.string.email_address)
        }
        // Top padding equal to the status bar height keeps the layout from starting under the
        // status bar.
        bindView.rootCl.setPadding(0, DimenUtils.getStatusBarHeight(requireContext()),0,0)
        // Registers this fragment for keyboard open and close callbacks; both handlers are empty.
        KeyboardWatcher.with(requireActivity()).setListener(this)

        bindView.btLogin.setSingleClickListener {
            // An empty code stops here with a toast, so no verify request is sent; whitespace-only
            // input passes, because trimming happens afterwards.
            if(bindView.codeEditText.text.isEmpty()){
                val text = getString(R.string.str_shuruyanzhengma)
                ToastUtils.showNormalToast(text)
                return@setSingleClickListener
            }
            loginViewModel.verifyCode = bindView.codeEditText.text.toString().trim()
            // code receives the phone or email text, while the entered verification code goes into
            // verifyCode.
            loginViewModel.code = bindView.tvPhoneNumberInput.text.toString().trim()
            if(NormalSetting.getLoginType() == "1"){
                loginViewModel.verifyMobileCode {
                    findNavController().navigate(R.id.action_checkVerifyCodeFragment_to_setPasswordFragment)
                }
            }else{
                loginViewModel.verifyEmailCode {
                    findNavController().navigate(R.id.action_checkVerifyCodeFragment_to_setPasswordFragment)
                }
            }
        }

        bindView.sbGetEmailCode.setSingleClickListener {
            // The same input is stored in loginPhone whether it holds a phone number or an email
            // address.
            loginViewModel.loginPhone = bindView.tvPhoneNumberInput.getNotNullText()
            if(loginViewModel.loginPhone.isEmpty()) {
                val text = getString(R.string.email_address)
                ToastUtils.showNormalToast(text)
                return@setSingleClickListener
            }
            // Only type "2" requests an email code; any other value, including "1", requests a
            // mobile code.
            if(NormalSetting.getLoginType() == "2") {
                getVerifyCodeAgain()
            }else{
                getMobileCode()
            }
        }

        bindView.back.setSingleClickListener {
            finish()
        }

        // Focus the code input shortly after the view is shown
        lifecycleScope.launch {
            // delay takes milliseconds, so focus moves 300 ms after initView; lifecycleScope
            // cancels this if the lifecycle is destroyed first.
            delay(300)
            withContext(Dispatchers.Main){
                bindView.codeEditText.requestFocus()
            }
        }

    }

    private fun getVerifyCodeAgain() {
        // On success, a new TimeCount is started on sbGetEmailCode with 60000, 1000 and the timing
        // and resend strings, and the code field is emptied.
        loginViewModel.getEmailCode("3"){
            TimeCount(
                60000,
                1000,
                getString(R.string.verification_cod_timing),
                getString(R.string.resend_code),
                requireContext(),
                bindView.sbGetEmailCode
            ).start()
            bindView.codeEditText.setText("")
        }
    }

    private fun getMobileCode() {
        // Mirrors the email path, passing "1" to getMobileCode instead.
        loginViewModel.getMobileCode("1"){
            TimeCount(
                60000,
                1000,
                getString(R.string.verification_cod_timing),
                getString(R.string.resend_code),
                requireContext(),
                bindView.sbGetEmailCode
            ).start()
            bindView.codeEditText.setText("")
        }
    }

    override fun initData() {}

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {}

    override fun onSoftKeyboardClosed() {}

    override fun onResume() {
        super.onResume()
        // Lifecycle transitions are logged at error level under the tag "aaa".
        LogUtils.e("aaa","onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("aaa","onPause")
    }
}
