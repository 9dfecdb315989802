/*
 * A screen that reuses the parent-detail layout and only sets its title, with no data loading of
 * its own.
 */
package com.sx.mine.fragment.ui.activity

import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityParentDetailBinding

class TagNameActivity:BaseTitleBarActivity<ActivityParentDetailBinding>(){
    override fun getContentLayoutId(): Int {
        return R.layout.activity_parent_detail

    }

    override fun initData() {
        super.initData()
        setTitle("标签名")
    }
}
