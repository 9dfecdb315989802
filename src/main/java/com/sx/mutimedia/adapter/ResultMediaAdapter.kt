/*
 * Shows MediaBean items as thumbnails, loading each path into iv_image with rounded corners.
 */
package com.sx.mutimedia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.ext.loadRoundedImage
import com.sx.mutimedia.R

class ResultMediaAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_result_img) {


    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        item.let {
            // The 4 is the corner value handed to loadRoundedImage.
            holder.loadRoundedImage(R.id.iv_image, it.path, 4)

        }
    }

}
