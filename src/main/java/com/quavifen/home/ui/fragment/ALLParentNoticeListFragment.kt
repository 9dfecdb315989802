/*
 * Shows a paged, pull-to-refresh list of notices fetched through TeacherNoticeModel, and a tap on
 * a row opens that notice's detail screen. Refresh, the login event and load-more each set or bump
 * the model's page, then call getTeacherNoticeList_2. One observer of teacherNoticeList then
 * replaces or appends adapter rows based on that same page. A long press opens a dialog whose
 * choice collects, deletes or edits the notice, so page must be set before every fetch.
 */
package com.quavifen.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.DimenUtils
import com.sx.ui.dilaog.SelectedNoticeDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.databinding.FragmentTeacherAllNoticeListBinding
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel

class ALLParentNoticeListFragment :
    BaseFragment<FragmentTeacherAllNoticeListBinding>() {

    /**
     * Created with viewModels(), so the model is scoped to this fragment and keeps its page across
     * configuration changes.
     */
    private val teacherNoticeListModel: TeacherNoticeModel by viewModels()

    private val noticeListAdapter by lazy { TeacherNoticeListAdapter() }

    override fun getLayoutRes(): Int = R.layout.fragment_teacher_all_notice_list

    override fun initView() {

        getBindView().rvHelp.layoutManager = LinearLayoutManager(getBindView().rvHelp.context)
        getBindView().rvHelp.adapter = noticeListAdapter

        getBindView().swipeRefresh.setColorSchemeResources(R.color.color_main)
        getBindView().swipeRefresh.setOnRefreshListener {
            // Resetting page before the fetch makes the observer treat the result as a first page
            // and replace the rows instead of appending them.
            teacherNoticeListModel.page = 1
            teacherNoticeListModel.getTeacherNoticeList_2()
        }
        noticeListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the fetch, so the observer sees a page above 1 and either appends
            // the rows or ends load-more.
            teacherNoticeListModel.page++
            teacherNoticeListModel.getTeacherNoticeList_2()
        }

        noticeListAdapter.setOnItemClickListener { _, _, position ->
            if (teacherNoticeListModel.teacherNoticeList.value != null) {
                // The id comes from the adapter's rows at the tapped position; the LiveData null
                // check only confirms that some list has arrived.
                val notice_id = noticeListAdapter.data[position].notice_id
                val intent = Intent()
                intent.putExtra("itemId", notice_id)
                intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                context?.startActivity(intent)
            }
        }

        noticeListAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // Captured at press time, so the delete branch uses this exact object both for its
                // id and for removing it from the rows.
                val pressed = noticeListAdapter.getItem(position)
                SelectedNoticeDialog.Builder(requireContext()).setListener(object : SelectedNoticeDialog.OnListener{
                    override fun selectCollect(type: String) {
                        // The choice is matched against localized string resources, so the dialog
                        // must pass the same text that getString returns here.
                        if (type == getString(R.string.str_add_shoucang)) {
                            // The folder list is fetched first, and the folder picker is built
                            // only inside its callback with the returned list.
                            teacherNoticeListModel.getCollectionList {
                                SelectedCollectFileId.Builder(context!!)
                                    .setHeight(DimenUtils.dp2px(370f))
                                    .setWidth(DimenUtils.dp2px(311f))
                                    .setdata(it.list as MutableList<CollectionFileListBean>).setListener(object : SelectedCollectFileId.OnListener{
                                        override fun onConfirm(dr_id: String) {
                                            // The call passes the chosen folder id with the row's
                                            // id, time, teacher name and title, two empty strings
                                            // and the type "notice".
                                            teacherNoticeListModel.toAddCollectTeacherNotice(dr_id,noticeListAdapter.data[position].notice_id,"","",noticeListAdapter.data[position].create_time,noticeListAdapter.data[position].teacher_name,noticeListAdapter.data[position].title,"notice"){
                                                ToastUtil.toastShortMessage(getString(R.string.collect_success))
                                            }
                                        }

                                        override fun onAddFileConfirm(filename: String) {
                                            // The new folder name is stored in the model's title
                                            // before addCollectDir runs, and the callback then
                                            // refetches the collection list with an empty handler.
                                            teacherNoticeListModel.title=filename
                                            teacherNoticeListModel.addCollectDir{
                                                teacherNoticeListModel.getCollectionList {  }
                                            }
                                        }

                                        override fun onCancel() {

                                        }
                                    }).show()
                            }
                        }else if (type == getString(R.string.str_shanchu)) {
                            teacherNoticeListModel.toDelTeacherNotice(
                                pressed.notice_id
                            ) {
                                ToastUtil.toastShortMessage("删除成功")
                                // The row is removed locally after the delete succeeds, and then
                                // the whole list is redrawn without a refetch.
                                noticeListAdapter.data.remove(pressed)
                                noticeListAdapter.notifyDataSetChanged()
                            }
                        } else if (type == getString(R.string.str_bianji)){
                            // Editing opens only when the stored login type is "2"; for any other
                            // type this choice does nothing.
                            if(NormalSetting.getLoginType()=="2") {
                                val intent = Intent(requireContext(), PushNoticeActivity::class.java)
                                intent.putExtra("id", noticeListAdapter.data[position].notice_id)
                                startActivity(intent)
                            }
                        }
                    }
                }).show()
                // Returning true consumes the long press, so no click follows it.
                return true
            }
        })

        // Each login_success event, observed while this fragment is active, reloads from the first
        // page.
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            teacherNoticeListModel.page = 1
            teacherNoticeListModel.getTeacherNoticeList_2()
        }
    }

    override fun initData() {
        // This first fetch uses whatever page the model currently holds.
        teacherNoticeListModel.getTeacherNoticeList_2()

        teacherNoticeListModel.teacherNoticeList.observe(this) {
            // The spinner is cleared on every result, whether a refresh or a load-more triggered
            // it.
            if (getBindView().swipeRefresh.isRefreshing) {
                getBindView().swipeRefresh.isRefreshing = false
            }
            // The model's page tells a first page from a later one. Page 1 replaces the adapter
            // data, even when empty, a non-empty later page is appended, and an empty later
            // result ends load-more.
            if (teacherNoticeListModel.page == 1) {
                // For example, a refresh that returns 10 items shows exactly those 10, a second
                // page of 10 makes 20, and an empty third page stops further loading.
                noticeListAdapter.setNewInstance(it.list.toMutableList())
            } else {
                if (it.list.isEmpty()) {
                    noticeListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    noticeListAdapter.loadMoreModule.loadMoreComplete()
                    noticeListAdapter.addData(it.list)
                }
            }
        }
        // The empty view gets the no-notices text, and the adapter shows it whenever it has no
        // rows.
        emptyView.findViewById<TextView>(R.id.empty_tv).text=getString(R.string.str_zanwutongzhi)
        noticeListAdapter.setEmptyView(emptyView)
    }

}
