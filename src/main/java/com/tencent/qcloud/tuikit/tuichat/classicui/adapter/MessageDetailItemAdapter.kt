package com.tencent.qcloud.tuikit.tuichat.classicui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo

/**
 * Binds group members to item_message rows. It has no data until a member list is supplied.
 */
class MessageDetailItemAdapter : BaseQuickAdapter<GroupMemberInfo, BaseViewHolder>(R.layout.item_message, null) {

    override fun convert(holder: BaseViewHolder, item: GroupMemberInfo) {
        holder.setText(R.id.conversation_title, getDisplayName(item))
        val imageView = holder.getView<ImageView>(R.id.conversation_icon)
        // Accounts containing "eache" get the ic_avatar placeholder, all others ic_avatar_p
        val placeholder = if (item.account.contains("eache")) R.drawable.ic_avatar else R.drawable.ic_avatar_p
        // When iconUrl is null the loader shows the placeholder.
        ImageLoader.loadCircleAvatar(imageView, item.iconUrl, placeholder)
    }

    /**
     * Fallback order is name card, friend remark, nick name, then account, skipping null or empty
     * fields. For example, nameCard "" and friendRemark "R1" give "R1".
     */
    private fun getDisplayName(memberInfo: GroupMemberInfo): String {
        val displayName: String = if (!TextUtils.isEmpty(memberInfo.nameCard)) {
            memberInfo.nameCard
        } else if (!TextUtils.isEmpty(memberInfo.friendRemark)) {
            memberInfo.friendRemark
        } else if (!TextUtils.isEmpty(memberInfo.nickName)) {
            memberInfo.nickName
        } else {
            memberInfo.account
        }
        return displayName
    }

}
