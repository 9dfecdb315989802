/*
 * Shows articles matching a keyword in a RecyclerView with pull-to-refresh. Requests go through a
 * fragment-scoped FragmentViewModel, and results come back through its articleList LiveData
 * observed in initData. The view model's page field decides whether a result replaces the list or
 * extends it. Refresh and search both reset page to 1 before querying.
 */
package com.quavifen.home.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.quavifen.home.R
import com.quavifen.home.databinding.FragmentMailListBinding
import com.quavifen.home.ui.adapter.MailListAdapter
import com.quavifen.home.viewmodel.FragmentViewModel

/**
 * A null word leaves keyword null, and every query then sends "" instead.
 */
class MailListFragment(word:String? = "") : BaseFragment<FragmentMailListBinding>() {
    private var keyword:String ?=null
    init {
        if(word!=null){
            keyword=word
        }

    }
    private val helpListModel: FragmentViewModel by viewModels()
    private val helpMoreListAdapter: MailListAdapter by lazy { MailListAdapter() }

    override fun getLayoutRes(): Int= R.layout.fragment_mail_list

    override fun initView() {
        bindView.rvHelp.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helpMoreListAdapter
        }

        //刷新回调
        bindView.srlLayout.setOnRefreshListener {
            // Resetting page first makes the observer treat the result as page one and replace the
            // list.
            helpListModel.page = 1
            helpListModel.searchQuestions(keyword?:"",bindView.srlLayout)
        }

        // Item click only reads the id of the clicked article
        helpMoreListAdapter.setOnItemClickListener { _, _, position ->
            helpListModel.questionsLiveData.value?.run {
                helpMoreListAdapter.data[position].id
            }
        }
    }

    override fun initData() {
        helpListModel.getQuestions(keyword?:"")
        helpListModel.let {
            it.articleList.observe(this, Observer { data ->

                if (helpListModel.page == 1) {
                    //第一页
                    helpMoreListAdapter.setList(data.datas)
                    // The guard keeps repeated page-one results from attaching the empty view
                    // again.
                    if (!helpMoreListAdapter.hasEmptyView()) {
                        helpMoreListAdapter.setEmptyView(emptyView)
                    }
                }else{
                    // Only an explicit false ends loading; a null hasNext still appends the data.
                    if (helpListModel.hasNext == false) {
                        //没有更多数据了
                        helpMoreListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        helpMoreListAdapter.loadMoreModule.loadMoreComplete()
                        helpMoreListAdapter.addData(data.datas.orEmpty())
                    }

                }
            })
        }


    }

    fun search(searchWord:String){
        keyword=searchWord
        helpListModel.page = 1
        // Unlike the refresh path, no refresh layout is passed here.
        helpListModel.searchQuestions(keyword?:"")
    }
}
