/*
 * Shows groups whose rows expand into member rows, and keeps row check marks in step with a stored
 * list of selected member ids under the "select" key. Group clicks, member clicks and four
 * category checkboxes all go through setMemberList. It reads the stored list, adds or removes ids,
 * redraws the flags through refreshData and posts the resulting set on the "fragment1" event. The
 * GroupViewModel observer replaces sourceData, applies the selection last read in onResume and
 * fills the id lists the checkboxes use. A "search" event swaps the adapter to filtered group
 * copies.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.R
import com.sx.mine.databinding.FragmentWorkGroupList2Binding
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.mine.fragment.ui.adpter.SelectWorkGroupAdapter
import com.sx.mine.fragment.viewmodel.GroupViewModel
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo

class WorkGroupListFragment2 : BaseFragment<FragmentWorkGroupList2Binding>() {
    /**
     * Exposed as a plain field so the router injector can overwrite it from the "type" argument;
     * the value is passed to getGtpupList.
     */
    @JvmField
    var type = "2"

    private val groupViewModel: GroupViewModel by viewModels()
    /**
     * Replaced wholesale by each emission of the observer; refreshData and refresh then mutate its
     * flags in place.
     */
    var sourceData: MutableList<GroupListBean> = arrayListOf()   //总数据
    /**
     * Non-empty only while a non-empty search key is active; refreshData and search use that to
     * tell which list the adapter shows.
     */
    private val searchData = mutableListOf<GroupListBean>()      //过滤数据
    
    /**
     * Read in onResume before data arrives, so the observer can still apply that selection to
     * freshly loaded groups.
     */
    private var dataList: List<String> = arrayListOf()     // 选中的数据
    /**
     * These id lists are filled by the observer and never cleared here, so a repeated emission
     * appends again; duplicates collapse when callers take toHashSet.
     */
    private val allList = mutableListOf<String>()          // 全体成员
    private val teacherList = mutableListOf<String>()      // 教师
    private val parentList = mutableListOf<String>()       // 家长
    private val firstList = mutableListOf<String>()

    private val allAdapter: SelectWorkGroupAdapter by lazy { SelectWorkGroupAdapter() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_work_group_list2
    }

    
    /**
     * Re-reads the stored selection every time the fragment returns; refreshData does nothing
     * until sourceData holds groups.
     */
    override fun onResume() {
        dataList = NormalSetting.getDataList<String>("select")
        refreshData(dataList)
        super.onResume()
    }
    
    override fun initData() {
        
        // The guard keeps a second initData call from attaching another empty view to the same
        // lazily created adapter.
        if (!allAdapter.hasEmptyView()) {
            allAdapter.setEmptyView(getEmptyView())
        }
        getBindView().run {
            rlCollection.layoutManager = LinearLayoutManager(rlCollection.context)
            
            rlCollection.adapter = allAdapter
            allAdapter.apply {
                
                setOnItemChildClickListener { adapter, view, position ->
                    // 点击年级全选或取消全选
                    allAdapter.data[position].apply {
                        isSelected = !isSelected

                        // A linked set keeps member order and drops repeated ids before they reach
                        // setMemberList.
                        val childList: MutableSet<String> = linkedSetOf()
                        // Every pass sets all member flags to the group's new flag and adds the
                        // current member's id, so childList ends up with every non-null id in the
                        // group.
                        member_list?.forEach { childs ->
                            if (allAdapter.data[position].isSelected) {
                                allAdapter.data[position].member_list?.indices?.forEach {
                                    allAdapter.data[position].member_list!![it].isSelected = true
                                }
                            } else {
                                allAdapter.data[position].member_list?.indices?.forEach {
                                    allAdapter.data[position].member_list!![it].isSelected = false
                                }
                            }
                            childs.im_id?.apply {
                                childList.add(this)
                            }

                        }
                        // A group whose members have no ids changes only its local flag, because
                        // nothing is sent to setMemberList.
                        if (allAdapter.data[position].isSelected) {
                            if (childList.isNotEmpty()) {
                                setMemberList(true, childList)
                            }
                        } else {
                            if (childList.isNotEmpty()) {
                                setMemberList(false, childList)
                            }
                        }
                    }
                    allAdapter.notifyDataSetChanged()
                }
                
                // 点击展开的班级
                setOnChildrenItemClickListener(object : SelectWorkGroupAdapter.OnChildrenItemClickListener {
                    override fun onItemClick(position: Int, childrenPosition: Int) {
                        // 点击展开的班级变成选中或取消选中
                        allAdapter.data[position].member_list!![childrenPosition].isSelected =
                            !allAdapter.data[position].member_list!![childrenPosition].isSelected

                        // 判断展开班级选中情况变化选中或取消选中父功能所有的班级
                        // 孩子改变的时候判断年级里面的父母的选中状态,当全部选中时需要控制年级组全选状态
                        // 孩子取消选中的时候需要取消年级全选状态
                        if (allAdapter.data[position].member_list!![childrenPosition].isSelected) {
                            // A member without an id toggles locally but leaves the stored
                            // selection untouched.
                            allAdapter.data[position].member_list!![childrenPosition].im_id?.let {
                                setMemberList(true, it)
                            }
                        } else {
                            allAdapter.data[position].member_list!![childrenPosition].im_id?.let {
                                setMemberList(false, it)
                            }
                        }

                        // Recomputes the group flag after setMemberList has redrawn flags. With 3
                        // members all selected, i is 0 and the group becomes selected. With none
                        // selected, i is 3, equal to the size, and the group is cleared. With 1 of
                        // 3 selected, i is 2, so neither branch runs and the group flag stays as
                        // it was.
                        if (allAdapter.data[position].member_list!!.isNotEmpty()) {
                            var i = 0
                            var selectcount = true
                            allAdapter.data[position].member_list!!.forEach { users ->
                                //记录列表是否包含未选中项
                                if (!users.isSelected) {
                                    i++
                                    selectcount = false
                                }
                            }
                            if (selectcount) {
                                //全部选中时选中父项
                                allAdapter.data[position].isSelected = true
                            }
                            //父项中未选中项个数等于父项list长度，取消选中父项
                            if (allAdapter.data[position].member_list!!.size == i) {
                                allAdapter.data[position].isSelected = false
                            }
                        }
                        allAdapter.notifyDataSetChanged()
                    }
                })
            }
            // 加载数据
            groupViewModel.getGtpupList(type)
            groupViewModel.groupListBean.observe(this@WorkGroupListFragment2) {
                // The cast assumes the response list is already mutable, because refresh and
                // refreshData write into it.
                sourceData = it.list as MutableList<GroupListBean>
                // Marks the fresh beans from dataList before the adapter receives them; this is
                // the only refresh call not preceded by clearing the flags.
                refresh(dataList)
                allAdapter.setNewInstance(sourceData)
                allAdapter.notifyDataSetChanged()
                // 整理全体成员,老师,家长数据
                for (entity in sourceData) {
                    entity.member_list?.let { list ->
                        for (parent in list) {
                            parent.apply {
                                im_id?.also { im_id ->
                                    allList.add(im_id)
                                    // The substring "eacher" matches ids containing either
                                    // "teacher" or "Teacher", while the parent test only matches
                                    // lowercase "parent".
                                    if (im_id.contains("eacher")) {
                                        teacherList.add(im_id)
                                    }
                                    if (im_id.contains("parent")) {
                                        parentList.add(im_id)
                                        // firstList is a subset of parentList: parents whose
                                        // is_first equals "1".
                                        if (is_first == "1") firstList.add(im_id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 点击展开或折叠
            allAdapter.setOnItemClickListener { adapter, view, position ->
                allAdapter.data[position].apply {
                    // Flips the expansion flag: true becomes false and false becomes true; only
                    // this row is redrawn below.
                    isShow = allAdapter.data[position].isShow == false//当前是否展开
                }
                allAdapter.notifyItemChanged(position)
            }
        }

        
    }
    

    /**
     * Only ever sets flags to true: a member is marked when its im_id is in data, and a group is
     * marked when every member matched. For a group of 4 with 4 matches the group becomes
     * selected; with 3 matches the group flag is left alone. An empty list changes nothing.
     */
    private fun refresh(data: List<String>) {
        // 回显数据
        if (data.size > 0) {
            for ((position, bean) in sourceData.withIndex()) {
                if (bean.member_list != null && bean.member_list!!.size > 0) {
                    var index = 0
                    for ((i, users) in bean.member_list!!.withIndex()) {
                        if (data.contains(users.im_id)) {
                            sourceData[position].member_list!![i].isSelected = true
                            index++
                        }
                    }
                    // 判断班级全选或取消全选
                    if (bean.member_list!!.size == index) sourceData[position].isSelected = true
                }
            }
        }
    }
    
    
    override fun initView() {
        getBindView().run {
            // Each checkbox adds or removes its whole id list in one setMemberList call. Because
            // allList contains teacher and parent ids, unchecking "all" also removes them even
            // while the teacher or parent box stays checked.
            contactCheckAll.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setMemberList(true, allList.toHashSet())
                } else {
                    setMemberList(false, allList.toHashSet())
                }
            }
            
            contactCheckTeacher.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setMemberList(true, teacherList.toHashSet())
                } else {
                    setMemberList(false, teacherList.toHashSet())
                }
            }
            contactCheckPartent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setMemberList(true, parentList.toHashSet())
                } else {
                    setMemberList(false, parentList.toHashSet())
                }
            }
            contactCheckOne.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setMemberList(true, firstList.toHashSet())
                } else {
                    setMemberList(false, firstList.toHashSet())
                }
            }
        }

        // The event payload is cast to String, so anything else posted on "search" throws here.
        LiveEventBus.get<Any>("search").observe(this) {
            search(it as String)
        }
    }

    /**
     * Sets flags directly by id pattern without touching the stored selection, then publishes the
     * flagged ids through setMembers.
     */
    private fun teacherUpdate(isChecked: Boolean) {
        allAdapter.data.forEach {
            it.member_list?.forEach { users ->
                users.apply {
                    if (im_id?.contains("eacher") == true) {
                        isSelected = isChecked
                    }
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }

    private fun parentUpdate(isChecked: Boolean) {
        allAdapter.data.forEach {
            it.member_list?.forEach { users ->
                users.apply {
                    if (im_id?.contains("parent") == true) {
                        isSelected = isChecked
                    }
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }

    /**
     * Targets the same parents that make up firstList: ids containing "parent" with is_first equal
     * to "1".
     */
    private fun oneUpdate(isChecked: Boolean) {
        allAdapter.data.forEach {
            it.member_list?.forEach { users ->
                users.apply {
                    if (im_id?.contains("parent") == true && is_first == "1") {
                        isSelected = isChecked
                    }
                }
            }
        }
        allAdapter.notifyDataSetChanged()
        setMembers()
    }


    /**
     * 搜索联系人选中标题的名称关键字
     * @param key String
     */
    private fun search(key: String) {
        // The key goes to the adapter before filtering, whether or not it is empty.
        allAdapter.setKey(key)
        if (key.isEmpty()) {
            // Clearing the key restores sourceData only when a search was actually showing.
            if(searchData.isNotEmpty()) {
                searchData.clear()
                allAdapter.setNewInstance(sourceData)
            }
        } else {
            searchData.clear()
            for (bean: GroupListBean in sourceData) {
                // The copies keep title, group flag and expansion, but member_list holds the
                // original member objects, so toggling a member during a search also changes
                // sourceData.
                val entity = GroupListBean().apply {
                    this.title = bean.title
                    this.isSelected = bean.isSelected
                    this.isShow = bean.isShow
                }
                val userList = mutableListOf<GroupListBean>()
                bean.member_list?.forEach {
                    // Matching ignores case by uppercasing both sides: key "li" matches nickname
                    // "Li Ming". A null nickname throws here.
                    if (it.nickname!!.uppercase().contains(key.uppercase())) {
                        userList.add(it)
                    }
                }
                entity.member_list = userList
                searchData.add(entity)
            }
            allAdapter.setNewInstance(searchData)
        }
    }

    /**
     * A reusable buffer, cleared at the start of each setMembers call.
     */
    private val mMembers = ArrayList<GroupMemberInfo>()

    /**
     * 设置联系人列表数据
     */
    fun setMembers() {
        // Reads adapter.data, so while a search is showing only the filtered members are
        // collected.
        mMembers.clear()
        allAdapter.data.forEach {
            it.member_list?.forEach { users ->
                users.apply {
                    if (this.isSelected) {
                        mMembers.add(GroupMemberInfo().apply { account = users.im_id })
                    }
                }
            }
        }
        setMemberList(mMembers)
    }


    /**
     * Collapses the member objects into a set of account ids and posts it on the "test1" event.
     */
    private fun setMemberList(groupMemberInfos: List<GroupMemberInfo>) {
        val listData = hashSetOf<String>()
        groupMemberInfos.forEach {
            listData.add(it.account)
        }
        LiveEventBus.get<Any>("test1").post(listData)
    }

    /**
     * 设置选中的数据
     * @param isAdd Boolean
     * @param id String
     */
    fun setMemberList(isAdd: Boolean, id: String) {
        // Reads the stored list again rather than trusting dataList, so changes stored elsewhere
        // are kept. With stored [a, b], adding c posts {a, b, c}, and removing d posts {a, b}
        // unchanged. The set is posted, not written back here.
        val data = NormalSetting.getDataList<String>("select")
        dataList = data
        var set = HashSet<String>()
        set.addAll(dataList)
        if (isAdd) {
            set.add(id)
        } else {
            set.remove(id)
        }
        refreshData(set.toMutableList())
        LiveEventBus.get<Any>("fragment1").post(set)
    }

    /**
     * Same flow as the single-id overload, adding or removing a whole batch of ids in one post.
     */
    private fun setMemberList(isAdd: Boolean, ids: Set<String>) {
        val data = NormalSetting.getDataList<String>("select")
        dataList = data
        var set = HashSet<String>()
        set.addAll(dataList)
        if (isAdd) {
            set.addAll(ids)
        } else {
            set.removeAll(ids)
        }
        refreshData(set.toMutableList())
        LiveEventBus.get<Any>("fragment1").post(set)
    }

    /**
     * 清空列表选中数据并按传入数据回显
     * @param d List<String>
     */
    private fun refreshData(d: List<String>) {
        // With no groups loaded this does nothing; the observer applies the selection once data
        // arrives.
        if (sourceData.size != 0) {
            for ((position, bean) in sourceData.withIndex()) {
                // Clearing comes first because refresh can only set flags, so ids removed from the
                // list would otherwise stay checked.
                sourceData[position].isSelected = false
                if (bean.member_list != null && bean.member_list!!.size > 0) {
                    for ((i, users) in bean.member_list!!.withIndex()) {
                        sourceData[position].member_list!![i].isSelected =
                            false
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
