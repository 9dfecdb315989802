/*
 * Hosts one search-result list fragment under a white-on-dark title bar, chosen by the routed
 * position extra. onCreate maps positions 0 through 5 to a list fragment and a matching title. Any
 * other value gets only a fallback title and an empty container. In that case the fragment field
 * stays uninitialized, which is why the add step checks it first.
 */
package com.quavifen.home.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sx.architecture.base.BaseTitleBarActivity
import com.quavifen.home.R
import com.quavifen.home.databinding.MoreSearchListBinding
import com.quavifen.home.ui.fragment.ChatRecordListFragment
import com.quavifen.home.ui.fragment.CustomGroupListFragment
import com.quavifen.home.ui.fragment.FileListFragment
import com.quavifen.home.ui.fragment.MailListFragment
import com.quavifen.home.ui.fragment.NoticeListFragment
import com.quavifen.home.ui.fragment.WorkListFragment

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/MoreSearchListActivity")
class MoreSearchListActivity : BaseTitleBarActivity<MoreSearchListBinding>() {
    /**
     * Set only for positions 0 to 5; left uninitialized otherwise.
     */
    private lateinit var fragment: Fragment

    @com.alibaba.android.arouter.facade.annotation.Autowired
    @JvmField
    var position: Int = 0


    override fun getContentLayoutId(): Int {
        return R.layout.more_search_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Position is read after super.onCreate returns, so the routed value must already be
        // injected by then. For example, position 3 gives ChatRecordListFragment, and position 9
        // gives only the fallback title.
        if (position == 0) {
            fragment = MailListFragment("")
            bindingView.tbTitle.setTitle("更多通讯录")
        } else if (position == 1) {
            fragment = WorkListFragment("")
            bindingView.tbTitle.setTitle("更多工作群族")
        } else if (position == 2) {
            fragment = CustomGroupListFragment("")
            bindingView.tbTitle.setTitle("更多自定义群组")
        } else if (position == 3) {
            fragment = ChatRecordListFragment("")
            bindingView.tbTitle.setTitle("更多聊天记录")
        } else if (position == 4) {
            fragment = FileListFragment("")
            bindingView.tbTitle.setTitle("更多文件")
        } else if (position == 5) {
            fragment = NoticeListFragment()
            bindingView.tbTitle.setTitle("更多通知")
        }else{
            bindingView.tbTitle.setTitle("更多其他")
        }
        // The chosen fragment is added into R.id.fragment_contain on the first creation only; a
        // recreated activity keeps the restored one. Any other position has none.
        if (savedInstanceState == null && ::fragment.isInitialized) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_contain, fragment).commit()
        }
    }

    override fun initView() {
        super.initView()
        // The back icon and title are tinted white to stand out on the button_003D74 color set for
        // both the bar and the page.
        bindingView.tbTitle.setLeftIconTint(Color.WHITE)
        bindingView.tbTitle.setTitleColor(Color.WHITE)
        setTitleBarBackgroundColor(R.color.button_003D74)
        setPageBackGroundColor(R.color.button_003D74)
    }
}
