/*
 * Lists the user's feedback entries for one category index in a vertical RecyclerView with
 * pull-to-refresh. The index is stored in the fragment arguments and read back from them, and that
 * same value feeds every getFeedbackList call, both the first one and each refresh. Results arrive
 * through the view model's feedBackListBeanList LiveData, which replaces the adapter data and
 * stops the refresh spinner.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.core.os.bundleOf
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.sx.mine.R
import com.sx.mine.databinding.FragmentMyFeedbackBinding
import com.sx.mine.fragment.common.bean.Item
import com.sx.mine.fragment.ui.adpter.MyFeedbackAdapter
import com.sx.mine.fragment.viewmodel.MyFeedbackViewModel

class MyFeedbackFragment(index: String = "0") : BaseFragment<FragmentMyFeedbackBinding>() {
    private val viewModel: MyFeedbackViewModel by lazy {
        getFragmentViewModel(MyFeedbackViewModel::class.java)
    }
    private val myFeedbackAdapter: MyFeedbackAdapter by lazy {
        MyFeedbackAdapter()
    }
    // kept in the arguments, so a fragment that the system restores shows the same list
    private val index: String get() = getString("index")!!
    init { arguments = bundleOf("index" to index) }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_feedback
    }

    override fun initView() {
        bindView.rvFeedback.layoutManager =
            LinearLayoutManager(bindView.rvFeedback.context, LinearLayoutManager.VERTICAL, false)
        bindView.rvFeedback.adapter = myFeedbackAdapter
        bindView.swipeRefresh.setOnRefreshListener {
            viewModel.getFeedbackList(index)
        }
    }

    override fun initData() {
        viewModel.getFeedbackList(index)
        viewModel.feedBackListBeanList.observe(this) {
            bindView.swipeRefresh.isRefreshing = false
            // Each emission replaces the whole list rather than appending to it.
            myFeedbackAdapter.setNewInstance(it.list as MutableList<Item>)
        }
        getEmptyView().findViewById<TextView>(R.id.empty_tv).text =
            getString(R.string.no_data_feedback)
        myFeedbackAdapter.setEmptyView(getEmptyView())
        // Tapping an item child toggles its expanded flag only when reply_time is set, so entries
        // without a reply never expand; notifyItemChanged rebinds just that row.
        myFeedbackAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (myFeedbackAdapter.data[position].reply_time != null) {
                myFeedbackAdapter.data[position].isExpend =
                    !myFeedbackAdapter.data[position].isExpend
                myFeedbackAdapter.notifyItemChanged(position)
            }
        }
    }


}
