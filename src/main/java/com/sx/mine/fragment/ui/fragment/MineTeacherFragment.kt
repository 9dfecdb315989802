/*
 * Shows the teacher's "mine" page: a white header, the name and a round avatar, and rows that open
 * other screens, log out after a confirm dialog, or bind or unbind WeChat. When a login is
 * present, initView asks the shared ContactUsViewModel for teacher info keyed by the stored IM id.
 * initData observes that view model's studentInfo and bind LiveData to fill the page and keep
 * isBind in step. isBind decides what a tap on the WeChat row does: at 0 a WeChat login code is
 * traded for an openid over HTTP on a new thread and passed to bindWx, and at 1 the user is asked
 * to confirm unbinding.
 */
package com.sx.mine.fragment.ui.fragment

import com.sx.architecture.util.IOUtils
import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.WXAccessTokenBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.LoginUtils
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.FragmentTeacherBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.activity.AboutActivity
import com.sx.mine.fragment.ui.activity.ContactUsActivity
import com.sx.mine.fragment.ui.activity.FeedbackActivity
import com.sx.mine.fragment.ui.activity.FileCollectionActivity
import com.sx.mine.fragment.ui.activity.SchoolPolicyActivity
import com.sx.mine.fragment.ui.activity.SettingActivity
import com.sx.mine.fragment.ui.activity.TeacherDetailActivity
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.MessageDialog
import java.net.HttpURLConnection
import java.net.URL

class MineTeacherFragment : BaseFragment<FragmentTeacherBinding>() {

    /**
     * Fetched from the hosting activity's scope, so its state is shared with that activity; used
     * here only for logout.
     */
    internal val mViewModel by lazy {
        getActivityViewModel(MineSettingViewModel::class.java)
    }

    /**
     * Also activity-scoped; carries the teacher info request, the bind and unbind calls, and the
     * two LiveData observed in initData.
     */
    internal val contactUsViewModel by lazy {
        getActivityViewModel(ContactUsViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_teacher
    }

    override fun initView() {
        bindView.tvTop.clTop.setBackgroundColor(Color.WHITE)
        bindView.imgAvatar.setOnClickListener {

        }
        // Without a login no info is requested, so the name, avatar and WeChat label keep their
        // layout defaults and isBind stays 0.
        if (LoginUtils.checkLogin()) {
            contactUsViewModel.getCommonTeacherInfo(NormalSetting.getIMId())
        }
        bindView.rrParentDetail.setOnClickListener {
            startActivity(Intent(requireContext(), TeacherDetailActivity::class.java))
        }
        bindView.sbCollect.setOnClickListener {
            startActivity(Intent(requireContext(), FileCollectionActivity::class.java))
        }
        bindView.sbHelp.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        bindView.sbZc.setOnClickListener {
            startActivity(Intent(requireContext(), SchoolPolicyActivity::class.java))
        }
        bindView.sbCallMe.setOnClickListener {
            startActivity(Intent(requireContext(), ContactUsActivity::class.java))
        }
        bindView.sbAboutMe.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }

        bindView.sbSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        // Logging out only happens after the dialog is confirmed; cancelling leaves everything as
        // it was.
        bindView.sbLogout.setSingleClickListener {
            MessageDialog.Builder(requireContext())
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.are_you_logout))
                .setConfirm(getString(R.string.log_out))
                .setCancel(getString(R.string.cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // The lambda runs once the view model reports the logout; it shows a
                        // toast, clears local login state through LoginManager and then routes to
                        // the login screen, in that order.
                        mViewModel.logout {
                            ToastUtils.showNormalToast(getString(R.string.logout_success))
                            LoginManager.loginOutSuccess()
                            ARApi.ready.gotoLogin().navigation()
                        }
                    }
                })
                .show()
        }
        bindView.sbWx.setOnClickListener {
            // At 0 (not bound) a WeChat login is started; isBind itself is not changed here, only
            // later by the bind LiveData.
            if (isBind == 0) {
                val wxLogin = WXLogin(requireActivity())
                wxLogin.login(object : OnLoginListener {
                    // The accessToken handed back by the login is used as the authorization code
                    // for the OAuth exchange below.
                    override fun onComplete(platform: Int, accessToken: String) {
                        val appId = "YOUR_WECHAT_APP_ID"
                        val appSecret = "YOUR_WECHAT_APP_SECRET"
                        val authorizationCode = accessToken
                        val grantType = "authorization_code"

                        // Builds the GET URL for WeChat's OAuth access_token exchange from the
                        // four values above.
                        val url =
                            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=$appId&secret=$appSecret&code=$authorizationCode&grant_type=$grantType"


                        // Exchange the authorization code for the openid off the main thread
                        Thread {
                            // Declared outside try so the finally block can disconnect even when
                            // opening or reading fails.
                            var con: HttpURLConnection? = null
                            try {
                                val obj = URL(url)
                                con = obj.openConnection() as HttpURLConnection
                                con.requestMethod = "GET"

                                val responseCode: Int = con.getResponseCode()
                                println("Response Code: $responseCode")

                                // Only a 200 reply is parsed; any other status is just logged and
                                // leaves the binding state unchanged.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    val response = IOUtils.readStreamAsString(con.getInputStream())

                                    val gson = Gson()
                                    // The JSON body maps onto WXAccessTokenBean, and only its
                                    // openid is used.
                                    val user = gson.fromJson(
                                        response.toString(),
                                        WXAccessTokenBean::class.java
                                    )

                                    // bindWx sends the openid; its outcome comes back through the
                                    // bind LiveData observed in initData, which then sets isBind
                                    // to 1.
                                    contactUsViewModel.bindWx(user.openid)
                                } else {
                                    println("GET request not worked")
                                }
                            } catch (e: Exception) {
                                // A network or parse failure is only printed; the user gets no
                                // message and isBind stays 0.
                                e.printStackTrace()
                            } finally {
                                con?.disconnect()
                            }
                        }.start()
                    }

                    override fun onError(platform: Int, error: String) {

                    }

                    override fun onCancel(platform: Int) {

                    }

                })
            }
            // A separate if rather than else, yet one tap cannot run both branches, because the
            // first one only starts async work and does not change isBind.
            if (isBind == 1) {
                MessageDialog.Builder(requireContext())
                    .setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.disassociation))
                    .setConfirm(getString(R.string.confirm))
                    .setCancel(getString(R.string.cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // Runs only on confirm; the bind LiveData then reports "unbind" and
                            // resets isBind to 0.
                            contactUsViewModel.unBindWx()
                        }
                    })
                    .show()
            }

        }
    }

    /**
     * Mirrors is_bind_wechat, with 0 as unbound and 1 as bound. The type is nullable, but only
     * non-null values are assigned here; any value other than 0 or 1 makes a tap on the WeChat row
     * do nothing.
     */
    private var isBind: Int? = 0

    override fun initData() {
        // Each emission refreshes the name and avatar; the avatar is loaded only when headimg is
        // non-null, so a null keeps the image already shown.
        contactUsViewModel.studentInfo.observe(this) {
            bindView.tvName.text = it.salutation
            it.headimg?.let { headimg ->
                ImageLoader.loadCircleImage(
                    bindView.imgAvatar,
                    headimg
                )
            }
            // A null is_bind_wechat leaves isBind and the label untouched; any value but 1 shows
            // the unbound text, e.g. 2 shows un_bind while isBind becomes 2.
            it.is_bind_wechat?.let { bind ->
                isBind = bind
                if (it.is_bind_wechat == 1) {
                    bindView.sbWx.setRightText(getString(R.string.binded))
                } else {
                    bindView.sbWx.setRightText(getString(R.string.un_bind))
                }
            }
        }
        contactUsViewModel.bind.observe(this) {
            // Only the exact strings "bind" and "unbind" are handled; any other value is ignored.
            if (it == "bind") {
                ToastUtils.showNormalToast(getString(R.string.success))
                isBind = 1
                bindView.sbWx.setRightText(getString(R.string.binded))
            }
            if (it == "unbind") {
                ToastUtils.showNormalToast(getString(R.string.success))
                isBind = 0
                bindView.sbWx.setRightText(getString(R.string.un_bind))

            }
        }
    }

}
