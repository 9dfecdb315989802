/*
 * Shows one tab of a teacher's notice list in a swipe-to-refresh RecyclerView, and lets the user
 * open, collect, delete or edit a notice. The tab index from the arguments picks the adapter type
 * and is passed to TeacherNoticeModel on every load. All loads, whether first, pull-to-refresh or
 * after a login_success event, go through getTeacherNoticeTypeList. Their results come back
 * through the single teacherNoticeList observer set up in initData, which fills or appends to the
 * adapter according to the model's page. A long press opens a dialog whose choice leads to
 * collecting, deleting or editing that notice.
 */
package com.quavifen.home.ui.fragment

import androidx.core.os.bundleOf
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.DimenUtils
import com.sx.ui.dilaog.SelectedNoticeDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.databinding.FragmentTeacherAllNoticeListBinding
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel

/**
 * The index passed to the constructor (default "0") is kept in the arguments, so a fragment that
 * the system restores shows the same list.
 */
class ALLTeacherNoticeListFragment(i: String = "0") : BaseFragment<FragmentTeacherAllNoticeListBinding>() {

    /**
     * Read from the arguments on every access, not cached; the !! throws if the lookup returns
     * null.
     */
    private val index get() = getString("index")!!

    init {
        // Set in the constructor, before the fragment is attached, so the index is already in
        // place when initView and initData read it.
        arguments = bundleOf("index" to i)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_teacher_all_notice_list
    }

    private val teacherNoticeListModel by viewModels<TeacherNoticeModel>()
    private val noticeListAdapter by lazy {
        TeacherNoticeListAdapter()
    }

    override fun initView() {
        val rvHelp = getBindView().rvHelp
        rvHelp.layoutManager = LinearLayoutManager(rvHelp.context)
        rvHelp.adapter = noticeListAdapter

        // Only "1" and "2" set a type; any other index, such as the default "0", leaves the
        // adapter's own type unchanged.
        if (index == "1") {
            noticeListAdapter.setType("get")
        }
        if (index == "2") {
            noticeListAdapter.setType("send")
        }
        with(getBindView()) {
            swipeRefresh.setColorSchemeResources(R.color.color_main)
            // Reloads the same index; the spinner is stopped by the teacherNoticeList observer,
            // not here.
            swipeRefresh.setOnRefreshListener {
                teacherNoticeListModel.getTeacherNoticeTypeList(index)
            }
            // Does nothing until the list LiveData has a value; the id comes from the adapter's
            // row at the clicked position.
            noticeListAdapter.setOnItemClickListener { _, _, position ->
                if (teacherNoticeListModel.teacherNoticeList.value != null) {
                    val notice_id: String = noticeListAdapter.data[position].notice_id
                    val intent = Intent()
                    intent.putExtra("itemId", notice_id)
                    intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                    context?.startActivity(intent)
                }
            }

            noticeListAdapter.setOnItemLongClickListener { _, _, position ->
                val pressed = noticeListAdapter.getItem(position)
                SelectedNoticeDialog.Builder(requireContext())
                    .setListener(object : SelectedNoticeDialog.OnListener {
                        override fun selectCollect(type: String) {
                            // The choice is matched by its display text against string resources,
                            // so these must be the same strings the dialog shows.
                            if (type == getString(R.string.str_add_shoucang)) {
                                // The collection dialog is built only after the collection list
                                // arrives, and its rows are given to the dialog.
                                teacherNoticeListModel.getCollectionList {
                                    SelectedCollectFileId.Builder(context!!)
                                        .setHeight(DimenUtils.dp2px(370f)).setWidth(DimenUtils.dp2px(311f))
                                        .setdata(it.list as MutableList<CollectionFileListBean>)
                                        .setListener(object : SelectedCollectFileId.OnListener {
                                            override fun onConfirm(dr_id: String) {
                                                // Saves the notice into the chosen collection dr_id,
                                                // passing two empty strings and the fixed kind
                                                // "notice".
                                                teacherNoticeListModel.toAddCollectTeacherNotice(
                                                    dr_id,
                                                    noticeListAdapter.data[position].notice_id,
                                                    "", "",
                                                    noticeListAdapter.data[position].create_time,
                                                    noticeListAdapter.data[position].teacher_name,
                                                    noticeListAdapter.data[position].title,
                                                    "notice"
                                                ) {
                                                    ToastUtil.toastShortMessage(getString(R.string.collect_success))
                                                }
                                            }

                                            override fun onAddFileConfirm(filename: String) {
                                                // The new name is handed over through the model's
                                                // title field, set just before addCollectDir is
                                                // called; on success the collection list is fetched
                                                // again.
                                                teacherNoticeListModel.title = filename
                                                teacherNoticeListModel.addCollectDir {
                                                    teacherNoticeListModel.getCollectionList { }
                                                }
                                            }

                                            override fun onCancel() {}

                                        })
                                        .show()
                                }
                            } else if (type == getString(R.string.str_shanchu)) {
                                teacherNoticeListModel.toDelTeacherNotice(pressed.notice_id) {
                                    ToastUtil.toastShortMessage("删除成功")
                                    // Removes the row pressed, wherever it now is, then redraws
                                    // the whole list.
                                    noticeListAdapter.data.remove(pressed)
                                    noticeListAdapter.notifyDataSetChanged()
                                }
                            } else if (type == getString(R.string.str_bianji)) {
                                // Editing opens PushNoticeActivity only for login type "2"; for
                                // any other type the choice does nothing.
                                if (NormalSetting.getLoginType() == "2") {
                                    val intent = Intent(requireContext(), PushNoticeActivity::class.java)
                                    intent.putExtra("id", noticeListAdapter.data[position].notice_id)
                                    startActivity(intent)
                                }
                            }
                        }
                    })
                    .show()
                // Returns true, so the long press is consumed and no click follows it.
                return@setOnItemLongClickListener true
            }
        }

        // Tied to this fragment's lifecycle, so each login_success event reloads this tab's index
        // while the fragment is active.
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            teacherNoticeListModel.getTeacherNoticeTypeList(index)
        }
    }


    override fun initData() {
        // Starts the first load; the observer below then receives its result.
        teacherNoticeListModel.getTeacherNoticeTypeList(index)
        teacherNoticeListModel.teacherNoticeList.observe(this) {

            // Runs on every result, so both pull-to-refresh and the first load end with the
            // spinner stopped.
            if (getBindView().swipeRefresh.isRefreshing) {
                getBindView().swipeRefresh.isRefreshing = false
            }

            // Page 1 replaces the whole list, even when empty. Any other non-empty page is
            // appended, and an empty later page ends load-more with no further loading.
            if (teacherNoticeListModel.page == 1) {
                // For example, a page-1 result with zero items leaves the adapter empty, and the
                // empty view set below is shown.
                noticeListAdapter.setNewInstance(it.list.toMutableList())
            } else {
                if (!it.list.isEmpty()) {
                    // Marks the current load-more as finished before the new rows are appended.
                    noticeListAdapter.loadMoreModule.loadMoreComplete()
                    noticeListAdapter.addData(it.list)
                } else {
                    noticeListAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }

        // Sets the text once on the empty view, which the adapter then shows whenever it has no
        // rows.
        val emptyNoticeText = getEmptyView().findViewById<TextView>(R.id.empty_tv)
        emptyNoticeText.text = getString(R.string.str_zanwutongzhi)
        noticeListAdapter.setEmptyView(getEmptyView())
    }
}
