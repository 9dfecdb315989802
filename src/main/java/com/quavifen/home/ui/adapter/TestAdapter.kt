/*
 * Binds Article items into tab_item_design rows: the title, the two chapter names joined by a
 * middle dot, and the chapter name alone as the type.
 */
package com.quavifen.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.quavifen.home.bean.Article

class TestAdapter :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.tab_item_design),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, article: Article) {
        helper.setText(R.id.tv_title,article.title)
        // For example, superChapterName "A" and chapterName "B" give "A·B".
        helper.setText(R.id.tv_content,article.superChapterName+"·"+article.chapterName)
        helper.setText(R.id.tv_type,article.chapterName)
        val iv=helper.getView<ImageView>(R.id.iv_project)

    }
}
