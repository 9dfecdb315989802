/*
 * Shows work groups and their members in a list and keeps a set of selected member IM ids in step
 * with it. Taps on a group or a member and four checkboxes add ids to, or remove them from, the
 * list stored in NormalSetting under "select". The result is posted as a set on the "fragment1"
 * LiveEventBus channel. Every such change goes through refreshData, which clears all flags in
 * sourceData and reapplies them from an id list, and which does nothing until GroupViewModel has
 * delivered the groups requested in initData. Search text arrives on the "search" channel and
 * swaps the adapter to filtered copies held in searchData.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.R
import com.sx.mine.databinding.FragmentWorkGroupListBinding
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.mine.fragment.ui.adpter.SelectWorkGroupAdapter
import com.sx.mine.fragment.viewmodel.GroupViewModel
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo

class WorkGroupListFragment : BaseFragment<FragmentWorkGroupListBinding>() {
    // Filled from the fragment arguments by the ARouter syringe
    @JvmField
    var type: String = ""

    override fun getLayoutRes(): Int = R.layout.fragment_work_group_list

    private val groupViewModel: GroupViewModel by viewModels()
    /**
     * Groups as delivered by GroupViewModel; the adapter shows this list whenever no search is
     * active.
     */
    var sourceData: MutableList<GroupListBean> = ArrayList()
    /**
     * Per-group copies holding only the members whose nickname matches the search key; empty means
     * no search result is on screen.
     */
    var searchData: MutableList<GroupListBean> = ArrayList()

    /**
     * Ids last read from NormalSetting "select"; it is reloaded before each change so that edits
     * start from the stored list.
     */
    var dataList: MutableList<String> = ArrayList()
    /**
     * allList, teacherList, parentList and firstList are filled from the loaded members and feed
     * the four checkboxes in initView.
     */
    private val allList: MutableList<String> = ArrayList()
    private val teacherList: MutableList<String> = ArrayList()
    private val parentList: MutableList<String> = ArrayList()
    private val firstList: MutableList<String> = ArrayList()
    private val allAdapter: SelectWorkGroupAdapter by lazy { SelectWorkGroupAdapter() }

    override fun onResume() {
        // Reloads the stored selection so the flags match changes made while the fragment was
        // paused; refreshData returns at once if the groups have not loaded yet.
        dataList = NormalSetting.getDataList<String>("select").toMutableList()
        refreshData(dataList)
        super.onResume()
    }

    override fun initData() {
        dataList = NormalSetting.getDataList<String>("select").toMutableList()
        // The guard stops a repeated initData call from attaching a second empty view.
        if (!allAdapter.hasEmptyView()) {
            allAdapter.setEmptyView(getEmptyView())
        }
        bindView.rlCollection.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = allAdapter
        }
        // Group tap flips the group flag, gives every member the same flag, and adds or removes
        // all of their non-null ids together.
        allAdapter.setOnItemChildClickListener { _, _, position ->
            allAdapter.data[position].isSelected = !allAdapter.data[position].isSelected
            var set = mutableSetOf<String>()
            // The inner loops set every member on each pass, so the end result equals a single
            // pass; set collects one id for each member that has an im_id.
            allAdapter.data[position].member_list?.forEach {
                if (allAdapter.data[position].isSelected) {
                    allAdapter.data[position].member_list?.withIndex()
                        ?.forEach { member -> allAdapter.data[position].member_list!![member.index].isSelected = true }
                } else {
                    allAdapter.data[position].member_list?.withIndex()
                        ?.forEach { member -> allAdapter.data[position].member_list!![member.index].isSelected = false }
                }
                it.im_id?.let { it1 -> set.add(it1) }
            }
            // A group whose members have no ids only flips its own flag locally, and nothing is
            // posted.
            if (allAdapter.data[position].isSelected) {
                if (set.isNotEmpty()) setMemberList(true, set)
            } else {
                if (set.isNotEmpty()) setMemberList(false, set)
            }
            allAdapter.notifyDataSetChanged()
        }
        allAdapter.setOnChildrenItemClickListener(object : SelectWorkGroupAdapter.OnChildrenItemClickListener {
            // Member tap flips that member, adds or removes its id through setMemberList (which
            // rebuilds all flags), then re-derives the group flag.
            override fun onItemClick(groupPosition: Int, childPosition: Int) {
                allAdapter.data[groupPosition].member_list!![childPosition].isSelected =
                    !allAdapter.data[groupPosition].member_list!![childPosition].isSelected
                if (allAdapter.data[groupPosition].member_list!![childPosition].isSelected) {
                    allAdapter.data[groupPosition].member_list!![childPosition].im_id?.let { setMemberList(true, it) }
                } else {
                    allAdapter.data[groupPosition].member_list!![childPosition].im_id?.let { setMemberList(false, it) }
                }
                // All members selected sets the group, none selected clears it, and a mixed group
                // keeps the value refreshData gave it. Example: 3 members with 2 selected gives
                // unCheckedCount 1, so neither branch runs.
                var hasAll: Boolean = true
                var unCheckedCount = 0
                if (allAdapter.data[groupPosition].member_list!!.isNotEmpty()) {
                    allAdapter.data[groupPosition].member_list!!.forEach {
                        if (!it.isSelected) {
                            hasAll = false
                            unCheckedCount += 1
                        }
                    }
                    if (hasAll) {
                        allAdapter.data[groupPosition].isSelected = true
                    }
                    if (allAdapter.data[groupPosition].member_list!!.size == unCheckedCount) {
                        allAdapter.data[groupPosition].isSelected = false
                    }
                }
                allAdapter.notifyDataSetChanged()
            }
        })
        groupViewModel.getGtpupList("1")
        groupViewModel.groupListBean.observe(this) {
            // The cast needs a mutable list; refresh marks the stored ids before the adapter shows
            // the groups.
            sourceData = it.list as MutableList<GroupListBean>
            refresh(dataList)
            allAdapter.setNewInstance(sourceData)
            allAdapter.notifyDataSetChanged()
            // These lists are appended to on each emission and never cleared; duplicates collapse
            // once they are passed through toHashSet.
            sourceData.forEach {
                it.member_list?.forEach { list ->
                    list.im_id?.let { it1 ->
                        allList.add(it1)
                        // Members are sorted by substring of im_id: ids containing "eacher" go to
                        // teacherList, and ids containing "parent" go to parentList, which also
                        // adds them to firstList when is_first is "1".
                        if (it1.contains("eacher")) teacherList.add(it1)
                        if (it1.contains("parent")) {
                            parentList.add(it1)
                            if (list.is_first == "1") firstList.add(it1)
                        }
                    }
                }
            }
        }
        // Row tap flips isShow and redraws only that row; the selection is left as it is.
        allAdapter.setOnItemClickListener { _, _, position ->
            allAdapter.data[position].isShow = allAdapter.data[position].isShow == false
            allAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Never clears a flag. A group is marked only when all of its members' ids are in data.
     * Example: a group of 3 with 2 ids in data gets 2 member flags and stays unmarked, while 3 ids
     * mark the group too. Empty data changes nothing.
     */
    private fun refresh(data: List<String>) {
        if (data.size > 0) {
            sourceData.withIndex().forEach {
                if (it.value.member_list != null && it.value.member_list!!.size > 0) {
                    var num = 0
                    it.value.member_list!!.withIndex().forEach { member ->
                        if (data.contains(member.value.im_id)) {
                            sourceData[it.index].member_list!![member.index].isSelected = true
                            num += 1
                        }
                    }
                    if (it.value.member_list!!.size == num) sourceData[it.index].isSelected = true
                }
            }

        }
    }

    override fun initView() {
        // Each checkbox adds or removes its whole list, so unchecking also drops ids that were
        // picked one by one.
        bindView.contactCheckAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setMemberList(true, allList.toHashSet())
            } else {
                setMemberList(false, allList.toHashSet())
            }
        }
        bindView.contactCheckTeacher.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setMemberList(true, teacherList.toHashSet())
            } else {
                setMemberList(false, teacherList.toHashSet())
            }
        }
        bindView.contactCheckPartent.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setMemberList(true, parentList.toHashSet())
            } else {
                setMemberList(false, parentList.toHashSet())
            }
        }
        bindView.contactCheckOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setMemberList(true, firstList.toHashSet())
            } else {
                setMemberList(false, firstList.toHashSet())
            }
        }
        // The payload is cast to String, so any other type throws.
        LiveEventBus
            .get<Any>("search")
            .observe(this) {
                search(it as String)
            }
    }

    /**
     * Sets every shown member whose im_id contains "eacher", then posts the whole selection
     * through setMembers.
     */
    private fun teacherUpdate(selected: Boolean) {
        allAdapter.data.forEach { group ->
            group.member_list?.forEach { member ->
                if (member.im_id?.contains("eacher") == true) {
                    member.isSelected = selected
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }

    /**
     * Same as teacherUpdate for ids containing "parent".
     */
    private fun parentUpdate(selected: Boolean) {
        allAdapter.data.forEach { group ->
            group.member_list?.forEach { member ->
                if (member.im_id?.contains("parent") == true) {
                    member.isSelected = selected
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }

    /**
     * Same as teacherUpdate for members whose is_first is "1".
     */
    private fun oneUpdate(selected: Boolean) {
        allAdapter.data.forEach { group ->
            group.member_list?.forEach { member ->
                if (member.`is_first` == "1") {
                    member.isSelected = selected
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }

    private fun search(key: String) {
        // setKey receives every key, the empty one included.
        allAdapter.setKey(key)
        if (key.isEmpty()) {
            // An empty key restores sourceData only if a search result was on screen.
            if (searchData.isNotEmpty()) {
                searchData.clear()
                allAdapter.setNewInstance(sourceData)
            }
        } else {
            searchData.clear()
            // Copies keep each group's title and flags and hold the same member objects, so a
            // member flag change shows in both lists.
            sourceData.forEach {
                GroupListBean().apply {
                    title = it.title
                    isSelected = it.isSelected
                    isShow = it.isShow
                    val list: MutableList<GroupListBean> = ArrayList()
                    it.member_list?.forEach {
                        // The match ignores case because both sides are uppercased; the nickname
                        // must be non-null here.
                        if (it.nickname!!.uppercase().contains(key.uppercase())) {
                            list.add(it)
                        }
                    }
                    member_list = list
                    searchData.add(this)
                }
            }
            allAdapter.setNewInstance(searchData)
        }
    }

    private val mMembers = ArrayList<GroupMemberInfo>()
    /**
     * Builds mMembers from the members flagged in the shown list, which during a search holds only
     * the matched members.
     */
    private fun setMembers() {
        mMembers.clear()
        allAdapter.data.forEach { group ->
            group.member_list?.forEach { member ->
                if (member.isSelected) {
                    GroupMemberInfo().apply {
                        account = member.im_id
                        mMembers.add(this)
                    }
                }
            }
        }
        setMemberList(mMembers)
    }

    /**
     * Posts the accounts on "test", a different channel from "fragment1", and leaves NormalSetting
     * untouched.
     */
    private fun setMemberList(groupMemberInfos: List<GroupMemberInfo>) {
        val set = HashSet<String>()
        groupMemberInfos.forEach {
            set.add(it.account)
        }
        LiveEventBus
            .get<Any>("test")
            .post(set)
    }

    /**
     * Adds one id to the stored selection or removes it; the HashSet makes adding a duplicate or
     * removing an absent id a no-op. The set is passed to refreshData and posted, but not written
     * back here, so the next call starts again from NormalSetting.
     */
    private fun setMemberList(isAdd: Boolean, id: String) {
        dataList = NormalSetting.getDataList<String>("select").toMutableList()
        val set = HashSet<String>()
        set.addAll(dataList)
        if (isAdd) set.add(id) else set.remove(id)
        refreshData(set.toMutableList())
        LiveEventBus
            .get<Any>("fragment1")
            .post(set)
    }

    /**
     * Set form of the call above, used by group taps and the checkboxes; removeAll drops only the
     * ids that are present.
     */
    private fun setMemberList(isAdd: Boolean, ids: Set<String>) {
        dataList = NormalSetting.getDataList<String>("select").toMutableList()
        val set = HashSet<String>()
        set.addAll(dataList)
        if (isAdd) set.addAll(ids) else set.removeAll(ids)
        refreshData(set.toMutableList())
        LiveEventBus
            .get<Any>("fragment1")
            .post(set)
    }

    /**
     * Clears every flag before re-applying d, since refresh only sets flags. Does nothing before
     * the first load. A search result on screen stays.
     */
    private fun refreshData(d: MutableList<String>) {
        if (sourceData.size != 0) {
            sourceData.withIndex().forEach {
                sourceData[it.index].isSelected = false
                if (it.value.member_list != null && it.value.member_list!!.size > 0) {
                    it.value.member_list!!.withIndex().forEach { member ->
                        sourceData[it.index].member_list!![member.index].isSelected = false
                    }
                }
            }
            refresh(d)
            // While a search is shown its copies (one per group, in order) take the new group flags.
            if (searchData.isEmpty()) allAdapter.setNewInstance(sourceData)
            else searchData.forEachIndexed { i, group -> group.isSelected = sourceData[i].isSelected }
            allAdapter.notifyDataSetChanged()
        }
    }
}
