/*
 * Binds rows of the chat list using fixed text. The bound Article is never read, so every row
 * looks the same. Load-more support comes from the LoadMoreModule interface.
 */
package com.quavifen.home.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.quavifen.home.bean.Article

class ChatListAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_chat), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.getView<TextView>(R.id.tv_name).setText("聊天记录")
        holder.getView<TextView>(R.id.tv_text).setText("我家的阿椿在学校表现的怎样？椿在学校椿在学校椿在学校")
    }
}
