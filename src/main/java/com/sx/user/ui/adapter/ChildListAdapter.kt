/*
 * Binds each UserBean to an item_child row with a circular avatar, first name and stu_no, and adds
 * load-more paging through LoadMoreModule.
 */
package com.sx.user.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.UserBean
import com.sx.core.image.ImageLoader
import com.sx.user.R

class ChildListAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_child),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val view = holder.getView<ImageView>(R.id.imf_avater)
        ImageLoader.loadCircleImage(view, item.headimg)
        holder.setText(R.id.tv_name, item.first_name)
        holder.setText(R.id.tv_no, item.stu_no)

        // Only the row at adapter position 0 shows sb_login; every other row hides it, and this is
        // checked again on each rebind.
        holder.setVisible(R.id.sb_login, if (holder.bindingAdapterPosition == 0) true else false)


    }
}
