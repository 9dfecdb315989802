/*
 * Shows one folder's files as a paged list that can be filtered by keyword, and lets the user
 * select rows to delete or move them. Every load goes through StaffMineViewModel.getFileList. The
 * single fileListBean observer replaces or extends the adapter depending on viewModel.pageNo, so
 * pageNo must be set before each request. The isEdit flag is shared by the manage button, the
 * delete button and item clicks, and decides whether a tap selects a row or opens it.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.core.os.bundleOf
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.service.IHomeService
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.FragmentAllFileBinding
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.common.bean.FileListBean
import com.sx.mine.fragment.ui.activity.AllFileListActivity
import com.sx.mine.fragment.ui.adpter.AllFileAdapter
import com.sx.mine.fragment.ui.dialog.DeleteFileDialog
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

class AllFileListFragment(id: String = "", type: String = "") : BaseFragment<FragmentAllFileBinding>(), AllFileListActivity.RefushFrag {
    // kept in the arguments, so a fragment that the system restores lists the same folder and type
    val id: String get() = getString("id")!!
    val type: String get() = getString("type")!!
    init { arguments = bundleOf("id" to id, "type" to type) }
    var selectMediaList = ArrayList<FileListBean>()
    private var isEdit = false
    private var keyWord = ""
    private val viewModel by lazy { getFragmentViewModel(StaffMineViewModel::class.java) }
    private val allAdapter by lazy { AllFileAdapter(selectMediaList) }
    private val homeService = ARApi.ready.getHomeCollectService().navigation().target() as IHomeService

    /**
     * Resetting pageNo to 1 makes the next emission replace the rows instead of appending them,
     * and storing the keyword lets later load-more pages keep the same filter.
     */
    override fun refrush(keyWorld: String) {
        viewModel.pageNo = 1
        keyWord = keyWorld
        viewModel.getFileList(id, type, keyWorld)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_all_file
    }

    override fun initView() {
        refrush("")
        getBindView().apply {
            rlCollection.layoutManager = LinearLayoutManager(rlCollection.context, RecyclerView.VERTICAL, false)
            rlCollection.adapter = allAdapter
        }
        viewModel.fileListBean.observe(this) {
            // Compares the total with the size of the page just received, not with the rows
            // already shown; for example, total 8 with 8 rows turns load-more off.
            if (it.total!! <= it.list?.size!!) {
                allAdapter.loadMoreModule.isEnableLoadMore = false
            }
            // Each emission appends one more entry with id "0" and the default title to the view
            // model's collection list; nothing is added when that list is null.
            val collectionListBean = CollectionListBean()
            collectionListBean.id = "0"
            collectionListBean.title = getString(R.string.str_moren)
            viewModel.collectionList?.add(collectionListBean)
            // Page 1 replaces the rows and any later page is appended; after two load-more calls
            // pageNo is 3, so those rows go to the end.
            if (viewModel.pageNo == 1) {
                allAdapter.setNewInstance(it.list!! as MutableList<FileListBean>?)
            } else {
                allAdapter.addData(it.list!! as MutableList<FileListBean>)
            }
            getBindView().swipeRefresh.isRefreshing = false
            // A page of fewer than 15 rows, for example 12, marks loading as finished and hides
            // the load-more footer.
            if (it.list!!.size < 15) {
                allAdapter.loadMoreModule.loadMoreEnd(true)
            }
            allAdapter.setEmptyView(emptyView)
        }
        getBindView().swipeRefresh.setOnRefreshListener {
            refrush("")
        }
        getBindView().tvDel.setOnClickListener {
            val listIds = arrayListOf<String>()
            allAdapter.data.let { list ->
                for (bean in list) {
                    if (bean.isSelected && bean.id != null) {
                        listIds.add(bean.id!!)
                    }
                }
            }
            if (listIds.size > 0) {
                // The ids are sent as one comma-separated string: a list of a and b prints as "[a,
                // b]", which becomes "a, b".
                var ids = listIds.toString()
                ids.let {
                    // strip the surrounding brackets of the list's string form
                    ids = it.substring(1, it.length - 1)
                }
                if (ids.isNotEmpty()) {
                    context?.let { ctx ->
                        DeleteFileDialog.Builder(ctx).setTitle(getString(R.string.str_delect_file)).setListener(object : DeleteFileDialog.OnListener {
                            // The type argument is ignored; after the deletion callback, edit mode
                            // ends, the delete button is hidden and page 1 reloads without a
                            // keyword.
                            override fun selectLanguage(type: String) {
                                viewModel.deleteCollect(ids) {
                                    getBindView().btManager.text = getString(R.string.str_guanli)
                                    getBindView().tvDel.visibility = View.GONE
                                    isEdit = false
                                    refrush("")
                                    ToastUtils.showNormalToast(getString(R.string.delete_success))
                                }
                            }

                        }).show()
                    }
                }
            } else {
                ToastUtils.showNormalToast(getString(R.string.select_file))
            }
        }
        // Acts as a toggle: leaving edit mode moves the selected rows through the home service,
        // while entering it changes the label to move and shows the delete button.
        getBindView().btManager.setOnClickListener {
            val listIds = arrayListOf<String>()
            if (isEdit) {
                allAdapter.data.let {
                    for (bean in it) {
                        if (bean.isSelected && bean.id != null) {
                            listIds.add(bean.id!!)
                        }
                    }
                }
                if (listIds.size > 0) {
                    // context!! throws if the fragment is detached when the button is tapped.
                    homeService.toDoCollect(context!!, listIds) {
                        refrush("")
                    }
                }
                getBindView().btManager.text = getString(R.string.str_guanli)
                getBindView().tvDel.visibility = View.GONE
            } else {
                getBindView().btManager.text = getString(R.string.str_moveto)
                getBindView().tvDel.visibility = View.VISIBLE
            }
            allAdapter.data.apply {
                // Each row's edit flag is flipped and isEdit takes the last row's value, so with
                // no rows isEdit keeps its previous value.
                for (bean in this) {
                    bean.isEdit = !bean.isEdit
                    isEdit = bean.isEdit
                }
                allAdapter.notifyDataSetChanged()
            }
        }
        allAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the request so the observer appends, and the stored
            // keyword keeps the filter.
            viewModel.pageNo++
            viewModel.getFileList(id, type, keyWord)
        }
        allAdapter.setOnItemClickListener { _, _, position ->
            if (isEdit) {
                allAdapter.data[position].isSelected = !allAdapter.data[position].isSelected
                allAdapter.notifyItemChanged(position)
            } else {
                // Outside edit mode, notices open the notice list by notice_id; every other type
                // opens a web page with the item's path, title and file_type.
                if (allAdapter.getItem(position).file_type=="notice") {
                    ARApi.ready.getNoticeList(allAdapter.data[position].notice_id).navigation()
                } else {
                    ARApi.ready.getWebActivcty(allAdapter.getItem(position).path, allAdapter.getItem(position).title, allAdapter.getItem(position).file_type).navigation()
                }
            }
        }
    }

    override fun initData() {

    }
}
