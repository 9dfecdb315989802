/*
 * Lists FileBean items in item_file_upload rows with a title, a size and a type picture. The
 * office types pdf, word, ppt and excel get fixed icons. Every other file_type, including photo,
 * video and other, loads its path through ImageLoader. The delete image is registered for child
 * clicks, so taps on it reach the adapter's child click listener.
 */
package com.quavifen.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.FileBean

class UploadFileAdapter :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_upload),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.img_delete)
    }

    override fun convert(helper: BaseViewHolder, fileBean: FileBean) {
        fileBean.let {
            helper.setText(R.id.tv_title,it.title)
            // file_size is shown exactly as the bean holds it, without any formatting.
            helper.setText(R.id.tv_kb,it.file_size)
            val iv_img=helper.getView<ImageView>(R.id.iv_img)
            when(it.file_type){
                "pdf"->{
                    iv_img.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
                }
                "word"->{
                    iv_img.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
                }
                "ppt"->{
                    iv_img.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
                }
                "excel"->{
                    iv_img.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
                }
                "other"->{
                    // With a null path nothing is set on iv_img, so the view keeps whatever
                    // drawable it showed when the holder was last bound.
                    val path=it.path
                    if (path!=null){
                        ImageLoader.loadImage(iv_img, path)
                    }
                }
                "photo","video"->{
                    val path=it.path
                    if (path!=null){
                        ImageLoader.loadImage(iv_img, path)
                    }
                }
                else->{
                    val path=it.path
                    if (path!=null){
                        ImageLoader.loadImage(iv_img, path)
                    }
                }
            }

        }

    }
}
