/*
 * Shows the user's collection folders in a RecyclerView and lets them open, add, rename,
 * multi-select, delete and search folders. Data comes from StaffMineViewModel: getCollectionList_2
 * feeds the collectionListBean LiveData, whose observer fills the adapter, and every add, rename
 * or delete reloads through that same call. The isEdit field, mirrored into
 * collectionAdapter.isEdit, decides whether a row tap toggles selection or opens the folder, and
 * which header buttons are visible. Delete and rename pass their inputs through view-model fields
 * (dirId, drid, name, title), which are set before the matching view-model call.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.utils.TextUtils
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityFileCollectionBinding
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.ui.adpter.CollectionAdapter
import com.sx.mine.fragment.ui.dialog.DeleteFileDialog
import com.sx.mine.fragment.ui.dialog.UpdateFileTagDialog
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.sx.ui.dilaog.AddFileTagDialog
import com.tencent.qcloud.tuicore.util.ToastUtil

class FileCollectionActivity : BaseTitleBarActivity<ActivityFileCollectionBinding>() {
    /**
     * While true, tvDelete and tvQuxiao are shown and tvManager, imgManager, tvNew and imgNew are
     * hidden; the same visibility block is repeated wherever the flag changes.
     */
    private var isEdit: Boolean = false
    /**
     * Flips on each tvQuxiao tap in edit mode and picks that button's label; leaving edit mode
     * does not reset it.
     */
    private var isAllSelected: Boolean = false

    override fun getContentLayoutId() = R.layout.activity_file_collection

    internal val viewModel: StaffMineViewModel by viewModels()

    /**
     * Created on first access. The rename callback stores the row id in viewModel.drid before
     * opening the dialog, so the later update call has both the id and the new name.
     */
    private val collectionAdapter by lazy {
        CollectionAdapter(checkPosition = { iPosition, isSelect ->

        }, update = { name, id ->
            viewModel.drid = id
            UpdateFileTagDialog.Builder(this)
                .setName(name)
                .setListener(object : UpdateFileTagDialog.OnListener {
                    override fun onCancel() {

                    }

                    // Runs only on confirm: sets the new name next to the drid stored earlier,
                    // then reloads the list once UpdateCollectDir invokes its callback.
                    override fun onConfirm(content: String) {
                        viewModel.name = content
                        viewModel.UpdateCollectDir {
                            viewModel.getCollectionList_2()
                        }
                    }

                })
                .show()
        })

    }

    /**
     * Replaces the title bar's back action. In edit mode the first press only leaves edit mode and
     * restores the normal buttons; a press outside edit mode finishes the activity.
     */
    override fun leftClick() {
        bindingView.tbTitle.leftView.setOnClickListener {

            if (isEdit) {
                isEdit = !isEdit
                collectionAdapter.isEdit = isEdit
                collectionAdapter.notifyDataSetChanged()
                contentBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
                contentBinding.tvManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvQuxiao.visibility = if (isEdit) View.VISIBLE else View.GONE
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_wenjiansoucang))
        // Requested before the observer is attached. The list appears when collectionListBean
        // emits.
        viewModel.getCollectionList_2()
        // Every emission re-attaches the layout manager and adapter. it.list!! throws if the
        // response carries no list.
        viewModel.collectionListBean.observe(this, Observer {

            contentBinding.rlCollection.layoutManager =
                LinearLayoutManager(contentBinding.rlCollection.context, RecyclerView.VERTICAL, false)
            contentBinding.rlCollection.adapter = collectionAdapter
            // Synthetic "default" folder with id "0". It exists only on the client, and select-all
            // skips it.
            var bean = CollectionListBean()
            bean.id = "0"
            bean.title = getString(R.string.str_moren)
            // Page 1 rebuilds the shared collectionList, for example 3 server folders give 4 rows
            // with the default first. Later pages are appended without the default row.
            if (viewModel.pageNo == 1) {
                viewModel.collectionList?.clear()
                viewModel.collectionList?.add(bean)
                viewModel.collectionList?.addAll(it.list!!)
                collectionAdapter.setNewInstance(viewModel.collectionList)
            } else {
                collectionAdapter.addData(it.list!!)
            }

            // After a reload triggered while editing, such as a delete, this re-applies selection
            // mode to the new data and hides the search keyboard.
            if (isEdit) {
                collectionAdapter.isEdit = isEdit
                collectionAdapter.notifyDataSetChanged()
                contentBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
                contentBinding.tvManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvQuxiao.visibility = if (isEdit) View.VISIBLE else View.GONE

                hideKeyboard(contentBinding.topView.etInput)
            }

        })


        // In edit mode a tap only toggles the row's isSelect. Otherwise it opens
        // AllFileListActivity with the row's id and title, including id "0" for the default row.
        collectionAdapter.setOnItemClickListener { adapter, view, position ->

            if (collectionAdapter.isEdit) {

                var selectBean = collectionAdapter.data[position]
                // Only an item explicitly unselected becomes selected; null or true turns it off
                selectBean.isSelect = selectBean.isSelect == false
                collectionAdapter.notifyDataSetChanged()
            } else {
            val intent = Intent(this, AllFileListActivity::class.java)
            intent.putExtra("id", collectionAdapter.getItem(position).id)
            intent.putExtra("title", collectionAdapter.getItem(position).title)
            startActivity(intent)
            }

        }


        // The dialog result goes into viewModel.title before addCollectDir. Its callback shows a
        // success toast and reloads from page 1 data.
        contentBinding.tvNew.setOnClickListener {

            AddFileTagDialog.Builder(this)
                .setListener(object : AddFileTagDialog.OnListener {
                    override fun onConfirm(content: String) {
                        viewModel.title = content
                        viewModel.addCollectDir {
                            ToastUtils.showNormalToast(getString(R.string.success))
                            viewModel.getCollectionList_2()
                        }
                    }

                    override fun onCancel() {


                    }

                })
                .show()
        }
        // Toggles edit mode in both directions and swaps the header buttons to match.
        contentBinding.tvManager.setOnClickListener {
            isEdit = !isEdit
            collectionAdapter.isEdit = isEdit
            collectionAdapter.notifyDataSetChanged()
            contentBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            contentBinding.tvManager.visibility = if (isEdit) View.GONE else View.VISIBLE
            contentBinding.imgManager.visibility = if (isEdit) View.GONE else View.VISIBLE
            contentBinding.tvNew.visibility = if (isEdit) View.GONE else View.VISIBLE
            contentBinding.imgNew.visibility = if (isEdit) View.GONE else View.VISIBLE
            contentBinding.tvQuxiao.visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        // The button has two roles. While editing it toggles select-all; while not editing it
        // enters edit mode.
        contentBinding.tvQuxiao.setOnClickListener {
            if (isEdit) {
                isAllSelected = !isAllSelected
                // Select-all marks every loaded row except the default folder (id "0").
                collectionAdapter.data.forEach {
                    it.isSelect = isAllSelected && it.id != "0"
                }
                // The label follows the new state, so after selecting all it offers to cancel.
                if (isAllSelected) {
                    contentBinding.tvQuxiao.text = getString(R.string.cancel_all)
                } else {
                    contentBinding.tvQuxiao.text = getString(R.string.str_quxiaoquanxiuan)
                }
                collectionAdapter.notifyDataSetChanged()
            } else {
                isEdit = !isEdit
                collectionAdapter.isEdit = isEdit
                collectionAdapter.notifyDataSetChanged()
                contentBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
                contentBinding.tvManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgManager.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.imgNew.visibility = if (isEdit) View.GONE else View.VISIBLE
                contentBinding.tvQuxiao.visibility = if (isEdit) View.VISIBLE else View.GONE
            }
        }

        // Only rows with isSelect == true are collected. A null flag counts as unselected.
        contentBinding.tvDelete.setOnClickListener {
            contentBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            contentBinding.tvQuxiao.visibility = if (isEdit) View.VISIBLE else View.GONE

            val dataList = ArrayList<String>()
            for (index in collectionAdapter.data.indices) {
                if (collectionAdapter.data[index].isSelect == true) {
                    dataList.add(collectionAdapter.data[index].id.toString())
                }
            }

            // With nothing selected the tap does nothing. Otherwise the ids are joined with ", ",
            // for example ["5","9"] becomes "5, 9" in viewModel.dirId.
            if (dataList.size != 0) {
                // "[a, b]" -> "a, b"
                viewModel.dirId = dataList.toString().substring(
                    1,
                    dataList.toString().length - 1
                )
                DeleteFileDialog.Builder(this)
                    .setListener(object : DeleteFileDialog.OnListener {
                        // The dialog's selectLanguage callback serves as the delete confirmation.
                        // It deletes using the dirId set above, then reloads the list.
                        override fun selectLanguage(type: String) {
                            viewModel.delCollectDirName {
                                viewModel.getCollectionList_2()
                            }
                        }

                    })
                    .show()
            }
        }

        // Searching filters locally and makes no request. Empty input shows a toast and stops.
        contentBinding.topView.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(contentBinding.topView.etInput.text)) {
                    ToastUtil.toastShortMessage("请输入关键字搜索")
                    return@setOnEditorActionListener false
                }

                // The source is collectionListBean.value.list: only the most recently received
                // server page, without the synthetic default row or earlier appended pages.
                viewModel.searchCollectionList?.clear()

                viewModel.collectionListBean.value?.list?.forEach {
                    // Case-sensitive substring match of the title against the typed text. Rows
                    // with a null title never match.
                    if (it.title?.contains(contentBinding.topView.etInput.text) == true) {
                        viewModel.searchCollectionList?.add(it)
                    }
                }
                // Replaces the adapter's data with the matches. The full list returns on the next
                // getCollectionList_2 emission.
                collectionAdapter.setList(viewModel.searchCollectionList)

            }

            // Always returns false, so the editor action is never reported as consumed.
            return@setOnEditorActionListener false
        }

    }
}
