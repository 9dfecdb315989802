/*
 * Builds the parent's "mine" page. initView asks the shared ContactUsViewModel for parent info and
 * fee data, then wires each row to an activity, a route or an external link. initData observes
 * three LiveData streams: one fills the header, one shows or hides the fee row, and one tracks
 * WeChat binding. Observers write the shared fields isBind and url, and the sbFee and sbWx click
 * handlers read them. Binding gets a code from WXLogin, trades it for an openid over HTTP on a
 * worker thread and hands it to the view model; unbinding first asks for confirmation in a dialog.
 */
package com.sx.mine.fragment.ui.fragment

import com.sx.architecture.util.IOUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.WXAccessTokenBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.LoginUtils
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.FragmentMineBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.ui.activity.AboutActivity
import com.sx.mine.fragment.ui.activity.ContactUsActivity
import com.sx.mine.fragment.ui.activity.FeedbackActivity
import com.sx.mine.fragment.ui.activity.FileCollectionActivity
import com.sx.mine.fragment.ui.activity.ParentDetailActivity
import com.sx.mine.fragment.ui.activity.SchoolPolicyActivity
import com.sx.mine.fragment.ui.activity.SettingActivity
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.MessageDialog
import java.net.HttpURLConnection
import java.net.URL

class MineParentFragment : BaseFragment<FragmentMineBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Resolved lazily through getActivityViewModel on first access, so initView's requests and
     * initData's observers use the same instance.
     */
    val contactUsViewModel: ContactUsViewModel by lazy {
        getActivityViewModel(ContactUsViewModel::class.java)
    }

    /**
     * Binding state read by the sbWx click. 0 starts a WeChat login, 1 offers to unbind, and any
     * other value, including null, makes the click do nothing. The studentInfo and bind observers
     * write it.
     */
    private var isBind: Int? = 0
    /**
     * Written only by the showDialog observer when pay_status is "1"; read by the sbFee click.
     */
    private var url: String? = ""

    override fun initView() {
        // Parent info is requested only for a logged-in user, so otherwise studentInfo gets
        // nothing from this screen.
        if (LoginUtils.checkLogin()) {
            contactUsViewModel.getParentInfo(NormalSetting.getIMId())
        }
        contactUsViewModel.getDialog()
        ImageLoader.loadCircleImage(bindView.imgAvatar, NormalSetting.getUserAvatar())
        bindView.imgAvatar.setOnClickListener {
        }
        bindView.rrParentDetail.setOnClickListener {
            Intent(requireContext(), ParentDetailActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.sbZc.setOnClickListener {
            Intent(requireContext(), SchoolPolicyActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.imgStudent.setOnClickListener {
            // imgStudent and imgFamily open the same route and differ only in the argument passed.
            ARApi.ready.getChildParentFragment("1")
                .navigation()
        }
        bindView.imgFamily.setOnClickListener {
            ARApi.ready.getChildParentFragment("2")
                .navigation()
        }
        bindView.sbCollect.setOnClickListener {
            Intent(requireContext(), FileCollectionActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.sbHelp.setOnClickListener {
            Intent(requireContext(), FeedbackActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.sbCallMe.setOnClickListener {
            Intent(requireContext(), ContactUsActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.sbAboutMe.setOnClickListener {
            Intent(requireContext(), AboutActivity::class.java).apply {
                startActivity(this)
            }
        }
        bindView.sbSetting.setOnClickListener {
            Intent(requireContext(), SettingActivity::class.java).apply {
                startActivity(this)
            }
        }
        // The row is visible only after the observer has seen pay_status "1" and copied pay_url
        // into url.
        bindView.sbFee.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
        bindView.sbWx.setOnClickListener {
            if (isBind == 0) {
                WXLogin(requireActivity()).login(object : OnLoginListener {
                    // The value received here goes into the code query parameter of the
                    // token-exchange request.
                    override fun onComplete(platform: Int, accessToken: String) {
                        val url =
                            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$accessToken&grant_type=authorization_code"
                        // Exchanges the authorization code for the user's openid off the main thread
                        Thread {
                            try {
                                val obj = URL(url)
                                val con = obj.openConnection() as HttpURLConnection
                                // The finally block disconnects even if reading or parsing throws.
                                // The outer catch only prints the error, so a failed exchange
                                // leaves the binding state and label unchanged.
                                try {
                                con.requestMethod = "GET"
                                val responseCode = con.responseCode
                                println("Response Code: $responseCode")
                                // Only an HTTP 200 body is parsed into WXAccessTokenBean; any
                                // other status is just logged.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    val response = IOUtils.readStreamAsString(con.inputStream)
                                    val gson = Gson()
                                    val bean = gson.fromJson<WXAccessTokenBean>(
                                        response.toString(),
                                        WXAccessTokenBean::class.java
                                    )
                                    // The result comes back through the bind LiveData, whose
                                    // observer sets isBind to 1 and updates the label.
                                    contactUsViewModel.bindWx(bean.openid)
                                } else {
                                    println("GET request not worked")
                                }
                                } finally {
                                    con.disconnect()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.start()
                    }

                    override fun onCancel(platform: Int) {

                    }

                    override fun onError(platform: Int, errorText: String) {
                    }

                })
            }
            // The login path changes isBind only later, through the bind observer, so one click
            // never runs both branches.
            if (isBind == 1) {
                MessageDialog.Builder(requireContext())
                    .setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.disassociation))
                    // 确定按钮文本
                    .setConfirm(getString(R.string.confirm))
                    .setCancel(getString(R.string.cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // Success shows up as "unbind" on the bind LiveData, which resets
                            // isBind to 0.
                            contactUsViewModel.unBindWx()
                        }
                    })
                    .show()
            }
        }
    }

    override fun initData() {
        // Uses the fragment as lifecycle owner, so updates arrive only while it is active.
        contactUsViewModel.studentInfo.observe(this) {
            bindView.tvType.text = getString(R.string.str_dengluzhanghao) + NormalSetting.getUserName()
            bindView.tvName.text = it.salutation
            it.headimg?.let {
                ImageLoader.loadCircleImage(bindView.imgAvatar, it)
            }
            // A null is_bind_wechat leaves isBind and the label as they were. Any value other than
            // 1 shows the un_bind text, but only 0 lets the next click start a login.
            it.is_bind_wechat?.let {
                isBind = it

                if (it != 1) {
                    bindView.sbWx.setRightText(getString(R.string.un_bind))
                }else{
                    bindView.sbWx.setRightText(getString(R.string.binded))
                }
            }
        }
        contactUsViewModel.showDialog.observe(this) {
            // pay_status is compared as the string "1", so a missing or different value hides the
            // fee row.
            if (it.info.pay_status == "1") {
                bindView.sbFee.setVisibility(View.VISIBLE)
                url = it.info.pay_url
            } else {
                bindView.sbFee.setVisibility(View.GONE)
            }
        }
        // Only "bind" and "unbind" are handled, and any other value is ignored. Each flips isBind,
        // so the next sbWx click takes the opposite branch.
        contactUsViewModel.bind.observe(this) {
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
