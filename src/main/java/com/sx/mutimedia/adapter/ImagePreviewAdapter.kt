/*
 * Loads each image path string into the photo_view of an image_preview_item row through
 * ImageLoader.
 */
package com.sx.mutimedia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.mutimedia.R

class ImagePreviewAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.image_preview_item) {


    override fun convert(holder: BaseViewHolder, item: String?) {
        // Null entries are allowed in the list; nothing is loaded into the view for them.
        item?.let {
            ImageLoader.loadImage(
                holder.getView<ImageView>(R.id.photo_view),
                it
            )
        }
    }
}
