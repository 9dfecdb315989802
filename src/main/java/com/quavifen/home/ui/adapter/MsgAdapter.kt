/*
 * Binds each Article in the message list to a row showing its title, content and creation time
 * exactly as given, with no formatting. LoadMoreModule adds load-more support.
 */
package com.quavifen.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.quavifen.home.bean.Article

class MsgAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_msg), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, article: Article) {
        helper.setText(R.id.tv_title, article.title)
        helper.setText(R.id.tv_content, article.content)
        helper.setText(R.id.tv_time, article.create_time)

    }


}
