/*
 * Shows a password screen whose title starts from a string resource and then follows the title
 * LiveData of MineSettingViewModel.
 */
package com.sx.mine.fragment.ui.activity

import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityUserSettingBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel

/**
 * 忘记密码
 */

class UpdataPassWorldActivity : BaseTitleBarActivity<ActivityUserSettingBinding>() {

    /**
     * Created lazily through getActivityViewModel on first access, which happens in initData.
     */
    private val mViewModel: MineSettingViewModel by lazy { getActivityViewModel(MineSettingViewModel::class.java) }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_pass_world
    }
    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_wangjimima))
        // Each new title value replaces the initial title while this activity is a live observer.
        mViewModel.title.observe(this){
            setTitle(it)
        }



    }
}
