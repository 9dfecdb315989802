/*
 * Shows two lists of teacher notices, rvHelp with an adapter of type "get" and rvSend with one of
 * type "send", plus a search field, pull-to-refresh and actions on each row. Every reload goes
 * through TeacherNoticeModel: the fragment first writes the model's shared page, keywords and
 * limit fields, then requests types "1" and "2" back to back. The model's receivedNoticeList and
 * sentNoticeList feed the two adapters through observers registered in onResume. Searches come
 * from the keyboard search action and from a sampled flow of typed text, while refresh clears the
 * keywords. Taps open NoticeDetailActivity, and long presses open a dialog to collect into a
 * folder, delete or, for login type "2", edit.
 */
package com.quavifen.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.DimenUtils
import com.sx.ui.action.KeyboardAction
import com.sx.ui.dilaog.SelectedNoticeDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.databinding.FragmentHomeNoticeListBinding
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * Both lists share one view model, so its page, keywords and limit apply to both requests and to
 * both observers at once.
 */
class HomeNoticeListFragment : BaseFragment<FragmentHomeNoticeListBinding>(),
    KeyboardAction {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and keeps the last
     * page, keywords and limit across onResume calls.
     */
    private val teacherNoticeListModel: TeacherNoticeModel by viewModels()
    /**
     * As a StateFlow it drops a value equal to the current one, so edits that end on the same
     * string send nothing new to the sampler.
     */
    private val _etState = MutableStateFlow("") //全局缓冲字符串
    override fun getLayoutRes(): Int = R.layout.fragment_home_notice_list

    /**
     * Lazy, so each adapter is built on first use in initView; two separate instances keep the two
     * lists apart, each with its own data, type and click handlers.
     */
    private val noticeListAdapter: TeacherNoticeListAdapter by lazy { TeacherNoticeListAdapter() }
    private val noticeSendListAdapter: TeacherNoticeListAdapter by lazy { TeacherNoticeListAdapter() }

    override fun initView() {
        // The add button is shown only for login type "2", and its click handler checks the type
        // again before starting PushNoticeActivity.
        bindView.dragAdd.visibility = if (NormalSetting.getLoginType() == "2") View.VISIBLE else View.GONE
        bindView.ilSearch.tvInput.visibility = View.GONE
        bindView.ilSearch.etInput.visibility = View.VISIBLE
        // Only IME_ACTION_SEARCH is consumed; other actions return false so the field's default
        // handling still runs. Blank input hides the keyboard but starts no search.
        bindView.ilSearch.etInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //强制收起输入法键盘
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (inputMethodManager?.isActive == true) {
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
                if (bindView.ilSearch.etInput.text.toString().trim().isNotEmpty()) {
                    // page goes back to 1 before the reload so the observers replace the lists
                    // rather than append to them.
                    teacherNoticeListModel.page = 1
                    teacherNoticeListModel.keywords = bindView.ilSearch.etInput.text.toString().trim()
                    // Both overviews are filtered by the keywords, as a refresh reloads them.
                    teacherNoticeListModel.getTeacherNoticeTypeList("1")
                    teacherNoticeListModel.getTeacherNoticeTypeList("2")
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //监听输入框
        bindView.ilSearch.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable becomes "", the same as the flow's starting value.
                _etState.value = p0?.toString() ?: ""
            }
        })
        // This collector runs in the view lifecycle scope, so it lasts until the view is destroyed.
        // sample(800L) sends at most one search per 800 ms window: typing "a", "ab" and "abc"
        // inside one window gives a single search for "abc". The search uses the field's current
        // trimmed text rather than s. Empty text is searched too, which the search key skips.
        viewLifecycleOwner.lifecycleScope.launch {
            //每800毫秒取一次最新输入并搜索
            _etState.sample(800L).collect { s ->
                teacherNoticeListModel.page = 1
                teacherNoticeListModel.keywords = bindView.ilSearch.etInput.text.toString().trim()
                teacherNoticeListModel.getTeacherNoticeTypeList("1")
                teacherNoticeListModel.getTeacherNoticeTypeList("2")
            }
        }
        bindView.swipeRefresh.setColorSchemeResources(R.color.color_1f2a4d)
        // Refresh drops any search: keywords are cleared and the field is emptied. Emptying the
        // field runs afterTextChanged, so if it held text the sampler later sends one more reload
        // with empty keywords.
        bindView.swipeRefresh.setOnRefreshListener {
            teacherNoticeListModel.page = 1
            teacherNoticeListModel.keywords = ""
            bindView.ilSearch.etInput.setText(null)
            teacherNoticeListModel.getTeacherNoticeTypeList("1")
            teacherNoticeListModel.getTeacherNoticeTypeList("2")
        }
        bindView.rvHelp.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = noticeListAdapter
            noticeListAdapter.setType("get")
        }
        bindView.rvSend.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = noticeSendListAdapter
            noticeSendListAdapter.setType("send")
        }
        bindView.dragAdd.setOnClickListener {
            if (NormalSetting.getLoginType() == "2") {
                startActivity(Intent(requireContext(), PushNoticeActivity::class.java))
            }
        }
        // The message row and the sbSend button open the same ARApi route.
        bindView.rrMsg.setOnClickListener {
            ARApi.ready.getAllnoticeList().navigation()
        }
        bindView.sbSend.setOnClickListener {
            ARApi.ready.getAllnoticeList().navigation()
        }
        bindView.sbFile.setOnClickListener {
            ARApi.ready.getMainFileActivcty().navigation()
        }
        // A tap opens the detail screen only when the model's teacherNoticeList holds a value, a
        // different LiveData from the two that fill these adapters; the notice id travels as the
        // "itemId" extra.
        noticeSendListAdapter.setOnItemClickListener { _, _, position ->
            if (teacherNoticeListModel.teacherNoticeList.value != null) {
                val itemId = noticeSendListAdapter.data[position].notice_id
                val intent = Intent()
                intent.putExtra("itemId", itemId)
                intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                context?.startActivity(intent)
            }
        }
        // The dialog is built for the current login type, and the !! throws if getLoginType
        // returns null. It reports the chosen action as text, which is compared against three
        // string resources.
        noticeSendListAdapter.setOnItemLongClickListener { _, _, position ->
            SelectedNoticeDialog.Builder(requireContext(), NormalSetting.getLoginType()!!).setListener(object :
                    SelectedNoticeDialog.OnListener {
                override fun selectCollect(type: String) {
                    if (type == getString(R.string.str_add_shoucang)) {
                        // Collection folders are fetched first; the 311 by 370 dp folder picker is
                        // shown only inside that callback, and the folder list is cast to the mine
                        // module's CollectionListBean.
                        teacherNoticeListModel.getCollectionList { data ->
                            SelectedCollectFileId.Builder(context!!).setHeight(DimenUtils.dp2px(370f)).setWidth(DimenUtils.dp2px(311f))
                                .setdata(data.list as MutableList<CollectionFileListBean>)
                                .setListener(object : SelectedCollectFileId.OnListener {
                                    // position was captured at the long press, and the row is read
                                    // from the adapter only once a folder is confirmed. The
                                    // request passes the folder id, two empty strings, the
                                    // notice's create time, teacher name and title, and the kind
                                    // "notice".
                                    override fun onConfirm(dr_id: String) {
                                        val item = noticeSendListAdapter.data[position] as TeacherNoticeList
                                        teacherNoticeListModel.toAddCollectTeacherNotice(
                                            dr_id,
                                            item.notice_id, "", "", item.create_time, item.teacher_name, item.title, "notice"
                                        ) {
                                            //添加到收藏成功
                                            ToastUtil.toastShortMessage(getString(R.string.collect_success))
                                        }
                                    }

                                    override fun onCancel() {

                                    }

                                    // The new folder name reaches the model through its title
                                    // field, which must be set before addCollectDir; once the
                                    // folder is made, the collection list is fetched again with an
                                    // empty callback.
                                    override fun onAddFileConfirm(filename: String) {
                                        teacherNoticeListModel.title = filename
                                        teacherNoticeListModel.addCollectDir {
                                            teacherNoticeListModel.getCollectionList {}
                                        }
                                    }
                                }).show()
                        }
                    } else if (type == getString(R.string.str_shanchu)) {
                        // The item is taken before the request and removed afterwards as an object
                        // rather than by position, so the removed row is the one that was pressed.
                        val item = noticeSendListAdapter.getItem(position)
                        teacherNoticeListModel.toDelTeacherNotice(item.notice_id) {
                            ToastUtil.toastShortMessage("删除成功")
                            noticeSendListAdapter.remove(item)
                        }
                    } else if (type == getString(R.string.str_bianji)) {
                        // Editing is allowed for login type "2" only; the notice id goes as the
                        // "id" extra, while the add button starts PushNoticeActivity with no
                        // extra.
                        if (NormalSetting.getLoginType() == "2") {
                            val intent = Intent(requireContext(), PushNoticeActivity::class.java)
                            intent.putExtra("id", noticeSendListAdapter.data[position].notice_id)
                            startActivity(intent)
                        }
                    }
                }
            }).show()
            // Returning true tells the adapter the long press was consumed.
            true
        }
        // Same tap and long-press handling as the sent list, bound to noticeListAdapter and its
        // rows instead.
        noticeListAdapter.setOnItemClickListener { _, _, position ->
            if (teacherNoticeListModel.teacherNoticeList.value != null) {
                val itemId = noticeListAdapter.data[position].notice_id
                val intent = Intent()
                intent.putExtra("itemId", itemId)
                intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                context?.startActivity(intent)
            }
        }
        noticeListAdapter.setOnItemLongClickListener { _, _, position ->
            SelectedNoticeDialog.Builder(requireContext(), NormalSetting.getLoginType()!!).setListener(object :
                    SelectedNoticeDialog.OnListener {
                override fun selectCollect(type: String) {
                    if (type == getString(R.string.str_add_shoucang)) {
                        teacherNoticeListModel.getCollectionList { data ->
                            SelectedCollectFileId.Builder(context!!).setHeight(DimenUtils.dp2px(370f)).setWidth(DimenUtils.dp2px(311f))
                                .setdata(data.list as MutableList<CollectionFileListBean>)
                                .setListener(object : SelectedCollectFileId.OnListener {
                                    override fun onConfirm(dr_id: String) {
                                        val item = noticeListAdapter.data[position] as TeacherNoticeList
                                        teacherNoticeListModel.toAddCollectTeacherNotice(
                                            dr_id,
                                            item.notice_id, "", "", item.create_time, item.teacher_name, item.title, "notice"
                                        ) {
                                            //添加到收藏成功
                                            ToastUtil.toastShortMessage(getString(R.string.collect_success))
                                        }
                                    }

                                    override fun onCancel() {

                                    }

                                    override fun onAddFileConfirm(filename: String) {
                                        teacherNoticeListModel.title = filename
                                        teacherNoticeListModel.addCollectDir {
                                            teacherNoticeListModel.getCollectionList {}
                                        }
                                    }
                                }).show()
                        }
                    } else if (type == getString(R.string.str_shanchu)) {
                        val item = noticeListAdapter.getItem(position)
                        teacherNoticeListModel.toDelTeacherNotice(item.notice_id) {
                            ToastUtil.toastShortMessage("删除成功")
                            noticeListAdapter.remove(item)
                        }
                    } else if (type == getString(R.string.str_bianji)) {
                        if (NormalSetting.getLoginType() == "2") {
                            val intent = Intent(requireContext(), PushNoticeActivity::class.java)
                            intent.putExtra("id", noticeListAdapter.data[position].notice_id)
                            startActivity(intent)
                        }
                    }
                }
            }).show()
            true
        }
    }

    override fun initData() {
        // Observed with the fragment as owner, so it lasts beyond view recreation; each
        // login_success event reloads through getTeacherNoticeList_2, not through the typed
        // reloads used elsewhere in this fragment.
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            teacherNoticeListModel.getTeacherNoticeList_2()
        }
    }

    /**
     * Every resume sets limit to 3 and reloads both types with whatever page and keywords the
     * model still holds, so a search is kept after leaving and coming back.
     */
    override fun onResume() {
        super.onResume()
        teacherNoticeListModel.limit = 3
        teacherNoticeListModel.getTeacherNoticeTypeList("1")
        teacherNoticeListModel.getTeacherNoticeTypeList("2")
        // receivedNoticeList fills rvHelp (adapter type "get"). sentNoticeList fills rvSend
        // (type "send").
        if (!teacherNoticeListModel.receivedNoticeList.hasObservers()) {
        // The hasObservers check stops repeated resumes from stacking observers. Observers tied to
        // viewLifecycleOwner are dropped when the view is destroyed, so a new view registers
        // again.
        teacherNoticeListModel.receivedNoticeList.observe(viewLifecycleOwner) { data ->
            if (bindView.swipeRefresh.isRefreshing) {
                bindView.swipeRefresh.isRefreshing = false
            }
            // page is shared by both lists. On page 1 the list is replaced, with an empty list
            // when nothing came back; the keywords reach the adapter only when there are rows.
            if (teacherNoticeListModel.page == 1) {
                if (data.list.isNotEmpty()) {
                    noticeListAdapter.setKeyWorld(teacherNoticeListModel.keywords)
                    noticeListAdapter.setNewInstance(data.list as MutableList<TeacherNoticeList>)
                } else {
                    noticeListAdapter.setNewInstance(ArrayList())
                }
            } else {
                // On other pages, total 40 on page 2 gives 20, above 15, so loading ends and that
                // page's rows are not appended; total 30 on page 2 gives 15, so loading completes
                // and the rows are added.
                if (data.total / teacherNoticeListModel.page > 15) {
                    noticeListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    noticeListAdapter.loadMoreModule.loadMoreComplete()
                    noticeListAdapter.addData(data.list)
                }
            }
        }
        }
        if (!teacherNoticeListModel.sentNoticeList.hasObservers()) {
        // Same handling for the sent list and noticeSendListAdapter; both observers also stop the
        // refresh spinner, whichever reply arrives first.
        teacherNoticeListModel.sentNoticeList.observe(viewLifecycleOwner) { data ->
            if (bindView.swipeRefresh.isRefreshing) {
                bindView.swipeRefresh.isRefreshing = false
            }
            if (teacherNoticeListModel.page == 1) {
                if (data.list.isNotEmpty()) {
                    noticeSendListAdapter.setKeyWorld(teacherNoticeListModel.keywords)
                    noticeSendListAdapter.setNewInstance(data.list as MutableList<TeacherNoticeList>)
                } else {
                    noticeSendListAdapter.setNewInstance(ArrayList())
                }
            } else {
                if (data.total / teacherNoticeListModel.page > 15) {
                    noticeSendListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    noticeSendListAdapter.loadMoreModule.loadMoreComplete()
                    noticeSendListAdapter.addData(data.list)
                }
            }
        }
        }
    }
}
