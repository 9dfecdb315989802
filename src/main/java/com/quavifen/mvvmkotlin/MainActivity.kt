package com.quavifen.mvvmkotlin

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.namespace.databinding.ActivityMainBinding
import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.AppUtils
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.LoginUtils
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.LogUtils
import com.sx.ui.dilaog.UserPayment
import com.sx.ui.navigator.FragmentPagerAdapter
import com.sx.ui.navigator.NavigationAdapter
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.waisgc.wasfamily.R
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.mvvmkotlin.viewmodel.MainViewModel
import com.ycbjie.ycupdatelib.UpdateFragment

import java.util.Locale

class MainActivity : BaseActivity<ActivityMainBinding>(), NavigationAdapter.OnNavigationListener {

    private val mViewModel: MainViewModel by viewModels()


    // view pager
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_home_pager) }

    // navigation view
    private val navigationView: RecyclerView? by lazy { findViewById(R.id.rv_home_navigation) }


    // navigation adapter
    private var navigationAdapter: NavigationAdapter? = null

    // view pager adapter
    private var pagerAdapter: FragmentPagerAdapter<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.sx.mine.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (NormalSetting.getIsFirstApp()){
            val encryptedToken = NormalSetting.getPushToken()
            mViewModel.setPushId(encryptedToken)
        }

        LiveEventBus.get<Boolean>("login_success").observe(this) {
            LogUtils.e("wwwhhh login-success")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // 取消闪烁
            this@MainActivity.overridePendingTransition(0, 0)
            finish()

        }
        mViewModel.getVersion()
        mViewModel.versionInfo.observe(this) { data ->
            val update = data.info
            if (update != null) {
                if (update.is_need_update == 1) {
                    showUpdateDialog(update)
                }
            }
        }
        if (NormalSetting.getLoginType() == "2") {
            mViewModel.selectSchool()
        }
        mViewModel.read.observe(this) { data ->
            if (NormalSetting.getTypePath() == "teacher") {
                navigationAdapter?.setPointViablePosition(3, data.is_wait_read == 1)
            } else {
                navigationAdapter?.setPointViablePosition(2, data.is_wait_read == 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getRead_2()
        if (NormalSetting.getLoginType() == "1") {
            mViewModel.getDialog()
        }
        MultiLanguages.setOnLanguageListener(object : OnLanguageListener {

            /**
             * 应用内切换了语言
             *
             * @param oldLocale                             旧的语种
             * @param newLocale                             新的语种
             */
            override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
                val intent = Intent(this@MainActivity, MainActivity::class.java)
                startActivity(intent)
                // 取消闪烁
                this@MainActivity.overridePendingTransition(0, 0)
                finish()
            }

            /**
             * 跟随系统切换了语言
             *
             * @param oldLocale                             旧的语种
             * @param newLocale                             新的语种
             */
            override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
                ToastUtils.showNormalToast("系统语言")
            }
        })
        if(MultiLanguages.getAppLanguage().language =="en"){
            NormalSetting.setLan("en")
        }else{
            NormalSetting.setLan("chn")
        }
        // 腾讯云IM: the UserSig is the one that the server signed at login
        val userSig = NormalSetting.getIMUserId()
        TUILogin.login(this, 1400749036 /* SDKAppID */, NormalSetting.getIMId(), userSig, object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                LogUtils.e("TUICallback$desc$code")
            }

            override fun onSuccess() {
                LogUtils.e("TUICallback-success" + NormalSetting.getIMId())
            }
        })
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        super.initView()

        // 创建 Adapter 对象
        val adapter = NavigationAdapter(this).apply {
            // 添加消息Item
            addItem(
                NavigationAdapter.MenuItem(
                    getString(com.sx.ui.R.string.title_home_msg),
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.home_msg),
                    com.sx.ui.R.raw.message
                )
            )
            // 通讯录
            addItem(
                NavigationAdapter.MenuItem(
                    getString(com.sx.ui.R.string.title_home_address_book),
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.address_book_selector),
                    com.sx.ui.R.raw.contact
                )
            )
            // 发布通知
            if (NormalSetting.getLoginType() == "2") {
                addItem(
                    NavigationAdapter.MenuItem(
                        getString(com.sx.ui.R.string.title_home_push_teacher),
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.home_niao),
                        com.sx.ui.R.raw.notice
                    )
                )
            } else {
                addItem(
                    NavigationAdapter.MenuItem(
                        getString(com.sx.ui.R.string.title_home_notice),
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.home_niao),
                        com.sx.ui.R.raw.notice
                    )
                )
            }

            // 通知
            if (NormalSetting.getLoginType() == "1") {
                addItem(
                    NavigationAdapter.MenuItem(
                        getString(com.sx.ui.R.string.str_shoucang),
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.home_collect),
                        com.sx.ui.R.raw.collect
                    )
                )
            } else {
                addItem(
                    NavigationAdapter.MenuItem(
                        getString(com.sx.ui.R.string.title_home_notice),
                        ContextCompat.getDrawable(this@MainActivity, R.drawable.home_notice),
                        com.sx.ui.R.raw.notice
                    )
                )
            }

            // 我的
            addItem(
                NavigationAdapter.MenuItem(
                    getString(com.sx.ui.R.string.title_mine),
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.mine_selector),
                    com.sx.ui.R.raw.mine
                )
            )
            setOnNavigationListener(this@MainActivity)
        }
        navigationView?.adapter = adapter
        navigationAdapter = adapter
    }


    private fun showUpdateDialog(bean: VersionBean) {

        if (TextUtils.isEmpty(bean.file)) {
            ToastUtils.showNormalToast("下载地址错误！！！")
            return
        }
        val key = AppUtils.getAppPackageName() + bean.version
        UpdateFragment.showFragment(
            this,
            bean.is_mandatory == 1,
            bean.file,
            key,
            bean.content,
            AppUtils.getAppPackageName(),
            bean.version
        )
    }

    /**
     * 初始化数据，填充 views
     */
    override fun initData() {
        super.initData()

        LoginManager.loginLiveData.observe(this) {
            if (!it) {
                viewPager?.currentItem = 0
                navigationAdapter?.setSelectedPosition(0)
            }
        }

        mViewModel.showDialog.observe(this) { data ->
            if (data.info.pay_photo_status == "1") {
                showDialog(data.info)
            }
        }

        // 创建 Adapter 并设置给 ViewPager
        val adapter = FragmentPagerAdapter<Fragment>(this).apply {
            setLazyMode(true)
            addFragment(ARApi.ready.homeFragment.navigation().target() as Fragment)
            if (NormalSetting.getLoginType() == "1") {
                // 通讯录
                addFragment(ARApi.ready.tuicPartentFragment.navigation().target() as Fragment)
            } else {
                addFragment(ARApi.ready.tuiContactFragment.navigation().target() as Fragment)
            }

            if (NormalSetting.getLoginType() == "1") {
                // 通知
                addFragment(ARApi.ready.noticeParentListFragment.navigation().target() as Fragment)
            } else {
                addFragment(ARApi.ready.noticeListFragment.navigation().target() as Fragment)
            }

            // ---------- 收藏列表 ----------
            if (NormalSetting.getLoginType() == "1") {
                // 收藏
                addFragment(ARApi.ready.collectListFragment.navigation().target() as Fragment)
            } else {
                addFragment(ARApi.ready.noticeListFragment.navigation().target() as Fragment)
            }

            // ---------- 我的 ----------
            if (NormalSetting.getLoginType() == "1") {
                // 个人
                addFragment(ARApi.ready.mineParentFragment.navigation().target() as Fragment)
            } else {
                // 个人
                addFragment(ARApi.ready.mineTeacherFragment.navigation().target() as Fragment)
            }
        }
        viewPager?.adapter = adapter
        pagerAdapter = adapter
        onNewIntent(intent)
    }


    /**
     * [OnNavigationListener]
     */
    override fun onNavigationItemSelected(itemView: View, position: Int): Boolean {
        if (NormalSetting.getLoginType() == "2" && position == 2) {
            startActivity(Intent(this, PushNoticeActivity::class.java))
            return false
        } else if (position == 0 || LoginUtils.checkLogin()) {
            viewPager?.setCurrentItem(position)
            return true
        }
        return false
    }


    /**
     * 切换 Fragment
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == -1) { // -1 表示没有目标页面
            return
        } else {
            viewPager?.setCurrentItem(fragmentIndex)
            navigationAdapter?.setSelectedPosition(fragmentIndex)
        }
    }

    private fun showDialog(info: PaymentDialogBean?) {
        if (NormalSetting.getLan() == "chn") {
            if (info != null && info.pay_photo != null) {
                Glide.with(this)
                    .asDrawable()
                    .load(info.pay_photo)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            showDialogWithDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Handle cleanup if necessary
                        }
                    })
            }
        } else {
            if (info != null && info.pay_eng_photo!=null) {
                Glide.with(this)
                    .asDrawable()
                    .load(info.pay_eng_photo)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            showDialogWithDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Handle cleanup if necessary
                        }
                    })
            }
        }

    }

    private fun showDialogWithDrawable(drawable: Drawable) {
        UserPayment.Builder(this)
            .setUrl(drawable)
            .setListener(object : UserPayment.OnListener {
                override fun onConfirm() {

                }

                override fun onCancel() {

                }

                override fun noReminder() {
                    mViewModel.hintDialog()
                }
            })
            .show()
    }
}
