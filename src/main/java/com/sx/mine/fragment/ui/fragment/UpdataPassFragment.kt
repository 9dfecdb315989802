/*
 * Fragment screen for changing a password: the user enters an old password, a new one and a
 * confirmation, and after each field passes an emptiness check all three go to the login view
 * model. Two flags track whether each new-password field shows plain text, and each eye icon flips
 * its own flag and swaps both icon and masking together. When the view model runs the callback, a
 * toast is shown and the screen either finishes its host activity or pops the navigation stack.
 * The fragment registers itself as a keyboard listener in initView and slides the input container
 * back to rest when the keyboard closes.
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
import com.sx.mine.R
import com.sx.mine.databinding.FragmentUpdataPasswordBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.activity.UpdataPassWorldActivity
import com.sx.ui.helper.KeyboardWatcher
import com.sx.ui.utils.ToastBaseUtils
import com.sx.user.vm.LoginViewModel

class UpdataPassFragment : BaseFragment<FragmentUpdataPasswordBinding>(),
    KeyboardWatcher.SoftKeyboardStateListener {
    /**
     * Both view models are fetched lazily from the activity scope, so they are shared with other
     * fragments of that activity and created only on first access.
     */
    private val loginViewModel: LoginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java)  }
    private val mViewModel: MineSettingViewModel by lazy { getActivityViewModel(MineSettingViewModel::class.java)  }

    /**
     * When true the new-password field shows plain text; it starts false, matching the masking set
     * in initView.
     */
    private var isEvePassword = false

    private var isConfirmEvePassword = false

    override fun getLayoutRes() = R.layout.fragment_updata_password
    override fun initView() {
        // postValue hands the title to the main thread later instead of setting it right away.
        mViewModel.title.postValue(getString(R.string.str_xiugaimima))
        // Both new-password fields start masked, in step with their flags being false.
        bindView.tvPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()
        bindView.tvConfirmPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()
        bindView.ivEye.setSingleClickListener {
            isEvePassword = !isEvePassword
            bindView.ivEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isEvePassword) com.sx.user.R.drawable.ic_show_password else com.sx.user.R.drawable.ic_close_password
                )
            )
            // HideReturnsTransformationMethod shows the characters, and
            // PasswordTransformationMethod masks them again.
            bindView.tvPassword.transformationMethod = if (isEvePassword)
                HideReturnsTransformationMethod.getInstance() else
                PasswordTransformationMethod.getInstance()
        }
        bindView.ivConfirmEye.setSingleClickListener {
            isConfirmEvePassword = !isConfirmEvePassword
            bindView.ivConfirmEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (isConfirmEvePassword) com.sx.user.R.drawable.ic_show_password else com.sx.user.R.drawable.ic_close_password
                )
            )
            bindView.tvConfirmPassword.transformationMethod = if (isConfirmEvePassword)
                HideReturnsTransformationMethod.getInstance() else
                PasswordTransformationMethod.getInstance()
        }

        //忘记密码
        bindView.tvForgetPass.setSingleClickListener {
            findNavController().navigate(R.id.action_updataPassFragment_to_updataPassGetCodeFragment)
        }

        //修改密码
        bindView.btLogin.setSingleClickListener {
            changePassword()
        }
        // The listener is registered only while an activity is attached, and callbacks then arrive
        // in the two keyboard methods below.
        activity?.let { KeyboardWatcher.with(it).setListener(this) }
    }

    /**
     * Fields are checked in order: old, new, then confirm. The first empty one shows its hint
     * toast and returns, so at most one toast appears. Values are trimmed first, so input with
     * only spaces counts as empty. Nothing here compares the new and confirm values; both are
     * passed on.
     */
    private fun changePassword() {
        val oldPassword = bindView.tvOldPassword.text.toString().trim()
        if (oldPassword.isEmpty()) {
            ToastBaseUtils.showIconToast(
                requireContext(),
                getString(R.string.old_password),
                com.sx.user.R.drawable.ic_remind
            )
            return
        }
        val password = bindView.tvPassword.text.toString().trim()
        val confirmPassword = bindView.tvConfirmPassword.text.toString().trim()
        if (password.isEmpty()) {
            ToastBaseUtils.showIconToast(
                requireContext(),
                getString(com.sx.user.R.string.login_password_hint),
                com.sx.user.R.drawable.ic_remind
            )
            return
        }
        if (confirmPassword.isEmpty()) {
            ToastBaseUtils.showIconToast(
                requireContext(),
                getString(com.sx.user.R.string.confirm_assword),
                com.sx.user.R.drawable.ic_remind
            )
            return
        }
        loginViewModel.putTeacherByOldSetPwd(oldPassword, password, confirmPassword) {
            ToastUtils.showSuccessToast(getString(R.string.update_success))
            // In UpdataPassWorldActivity the whole activity closes. Otherwise the stack pops back
            // to loginByPasswordFragment and keeps that destination, since inclusive is false.
            if (activity is UpdataPassWorldActivity) {
                activity!!.finish()
            } else {
                findNavController().popBackStack(R.id.loginByPasswordFragment, false)
            }
        }
    }

    override fun initData() {
        // The email label is filled from the stored user name.
        bindView.tvEmail.text = NormalSetting.getUserName()
    }

    /**
     * Opening the keyboard does nothing; only closing it moves the container.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {

    }

    override fun onSoftKeyboardClosed() {
        // This animates from the current translationY to 0 over 300 ms. For example, a container
        // shifted to -200 eases back to 0, and one already at 0 does not visibly move.
        val animator =
            ObjectAnimator.ofFloat(
                bindView.inputCl,
                "translationY",
                bindView.inputCl.translationY,
                0f
            )
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

}
