/*
 * Runs the account cancellation screen: the user types a reason and taps submit, and once the
 * reason has at least four characters a confirmation dialog opens. Confirming sends the reason to
 * the parent or teacher cancel call, chosen by the stored login type. The text watcher only dims
 * or restores the submit button. The length check in the click handler is what actually blocks
 * short input. Config info loaded at start feeds the registration agreement link.
 */
package com.sx.mine.fragment.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityPcanceBinding
import com.sx.ui.dilaog.UserAgreeCancel
import com.sx.user.vm.LoginViewModel

/**
 * 用户注销
 */
class CancellationActivity : BaseTitleBarActivity<ActivityPcanceBinding>() {

    /*** 获取内容的布局ID */
    override fun getContentLayoutId(): Int = R.layout.activity_pcance
    /**
     * Lazily fetched activity view model; it supplies both the config info for the agreement link
     * and the two cancel calls.
     */
    internal val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)  // 登录视图模型
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_zhuxiao))  //标题栏

        // Starts loading config info; the agreement click reads configInfoBean when tapped, so it
        // passes nulls if the load has not finished.
        loginViewModel.getConfigInfo()
        // 注册协议
        contentBinding.llAgree.setOnClickListener(){
            ARApi.ready.getWebActivcty(
                loginViewModel.configInfoBean?.reg_agreement_content, loginViewModel.configInfoBean?.reg_agreement_title, ""
            ).navigation()
        }

        //点击提交审核
        contentBinding.sbPush.setOnClickListener(){
            // Reasons shorter than four characters are ignored without feedback: "abc" (3) returns
            // here, "abcd" (4) goes on to the dialog.
            if(contentBinding.etComme.text.length<4){
                return@setOnClickListener
            }
            UserAgreeCancel.Builder(this)
                .setTitle(getString(R.string.hint))
                .setContent(getString(R.string.close_account))
                .setListener(object : UserAgreeCancel.OnListener{
                    override fun onConfirm() {

                        // Only a login type equal to "1" takes the parent path; any other value
                        // uses the teacher call.
                        if(NormalSetting.getLoginType()=="1"){
                            // The first callback logs the user out through LoginManager; the
                            // second gets a message string, and only the exact pending-review text
                            // compared below shows a success toast and closes the screen, other
                            // messages do nothing here.
                            loginViewModel.parentsCancelAccount((contentBinding.etComme.text.toString()),{
                                LoginManager.loginOutSuccess()
                            }, {
                                if(it=="申请已提交,请等待审核"){
                                    ToastUtils.showSuccessToast(getString(R.string.apply_format))
                                    finish()
                                }
                            })
                        }else{
                            // Same callbacks as the parent path: logout on the first, and a toast
                            // and finish only on the exact pending-review message.
                            loginViewModel.teacherCancelAccount((contentBinding.etComme.text.toString()),{
                                LoginManager.loginOutSuccess()
                            },{
                                if(it=="申请已提交,请等待审核"){
                                    ToastUtils.showSuccessToast(getString(R.string.apply_format))
                                    finish()
                                }
                            })
                        }

                    }

                    override fun onCancel() {

                    }
                }).show()
        }

        //输入框检测
        contentBinding.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Uses the same four-character threshold as the submit check: length 3 gives alpha
                // 0.5, length 4 gives 1. This runs only after the text changes, so the button is
                // not dimmed by this code before the first edit.
                if(editable?.length!! < 4){
                    contentBinding.sbPush.setAlpha(0.5f)
                }else{
                    contentBinding.sbPush.setAlpha(1f)
                }
            }
        })

    }

}
