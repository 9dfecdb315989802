/*
 * Shows search-history results, each with a plain title, a subtitle line and a circular avatar
 * that falls back to ic_avatar. Only non-group results get the subtitle highlighted, using the
 * keyword stored by setKeyWords.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.quavifen.home.R

/**
 * 搜索记录Adapter
 */
class GroupMemberHistoryAdapter : BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_history_layout), LoadMoreModule {
    //查询关键字
    private var key: String = ""

    /**
     * 设置搜索关键字
     */
    fun setKeyWords(key: String) {
        // This only stores the keyword. Rows must be bound again before the new highlight appears.
        this.key = key
    }

    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {
        val string = SpanUtils.matcherSearchText(Color.rgb(242, 148, 42), item.subTitle, key)
        holder.setText(R.id.tvCity, item.title)
        // The highlighted span is built for every row, but group results display the raw subTitle
        // instead.
        if (item.isGroup) {
            holder.setText(R.id.tv_tag, item.subTitle)
        } else {
            holder.setText(R.id.tv_tag, string)
        }

        ImageLoader.loadCircleAvatar(holder.getView<ShadeImageView>(R.id.ivAvatar), item.iconPath, R.drawable.ic_avatar)
    }

}
