/*
 * Shows a keyword-filtered article list from a view model, with pull-to-refresh. Refresh and
 * search set the model's page to 1 before requesting. The single article observer reads that page
 * to choose between replacing and appending. So page must be set before each request, or results
 * land in the wrong branch.
 */
package com.quavifen.home.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.bean.Article
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.ChatListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

/**
 * The keyword may be null, and each request passes an empty string in its place.
 */
class ChatRecordListFragment(private var keyword: String? = "") :
    BaseFragment<FragmentMailListBinding>() {
    private val helpListModel by viewModels<FragmentViewModel>()
    private val chatListAdapter:ChatListAdapter by lazy { ChatListAdapter() }
    override fun getLayoutRes() = R.layout.fragment_mail_list

    override fun initView() {
        val rvHelp = bindView.rvHelp
        rvHelp.layoutManager = LinearLayoutManager(rvHelp.context)
        rvHelp.adapter = chatListAdapter
        bindView.srlLayout.setOnRefreshListener {
            helpListModel.page = 1
            helpListModel.searchQuestions(keyword?:"",bindView.srlLayout)
        }
        chatListAdapter.setOnItemClickListener { _, _, position ->
            // The clicked article's id is read but not used further
            helpListModel.questionsLiveData.value?.let {
                chatListAdapter.data[position].id
            }
        }
    }

    override fun initData() {
        helpListModel.getQuestions(keyword?:"")
        helpListModel.articleList.observe(this) {
            // Page 1 means a fresh refresh or search, so the whole list is replaced.
            if (helpListModel.page == 1) {
                chatListAdapter.setList(it.datas)
                // The empty view is attached only once, on the first page-1 result.
                if (!chatListAdapter.hasEmptyView()) {
                    chatListAdapter.setEmptyView(emptyView)
                }
            } else {
                // Only an explicit false ends paging, and any other value appends the batch.
                if (helpListModel.hasNext == false) {
                    chatListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    chatListAdapter.loadMoreModule.loadMoreComplete()
                    chatListAdapter.addData(it.datas.orEmpty())
                }
            }
        }
    }
   /**
    * Stores the new keyword so that later pull-to-refresh calls reuse it.
    */
   fun search(searchWord: String) {
       keyword = searchWord
        helpListModel.page = 1
        helpListModel.searchQuestions(keyword?:"")
    }
}
