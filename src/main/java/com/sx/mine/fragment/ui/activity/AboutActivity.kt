/*
 * Shows the about screen: it sets the title, asks MineSettingViewModel to load config info, shows
 * the app version and wires three rows to open agreement web pages. Each click handler reads
 * configInfoBean only when tapped, so the rows depend on the config request having finished by
 * then.
 */
package com.sx.mine.fragment.ui.activity

import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.core.utils.DeviceUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityAboutUsBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel

/**
 * 关于我们
 */
class AboutActivity : BaseTitleBarActivity<ActivityAboutUsBinding>(){


     /** 获取内容的布局ID */
    override fun getContentLayoutId() = R.layout.activity_about_us

    /**
     * Created lazily on first use, which is the getConfigInfo call in initData, after the activity
     * is set up.
     */
    private val mViewModel: MineSettingViewModel by lazy {
        getActivityViewModel(MineSettingViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_guanyuwomen)) //设置标题
        // The request is fired before the listeners are set, but nothing waits for it; a tap
        // before the response arrives passes null content and title to the web page.
        mViewModel.getConfigInfo() // 获取的接口数据
        val versionName = DeviceUtils.getVersionName()
        //显示版本号
        contentBinding.versionCodeTv.text = getString(R.string.version,versionName)
        //点击用户协议
        contentBinding.sb1.setOnClickListener {
            ARApi.ready.getWebActivcty(
                mViewModel.configInfoBean?.user_agreement_content, mViewModel.configInfoBean?.user_agreement_title, ""
            ).navigation()
        }
        //点击隐私政策
        contentBinding.sb2.setOnClickListener {
            ARApi.ready.getWebActivcty(
                mViewModel.configInfoBean?.privacy_agreement_content, mViewModel.configInfoBean?.privacy_agreement_title, ""
            ).navigation()
        }
        //点击注册协议
        contentBinding.sb4.setOnClickListener {
            ARApi.ready.getWebActivcty(
                mViewModel.configInfoBean?.reg_agreement_content,mViewModel.configInfoBean?.reg_agreement_title, ""
            ).navigation()
        }

        contentBinding.sb3.setOnClickListener {
        }
    }

}
