/*
 * Shows each Group as a row in item_my_group, with its headimg loaded into iv_icon through
 * ImageLoader and its title as the name.
 */
package com.sx.mine.fragment.ui.adpter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.Group

class MyGroupAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_my_group),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Group) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_icon), item.headimg)
        holder.setText(R.id.tv_name, item.title)

    }

}
