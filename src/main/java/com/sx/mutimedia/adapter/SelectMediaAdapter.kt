/*
 * Renders the media grid in three row types keyed by MediaBean.itemType. Images are marked against
 * a selection list that the adapter keeps by reference, so changes its owner makes to that list
 * show up when rows are rebound.
 */
package com.sx.mutimedia.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.ext.loadImage
import com.sx.architecture.ext.setSelected
import com.sx.architecture.util.TimeUtil
import com.sx.mutimedia.R

class SelectMediaAdapter(
    private val mSelectImages: List<MediaBean>
) : BaseMultiItemQuickAdapter<MediaBean, BaseViewHolder>(null) {
    init {
        addItemType(MediaBean.itemImage, R.layout.item_select_img)
        addItemType(MediaBean.itemVideo, R.layout.item_select_video)
        // Header rows are inflated from their layout, but convert has no branch for them, so
        // nothing is bound.
        addItemType(MediaBean.itemHeader, R.layout.item_select_header)
    }

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        when (item.itemType) {
            MediaBean.itemImage -> {
                holder.setVisible(R.id.tv_check, item.isMultiple)
                holder.loadImage(R.id.iv_image, item.path)
                // Selection is found by equality lookup in mSelectImages; the badge shows the
                // 1-based order, e.g. index 1 shows "2", and an unselected item shows an empty
                // string.
                holder.setSelected(R.id.tv_check, mSelectImages.contains(item))
                holder.setText(
                    R.id.tv_check,
                    if (mSelectImages.indexOf(item) >= 0) (mSelectImages.indexOf(item) + 1).toString() else ""
                )

            }
            MediaBean.itemVideo -> {
                // The duration text uses a pattern that TimeUtil picks from the same duration
                // value.
                holder.loadImage(R.id.iv_video_cover, item.path)
                holder.setText(
                    R.id.tv_duration,
                    TimeUtil.getTime(TimeUtil.getFormat(item.duration), item.duration)
                )
            }
        }
    }
}
