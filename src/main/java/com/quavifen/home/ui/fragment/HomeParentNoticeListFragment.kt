/*
 * Shows a searchable, pull-to-refresh list of notices backed by TeacherNoticeModel. Typing, the
 * keyboard search action and a refresh each reset the model's page and keywords and then call
 * getTeacherNoticeList_2. Results come back through the teacherNoticeList LiveData observed in
 * onResume: on page 1 the adapter's data is replaced, and on later pages rows are appended.
 * Tapping a row opens the notice detail screen. Long-pressing a row opens a dialog to collect the
 * notice into a folder, delete it, or edit it.
 */
package com.quavifen.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.quavifen.home.databinding.FragmentHomeNoticeParentListBinding
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class HomeParentNoticeListFragment : BaseFragment<FragmentHomeNoticeParentListBinding>(),
    KeyboardAction {

    private val teacherNoticeListModel: TeacherNoticeModel by viewModels()
    /**
     * Holds the latest search-box text. A StateFlow does not re-emit a value equal to its current
     * one, so setting the same text twice starts no new load.
     */
    private val _etState = MutableStateFlow("")
    private var fragment: TeacherNoticeListFragment? = null

    /**
     * The adapter is created lazily on first use in initView. The click handlers and the result
     * observer all share this one instance.
     */
    private val noticeListAdapter: TeacherNoticeListAdapter by lazy {
        TeacherNoticeListAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_home_notice_parent_list

    override fun initView() {

        // Switches the search bar from its static text view to the editable field.
        bindView.ilSearch.tvInput.visibility = View.GONE
        bindView.ilSearch.etInput.visibility = View.VISIBLE
        // Only IME_ACTION_SEARCH is handled. Returning true consumes that action, while returning
        // false lets the system handle any other action as usual.
        bindView.ilSearch.etInput.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the soft keyboard only when an InputMethodManager exists and is active.
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null && imm.isActive) {
                    imm.hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }
                // A blank or whitespace-only query starts no request. Otherwise page is reset to
                // 1, so the observer replaces the list instead of appending to it.
                if (bindView.ilSearch.etInput.text.toString().trim().isNotEmpty()) {
                    teacherNoticeListModel.page = 1
                    teacherNoticeListModel.keywords =
                        bindView.ilSearch.etInput.text.toString().trim()
                    teacherNoticeListModel.getTeacherNoticeList_2()
                }

                return@setOnEditorActionListener true

            }
            return@setOnEditorActionListener false
        }

        bindView.ilSearch.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A null Editable is stored as an empty string, so _etState never holds null.
            override fun afterTextChanged(s: Editable?) {
                _etState.value = s?.toString() ?: ""
            }
        })

        // The collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // sample(800) emits at most one value per 800 ms window: the latest one, if it changed.
        // Typing "a" and then "ab" within one window therefore gives a single load. Because a
        // StateFlow emits its initial "" when collected, the first window also triggers a page-1
        // load with empty keywords.
        viewLifecycleOwner
            .lifecycleScope
            .launch {
                _etState.sample(800).collect {
                    teacherNoticeListModel.page = 1
                    // Reads the current trimmed text from the field rather than the sampled value.
                    teacherNoticeListModel.keywords = bindView.ilSearch.etInput.text.toString().trim()
                    teacherNoticeListModel.getTeacherNoticeList_2()
                }
            }

        bindView.swipeRefresh.setColorSchemeResources(R.color.color_1f2a4d)
        // A refresh clears both the model keywords and the field before reloading page 1. Clearing
        // the field also updates _etState, so the sampler starts a further load unless the text
        // was already empty.
        bindView.swipeRefresh.setOnRefreshListener {
            teacherNoticeListModel.page = 1
            teacherNoticeListModel.keywords = ""
            bindView.ilSearch.etInput.setText(null)
            teacherNoticeListModel.getTeacherNoticeList_2()
        }

        bindView.rvHelp.layoutManager = LinearLayoutManager(bindView.rvHelp.context)
        bindView.rvHelp.adapter = noticeListAdapter

        bindView.rrMsg.setOnClickListener {
            ARApi.ready.parentAllnoticeList.navigation()
        }

        bindView.sbFile.setOnClickListener {
            ARApi.ready.mainFileActivcty.navigation()
        }

        // The handler does nothing until the model's list LiveData holds a value. The notice id is
        // taken from the adapter row at the tapped position.
        noticeListAdapter.setOnItemClickListener { adapter, view, position ->
            teacherNoticeListModel.teacherNoticeList.value?.let { _ ->

                val notice_id = noticeListAdapter.data.get(position).notice_id

                val intent = Intent()
                // NoticeDetailActivity receives the id under the "itemId" extra.
                intent.putExtra("itemId", notice_id)
                intent.setClass(requireContext(), NoticeDetailActivity::class.java)
                context?.startActivity(intent)
            }
        }

        noticeListAdapter.setOnItemLongClickListener { adapter, view, position ->
            val pressed = noticeListAdapter.getItem(position)
            SelectedNoticeDialog.Builder(requireContext(),NormalSetting.getLoginType())
                    .setListener(object : SelectedNoticeDialog.OnListener {
                        override fun selectCollect(type: String) {

                            // The chosen action is matched against localized strings, so these
                            // comparisons depend on the dialog returning these same resource
                            // texts.
                            if (type == getString(R.string.str_add_shoucang)){
                                //获取收藏列表
                                teacherNoticeListModel.getCollectionList {
                                    // When the collection list arrives, a folder picker of 311 x
                                    // 370 dp is shown, filled with that list.
                                    SelectedCollectFileId.Builder(context!!)
                                        .setHeight(DimenUtils.dp2px(370F)).setWidth(
                                            DimenUtils.dp2px(
                                                311f
                                            )
                                        )
                                        .setdata(it.list as MutableList<CollectionFileListBean>)
                                        .setListener( object:SelectedCollectFileId.OnListener{
                                            // dr_id is the chosen folder. The notice id, create
                                            // time, teacher name and title are read again from the
                                            // adapter row at the long-pressed position, with two
                                            // empty strings and the type "notice".
                                            override fun onConfirm(dr_id: String) {
                                                teacherNoticeListModel.toAddCollectTeacherNotice(
                                                    dr_id, (noticeListAdapter.data.get(
                                                        position
                                                    ) as TeacherNoticeList).notice_id, "",
                                                    "", (noticeListAdapter.data.get(
                                                        position
                                                    ) as TeacherNoticeList).create_time,
                                                    (noticeListAdapter.data.get(
                                                        position
                                                    ) as TeacherNoticeList).teacher_name,
                                                    (noticeListAdapter.data.get(
                                                        position
                                                    ) as TeacherNoticeList).title,
                                                    "notice"
                                                ) {
                                                    ToastUtil.toastShortMessage(
                                                        getString(R.string.collect_success)
                                                    )
                                                }
                                            }

                                            override fun onAddFileConfirm(filename: String) {
                                                // The new folder's name is set on the model's title
                                                // before addCollectDir is called. On success the
                                                // collection list is fetched again with an empty
                                                // callback.
                                                teacherNoticeListModel.title = filename
                                                teacherNoticeListModel.addCollectDir {
                                                    teacherNoticeListModel.getCollectionList {
                                                    }
                                                }
                                            }

                                            override fun onCancel() {

                                            }

                                        }).show()
                                }

                            }else if(type ==getString(R.string.str_shanchu)){
                                // Deletes by the captured notice id. On success, the captured
                                // object itself is removed from the adapter, not whatever row is
                                // now at that position.
                                teacherNoticeListModel.toDelTeacherNotice(
                                    pressed.notice_id
                                ) {
                                    ToastUtil.toastShortMessage("删除成功")
                                    noticeListAdapter.remove(pressed)
                                }
                            }else if(type == getString(R.string.str_bianji)){
                                // Editing is offered only when the login type is "2". The notice
                                // id is passed under the "id" extra.
                                if (NormalSetting.getLoginType() =="2"){
                                    val intent = Intent(requireContext(), PushNoticeActivity::class.java)

                                    intent.putExtra("id", noticeListAdapter.data.get(position).notice_id)

                                    startActivity(intent)
                                }
                            }
                        }

                    }).show()
            // Returning true reports the long click as consumed.
            true
        }
    }

    override fun initData() {


        // Reloads the notice list whenever a "login_success" event is posted while this fragment's
        // lifecycle is active.
        LiveEventBus.get<Boolean>("login_success").observe(this) {
            teacherNoticeListModel.getTeacherNoticeList_2()
        }

    }

    override fun onResume() {
        super.onResume()

        // Every resume triggers a reload with the current page and keywords.
        teacherNoticeListModel.getTeacherNoticeList_2()

        // onResume runs many times, so old observers are removed first. Without this, each resume
        // would add another observer and apply every result several times.
        teacherNoticeListModel.teacherNoticeList.removeObservers(this)
        teacherNoticeListModel.teacherNoticeList.observe(this, Observer {
            // Stops the refresh spinner when any result arrives, whichever path started the load.
            if (bindView.swipeRefresh.isRefreshing) {
                bindView.swipeRefresh.isRefreshing = false
            }
            if (teacherNoticeListModel.page == 1) {
                if (it.list.isNotEmpty()) {
                    // The current keywords are passed to the adapter before the new page-1 list is
                    // installed. An empty result installs an empty list.
                    noticeListAdapter.setKeyWorld(teacherNoticeListModel.keywords)
                    noticeListAdapter.setNewInstance(it.list as MutableList<TeacherNoticeList>)

                } else {
                    noticeListAdapter.setNewInstance(mutableListOf())
                }
            } else {
                // This uses integer division. For example, total 40 on page 2 gives 20, which is
                // above 15, so loading ends and the page's rows are not appended. Total 20 on page
                // 2 gives 10, so loading completes and the rows are added.
                if (it.total / teacherNoticeListModel.page > 15) {

                    noticeListAdapter.loadMoreModule.loadMoreEnd()

                } else {
                    noticeListAdapter.loadMoreModule.loadMoreComplete()
                    noticeListAdapter.addData(it.list)
                }
            }
        })
    }


}
