/*
 * Shows a paged list of articles in a RecyclerView, fed by FragmentViewModel. initData requests
 * the first load and observes articleList; each emission either replaces the list or is appended,
 * depending on the view model's page counter. Pull-to-refresh and search both rerun the query with
 * the current keyword, with refresh first resetting page to 1.
 */
package com.quavifen.home.ui.fragment

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.bean.Article
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.NoticeListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

class NoticeListFragment : BaseFragment<FragmentMailListBinding>() {

    private val helpListModel: FragmentViewModel by viewModels()

    private val noticeListAdapter: NoticeListAdapter by lazy {
        NoticeListAdapter()
    }

    var keyword: String? = null

    override fun getLayoutRes(): Int = R.layout.fragment_mail_list

    override fun initView() {
        bindView.rvHelp.layoutManager = LinearLayoutManager(bindView.rvHelp.context)
        bindView.rvHelp.adapter = noticeListAdapter

        bindView.srlLayout.setOnRefreshListener {
            // Resetting page to 1 makes the observer replace the list instead of appending.
            helpListModel.page = 1
            helpListModel.searchQuestions(keyword ?: "", bindView.srlLayout)
        }

        noticeListAdapter.setOnItemClickListener { _, _, position ->
            val value = helpListModel.questionsLiveData.value ?: return@setOnItemClickListener
            val id = noticeListAdapter.data[position].id
        }
    }

    override fun initData() {
        emptyView.findViewById<TextView>(R.id.empty_tv).text = getString(R.string.str_zanwutongzhi)

        helpListModel.getQuestions(keyword ?: "")

        helpListModel.articleList.observe(this) {

            // Page 1 means a fresh load, so the old rows are replaced.
            if (helpListModel.page == 1) {
                noticeListAdapter.setList(it.datas)
                if (!noticeListAdapter.hasEmptyView()) {
                    noticeListAdapter.setEmptyView(emptyView)
                }
            } else {
                // Only an explicit false ends paging; a null hasNext counts as more pages.
                if (helpListModel.hasNext == false) noticeListAdapter.loadMoreModule.loadMoreEnd()
                else {
                    noticeListAdapter.loadMoreModule.loadMoreComplete()
                    noticeListAdapter.addData(it.datas.orEmpty())
                }
            }
        }
    }

    fun search(searchWord: String) {
        // Stored so that a later pull-to-refresh repeats this search.
        keyword = searchWord
        helpListModel.searchQuestions(keyword ?: "")
    }
}
