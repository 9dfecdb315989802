/*
 * A selectable list of groups and their members. A tap on a member flips that member's isSelected.
 * allListener then updates the group's select-all flag and rebinds the row. The select-all icon
 * pushes the group's new flag to every member. After either change, setMembers collects the
 * selected im_ids from all groups and posts them as a set on the LiveEventBus key "test1", so
 * observers always get the full current selection.
 */
package com.sx.mine.fragment.ui.adpter

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.GroupListBean
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo

class WorkGroupAdapter() : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.work_group_item), LoadMoreModule {
    /**
     * A reused buffer that setMembers clears and refills each time.
     */
    private val mMembers: MutableList<GroupMemberInfo> = ArrayList<GroupMemberInfo>()
    // 搜索关键字高亮
    private var key: String = ""

    override fun convert(helper: BaseViewHolder, fileListBean: GroupListBean) {
        helper.setText(R.id.tv_name, fileListBean.title)
        val contentLayout = helper.getView<LinearLayout>(R.id.ll_content)
        val selectAllImage = helper.getView<ImageView>(R.id.select_all)
        if (fileListBean.isSelected) {
            selectAllImage.setBackgroundResource(R.drawable.icon_group_delected)
        } else {
            selectAllImage.setBackgroundResource(R.drawable.icon_group_delect)
        }

        // Only an explicit false expands the row; true or null collapses it.
        if (fileListBean.isShow == false) {
            contentLayout.visibility = View.VISIBLE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_aa)
        } else {
            contentLayout.visibility = View.GONE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_bb)
        }
        // Recycled rows keep the last group's member views, so they are removed before the list is
        // rebuilt.
        if (contentLayout.childCount != 0) {
            contentLayout.removeAllViews()
        }
        fileListBean.member_list?.forEach { it ->
            val memberGroupItemView = View.inflate(context, R.layout.member_group_item, null)
            val name = memberGroupItemView.requireViewById<View>(R.id.tv_name) as TextView
            val imgAvatar = memberGroupItemView.requireViewById<View>(R.id.img_avatar) as ImageView
            val imgOne = memberGroupItemView.requireViewById<View>(R.id.img_one) as ImageView
            var checkBox = memberGroupItemView.requireViewById<View>(R.id.contact_check_box_child) as CheckBox

            checkBox.isChecked = it.isSelected
            if (it.is_first != null && it.is_first == "1") {
                imgOne.visibility = View.VISIBLE
            } else {
                imgOne.visibility = View.GONE
            }
            val result = SpanUtils.matcherSearchText(
                Color.rgb(
                    242,
                    148,
                    42
                ), it.nickname, key
            )
            name.text = result
            if (it.type == "1") {
                ImageLoader.loadCircleAvatar(imgAvatar, "${it.headimg}", R.drawable.ic_avatar_p)
            } else {
                ImageLoader.loadCircleAvatar(imgAvatar, "${it.headimg}", R.drawable.ic_avatar)
            }
            // Updates the checkbox directly for instant feedback; allListener then rebinds the
            // whole row anyway.
            memberGroupItemView.setOnClickListener { _ ->
                it.isSelected = !it.isSelected
                checkBox.isChecked = it.isSelected
                // member_list was non-null when this loop ran, which is why this view exists.
                var member_list=fileListBean.member_list!!
                allListener(member_list, helper.layoutPosition)
            }
            contentLayout.addView(memberGroupItemView)
        }
        // 全选
        selectAllImage.setOnClickListener {
            fileListBean.isSelected = !fileListBean.isSelected
            fileListBean.member_list?.forEach { item ->
                item.isSelected = fileListBean.isSelected
            }
            notifyItemChanged(helper.layoutPosition)
            // 遍历全部才有数据
            setMembers()
        }
    }


    /**
     * Example: with 3 members and 0 unselected, all stays true and the group is marked selected.
     * With 3 unselected, index is 3, equal to the size, so it is cleared. With 1 of 3 unselected,
     * neither branch runs and the group flag stays as it was.
     */
    private fun allListener(memberList: List<GroupListBean>, layoutPosition: Int) {
        if (memberList.isNotEmpty()) {
            var all = true
            var index = 0
            memberList.forEach {
                if (!it.isSelected) {
                    index++
                    all = false
                }
            }
            if (all) { //自动勾选全选按钮
                this@WorkGroupAdapter.data[layoutPosition].isSelected = true
            }
            if (memberList.size == index) {
                this@WorkGroupAdapter.data[layoutPosition].isSelected = false
            }
        }
        // Rebinding rebuilds this row's member views from the updated flags.
        notifyItemChanged(layoutPosition) //通知父条目更新
        setMembers()
    }

    /**
     * Scans every group, not just the one that changed, so mMembers holds the full selection; a
     * member selected in two groups is added twice here.
     */
    fun setMembers() {
        mMembers.clear()
        val it = this@WorkGroupAdapter.data
        it.forEach {
            it.member_list?.forEach { v ->
                if (v.isSelected) {
                    val info = GroupMemberInfo()
                    info.account = v.im_id
                    mMembers.add(info)
                }

            }
        }
        setMemberList(mMembers)
    }

    /**
     * 通过LiveEventBus发送选中成员的账号集合
     */
    fun setMemberList(members: List<GroupMemberInfo>) {
        // The set drops duplicate accounts, such as one member selected in two groups, and does
        // not keep their order.
        val newUsers: MutableSet<String?> = HashSet<String?>()
        for (info in members) {
            val member: String = info.getAccount()
            newUsers.add(member)
        }
        // Each post sends the whole current set, not just the change.
        LiveEventBus.get<Any>("test1").post(newUsers)
    }

    /**
     * Only stores the key; the caller must refresh the rows before the highlight updates.
     */
    fun setKey(key: String) {
        this.key = key

    }
}
