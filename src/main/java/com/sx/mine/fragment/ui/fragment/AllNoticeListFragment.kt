/*
 * Shows a folder's items through AllNoticeAdapter as a paged, keyword-filtered list, with a
 * selection mode that only marks rows and offers no delete or move action. Every load goes through
 * getFileList. The fileListBean observer replaces the rows when pageNo is 1 and appends them
 * otherwise, so each request must set pageNo first.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.mine.R
import com.sx.mine.databinding.FragmentAllFileBinding
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.common.bean.FileListBean
import com.sx.mine.fragment.ui.activity.AllFileListActivity
import com.sx.mine.fragment.ui.adpter.AllNoticeAdapter
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

class AllNoticeListFragment(id: String = "", type: String = "") : BaseFragment<FragmentAllFileBinding>(), AllFileListActivity.RefushFrag {
    // kept in the arguments, so a fragment that the system restores lists the same folder and type
    val id: String get() = getString("id")!!
    val type: String get() = getString("type")!!
    init { arguments = bundleOf("id" to id, "type" to type) }
    var selectMediaList = ArrayList<FileListBean>()
    private var isEdit = false
    private var keyWord = ""
    private val viewModel by lazy { getFragmentViewModel(StaffMineViewModel::class.java) }
    private val allAdapter by lazy { AllNoticeAdapter(selectMediaList) }

    /**
     * Stores the keyword before resetting the page, so load-more requests reuse it.
     */
    override fun refrush(keyWorld: String) {
        keyWord = keyWorld
        viewModel.pageNo = 1
        viewModel.getFileList(id, type, keyWorld)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_all_file
    }

    override fun initView() {
        // Unlike refrush, this leaves pageNo and keyWord as they are, so the first emission
        // replaces the rows only if the view model's pageNo is already 1.
        viewModel.getFileList(id, type, "")
        // The layout manager and adapter are set once, before any emission.
        getBindView().apply {
            rlCollection.layoutManager = LinearLayoutManager(rlCollection.context, RecyclerView.VERTICAL, false)
            rlCollection.adapter = allAdapter
        }
        viewModel.fileListBean.observe(this) {
            // Turns load-more off when one page already holds the whole total, for example total 5
            // with 5 rows.
            if (it.total!! <= it.list?.size!!) {
                allAdapter.loadMoreModule.isEnableLoadMore = false
            }
            val collectionListBean = CollectionListBean()
            collectionListBean.id = "0"
            collectionListBean.title = getString(R.string.str_moren)
            viewModel.collectionList?.add(collectionListBean)
            if (viewModel.pageNo == 1) {
                allAdapter.setNewInstance(it.list!! as MutableList<FileListBean>?)
            } else {
                allAdapter.addData(it.list!! as MutableList<FileListBean>)
            }
            getBindView().swipeRefresh.isRefreshing = false
            // A page with fewer than 15 rows, say 9, ends paging.
            if (it.list!!.size < 15) {
                allAdapter.loadMoreModule.loadMoreEnd(true)
            }
            allAdapter.setEmptyView(emptyView)
        }
        // Repeats the steps of refrush with an empty keyword, so a pull clears any search filter.
        getBindView().swipeRefresh.setOnRefreshListener {
            keyWord = ""
            viewModel.pageNo = 1
            viewModel.getFileList(id, type, "")
        }
        getBindView().btManager.setOnClickListener {
            // isEdit is flipped once after the loop, so it changes even when the list is empty,
            // and every row gets the new value.
            allAdapter.data.let {
                for (bean in it) {
                    bean.isEdit = !isEdit
                }
                isEdit = !isEdit
            }
            if (isEdit) {
                getBindView().btManager.text = getString(R.string.str_moveto)
            } else {
                getBindView().btManager.text = getString(R.string.str_guanli)
            }
            allAdapter.notifyDataSetChanged()
        }
        allAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raising pageNo first makes the observer append this page.
            viewModel.pageNo++
            viewModel.getFileList(id, type, keyWord)
        }
        allAdapter.setOnItemClickListener { _, _, position ->
            if (isEdit) {
                allAdapter.data[position].isSelected = !allAdapter.data[position].isSelected
                allAdapter.notifyItemChanged(position)
            } else {
                // Notices open by notice_id; other rows open a web page with an empty third
                // argument instead of the item's file_type.
                if (allAdapter.getItem(position).file_type=="notice") {
                    ARApi.ready.getNoticeList(allAdapter.data[position].notice_id).navigation()
                } else {
                    ARApi.ready.getWebActivcty(allAdapter.getItem(position).path, allAdapter.getItem(position).title, "").navigation()
                }
            }
        }
    }

    override fun initData() {

    }
}
