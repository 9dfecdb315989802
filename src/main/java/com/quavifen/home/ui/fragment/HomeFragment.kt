/*
 * Hosts the messages tab. Tapping the search bar's text opens SearchInfoActivity, and the
 * conversation list fragment fetched through the router is added into fl_conversation.
 */
package com.quavifen.home.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.quavifen.home.R
import com.quavifen.home.databinding.FragmentHomeBinding
import com.quavifen.home.ui.activity.SearchInfoActivity

/**
 * 消息: the IM conversation list under a search entry that opens the global search.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_home

    override fun initView() {
        bindView.viewSearch.tvInput.setOnClickListener {
            startActivity(Intent(requireContext(), SearchInfoActivity::class.java))
        }
        // Checking the container first keeps a restored fragment from being added a second time
        // after recreation. A route target that is not a Fragment is skipped.
        if (childFragmentManager.findFragmentById(R.id.fl_conversation) == null) {
            (ARApi.ready.getTUIMsgFragment().navigation().target() as? Fragment)?.let {
                childFragmentManager.beginTransaction().add(R.id.fl_conversation, it).commit()
            }
        }
    }

    override fun initData() {
    }
}
