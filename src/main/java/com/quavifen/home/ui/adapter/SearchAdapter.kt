/*
 * Binds search result rows whose titles are chosen by adapter position. Tapping a row opens the
 * more-results list for that row's position.
 */
package com.quavifen.home.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.quavifen.home.R
import com.quavifen.home.bean.Article

class SearchAdapter : BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_search),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, article: Article) {
        // Titles depend only on the adapter position. Rows 0 to 5 always show fixed category
        // headers, and later rows show article.title.
        when (helper.bindingAdapterPosition) {
            0 -> {
                helper.setText(R.id.tv_title, "通讯录")//好友
            }
            1 -> {
                helper.setText(R.id.tv_title, "工作群族")//工作群
            }
            2 -> {
                helper.setText(R.id.tv_title, "自定义群组")//普通群
            }
            3 -> {
                helper.setText(R.id.tv_title, "聊天记录")//聊天记录
            }
            4 -> {
                helper.setText(R.id.tv_title, "文件")
            }
            5 -> {
                helper.setText(R.id.tv_title, "通知")
            }
            else -> {
                helper.setText(R.id.tv_title, article.title)
            }
        }


        val llContainer = helper.getView<ConstraintLayout>(R.id.cl_item)
        llContainer
            .setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // matches the row's current place. It is the only value passed to
                // getMoreSearchList, so the article itself is not forwarded.
                ARApi.ready.getMoreSearchList(helper.bindingAdapterPosition).navigation()

            }
    }
}
