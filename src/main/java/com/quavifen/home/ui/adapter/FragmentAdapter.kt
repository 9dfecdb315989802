/*
 * Supplies a fixed list of fragments to a ViewPager2. A null list reports zero pages, so
 * ViewPager2 asks createFragment for no position.
 */
package com.quavifen.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>?) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getItemCount(): Int {
        return fragmentList?.size ?: 0
    }
}
