/*
 * Shows the parent notice list as a single ALLParentNoticeListFragment under a white-on-dark title
 * bar, with no tabs or pager.
 */
package com.quavifen.home.ui.activity

import android.graphics.Color

import androidx.fragment.app.Fragment

import com.sx.architecture.base.BaseTitleBarActivity
import com.quavifen.home.R
import com.quavifen.home.databinding.AllParentNoticeListBinding
import com.quavifen.home.ui.fragment.ALLParentNoticeListFragment

/**
 * 通知列表
 */
class
AllParentNoticeActivity : BaseTitleBarActivity<AllParentNoticeListBinding>() {


    private lateinit var fragment: Fragment
    override fun getContentLayoutId(): Int {
        return R.layout.all_parent_notice_list
    }

    override fun initData() {

        // A new instance is created on every initData, but it is attached only when the container
        // is empty, so after recreation this one stays unused and the restored one is shown.
        fragment = ALLParentNoticeListFragment()

        bindingView.tbTitle.setLeftIconTint(Color.WHITE)
        bindingView.tbTitle.setTitleColor(Color.WHITE)
        bindingView.tbTitle.setTitle(getString(R.string.str_quanbutongzhi))
        setTitleBarBackgroundColor(com.quavifen.home.R.color.button_003D74)
        setPageBackGroundColor(com.quavifen.home.R.color.button_003D74)
        // The single list fragment goes straight into fragment_contain with no tabs or pager,
        // unless a recreated activity already holds the restored one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_contain) == null) {
            // commit() is asynchronous, so the fragment is not in the container until the
            // transaction runs.
            supportFragmentManager.beginTransaction(). add(R.id.fragment_contain, fragment).commit()
        }
    }
}
