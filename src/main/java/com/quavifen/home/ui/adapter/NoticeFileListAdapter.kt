/*
 * Binds each TeacherNoticeDetail file entry into an item_notice_file row with its name, its size,
 * a type icon, a collected or uncollected marker, and preview and download buttons. Clicks on
 * ll_collect go through the adapter's child-click mechanism to whatever listener the owning screen
 * sets. Preview and download are handled inside each row by their own click listeners.
 */
package com.quavifen.home.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.sx.architecture.util.DownloadFileHelper
import com.sx.core.image.ImageLoader
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherNoticeDetail

/**
 * Description:通知公告文件列表adapter
 */
class NoticeFileListAdapter :
    BaseQuickAdapter<TeacherNoticeDetail, BaseViewHolder>(R.layout.item_notice_file), LoadMoreModule {

    init {
        // Registering ll_collect makes BaseQuickAdapter forward its clicks to the item-child-click
        // listener, so changing the collect state is left to the owner and is never done here.
        addChildClickViewIds(R.id.ll_collect)
    }

    override fun convert(holder: BaseViewHolder, item: TeacherNoticeDetail) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_size, item.file_size)
        val imgHard = holder.getView<ImageView>(R.id.iv_head)
        val tvYulan = holder.getView<TextView>(R.id.tv_yulan)
        val imgCollect = holder.getView<ImageView>(R.id.img_collect)
        val tvXiazai = holder.getView<TextView>(R.id.tv_xiazai)
        // Only pdf, word, ppt and excel map to bundled icons. Every other value, including an
        // unknown or missing type, loads item.path itself as the thumbnail through ImageLoader.
        when (item.file_type) {
            "pdf" -> {//PDF
                imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            }
            "word" -> {
                imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
            }
            "ppt" -> {
                imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
            }
            "excel" -> {
                imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
            }
            "other" -> {//其他类型
                ImageLoader.loadImage(imgHard, item.path)
            }
            "photo" -> {//图片
                ImageLoader.loadImage(imgHard, item.path)
            }
            "video" -> {//视频
                ImageLoader.loadImage(imgHard, item.path)
            }
            else -> {
                ImageLoader.loadImage(imgHard, item.path)
            }

        }
        // An is_collect of 1 means collected; any other value, such as 0, shows the uncollected
        // background.
        if (item.is_collect == 1) {
            imgCollect.setBackgroundResource(R.drawable.icon_shoucang)
        } else {
            imgCollect.setBackgroundResource(R.drawable.icon_unshoucang)
        }
        // Preview and download both work from item.path. Preview opens the ARApi web activity
        // route with the path, title and file type, and download hands the path and title to
        // DownloadFileHelper.
        tvYulan.setOnClickListener {
            ARApi.ready.getWebActivcty(item.path,item.title,item.file_type).navigation()
        }
        tvXiazai.setOnClickListener {
            DownloadFileHelper.saveFileCommon(context,item.path,item.title)

        }

    }

}
