/*
 * Binds FileListBean rows into file_item for a list with load-more, picking an icon, subtitle and
 * text colors from each item's file_type. Each bind runs convert, which first sets name, size and
 * edit or selection state, then branches on file_type. The "notice" type rewrites the size line
 * and hides the icon. Edit and selection state are read from each bean on every bind, not kept in
 * the adapter.
 */
package com.sx.mine.fragment.ui.adpter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.core.utils.FileUtils
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.FileListBean

/**
 * The constructor copies data into a new mutable list via toMutableList, so later changes to the
 * list passed in do not reach the adapter.
 */
class AllFileAdapter(data: List<FileListBean>) :
    BaseQuickAdapter<FileListBean, BaseViewHolder>(R.layout.file_item, data.toMutableList()), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, fileListBean: FileListBean) {

        helper.setText(R.id.tv_name, fileListBean.title)
        helper.setText(R.id.tv_size, fileListBean.file_size)
        // img_avatar is the selection mark and is shown only while the bean's isEdit is true.
        helper.setGone(R.id.img_avatar, !fileListBean.isEdit)
        val icon = helper.getView<ImageView>(R.id.img_type)
        val img_select = helper.getView<ImageView>(R.id.img_avatar)

        // With a submitter name the time line reads "sub_by_name | real_time"; with a null name it
        // shows only real_time.
        if (fileListBean.sub_by_name != null) {
            helper.setText(
                R.id.tv_time, fileListBean.sub_by_name + " | " + fileListBean.real_time
            )
        } else {
            helper.setText(R.id.tv_time, fileListBean.real_time)
        }


        // Both branches set an image, so a recycled view never keeps the previous row's selection
        // mark.
        if (fileListBean.isSelected) {
            img_select.setImageDrawable(context.resources.getDrawable(R.drawable.icon_group_delected))
        } else {
            img_select.setImageDrawable(context.resources.getDrawable(R.drawable.icon_group_delect))
        }
        // Reset to visible on every bind because the notice branch hides the icon and views are
        // reused.
        icon.visibility = View.VISIBLE
        // Notices hide tv_time and show their sender and time inside tv_size instead.
        helper.setGone(R.id.tv_time, fileListBean.file_type == "notice")
        when (fileListBean.file_type) {
            "" -> {
                // An empty file_type falls back to the title. When getFileType returns "docx" or
                // "doc" the Word icon is used, "xls" or "xlsx" gives the Excel icon, and so on.
                when (FileUtils.getFileType(fileListBean.title)) {
                    "docx", "doc" -> {
                        icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
                    }

                    "xlsx", "xls" -> {
                        icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
                    }

                    "pptx", "ppt" -> {
                        icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
                    }

                    "pdf" -> {
                        icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
                    }

                    "mp4" -> {
                        icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_video))
                    }
                }
            }

            "word" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
            }

            "excel" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
            }

            "ppt" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
            }

            "pdf" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            }

            "video" -> {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.icon_video))
            }

            "notice" -> {
                // This branch replaces the file size set earlier with "sub_by_name | real_time"
                // and puts the content into tv_time_notice. It must run after the first tv_size
                // text so that it overrides it.
                icon.visibility = View.GONE
                helper.setText(R.id.tv_time_notice, fileListBean.content)
                helper.setText(
                    R.id.tv_size, fileListBean.sub_by_name + " | " + fileListBean.real_time
                )
            }

            else -> {
                // Any other file_type is treated as an image, and path is loaded into the icon
                // only when non-null.
                val imgUrl = fileListBean.path
                imgUrl?.let { ImageLoader.loadImage(icon, it) }
            }
        }
        // tv_size uses one color for notices, where it holds the sender and time, and another for
        // the file size in every other row.
        if (fileListBean.file_type == "notice") helper.setTextColor(
            R.id.tv_size, Color.parseColor("#2883C6")
        )
        else helper.setTextColor(
            R.id.tv_size, Color.parseColor("#a7a7ae")
        )

    }
}
