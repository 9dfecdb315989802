/*
 * Supplies a fixed list of ready-made fragments to a ViewPager2 through FragmentStateAdapter, one
 * page per list entry.
 */
package com.sx.mine.fragment.ui.adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: List<Fragment>?
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * A null list gives zero pages, so createFragment is asked for no position.
     */
    override fun getItemCount(): Int = fragmentList?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        // 这里你可以根据position返回Fragment的实例
        return fragmentList!![position]
    }
}
