/*
 * Shows group members with a circular avatar and a title highlighted where it matches the current
 * search keyword. The adapter holds the keyword and reads it during each bind.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView
import com.quavifen.home.R
import com.quavifen.home.bean.GroupMemberBean

/**
 * 群聊成员Adapter
 */
class GroupMemberAdapter : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_contacts_layout), LoadMoreModule {
    //查询关键字
    private var key: String = ""

    /**
     * 设置搜索关键字
     */
    fun setKeyWords(key: String) {
        // This only stores the keyword. Rows already bound keep their old highlighting until the
        // adapter binds them again.
        this.key = key
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val string = SpanUtils.matcherSearchText(Color.rgb(242, 148, 42), item.title, key)
        holder.setText(R.id.tvCity, string)

        val avatar = holder.getView<ShadeImageView>(R.id.ivAvatar)
        // When headimg is null the default avatar is shown.
        ImageLoader.loadCircleAvatar(avatar, item.headimg, R.drawable.ic_avatar)
    }

}
