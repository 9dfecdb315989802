/*
 * Shows a teacher's notices in a RecyclerView, paging results from TeacherNoticeModel into
 * TeacherNoticeListAdapter through the model's teacherNoticeList LiveData. initView requests the
 * list, attaches the adapter and a page observer, and wires a tap to open the notice's detail
 * screen and a long press to a dialog for collecting, deleting or editing it. A "login_success"
 * event on LiveEventBus asks the model for the list again. initData requests and observes the list
 * only when nothing observes it yet, so running initView first leaves a single page observer.
 */
package com.quavifen.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.LogUtils
import com.sx.ui.dilaog.SelectedNoticeDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.databinding.FragmentTeacherNoticeListBinding
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel

class TeacherNoticeListFragment :
    BaseFragment<FragmentTeacherNoticeListBinding>() {


    /**
     * Scoped to this fragment through viewModels, so the model and its LiveData outlive
     * configuration changes of the fragment.
     */
    private val teacherNoticeListModel by viewModels<TeacherNoticeModel>()

    /**
     * Built lazily once, so both page observers and all click handlers work on the same adapter
     * instance.
     */
    private val noticeListAdapter: TeacherNoticeListAdapter by lazy {
        TeacherNoticeListAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_teacher_notice_list
    }

    override fun initView() {

        // The request goes out before the observer below is attached. LiveData hands its latest
        // value to a newly attached observer, so a reply arriving first is still shown.
        teacherNoticeListModel.getTeacherNoticeList_2()

        getBindView().rvHelp.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = noticeListAdapter
        }

        teacherNoticeListModel.teacherNoticeList.observe(this@TeacherNoticeListFragment,{
            // A first page with items replaces the adapter contents; an empty first page goes on
            // to the checks below. The second check ends paging when a page comes back empty.
            if (teacherNoticeListModel.page == 1 && it.list.isNotEmpty()) {
                noticeListAdapter.setNewInstance(it.list as MutableList<TeacherNoticeList>)
            } else if (it.list.isEmpty()) {
                noticeListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                noticeListAdapter.loadMoreModule.loadMoreComplete()
                // For example, page 2 bringing 10 items clears the loading footer and appends
                // those 10 after the rows already shown.
                noticeListAdapter.addData(it.list)
            }
        })

        noticeListAdapter.setOnItemClickListener { _, _, position ->

            if (teacherNoticeListModel.teacherNoticeList.value != null) {
                // The row is looked up in the adapter's data, not in the LiveData value. The null
                // check only makes sure some page has arrived.
                val notice_id = noticeListAdapter.data[position].notice_id

                val intent = Intent()
                // The detail screen receives the notice_id under the "itemId" extra.
                intent.putExtra("itemId", notice_id)
                intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                context?.startActivity(intent)
            }
        }


        noticeListAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ): Boolean {//长按删除
                // The dialog reports the chosen action as its label text, so each branch compares
                // against a string resource.
                SelectedNoticeDialog.Builder(requireContext()).setListener(object : SelectedNoticeDialog.OnListener {
                    override fun selectCollect(type: String) {
                        if (type == getString(R.string.str_add_shoucang)) {

                            // Observed with the fragment's view lifecycle as owner, replacing any
                            // earlier observer.
                            teacherNoticeListModel.collectionListBean.removeObservers(viewLifecycleOwner)
                            teacherNoticeListModel.collectionListBean.observe(viewLifecycleOwner,
                            {
                                if(it.list !=null){
                                    for (item in it.list!!){
                                        LogUtils.i("wwwhhh"+item.id)
                                    }
                                }

                                // Every emission of collectionListBean builds and shows a new
                                // SelectedCollectFileId dialog, 311 by 370 dp, filled with the
                                // emitted list.
                                SelectedCollectFileId.Builder(requireContext())
                                    .setHeight(DimenUtils.dp2px(370f)).setWidth(DimenUtils.dp2px(311f))
                                    .setdata(it.list as MutableList<CollectionFileListBean>)
                                    .setListener(object: SelectedCollectFileId.OnListener{
                                        override fun onConfirm(dr_id: String) {
                                        }

                                        override fun onAddFileConfirm(filename: String) {
                                        }
                                        override fun onCancel() {

                                        }
                                    }).show()
                            })


                        }else if (type == getString(R.string.str_shanchu)) {

                            // The row is removed only inside the callback passed to
                            // toDelTeacherNotice, using the position captured when the long press
                            // happened.
                            teacherNoticeListModel.toDelTeacherNotice((noticeListAdapter.getItem(position))!!.notice_id){
                                ToastUtil.toastShortMessage("删除成功")
                                noticeListAdapter.removeAt(position)
                            }

                        } else if(type ==getString(R.string.str_bianji)) {
                            // Only a login type of "2" opens PushNoticeActivity. The screen is
                            // prefilled with the notice's title, brief and receive_teacher_id. Any
                            // other login type leaves the edit choice without effect.
                            if (NormalSetting.getLoginType() == "2") {
                                startActivity(
                                    Intent(requireContext(),
                                        PushNoticeActivity::class.java)
                                        .putExtra("title", noticeListAdapter.getItem(position)!!.title)
                                        .putExtra("brief", noticeListAdapter.getItem(position)!!.brief)
                                        .putExtra("receive_teacher_id",noticeListAdapter.getItem(position)!!.receive_teacher_id)
                                )
                            }
                        }
                    }
                }).show()
                // Returning true reports the long press as consumed.
                return true
            }
        })

        // Bound to the fragment's lifecycle, so a login that succeeds while the fragment is alive
        // reloads the notice list.
        LiveEventBus.get<Boolean>("login_success").observe(this@TeacherNoticeListFragment, Observer<Boolean>{
            teacherNoticeListModel.getTeacherNoticeList_2()
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // initView has already asked for the list and observes it
        if (teacherNoticeListModel.teacherNoticeList.hasObservers()) return
        // This runs only if initView's observer is absent, and it follows the same
        // request-then-observe order.
        teacherNoticeListModel.getTeacherNoticeList_2()

        teacherNoticeListModel.teacherNoticeList.observe(this@TeacherNoticeListFragment,{
            if (teacherNoticeListModel.page == 1 && it.list.isNotEmpty()) {
                // This uses the same page rules as initView's observer, except that a non-empty
                // first page goes through setList instead of setNewInstance.
                noticeListAdapter.setList(it.list)
            } else if (it.list.isEmpty()) {
                noticeListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                noticeListAdapter.loadMoreModule.loadMoreComplete()
                noticeListAdapter.addData(it.list)
            }
        })
    }

}
