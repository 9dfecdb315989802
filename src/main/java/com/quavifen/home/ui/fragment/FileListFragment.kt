/*
 * Shows a keyword-driven list whose items come from FragmentViewModel. initView wires the adapter,
 * an empty view and pull-to-refresh, and initData issues the first query and observes articleList.
 * On page 1 each result replaces the list, and on later pages it appends or ends load-more. The
 * page number and hasNext live in the view model, so the observer reads them as each result
 * arrives.
 */
package com.quavifen.home.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.FlieListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

/**
 * keyword may be null, and every query passes keyword ?: "" instead.
 */
class FileListFragment(private var keyword: String? = "") : BaseFragment<FragmentMailListBinding>() {

    private val helpListModel by viewModels<FragmentViewModel>()
    private val fileListAdapter: FlieListAdapter by lazy { FlieListAdapter() }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_mail_list
    }

    override fun initView() {

        // initEmptyView assigns emptyView, so it must run before setEmptyView uses it.
        initEmptyView()
        if (!fileListAdapter.hasEmptyView()) {
            fileListAdapter.setEmptyView(emptyView)
        }

        getBindView().rvHelp.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fileListAdapter
        }
        getBindView().srlLayout.setOnRefreshListener {
            // Resetting page to 1 makes the observer replace the list rather than append to it.
            helpListModel.page = 1
            helpListModel.searchQuestions(keyword ?: "", getBindView().srlLayout)
        }

        fileListAdapter.setOnItemClickListener { _, _, position ->
            helpListModel.questionsLiveData.value?.let {
                fileListAdapter.data[position].id
            }
        }
    }

    override fun initData() {
        helpListModel.getQuestions(keyword ?: "")
        helpListModel.articleList.observe(this) {
            if (helpListModel.page == 1) {
                fileListAdapter.setList(it.datas)
                // This guard keeps the empty view from being attached again on every page-1
                // result.
                if (!fileListAdapter.hasEmptyView()) {
                    fileListAdapter.setEmptyView(emptyView)
                }
            } else {
                // hasNext is nullable, and null counts as more pages. Only an explicit false calls
                // loadMoreEnd, and then that page's items are not added.
                if (helpListModel.hasNext != false) {
                    fileListAdapter.loadMoreModule.loadMoreComplete()
                    fileListAdapter.addData(it.datas.orEmpty())
                } else {
                    fileListAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    private fun initEmptyView() {
        emptyView = View.inflate(requireContext(), R.layout.layout_common_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv)?.text =
            getString(R.string.str_zanwuneirong)
    }

    fun search(searchWord: String) {
        keyword = searchWord
        helpListModel.page = 1
        // Unlike the refresh listener, no refresh layout is passed here.
        helpListModel.searchQuestions(keyword ?: "")

    }

}
