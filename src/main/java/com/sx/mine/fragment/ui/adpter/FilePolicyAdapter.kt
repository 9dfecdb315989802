/*
 * Lists FileInfoBean attachments in item_school_policy_detail, showing each filename and an icon
 * chosen by its type.
 */
package com.sx.mine.fragment.ui.adpter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.FileInfoBean

class FilePolicyAdapter : BaseQuickAdapter<FileInfoBean, BaseViewHolder>(R.layout.item_school_policy_detail),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FileInfoBean) {
        holder.setText(R.id.tv_title, item.filename)

        val icon = holder.getView<ImageView>(R.id.iv_icon)
        // Only "pdf" and "docx" set an icon; any other type, such as "doc", leaves iv_icon
        // untouched.
        when (item.type) {
            "pdf" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            }

            "docx" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
            }
        }

    }

}
