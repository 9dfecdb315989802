/*
 * Binds notice attachment records to rows that show name, size, a type icon or thumbnail, a
 * collected marker, and preview and download actions. Taps on the collect icon go to the owner
 * through the adapter's child-click listener. The preview and download handlers are attached
 * directly on each bind.
 */
package com.quavifen.home.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.sx.core.image.ImageLoader
import com.sx.mutimedia.utils.PictureSaveHelper
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherNoticeDetail

/**
 * 通知纪录
 */
class FileShowAdapter() : BaseQuickAdapter<TeacherNoticeDetail, BaseViewHolder>(R.layout.item_ry_show) {
    init {
        // Registering this id sends collect taps to the owner's item-child-click listener; the
        // adapter itself does not change the collection state.
        addChildClickViewIds(R.id.img_collect)
    }

    override fun convert(holder: BaseViewHolder, item: TeacherNoticeDetail) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_size, item.file_size)
        val iv_head = holder.getView<ImageView>(R.id.iv_head)
        val tv_yulan = holder.getView<TextView>(R.id.tv_yulan)
        val img_collect = holder.getView<ImageView>(R.id.img_collect)
        val tv_xiazai = holder.getView<TextView>(R.id.tv_xiazai)
        // Only pdf, ppt, word and excel get bundled icons. Every other type, unknown ones
        // included, loads item.path as an image into the same view.
        when (item.file_type) {
            "pdf" -> iv_head.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
            "ppt" -> iv_head.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
            "word" -> iv_head.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
            "excel" -> iv_head.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
            "other" -> ImageLoader.loadImage(iv_head, item.path)
            "photo" -> ImageLoader.loadImage(iv_head, item.path)
            "video" -> ImageLoader.loadImage(iv_head, item.path)
            else -> ImageLoader.loadImage(iv_head, item.path)
        }

        // Only the value 1 counts as collected; 0 or any other value shows the uncollected
        // background.
        if (item.is_collect == 1) {
            img_collect.setBackgroundResource(R.drawable.icon_shoucang)
        } else {
            img_collect.setBackgroundResource(R.drawable.icon_unshoucang)
        }
        // These listeners are replaced on each bind, so a recycled row acts on its current item.
        tv_yulan.setOnClickListener {
            ARApi.ready.getWebActivcty(item.path, item.title, "").navigation()
        }
        tv_xiazai.setOnClickListener {
            PictureSaveHelper.savePicCommon(context, item.path)
        }
    }
}
