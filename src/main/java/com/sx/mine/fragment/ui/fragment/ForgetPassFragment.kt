/*
 * Lets the user set a new password by typing it twice, then sends both values to the shared
 * LoginViewModel and leaves the screen once the reset callback runs. initView sets the screen
 * title, masks both fields and wires two eye toggles. Each toggle flips its own flag and swaps the
 * icon and masking of one field only. initView also registers the fragment with KeyboardWatcher.
 * When the keyboard closes, onSoftKeyboardClosed slides the input container back to no vertical
 * offset.
 */
package com.sx.mine.fragment.ui.fragment

import android.animation.ObjectAnimator
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.ToastUtils
import com.sx.mine.databinding.FragmentForgetPasswordBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.activity.UpdataPassWorldActivity
import com.sx.ui.helper.KeyboardWatcher
import com.sx.ui.utils.ToastBaseUtils
import com.sx.user.R
import com.sx.user.vm.LoginViewModel

class ForgetPassFragment :
    BaseFragment<FragmentForgetPasswordBinding>(), KeyboardWatcher.SoftKeyboardStateListener {
    private val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }
    private val mViewModel: MineSettingViewModel by lazy {
        getActivityViewModel(MineSettingViewModel::class.java)
    }
    override fun getLayoutRes(): Int {
        return com.sx.mine.R.layout.fragment_forget_password
    }

    override fun initView() {
        // The title is set with postValue, so observers receive it on a later main-thread pass
        // rather than during this call.
        mViewModel.title.postValue(getString(R.string.str_wangjimima))
        // Both fields start masked, which matches isEvePassword and isConfirmEvePassword starting
        // as false.
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.tvConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.ivEye.setSingleClickListener {
            // The flag is flipped first so the icon and masking below both read the new state;
            // true means plain text with ic_show_password.
            isEvePassword = !isEvePassword
            bindView.ivEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isEvePassword) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            bindView.tvPassword.transformationMethod = if (isEvePassword) {
                // HideReturnsTransformationMethod shows the characters as typed and only hides
                // carriage returns.
                HideReturnsTransformationMethod.getInstance()
            } else PasswordTransformationMethod.getInstance()
        }

        // 确认密码眼睛图标点击事件
        bindView.ivConfirmEye.setSingleClickListener {
            // This flag is separate from isEvePassword, so revealing one field leaves the other as
            // it was.
            isConfirmEvePassword = !isConfirmEvePassword
            bindView.ivConfirmEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isConfirmEvePassword) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            bindView.tvConfirmPassword.transformationMethod = if (isConfirmEvePassword) {
                HideReturnsTransformationMethod.getInstance()
            } else PasswordTransformationMethod.getInstance()
        }

        // 找回密码按钮点击事件
        bindView.btLogin.setSingleClickListener {
            changePassword()
        }
        // When the fragment has no activity, it is not registered with KeyboardWatcher and gets no
        // keyboard callbacks from this setup.
        activity?.let {
            KeyboardWatcher.with(it)
                .setListener(this)
        }
    }

    /**
     * Both texts are trimmed before checking, so a password of only spaces counts as empty. The
     * first empty field shows its hint toast and stops the reset. The two values are not compared
     * here; both are passed to setNewPassword.
     */
    private fun changePassword() {
        val password = bindView.tvPassword.text.toString().trim()
        val confirmPassword = bindView.tvConfirmPassword.text.toString().trim()
        when {
            password.isEmpty() -> {
                ToastBaseUtils.showIconToast(
                    requireContext(),
                    getString(R.string.login_password_hint),
                    R.drawable.ic_remind
                )
                // This return leaves changePassword itself, not just the when branch, so
                // setNewPassword is skipped.
                return
            }

            confirmPassword.isEmpty() -> {
                ToastBaseUtils.showIconToast(
                    requireContext(),
                    getString(R.string.confirm_assword),
                    R.drawable.ic_remind
                )
                return
            }
        }
        // In the password screen the reset closes it, as a change by the old password does;
        // elsewhere the callback pops back to loginByPasswordFragment and keeps it on the stack.
        loginViewModel.setNewPassword(password, confirmPassword) {
            ToastUtils.showNormalToast("重置成功，请登录")
            if (activity is UpdataPassWorldActivity) {
                activity!!.finish()
            } else {
                findNavController().popBackStack(R.id.loginByPasswordFragment, false)
            }
        }

    }

    override fun initData() {
        // The email field is prefilled with the user name stored in NormalSetting.
        bindView.tvEmail.setText(NormalSetting.getUserName())
    }
    /**
     * Kotlin runs property initializers at construction, before any lifecycle call, so both flags
     * are false when initView first reads them.
     */
    private var isEvePassword = false
    private var isConfirmEvePassword = false
    /**
     * Opening the keyboard moves nothing here; only closing it resets the container.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
    }

    override fun onSoftKeyboardClosed() {

        // Animates translationY from its current value to 0 over 300 ms with ease-in-out, for
        // example from -200f back to 0f. If the offset is already 0, the animation runs with no
        // visible change.
        ObjectAnimator.ofFloat(
            bindView.inputCl,
            "translationY",
            bindView.inputCl.translationY,
            0f
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
