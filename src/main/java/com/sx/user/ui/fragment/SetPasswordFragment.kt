/*
 * Screen for entering a new password twice, with an eye toggle beside each field that switches it
 * between masked and plain text. Submitting trims both fields and stops with an icon toast if
 * either is empty; otherwise both values go to the LoginViewModel obtained from the activity. When
 * setNewPassword runs its callback, a toast is shown and the back stack pops to
 * loginByPasswordFragment, or the activity finishes when that destination is absent. The header
 * text comes from the view model's loginPhone.
 */
package com.sx.user.ui.fragment

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.ext.finish
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.ui.helper.KeyboardWatcher
import com.sx.ui.utils.ToastBaseUtils
import com.sx.user.R
import com.sx.user.databinding.FragmentSetPasswordBinding
import com.sx.user.vm.LoginViewModel

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding>(), KeyboardWatcher.SoftKeyboardStateListener {
    /**
     * Lazy, so the view model is looked up on first use inside a lifecycle callback rather than at
     * construction.
     */
    private val loginViewModel: LoginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java) }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_set_password
    }

    /**
     * Both flags start false to match the masked transformation set in initView; each click flips
     * its flag and derives both the icon and the transformation from it.
     */
    private var isEvePassword = false
    private var isConfirmEvePassword = false
    override fun initView() {
        //修正页面布局
        bindView.rootCl.setPadding(0, DimenUtils.getStatusBarHeight(requireContext()), 0, 0)
        // Forces both fields to start masked whatever the layout declares.
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.tvConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.ivEye.setSingleClickListener {
            isEvePassword = !isEvePassword
            bindView.ivEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isEvePassword) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            // HideReturnsTransformationMethod shows the typed characters unmasked.
            bindView.tvPassword.transformationMethod =
                if (isEvePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

        }
        bindView.ivConfirmEye.setSingleClickListener {
            isConfirmEvePassword = !isConfirmEvePassword
            bindView.ivConfirmEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isConfirmEvePassword) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            bindView.tvConfirmPassword.transformationMethod =
                if (isConfirmEvePassword) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

        }
        bindView.btLogin.setSingleClickListener {
            changePassword()
        }
        bindView.back.setSingleClickListener {
            findNavController().navigateUp()
        }
        // Skipped when the fragment has no activity; both listener callbacks below are empty.
        activity?.let { KeyboardWatcher.with(it).setListener(this) }
    }

    private fun changePassword() {
        // Trimming makes a whitespace-only entry such as "  " count as empty and trigger the
        // toast.
        val password = bindView.tvPassword.text.toString().trim()
        val confirmPassword = bindView.tvConfirmPassword.text.toString().trim()
        if (password.isEmpty()) {
            ToastBaseUtils.showIconToast(requireContext(),getString(R.string.login_password_hint),R.drawable.ic_remind)
            return
        }
        if (confirmPassword.isEmpty()) {
            ToastBaseUtils.showIconToast(requireContext(),getString(R.string.confirm_assword),R.drawable.ic_remind)
            return
        }
        // Passes both trimmed values; the lambda runs whenever setNewPassword invokes it.
        loginViewModel.setNewPassword(password, confirmPassword) {
            ToastUtils.showNormalToast("重置成功，请登录")
            // inclusive=false keeps loginByPasswordFragment and removes every screen above it;
            // where the reset flow runs in its own activity, closing it returns to password login.
            if (!findNavController().popBackStack(R.id.loginByPasswordFragment, false)) finish()
        }
    }

    override fun initData() {
        // tvEmail shows loginPhone as stored in the shared view model.
        bindView.tvEmail.text = loginViewModel.loginPhone
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {

    }

    override fun onSoftKeyboardClosed() {

    }
}
