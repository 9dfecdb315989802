/*
 * Shows a two-page ViewPager2: the child list on page 0 and the family list on page 1, both given
 * imid. The injected type picks the starting title and page, and only "2" opens on page 1. The
 * page callback keeps the title and the two tab buttons' colors matched to the visible page. The
 * buttons switch pages.
 */
package com.sx.mine.fragment.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityChildParentDetailBinding
import com.sx.mine.fragment.ui.fragment.ChildsListFragment
import com.sx.mine.fragment.ui.fragment.FamilyListFragment

class ChildAndParentDetailActivity : BaseTitleBarActivity<ActivityChildParentDetailBinding>(){

    override fun getContentLayoutId() = R.layout.activity_child_parent_detail

    /**
     * Plain field so the ARouter injector can assign it; "1" and "2" are the values the screen
     * compares against.
     */
    @JvmField
    var type: String? = null

    /**
     * Passed to both page fragments; stays empty when the extra is missing.
     */
    @JvmField
    var imid: String = ""

    override fun initData() {
        super.initData()


        // Sets the title from type before any page exists: "1" gives the child title, and null or
        // any other value gives the family title.
        setMycurrentItem(type)
        contentBinding.vpDetails.adapter = FragmentAdapter(this)


            // Registered before the currentItem change below, so starting on page 1 also goes
            // through onPageSelected and restyles title and buttons.
            contentBinding.vpDetails.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 gives btLogin the filled drawable and white text and greys btJiating;
                    // any other page does the reverse.
                    if (position == 0) {
                        setMycurrentItem("1")
                        resources?.let { contentBinding.btLogin.setBackgroundDrawable(it.getDrawable(R.drawable.circle_splash_c003d74)) }
                        resources?.let { contentBinding.btJiating.setBackgroundDrawable(it.getDrawable(R.drawable.shape_bg_f6f7f9)) }
                        resources?.let { contentBinding.btJiating.setTextColor(it.getColor(R.color.color_333333))}
                        resources?.let { contentBinding.btLogin.setTextColor(it.getColor(R.color.white))}
                    } else  {
                        setMycurrentItem("2")
                        resources?.let { contentBinding.btJiating.setTextColor(it.getColor(R.color.white))}
                        resources?.let { contentBinding.btLogin.setTextColor(it.getColor(R.color.color_333333))}
                        resources?.let { contentBinding.btJiating.setBackgroundDrawable(it.getDrawable(R.drawable.circle_splash_c003d74)) }
                        resources?.let { contentBinding.btLogin.setBackgroundDrawable(it.getDrawable(R.drawable.shape_bg_f6f7f9)) }
                    }

                }

            })


        // Only "2" moves to the second page, and this happens after the adapter is assigned, so
        // there is a page 1 to move to.
        if (type == "2") {
            contentBinding.vpDetails.currentItem = 1
        }

        contentBinding.btLogin.setOnClickListener {
            contentBinding.vpDetails.currentItem = 0
            setMycurrentItem("1")
        }

        contentBinding.btJiating.setOnClickListener {
            contentBinding.vpDetails.currentItem = 1
            setMycurrentItem("2")
        }

    }


    // 根据type设置标题
    private fun setMycurrentItem(type: String?) {
        // "1" selects the child-info title; every other value, including null, selects the family
        // title.
        if (type == "1") {
            setTitle(getString(R.string.str_haizixinxi))  //标题
        } else {
            setTitle(getString(R.string.str_jiatingdangan))  //标题
        }
    }

    inner class FragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Fixed at two pages, matching the two buttons and the position 0 or else branch in
            // createFragment.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            return if (position == 0) {
                // A new fragment is built on each call, as FragmentStateAdapter expects, and each
                // gets the same imid.
                ChildsListFragment(imid)  //  孩子信息（主页面）
            } else {
                FamilyListFragment(imid)        //  家庭档案（主页面）
            }

        }
    }

}
