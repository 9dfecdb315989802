package com.sx.ui.navigator

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager adapter over a list of fragments; only the page on screen is resumed. In lazy mode the
 * pager keeps just one page on each side, otherwise every page stays created.
 */
class FragmentPagerAdapter<F : Fragment>(activity: FragmentActivity) :
    androidx.fragment.app.FragmentPagerAdapter(
        activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    private val fragments = ArrayList<F>()
    private var lazyMode = true

    fun addFragment(fragment: F) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun setLazyMode(lazy: Boolean) {
        lazyMode = lazy
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        if (container is ViewPager) {
            val limit = if (lazyMode) 1 else count.coerceAtLeast(1)
            // applied after this pass: changing the limit repopulates the pager
            if (container.offscreenPageLimit != limit) container.post { container.offscreenPageLimit = limit }
        }
    }
}
