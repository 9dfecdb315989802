/*
 * Lists the files chosen for a notice, each with name, size and a type icon or thumbnail. Each row
 * has a close button whose taps reach the owner through the child-click listener.
 */
package com.quavifen.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.FileBean

/**
 *
 * @Description:     选择通知文件
 */
class NoticeFileChangeAdapter() : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_notice_flie) {
    init {
        addChildClickViewIds(R.id.iv_close)
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_size, item.file_size)
        val photo = holder.getView<ImageView>(R.id.iv_photo)
        // The four document types use bundled icons, and any other value loads path as an image.
        // When path is null no load starts and the ImageView is left unchanged.
        when (item.file_type) {
            "pdf" -> photo.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            "ppt" -> photo.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
            "word" -> photo.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
            "excel" -> photo.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
            "other" ->   item.path?.let { ImageLoader.loadImage(photo, it) }
            "photo" ->   item.path?.let { ImageLoader.loadImage(photo, it) }
            "video" ->   item.path?.let { ImageLoader.loadImage(photo, it) }
            else ->   item.path?.let { ImageLoader.loadImage(photo, it) }
        }
    }
}
