/*
 * Draws each group row with its title and one avatar and label per member, rebuilt from
 * member_list on every bind. Each member is labelled with its im_id, not a nickname. The row's
 * button opens a group chat for that group.
 */
package com.sx.mine.fragment.ui.adpter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.ui.shape.view.ShapeButton
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils

class SelectWorkGroupAdapter2() : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.select_work_group_item2), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, fileListBean: GroupListBean) {
        helper.setText(R.id.tv_name, fileListBean.title)
        val ivLogin = helper.getView<ShapeButton>(R.id.bt_login)
        val contentLayout = helper.getView<LinearLayout>(R.id.ll_content)
        // Clears member views left from the last group bound to this recycled row, so members do
        // not pile up.
        if (contentLayout.childCount != 0) {
            contentLayout.removeAllViews()
        }
        fileListBean.member_list?.forEach {
            val memberGroupItemView = View.inflate(context, R.layout.selected_member_group_item, null)
            val name = memberGroupItemView.requireViewById<View>(R.id.tv_name) as TextView
            val imgAvatar = memberGroupItemView.requireViewById<View>(R.id.img_avatar) as ImageView
            // Shows the raw im_id as the member label.
            name.text = it.im_id
            val url: String = "${it.headimg}"
            // The 100 goes to ImageLoader along with the URL.
            ImageLoader.loadCircleImage(
                imgAvatar,
                url, 100
            )
            contentLayout.addView(memberGroupItemView)
        }
        // Unlike the other group adapters, here true expands the row, and false or null collapses
        // it.
        if (fileListBean.isShow == true) {
            contentLayout.visibility = View.VISIBLE
        } else {
            contentLayout.visibility = View.GONE
        }
        // The listener is set again on each bind, so it always uses the group_id and title of the
        // bean bound now, with an empty last argument.
        ivLogin.setOnClickListener {
            ContactStartChatUtils.startChatActivity(
                fileListBean.group_id,
                V2TIMConversation.V2TIM_GROUP,
                fileListBean.title,
                ""
            )
        }
        helper.getView<ImageView>(R.id.img_type)
    }
}
