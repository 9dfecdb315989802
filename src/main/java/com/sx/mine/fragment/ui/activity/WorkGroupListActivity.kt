/*
 * Lists groups of the kind given by the "type" extra, with data from GroupViewModel. The list
 * observer replaces the adapter data on page 1 and appends on later pages. Tapping a row flips its
 * isShow flag and redraws it. Member-list results are added to the group at the last tapped
 * position, which pos carries from the click handler to the member observer.
 */
package com.sx.mine.fragment.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityWorkGroupListBinding
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.mine.fragment.ui.adpter.WorkTeacherAndPartentGroupAdapter
import com.sx.mine.fragment.viewmodel.GroupViewModel

class WorkGroupListActivity : BaseTitleBarActivity<ActivityWorkGroupListBinding>() {

    /**
     * The injector assigns this from the "type" extra. "1" is kept when the extra is absent, and
     * "2" switches the title to the custom group title.
     */
    @JvmField
    var type: String = "1"
    private val groupViewModel by viewModels<GroupViewModel>()
    /**
     * This is the index of the last tapped row; the member observer writes into the group at this
     * index.
     */
    private var pos = 0
    private val workTeacherAndPartentGroupAdapter by lazy { WorkTeacherAndPartentGroupAdapter() }
    override fun getContentLayoutId(): Int = R.layout.activity_work_group_list

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.work_group))
        if (type == "2") {
            setTitle(getString(R.string.custom_group))
        }
        if (!workTeacherAndPartentGroupAdapter.hasEmptyView()) {
            workTeacherAndPartentGroupAdapter.setEmptyView(getEmptyView())
        }
        getRightTv().setOnClickListener {
        }
        contentBinding.rlCollection.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = workTeacherAndPartentGroupAdapter
        }
        groupViewModel.getGtpupList(type)
        groupViewModel.groupListBean.observe(this) {
            if (groupViewModel.pageNo == 1) {
                workTeacherAndPartentGroupAdapter.setNewInstance(it.list as MutableList<GroupListBean>)
            } else {
                workTeacherAndPartentGroupAdapter.addData(it.list as MutableList<GroupListBean>)
            }
            // A page with fewer than 15 items ends loading. For example, 12 rows calls
            // loadMoreEnd(true).
            if (it.list!!.size < 15) {
                workTeacherAndPartentGroupAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        workTeacherAndPartentGroupAdapter.setOnItemClickListener { _, _, position ->
            pos = position
             // The flag flips from false to true and from true to false. A null isShow makes not()
             // null, so the comparison yields false.
             val isSHow = groupViewModel.groupListBean.value?.list?.get(position)?.isShow?.not() == true
            // The flag is changed in place on the LiveData's current item, then notifyItemChanged
            // redraws only that row.
            groupViewModel.groupListBean.value?.list?.get(position)?.isShow = isSHow
            workTeacherAndPartentGroupAdapter.notifyItemChanged(position)
        }

        groupViewModel.groupMemberListBean.observe(this){
            it.info?.member_list?.let { list ->
                groupViewModel.groupListBean.value?.list?.get(pos)?.member_list?.addAll(list)
            }
            // The row is redrawn so the members just added to its member_list appear.
            workTeacherAndPartentGroupAdapter.notifyItemChanged(pos)
        }
    }
}
