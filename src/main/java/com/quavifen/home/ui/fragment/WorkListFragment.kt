/*
 * Shows a keyword-filtered, paged list in a RecyclerView. initData requests the first page and
 * observes the view model's articleList, replacing the list on page 1 and appending on later
 * pages. Pull-to-refresh and search both set page back to 1 before searching again.
 */
package com.quavifen.home.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.WorkListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

/**
 * The keyword is kept in the fragment and replaced by search; a null keyword is sent as "" at
 * every call.
 */
class WorkListFragment(private var keyword: String? = "") :
    BaseFragment<FragmentMailListBinding>() {
    private val helpListModel: FragmentViewModel by viewModels()

    private val workListAdapter: WorkListAdapter by lazy { WorkListAdapter() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mail_list
    }

    override fun initView() {
        bindView.apply {
            rvHelp.layoutManager = LinearLayoutManager(rvHelp.context)
            rvHelp.adapter = workListAdapter
            // Refresh hands srlLayout to searchQuestions, while search calls it without that
            // argument.
            srlLayout.setOnRefreshListener {
                helpListModel.page = 1
                helpListModel.searchQuestions(keyword ?: "",srlLayout)
            }

            workListAdapter.setOnItemClickListener { _, _, position ->
                // Only reads the clicked item's id; no further action is taken
                if (helpListModel.questionsLiveData.value != null) {
                    workListAdapter.data[position].id
                }
            }
        }
    }




    override fun initData() {
        helpListModel.getQuestions(keyword ?: "")
        helpListModel.articleList.observe(this){
            // On page 1 the adapter's data is replaced, and the empty view is attached only once
            // because of the hasEmptyView check.
            if (helpListModel.page == 1) {
                workListAdapter.setList(it.datas)
                if (!workListAdapter.hasEmptyView()) {
                        workListAdapter.setEmptyView(
                            emptyView
                        )
                    }
            } else {
                // Comparing with false means a null hasNext still completes load-more; the last
                // page is appended before load-more ends.
                if (helpListModel.hasNext == false) {
                    // orEmpty makes a null datas append nothing instead of failing.
                    workListAdapter.addData(it.datas.orEmpty())
                    workListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    workListAdapter.loadMoreModule.loadMoreComplete()
                    workListAdapter.addData(it.datas.orEmpty())
                }
            }
        }

    }

    fun search(searchWord: String) {
        keyword = searchWord
        // With page back at 1, the next articleList emission replaces the list instead of
        // appending to it.
        helpListModel.page = 1
        helpListModel.searchQuestions(keyword ?: "")

    }
}
