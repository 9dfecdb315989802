/*
 * Shows a screen for entering and confirming a new password, with an eye icon beside each field
 * that switches it between masked and plain text. The submit button checks that both trimmed
 * fields are non-empty, then passes them to the login view model; its callback shows a toast and
 * returns to the password login screen. In initView the fragment registers itself with
 * KeyboardWatcher, which then calls the two keyboard callbacks. These slide the input area up
 * above the soft keyboard and back down when it closes.
 */
package com.sx.mine.fragment.ui.fragment

import android.animation.ObjectAnimator
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.ToastUtils
import com.sx.core.app.GlobalApp
import com.sx.core.utils.DimenUtils
import com.sx.mine.R
import com.sx.ui.helper.KeyboardWatcher
import com.sx.ui.helper.KeyboardWatcher.SoftKeyboardStateListener
import com.sx.ui.utils.ToastBaseUtils
import com.sx.user.databinding.FragmentSetPasswordBinding
import com.sx.user.vm.LoginViewModel

class UpdataPasswordFragment : BaseFragment<FragmentSetPasswordBinding>(),
    SoftKeyboardStateListener {
    /**
     * Created lazily on first access; initData and changePassword both use this one instance.
     */
    private val loginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java) }
    override fun getLayoutRes() = R.layout.fragment_updata_password

    //密码
    private var isEvePassword: Boolean = false

    //确认密码
    private var isConfirmEvePassword: Boolean = false

    override fun initView() {
        // Both fields start masked so they agree with the two flags' initial false values.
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
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod replaces them with dots.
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

        // Skipped if the fragment has no activity, in which case the keyboard callbacks below are
        // not registered.
        activity?.also { activity ->
            KeyboardWatcher.with(activity).setListener(this)
        }

    }

    private fun changePassword() {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        val password: String = bindView.tvPassword.text.toString().trim()
        val confirmPassword: String = bindView.tvConfirmPassword.text.toString().trim()
        // The password is checked first, so when both fields are empty only the password hint is
        // shown.
        if (password.isNotEmpty()) {
            if (!confirmPassword.isNullOrEmpty()) {
                // The lambda shows a toast and pops back to the password login screen.
                loginViewModel.setNewPassword(password, confirmPassword) {
                    ToastUtils.showSuccessToast("重置成功，请登录")
                    // Passing false keeps loginByPasswordFragment on the back stack and removes
                    // only the destinations above it.
                    findNavController().popBackStack(R.id.loginByPasswordFragment, false)
                }
            } else {
                ToastBaseUtils.showIconToast(
                    requireContext(),
                    getString(com.sx.user.R.string.confirm_assword),
                    R.drawable.ic_remind
                )
            }
        } else {
            ToastBaseUtils.showIconToast(
                requireContext(),
                getString(com.sx.user.R.string.login_password_hint),
                R.drawable.ic_remind
            )
        }
    }

    override fun initData() {
        bindView.tvEmail.text = loginViewModel.loginPhone
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Lift the input area so its bottom sits just above the keyboard
        val applyToNext: Float = with(bindView.inputCl) {
            // dis is the gap between the input area's bottom edge and the screen bottom. Example:
            // screen 2000, bottom 1600 gives dis 400. With a 900 keyboard and no navigation bar
            // the shift is -(900-400) = -500. With a 100 navigation bar it is -(900-500) = -400.
            val dis = DimenUtils.getScreenHeight(GlobalApp.get()) - bottom
            -(keyboardHeight - if (DimenUtils.isNavigationBarExist()) {
                dis + DimenUtils.getNavigationBarHeight(GlobalApp.get())
            } else dis)
        }.toFloat()
        // The animation always starts from 0, not from the current translation.
        ObjectAnimator.ofFloat(bindView.inputCl, "translationY", 0f, applyToNext).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onSoftKeyboardClosed() {
        // Starting from the current translationY lets a close that arrives mid-animation return
        // smoothly to 0 without a jump.
        ObjectAnimator.ofFloat(bindView.inputCl, "translationY", bindView.inputCl.translationY, 0f)
            .apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
    }
}
