/*
 * Shows a splash screen that either walks a user who has not yet accepted the agreement through
 * three image pages and a consent dialog, or sends a returning user on after a short pause. The
 * NormalSetting first-app flag picks the path, and only confirming the dialog sets it to true, so
 * the consent path repeats until the user accepts. MineSettingViewModel loads config info at
 * start, and its title and URL fields feed the agreement links opened in WebViewActivity. Both
 * paths start push registration, which stores the returned token in NormalSetting.
 */
package com.quavifen.mvvmkotlin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.AppUtils
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.ui.dilaog.UserAgreePolicy
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.waisgc.wasfamily.R
import com.quavifen.mvvmkotlin.adapter.HorizontalVpAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private val viewPager: ViewPager2 by lazy { findViewById(R.id.view_pager) }

    /**
     * Owns configInfoBean, which the policy and user-agreement callbacks read when a link is
     * tapped.
     */
    val mViewModel: MineSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.sx.mine.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shlash)
        // Started before the pages are built so the config is more likely to be loaded when the
        // dialog links are used; if it is still null, the title and url extras are null.
        mViewModel.getConfigInfo()
        val list: MutableList<Int> = ArrayList()
        list.add(R.drawable.load1)
        list.add(R.drawable.load2)
        list.add(R.drawable.load3)
        // A false flag means consent is still pending, so the image pages and dialog are shown.
        if (!NormalSetting.getIsFirstApp()) {
            val adapter = HorizontalVpAdapter(this, list)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Index 2 is the last of the three drawables, so the dialog opens when the
                    // final page is selected, and again on each later selection of it.
                    if (position == 2) {
                        val applicationContext = applicationContext
                        // Turned on just before the dialog, and closed on both confirm and cancel.
                        HookMacAddressUtils.hookMacAddress(applicationContext)
                        UserAgreePolicy.Builder(this@SplashActivity)
                            .setTitle(getString(com.sx.ui.R.string.xieyi))
                            .setContent()
                            .setListener(object : UserAgreePolicy.OnListener {
                                override fun onConfirm() {
                                    // Setting the flag here sends later launches to the else
                                    // branch, which skips the pages.
                                    NormalSetting.setIsFirstApp(true)
                                    // Registration runs only after consent on this path, while
                                    // returning users register at once.
                                    callTPNSPushSDKRegister()
                                    ARApi.gotoRolaLogin().navigation()
                                    finish()
                                    HookMacAddressUtils.closeHookMacAddress()
                                }

                                override fun onCancel() {
                                    HookMacAddressUtils.closeHookMacAddress()
                                    // Declining exits the app without setting the flag, so the
                                    // next launch shows the pages again.
                                    AppUtils.exitApp()
                                }

                                override fun privacyPolicy() {
                                    val intent = Intent(
                                        this@SplashActivity,
                                        WebViewActivity::class.java
                                    )
                                    intent.putExtra(
                                        "title",
                                        mViewModel.configInfoBean?.privacy_agreement_title
                                    )
                                    intent.putExtra(
                                        "url",
                                        mViewModel.configInfoBean?.privacy_agreement_content
                                    )
                                    startActivity(intent)
                                }

                                override fun userPolicy() {
                                    val intent = Intent(
                                        this@SplashActivity,
                                        WebViewActivity::class.java
                                    )
                                    intent.putExtra(
                                        "title",
                                        mViewModel.configInfoBean?.user_agreement_title
                                    )
                                    intent.putExtra(
                                        "url",
                                        mViewModel.configInfoBean?.user_agreement_content
                                    )
                                    startActivity(intent)
                                }
                            })
                            .show()
                    }
                }
            })
        } else {
            callTPNSPushSDKRegister()
            lifecycleScope.launch(Dispatchers.Default) {
                delay(1500)
                // The login flag picks the main screen or the login screen.
                if (NormalSetting.getLogin()) {
                    ARApi.getMainFragment().navigation()
                } else {
                    ARApi.gotoRolaLogin().navigation()
                }
                // Finishing removes the splash from the back stack once the next screen is
                // requested.
                finish()
            }
        }
    }
    /**
     * Runs XGPushManager.registerPush on a new thread, so onCreate does not wait for it.
     */
    fun callTPNSPushSDKRegister(){
        Thread(Runnable {
            //启用xg push服务
            //注册普通channelid的push到xg push
            XGPushManager.registerPush(applicationContext, object : XGIOperateCallback {
                override fun onSuccess(data: Any?, flag: Int) {
                    Log.d(
                        "TPush",
                        "onSuccess token:$data"
                    )
                    // The token arrives as Any? and is cast to String?, so a non-string value
                    // would throw here.
                    NormalSetting.setPushToken(data as String?)
                }

                override fun onFail(data: Any?, errCode: Int, msg: String?) {
                    Log.d("TPush", "onFail token:$data")
                    // On failure an empty string replaces any stored token.
                    NormalSetting.setPushToken("")
                }
            })
        }).start()
    }

}
