/*
 * Shows the user's collection folders as a vertical list and lets them open, create, rename and
 * delete folders. Data comes from the view model's collectionListBean after getCollectionList_2.
 * On page 1 the view model's collectionList is rebuilt with a made-up entry of id "0" in front,
 * and later pages are appended. The isEdit flag, copied into the adapter, decides whether a row
 * tap opens AllFileListActivity or toggles selection, and initUi swaps the header controls to
 * match. Each request reads its input from view model fields (title, name, drid, dirId), so those
 * fields are set just before the call.
 */
package com.sx.mine.fragment.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.FragmentFileCollectionBinding
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.ui.activity.AllFileListActivity
import com.sx.mine.fragment.ui.adpter.CollectionAdapter
import com.sx.mine.fragment.ui.dialog.DeleteFileDialog
import com.sx.mine.fragment.ui.dialog.UpdateFileTagDialog
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.sx.ui.dilaog.AddFileTagDialog

class FileCollectionFragment : BaseFragment<FragmentFileCollectionBinding>() {
    internal val viewModel by lazy {
        this.getFragmentViewModel(StaffMineViewModel::class.java)
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_file_collection
    }
    /**
     * True while rows are in selection mode. It must be copied into collectionAdapter.isEdit and
     * followed by notifyDataSetChanged, which every toggle here does.
     */
    private var isEdit=false
    /**
     * State of the select-all toggle, flipped only by tvQuxiao taps made while editing.
     */
    private var isAllSelected=false
    override fun initView() {
        getBindView().ivBack.setOnClickListener {
            isEdit=false
            collectionAdapter.isEdit = isEdit
            collectionAdapter.notifyDataSetChanged()
            initUi()
        }
    }
    /**
     * Reads isEdit, so call it after changing the flag. Edit mode shows delete, select-all and
     * back, and normal mode shows the manage and new controls.
     */
    private fun initUi(){
        getBindView().tvDelete.visibility=if(!isEdit){View.GONE}else View.VISIBLE
        getBindView().tvManager.visibility=if(!isEdit){View.VISIBLE}else View.GONE
        getBindView().imgManager.visibility=if(!isEdit){View.VISIBLE}else View.GONE
        getBindView().tvNew.visibility=if(!isEdit){View.VISIBLE}else View.GONE
        getBindView().imgNew.visibility=if(!isEdit){View.VISIBLE}else View.GONE
        getBindView().tvQuxiao.visibility=if(!isEdit){View.GONE}else View.VISIBLE
        getBindView().ivBack.visibility=if(!isEdit){View.GONE}else View.VISIBLE
    }
    override fun initData() {
        // The request goes out before the observer is registered. The result is still seen because
        // LiveData hands its latest value to a newly attached observer.
        viewModel.getCollectionList_2()
        // Each emission sets the layout manager and adapter again. viewModel.pageNo picks replace
        // or append: page 1 with 3 server items gives 4 rows, with the default entry at index 0.
        viewModel.collectionListBean.observe(this) {
            val rlCollection = getBindView().rlCollection
            rlCollection.layoutManager =
                LinearLayoutManager(rlCollection.context, RecyclerView.VERTICAL, false)
            rlCollection.adapter = collectionAdapter
            // Default folder entry shown at the top of the first page
            val bean = CollectionListBean()
            bean.id = "0"
            bean.title = "${getString(R.string.str_moren)}"
            if (viewModel.pageNo == 1) {
                viewModel.collectionList?.clear()
                viewModel.collectionList?.add(bean)
                viewModel.collectionList?.addAll(it.list as MutableList<CollectionListBean>)
                collectionAdapter.setNewInstance(viewModel?.collectionList)
            } else {
                collectionAdapter.addData(it.list as MutableList<CollectionListBean>)
            }
        }
        // In edit mode a tap flips selection. isSelect false becomes true, while true or null
        // becomes false.
        collectionAdapter.setOnItemClickListener { adapter, view, position ->
            if(collectionAdapter.isEdit==true){
                collectionAdapter.data[position].isSelect = collectionAdapter.data[position].isSelect == false
                collectionAdapter.notifyDataSetChanged()
           }else{
                val intent = Intent(requireContext(), AllFileListActivity::class.java)
                intent.putExtra("id",collectionAdapter.getItem(position).id)
                intent.putExtra("title",collectionAdapter.getItem(position).title)
                startActivity(intent)
           }
        }
        // The dialog text goes into viewModel.title before addCollectDir. On success a toast shows
        // and the list is fetched again.
        getBindView().tvNew.setOnClickListener {
            AddFileTagDialog.Builder(requireContext())
                .setListener(object : AddFileTagDialog.OnListener {
                    override fun onConfirm(content: String) {
                        viewModel.title = content
                        viewModel.addCollectDir {
                            ToastUtils.showNormalToast("${getString(R.string.success)}")
                            viewModel.getCollectionList_2()
                        }
                    }
                    override fun onCancel() {}
                })
                .show()
        }
        // Manage only toggles edit mode. Selections are kept in the rows' isSelect.
        getBindView().tvManager.setOnClickListener {
            isEdit=!isEdit
            collectionAdapter.isEdit = isEdit
            collectionAdapter.notifyDataSetChanged()
            initUi()
        }
        // While editing, this acts as select-all: it marks every row except the default id "0", or
        // clears them all and empties dirId. Outside edit mode it enters edit mode.
        getBindView().tvQuxiao.setOnClickListener {
            if(isEdit){
                isAllSelected = !isAllSelected
                collectionAdapter.data.forEach { position ->
                    position.isSelect = isAllSelected && position.id != "0"
                }
                getBindView().tvQuxiao.setText(if (isAllSelected) "${getString(R.string.cancel_all)}" else "${getString(R.string.str_quxiaoquanxiuan)}")
                if (!isAllSelected){
                    viewModel.dirId=""
                }
                collectionAdapter.notifyDataSetChanged()
            }else{
                isEdit = !isEdit
                collectionAdapter.isEdit = isEdit
                collectionAdapter.notifyDataSetChanged()
                // Sets the same controls as initUi except ivBack, which keeps its current
                // visibility.
                getBindView().tvDelete.visibility=if(!isEdit){View.GONE}else View.VISIBLE
                getBindView().tvManager.visibility=if(!isEdit){View.VISIBLE}else View.GONE
                getBindView().imgManager.visibility=if(!isEdit){View.VISIBLE}else View.GONE
                getBindView().tvNew.visibility=if(!isEdit){View.VISIBLE}else View.GONE
                getBindView().imgNew.visibility=if(!isEdit){View.VISIBLE}else View.GONE
                getBindView().tvQuxiao.visibility=if(!isEdit){View.GONE}else View.VISIBLE
            }
        }
        getBindView().tvDelete.setOnClickListener {
            getBindView().tvDelete.visibility=if(!isEdit){View.GONE}else View.VISIBLE
            getBindView().tvQuxiao.visibility=if(!isEdit){View.GONE}else View.VISIBLE
            // "a, b": the same id list as FileCollectionActivity sends
            viewModel.dirId = collectionAdapter.data.filter { it.isSelect == true }.joinToString(", ") { it.id.toString() }
            // The dialog's confirm runs delCollectDirName, which reads the dirId set just above,
            // so that line must stay before the dialog.
            DeleteFileDialog.Builder(requireContext())
                .setListener {
                    // On success the selected rows are removed locally instead of fetching the
                    // list again.
                    viewModel.delCollectDirName{
                        // Walk backwards so removals don't shift the indices still to visit
                        for (i in collectionAdapter.data.indices.reversed()) {
                            if (collectionAdapter.data[i].isSelect==true) {
                                collectionAdapter.data.remove(collectionAdapter.data[i])
                                collectionAdapter.notifyDataSetChanged()
                            }
                        }
                        collectionAdapter.notifyDataSetChanged()
                    }
                }
                .show()
        }
    }

    /**
     * Created lazily on first use. Its lambdas can refer to collectionAdapter itself because they
     * only run later, on row events.
     */
    private val collectionAdapter: CollectionAdapter by lazy {
        // A checkbox marks its row; the ids to delete are read from the marked rows.
        CollectionAdapter({ position, isChecked ->
            collectionAdapter.data[position].isSelect = isChecked
        }, { name, drId ->
            viewModel.drid = drId
            // The folder id goes into viewModel.drid before the dialog opens and the new name into
            // viewModel.name on confirm. UpdateCollectDir reads both, then the list is fetched
            // again.
            UpdateFileTagDialog.Builder(requireContext())
                .setName(name)
                .setListener(object : UpdateFileTagDialog.OnListener {
                    override fun onConfirm(content: String) {
                        viewModel.name = content
                        viewModel.UpdateCollectDir {
                            viewModel.getCollectionList_2()
                        }
                    }
                    override fun onCancel() {}
                })
                .show()
        })
    }

}
