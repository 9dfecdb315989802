/*
 * Shows feedback in three tabs. `initView` fills the fragment list, builds the pager adapter from
 * it and then attaches a TabLayoutMediator. The mediator pairs each position with a title, so
 * position 0 is "all", 1 is "waiting for reply" and 2 is "replied". This order matters because
 * `attach()` throws if the ViewPager2 has no adapter yet.
 */
package com.sx.mine.fragment.ui.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityMyFeedbackBinding
import com.sx.mine.fragment.ui.adpter.FragmentAdapter
import com.sx.mine.fragment.ui.fragment.MyFeedbackFragment

class MyFeedbackActivity:BaseTitleBarActivity<ActivityMyFeedbackBinding>() {
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Filled in `initView` before the adapter is built from it.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_feedback
    }
    override fun initData() {
        super.initData()
        setTitle(getString(R.string.my_help_comm_title))
    }

    override fun initView() {
        super.initView()
        // The status argument index matches the title index below.
        fragmentList.add(MyFeedbackFragment("0"))
        fragmentList.add(MyFeedbackFragment("1"))
        fragmentList.add(MyFeedbackFragment("2"))
        initViewPager()
        val titles = arrayOf(
            getString(R.string.all),
            getString(R.string.waiting_for_reply),
            getString(R.string.replied)
        )

        val tabLayoutMediator =
            TabLayoutMediator(contentBinding.tabLayout, contentBinding.viewPager, { tab, position ->
                tab.setText(titles[position])
                // Consuming the long press and clearing the tooltip stops the title popup from
                // appearing.
                tab.view.setOnLongClickListener { true }
                tab.view.tooltipText = null
            })
        tabLayoutMediator.attach()
    }

    private fun initViewPager() {
        fragmentAdapter = FragmentAdapter(this, fragmentList)
        contentBinding.viewPager.adapter = fragmentAdapter
    }
}
