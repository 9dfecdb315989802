/*
 * Binds MediaBean rows for the document picker, showing the file's full name taken from its path
 * and a cover picked by the path's file type.
 */
package com.sx.mutimedia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.MediaBean
import com.sx.core.image.ImageLoader
import com.sx.core.utils.FileUtils
import com.sx.mutimedia.R

class FileSelectAdapter() :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_file_select) {
    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        holder.setText(R.id.tv_name, FileUtils.getFileFullNameByPath(item.path))
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)

        // pdf, doc/docx, xls/xlsx and ppt/pptx, matched as these exact lowercase strings, get
        // fixed icons; any other type string, such as jpg, falls through and the path itself is
        // passed to ImageLoader for the cover.
        when (FileUtils.getFileTypeByPath(item.path)) {
            "pdf" -> ivCover.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            "docx", "doc" -> ivCover.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.icon_word
                )
            )
            "xlsx", "xls" -> ivCover.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.icon_excle
                )
            )
            "pptx", "ppt" -> ivCover.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.icon_ppt
                )
            )
            else -> ImageLoader.loadImage(ivCover, item.path)
        }
    }
}
