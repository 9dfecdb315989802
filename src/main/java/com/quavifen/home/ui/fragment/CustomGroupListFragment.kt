/*
 * Shows a keyword's search results as a group list in a swipe-to-refresh RecyclerView. The view
 * model's page counter is shared state. Refresh and search() reset it to 1 before asking for
 * results. One observer on articleList then either replaces the list or appends to it.
 */
package com.quavifen.home.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.GroupListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

/**
 * A null keyword is sent as an empty string wherever a query is made.
 */
class CustomGroupListFragment(private var keyword: String? = "") : BaseFragment<FragmentMailListBinding>() {
    private val helpListModel by viewModels<FragmentViewModel>()

    private val groupListAdapter: GroupListAdapter by lazy { GroupListAdapter() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mail_list
    }

    override fun initView() {
        bindView.rvHelp.layoutManager = LinearLayoutManager(bindView.rvHelp.context)
        bindView.rvHelp.adapter = groupListAdapter
        bindView.srlLayout.setOnRefreshListener {
            helpListModel.page = 1
            helpListModel.searchQuestions(keyword ?: "", bindView.srlLayout)
        }
        groupListAdapter.setOnItemClickListener { _, _, position ->
            helpListModel.questionsLiveData.value?.let {
                val urlGroupId = groupListAdapter.data[position].id
            }
        }
    }

    override fun initData() {
        helpListModel.getQuestions(keyword ?: "")
        helpListModel.articleList.observe(this) { article ->
            if (helpListModel.page == 1) {
                // Page 1 replaces the whole list, so an earlier search's rows never stay behind.
                groupListAdapter.setList(article.datas)
                // Attaches the empty view only once across repeated page-1 loads.
                if (!groupListAdapter.hasEmptyView()) {
                    groupListAdapter.setEmptyView(emptyView)
                }
            } else {
                // Comparing with false means a null hasNext still counts as more pages.
                if (helpListModel.hasNext == false) {
                    groupListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    groupListAdapter.loadMoreModule.loadMoreComplete()
                    groupListAdapter.addData(article.datas.orEmpty())
                }
            }
        }
    }

    fun search(searchWord: String) {
        // Storing the word makes a later pull-to-refresh repeat this search.
        this.keyword = searchWord
        helpListModel.page = 1
        helpListModel.searchQuestions(keyword ?: "")
    }
}
