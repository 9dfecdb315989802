/*
 * Shows a paged article list fed by HomeViewModel. Pull-to-refresh and load-more both set the view
 * model's pageNo and call getArticleList_2. A single articleList observer then replaces or appends
 * the rows depending on pageNo, and clears both loading indicators.
 */
package com.quavifen.home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.ext.setSingleClickListener
import com.quavifen.home.R
import com.quavifen.home.bean.Article
import com.quavifen.home.databinding.SearchResultListBinding
import com.quavifen.home.ui.adapter.SearchAdapter
import com.quavifen.home.viewmodel.HomeViewModel

class SearchResultListActivity : BaseActivity<SearchResultListBinding>() {
    private val mViewModel by viewModels<HomeViewModel>()

    private val searchAdapter: SearchAdapter by lazy { SearchAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_result_list)
    }

    override fun initData() {
        bindingView.viewSearch.llBack.setSingleClickListener {
            finish()
        }
        bindingView.rvHomeTab.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = searchAdapter
        }
        mViewModel.getArticleList_2()
        mViewModel.articleList.observe(this) { article ->
            if (mViewModel.pageNo == 1) {
                // On page 1 the adapter's rows are replaced, so a refresh drops earlier pages. Any
                // other page is appended.
                searchAdapter.setNewInstance(article.datas as MutableList<Article>)
            } else {
                searchAdapter.addData(article.datas as MutableList<Article>)
            }

            // Both indicators are reset after every result, whichever gesture started the request.
            bindingView.swipeRefresh.isRefreshing = false
            searchAdapter.loadMoreModule.loadMoreComplete()
        }
        // 17. 下拉刷新
        bindingView.swipeRefresh.setOnRefreshListener {
            // Resetting to 1 before fetching makes the observer replace the list instead of
            // appending to it.
            mViewModel.pageNo = 1
            mViewModel.getArticleList_2()
        }
        // 15. 当RecyclerView 滑动到最底端后自动调用上拉加载的回调
        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before fetching, so after page 1 the next request asks for
            // page 2 and its items are appended.
            mViewModel.pageNo++
            mViewModel.getArticleList_2()
        }
    }
}
