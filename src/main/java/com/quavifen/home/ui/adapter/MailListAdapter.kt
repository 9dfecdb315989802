/*
 * Renders mail-list rows with a fixed name and three fixed colored tags. The bound Article is
 * never read, so every row is identical.
 */
package com.quavifen.home.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.ui.widget.FlexBoxLayoutMaxLines
import com.quavifen.home.R
import com.quavifen.home.bean.Article
import com.quavifen.home.bean.Tag
import com.quavifen.home.ui.view.TagsView

class MailListAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_mail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Article) {
        var tv_name = holder.getView<TextView>(R.id.tv_name)
        var take_talk_label = holder.getView<FlexBoxLayoutMaxLines>(R.id.ll_flebox)
        // A new list is built on every bind and handed to TagsView.setData with the row's flexbox
        // container, so the tag set never depends on the item.
        var list: MutableList<Tag> = mutableListOf()
        list.add(0, Tag("111", "#ffffff", "#78B9DC", ""))
        list.add(1, Tag("222", "#ffffff", "#F2942A", ""))
        list.add(2, Tag("222", "#ffffff", "#0069A0", ""))
        TagsView.setData(context, take_talk_label, list)
        tv_name.setText("通讯录")
    }
}
