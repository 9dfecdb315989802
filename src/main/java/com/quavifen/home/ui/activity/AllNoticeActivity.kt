/*
 * Shows a white-on-dark title bar over a three-page tabbed pager of ALLTeacherNoticeListFragment
 * instances, built with the arguments "0", "1" and "2". initData fills fragmentList, hands it to
 * FragmentAdapter through initViewPager, and only then links the TabLayout to the pager, so each
 * tab title matches its page by index.
 */
package com.quavifen.home.ui.activity

import android.graphics.Color

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.sx.architecture.base.BaseTitleBarActivity
import com.quavifen.home.R
import com.quavifen.home.databinding.AllNoticeListBinding
import com.quavifen.home.ui.adapter.FragmentAdapter
import com.quavifen.home.ui.fragment.ALLTeacherNoticeListFragment

/**
 * 通知列表
 */
class AllNoticeActivity : BaseTitleBarActivity<AllNoticeListBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.all_notice_list
    }
    private lateinit var fragmentAdapter: FragmentAdapter
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initData() {
        bindingView.tbTitle.setLeftIconTint(Color.WHITE)
        bindingView.tbTitle.setTitleColor(Color.WHITE)
        bindingView.tbTitle.setTitle(getString(R.string.str_quanbutongzhi))
        setTitleBarBackgroundColor(com.quavifen.home.R.color.button_003D74)
        setPageBackGroundColor(com.quavifen.home.R.color.button_003D74)
        // Page order is fixed here: indexes 0, 1 and 2 of fragmentList must match the three titles
        // in tabTitles below.
        var allnotice = ALLTeacherNoticeListFragment("0")
        var read = ALLTeacherNoticeListFragment("1")
        var sent = ALLTeacherNoticeListFragment("2")
        fragmentList.add(allnotice)
        fragmentList.add(read)
        fragmentList.add(sent)
        // The adapter has to be set on the pager before TabLayoutMediator.attach runs, because
        // attach throws when the pager has no adapter.
        initViewPager()
        val tabTitles= arrayOf(getString(R.string.all_notifications),getString(R.string.received_notifications), getString(R.string.sent_notifications))
        TabLayoutMediator(contentBinding.tabLayout, contentBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
            tab.view.setOnLongClickListener { true } // 拦截长按事件
            tab.view.tooltipText = null // 关闭tooltip
        }.attach()
    }

    private fun initViewPager() {
        fragmentAdapter = FragmentAdapter(this, fragmentList)
        contentBinding.viewPager.adapter = fragmentAdapter
    }

}
