/*
 * Shows a group's parent members as a selectable list and keeps that selection in step with
 * sibling tabs through LiveEventBus keys. The row, "first" and "all" click handlers flip each
 * row's selected flag and post the affected im_ids on "up" or "down". They then call setMembers,
 * which posts the chosen new ids on "fragment3". Incoming "up"/"down" events mirror selections
 * made elsewhere. "search" filters rows by nickname, and "addParent" opens a confirmation dialog
 * before adding members.
 */
package com.quavifen.home.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.ui.bean.ItemListBean
import com.sx.ui.dilaog.UserAgreeCancel
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuigroup.classicui.suspension.SuspensionDecoration
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.databinding.PopupStartGroupSelectTeacherFragmentBinding
import com.quavifen.home.ui.adapter.ParentMemberListAdapter
import com.quavifen.home.viewmodel.MyGrooupMemberModel

/**
 *   自建群群成员的 父母------ tab  3
 */
class MyStartGroupMemberSelectParentFragment : BaseFragment<PopupStartGroupSelectTeacherFragmentBinding>() {
    /**
     * True only between onResume and onPause. upDate checks it so this tab ignores bus events
     * while it is the visible one.
     */
    private var isShow = false
    @JvmField
    var groupId = ""
    /**
     * Comma-separated ids from NormalSetting. It is passed to the adapter, and setMembers leaves
     * these ids out of what it posts.
     */
    private var selectList = ""
    /**
     * Comma-separated ids. Members whose im_id appears here start out selected when the list
     * loads.
     */
    private var allSelect = ""
    /**
     * Scratch buffer for the next "up"/"down" post; it is cleared before each use.
     */
    private val upDown = mutableListOf<String>()
    var layoutManager: CustomLinearLayoutManager? = null
    private val teacherNoticeListModel by viewModels<MyGrooupMemberModel>()
    /**
     * Full member list built from parentList. searchList holds the filtered subset shown while a
     * search string is non-empty.
     */
    private var list: MutableList<TeacherBean> = arrayListOf()
    private val searchList: MutableList<TeacherBean> = arrayListOf()
    private val groupListAdapter by lazy { ParentMemberListAdapter() }
    /**
     * Created on the first setData call only, so the decoration is never added twice.
     */
    private var mDecoration: SuspensionDecoration? = null
    override fun initView() {
        selectList = NormalSetting.getSelectList()
        layoutManager = CustomLinearLayoutManager(context)
        bindView.list.layoutManager = layoutManager
        bindView.llFirst.visibility = View.VISIBLE
        // The checkbox flips on every tap, but rows and events change only while "all" is
        // unchecked. Example: rows with is_first 1, 0, 1 post the first and third ids, joined as
        // "id1,id3".
        bindView.llFirst.setOnClickListener {
            bindView.first.isChecked = !bindView.first.isChecked//取反
            upDown.clear()
            if (!bindView.all.isChecked) {
                groupListAdapter.data.forEach {
                    if (it.is_first == 1) {
                        it.selected = bindView.first.isChecked
                        upDown.add(it.im_id!!)
                    }
                }
                groupListAdapter.notifyDataSetChanged()
                if (bindView.first.isChecked) {
                    LiveEventBus.get<String>("up")
                        .post(upDown.joinToString(separator = ","))
                } else {
                    LiveEventBus.get<String>("down")
                        .post(upDown.joinToString(separator = ","))//向上层传递
                }
                setMembers()
            }
        }
        // The id of every row is added to upDown, whether or not that row's flag changed.
        bindView.llAll.setOnClickListener {
            bindView.all.isChecked = !bindView.all.isChecked//取反
            upDown.clear()
            groupListAdapter.data.forEach {
                // When "first" is on and "all" is being unchecked, rows with is_first == 1 stay
                // selected and only the other rows are cleared. In every other case all rows take
                // the new state of "all".
                if (bindView.first.isChecked) {
                    if (bindView.all.isChecked) {
                        it.selected = bindView.all.isChecked
                    } else {
                        if (it.is_first != 1) {
                            it.selected = bindView.all.isChecked
                        }
                    }
                } else {
                    it.selected = bindView.all.isChecked
                }
                upDown.add(it.im_id!!)
            }
            groupListAdapter.notifyDataSetChanged()
            if (bindView.all.isChecked) {
                LiveEventBus.get<String>("up")
                    .post(upDown.joinToString(separator = ","))
            } else {
                LiveEventBus.get<String>("down")
                    .post(upDown.joinToString(separator = ","))//向上层传递
            }
            setMembers()
        }
        // Flattens the groups into one member list. Only members with a non-null im_id are kept,
        // which is why the later im_id!! calls on adapter rows hold.
        teacherNoticeListModel.parentList.observe(this) {
            for (item in it.list) {
                //获取群成员
                for (p in item.list) {
                    //全部置为选中
                    p.checked = true
                    if (p.im_id != null) {
                        if (allSelect != "") {
                            // Matching uses whole ids split on ",". For example, allSelect "a1,b2"
                            // selects a1 but does not select "a".
                            if (allSelect.split(",").contains(p.im_id!!)) {
                                p!!.selected = true //是否勾选
                            }
                        }
                        list.add(p)
                    }
                }
            }
            // The adapter and its click listener are attached only once data arrives, so rows
            // cannot be tapped before the first load.
            bindView.list.adapter = groupListAdapter
            groupListAdapter.setSelectList(selectList)
            setData(list)
            // A single-row toggle posts only that row's id, on "up" or "down" depending on its new
            // state.
            groupListAdapter.setOnItemClickListener { _, _, position ->
                groupListAdapter.data[position].selected =
                    !groupListAdapter.data[position].selected//取反
                groupListAdapter.notifyItemChanged(position)
                if (groupListAdapter.data[position].selected) {
                    upDown.clear()
                    upDown.add(groupListAdapter.data[position].im_id!!)
                    LiveEventBus.get<String>("up")
                        .post(upDown.joinToString(separator = ","))
                } else {
                    upDown.clear()
                    upDown.add(groupListAdapter.data[position].im_id!!)
                    LiveEventBus.get<String>("down")
                        .post(upDown.joinToString(separator = ","))//向上层传递
                }
                setMembers()
            }
        }
    }

    /**
     * Shows the given list, either the full list or the search results. It hands the same list to
     * the adapter, the index bar and the decoration so that header tags line up with rows.
     */
    private fun setData(list: MutableList<TeacherBean>) {
        if (mDecoration == null) {
            mDecoration = SuspensionDecoration(context, list)
            //如果add两个，那么按照先后顺序，依次渲染。
            bindView.list.addItemDecoration(mDecoration!!)
        }
        println("searchList3...." + list.size)
        //使用indexBar
        bindView.contactIndexBar
            .setPressedShowTextView(bindView.contactTvSideBarHint)
            .setNeedRealIndex(false) //不使用真实的索引
            .setLayoutManager(layoutManager) //set LayoutManager
        groupListAdapter.setNewInstance(list)
        groupListAdapter.notifyDataSetChanged()
        bindView.contactIndexBar.setSourceDatas(list)//设置数据源
            .invalidate()
        mDecoration!!.setDatas(
            list
        )
        // Keeps the index bar's highlighted letter in step with the header tag currently shown
        // while scrolling.
        mDecoration!!.setOnScrollTagListener { tag -> bindView.contactIndexBar.drawCircle(tag) }
    }

    /**
     * Collects selected ids that are not already in selectList. The HashSet drops duplicates.
     * Example: a1, b2 and c3 selected with selectList "b2" posts {a1, c3}. With nothing selected,
     * an empty set is posted.
     */
    private fun setMembers() {
        val list = HashSet<String>()
        groupListAdapter.data.forEach {
            if (it.selected) {//选中
                it.im_id?.let { item ->
                    if (!selectList.split(",").contains(item)) {
                        list.add(item)
                    }
                }
            }
        }
        setMemberList(list)
    }

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    /**
     * Sends the current selection up on "fragment3".
     */
    private fun setMemberList(listIds: Set<String>) {
        LiveEventBus.get<Set<String>>("fragment3")
            .post(listIds)
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_start_group_select_teacher_fragment
    }

    override fun initData() {
        // Read before the list request is made, so the parentList observer can mark preselected
        // members.
        allSelect = NormalSetting.getAllSelect()
        teacherNoticeListModel.getParentList_2()
        // The event carries the ids and the group id. On confirm they go to addMember with the
        // fixed "2" argument, and success shows a toast and closes the activity. context!! throws
        // if the fragment is detached.
        LiveEventBus.get<ItemListBean>("addParent")
            .observe(this, {
                val list = it.list
                UserAgreeCancel.Builder(context!!)
                    .setTitle(getString(R.string.add_reminder))
                    .setContent(getString(R.string.add_member_hints))
                    .setListener(object : UserAgreeCancel.OnListener {
                        override fun onConfirm() {
                            teacherNoticeListModel.addMember(
                                list.joinToString(","),
                                "2",
                                it.groupId
                            ) {
                                ToastUtils.showNormalToast(getString(R.string.common_commit_success))
                                activity?.finish()
                            }
                        }

                        override fun onCancel() {

                        }
                    }).show()

            })
        // Filters by case-insensitive substring of nickname; for example, "an" matches "Anna". An
        // empty string restores the full list. A null nickname throws at nickname!!.
        LiveEventBus.get<String>("search").observe(this) {
            val s = it
            searchList.clear()
            println("searchList1 。。。。" + searchList.size)
            if (TextUtils.isEmpty(s)) {
                setData(list)
            } else {
                list.forEach { bean ->
                    if (bean.nickname!!.lowercase()
                            .contains(s.lowercase())
                    ) {
                        searchList.add(bean)
                        println("searchList2 。。。。" + bean.nickname!!.lowercase() + "...." + s.lowercase())
                    }
                }
                setData(searchList)
                println("searchList 。。。。" + searchList.size + "...." + s)
            }
        }
        // These also receive this tab's own posts, which upDate drops while the tab is resumed.
        LiveEventBus.get<String>("up")
            .observe(this) {
                upDate(it, true)
            }
        LiveEventBus.get<String>("down")
            .observe(this) {
                upDate(it, false)
            }
    }

    private fun upDate(s: String, b: Boolean) {
        // Runs only while this tab is not resumed, so the "up"/"down" events this tab posts itself
        // are ignored here and only changes made elsewhere are mirrored. Matching compares whole
        // ids from the comma-joined id string, bracketed or not ("a1,b2" or "[a1, b2]").
        if (!isShow) {
            groupListAdapter.data.forEachIndexed { index, teacherBean ->
                if (s.removeSurrounding("[", "]").split(",").map { it.trim() }.contains(teacherBean.im_id!!)) {//上层传递
                    groupListAdapter.data[index].selected = b//是否选中
                    groupListAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
