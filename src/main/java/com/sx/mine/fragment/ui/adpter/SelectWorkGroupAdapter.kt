/*
 * Draws each group row with its title, a select-all icon that follows the group's isSelected flag,
 * and a member list that can be shown or hidden. The member list is rebuilt from member_list on
 * every bind, and any search key is highlighted in each nickname. This adapter does not change any
 * selection itself. A tap on a member goes to mOnChildrenItemClickListener with the group's
 * position and the member's position, and a tap on the select-all icon goes to the base adapter's
 * child-click callback.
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
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.GroupListBean

class SelectWorkGroupAdapter() : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.select_work_group_item), LoadMoreModule {
    // 搜索关键字高亮
    private var key: String = ""
    /**
     * Stays null until a caller sets it, and member taps do nothing while it is null.
     */
    var mOnChildrenItemClickListener: OnChildrenItemClickListener? = null

    /**
     * Registering select_all sends its taps to the base adapter's child-click listener, so the
     * host decides what select-all does.
     */
    init {
        //子项子控件的点击事件
        addChildClickViewIds(R.id.select_all)
    }

    interface OnChildrenItemClickListener {
        /**
         * @param position 一级条目的位置
         * @param position2 二级条目的位置
         */
        fun onItemClick(position: Int, position2: Int)

    }


    override fun convert(helper: BaseViewHolder, fileListBean: GroupListBean) {
        helper.setText(R.id.tv_name, fileListBean.title)
        val contentLayout = helper.getView<LinearLayout>(R.id.ll_content)
        val selectAllImage = helper.getView<ImageView>(R.id.select_all)
        if (fileListBean.isSelected) {
            selectAllImage.setBackgroundResource(R.drawable.icon_group_delected)
        } else {
            selectAllImage.setBackgroundResource(R.drawable.icon_group_delect)
        }
        // A nullable compare: only an explicit false expands the row and shows ic_aa, while true
        // or null collapses it and shows ic_bb.
        if (fileListBean.isShow == false) {
            contentLayout.visibility = View.VISIBLE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_aa)
        } else {
            contentLayout.visibility = View.GONE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_bb)
        }
        // Row views are recycled, so without clearing, each bind would add the members again after
        // the ones from the last bound group.
        if (contentLayout.childCount != 0) {
            contentLayout.removeAllViews()
        }
        // A null member_list leaves the row with no member views; index is the member's position
        // passed to the listener.
        fileListBean.member_list?.forEachIndexed { index, it ->
            val memberGroupItemView = View.inflate(context, R.layout.selected_member_group_item, null)
            val name = memberGroupItemView.requireViewById<View>(R.id.tv_name) as TextView
            val imgAvatar = memberGroupItemView.requireViewById<View>(R.id.img_avatar) as ImageView
            val imgOne = memberGroupItemView.requireViewById<View>(R.id.img_one) as ImageView
            var checkBox = memberGroupItemView.requireViewById<View>(R.id.contact_check_box_child) as CheckBox
            checkBox.isChecked = it.isSelected
            // img_one shows only when is_first is exactly "1".
            if (it.is_first != null && it.is_first == "1") {
                imgOne.visibility = View.VISIBLE
            } else {
                imgOne.visibility = View.GONE
            }
            // Colors the part of the nickname that matches the current key with a fixed RGB color;
            // the key is empty until setKey is called.
            val result = SpanUtils.matcherSearchText(
                Color.rgb(
                    242,
                    148,
                    42
                ), it.nickname, key
            )
            name.text = result
            // A type of "1" uses ic_avatar_p as the placeholder, and any other value uses
            // ic_avatar.
            if (it.type == "1") {
                ImageLoader.loadCircleAvatar(imgAvatar, "${it.headimg}", R.drawable.ic_avatar_p)
            } else {
                ImageLoader.loadCircleAvatar(imgAvatar, "${it.headimg}", R.drawable.ic_avatar)
            }
            // layoutPosition is read when the tap happens, so it stays right after rows move,
            // while index is fixed when the view is built.
            memberGroupItemView.setOnClickListener {
                if (mOnChildrenItemClickListener != null) {
                    mOnChildrenItemClickListener!!.onItemClick(helper.layoutPosition, index)
                }
            }
            contentLayout.addView(memberGroupItemView)
        }
    }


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
                this@SelectWorkGroupAdapter.data[layoutPosition].isSelected = true
            }
            if (memberList.size == index) {
                this@SelectWorkGroupAdapter.data[layoutPosition].isSelected = false
            }
        }
        notifyItemChanged(layoutPosition) //通知父条目更新
    }

    /**
     * Only stores the key; the caller must refresh the rows before the new highlight shows.
     */
    fun setKey(key: String) {
        this.key = key

    }

    fun setOnChildrenItemClickListener(mOnChildrenItemClickListener: OnChildrenItemClickListener) {
        this.mOnChildrenItemClickListener = mOnChildrenItemClickListener
    }

}
