/*
 * Binds feedback Items into item_my_feedback with avatar, content, times and a reply section that
 * opens or closes by each item's isExpend flag. img_more is registered for child clicks so the
 * owner can react to the toggle.
 */
package com.sx.mine.fragment.ui.adpter

import android.os.Build
import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.Item

class MyFeedbackAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_my_feedback),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.img_more)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        ImageLoader.loadCircleImage(holder.getView<ImageView>(R.id.iv_icon), item.headimg)
        // reply is parsed as HTML and flattened to plain text. API 24 and above call the overload
        // that takes FROM_HTML_MODE_LEGACY, and older releases use the one-argument form.
        val s =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                item.reply, Html.FROM_HTML_MODE_LEGACY
            ).toString()
            else Html.fromHtml(item.reply).toString()

        // view_status is hidden when status is 1.
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_reply_name, s)
            .setText(R.id.tv_reply_time, item.reply_time)
            .setGone(R.id.view_status, item.status == 1)
        // Expanded items show ll_replay with the ic_down background, and collapsed ones hide it
        // and show ic_arrow_right.
        if (item.isExpend) {
            holder.setBackgroundResource(R.id.img_more, R.mipmap.ic_down)
            holder.setGone(R.id.ll_replay, false)
        } else {
            holder.setBackgroundResource(R.id.img_more, R.mipmap.ic_arrow_right)
            holder.setGone(R.id.ll_replay, true)
        }


    }
}
