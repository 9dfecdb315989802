/*
 * Binds FileListBean search results into file_item_a rows, with matches of the current keyword
 * highlighted in the title. setKeyWords stores the keyword, and convert reads it at bind time, so
 * a new keyword reaches only rows bound after the call. convert fills in the name, size, time and
 * sender, then picks the type icon from file_type. Notice rows hide the icon and show their
 * content where the size would be.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.quavifen.home.R
import com.quavifen.home.bean.FileListBean

class SearchFileAdapter :
    BaseQuickAdapter<FileListBean, BaseViewHolder>(R.layout.file_item_a),
    LoadMoreModule {
    /**
     * Stays empty until setKeyWords is called, and is passed unchanged to
     * SpanUtils.matcherSearchText on each bind.
     */
    private var key = ""
    override fun convert(helper: BaseViewHolder, fileListBean: FileListBean) {
        fileListBean.let {
            // Color.rgb(242,148,42) is a fixed highlight colour, and the same value is used by the
            // other search adapters.
            val string=SpanUtils.matcherSearchText(Color.rgb(242,148,42),it.title,key)
            helper.setText(R.id.tv_name,string)
            helper.setText(R.id.tv_size,it.file_size)
            helper.setText(R.id.tv_time,it.real_time)
            helper.setText(R.id.tv_name_send,it.sub_by_name)
            val img_type=helper.getView<ImageView>(R.id.img_type)
            // Rows are recycled and the notice case sets GONE, so visibility is reset here before
            // the type is checked. Without this reset, a reused notice row would keep its icon
            // hidden.
            img_type.visibility=View.VISIBLE
            when(it.file_type){
                "pdf"->{
                    img_type.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
                }

                "ppt"->{
                    img_type.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
                }
                "word"->{
                    img_type.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
                }
                "excel"->{
                    img_type.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
                }
                "video"->{
                    img_type.setImageDrawable(context.resources.getDrawable(R.drawable.icon_video))
                }
                "notice"->{
                    img_type.visibility=View.GONE
                    // This overwrites the file_size text set above, so notice rows show their
                    // content in tv_size instead.
                    helper.setText(R.id.tv_size,it.content)
                }
                else->{
                    // Every other type loads its picture from path. When path is null, the
                    // picture is cleared.
                    ImageLoader.loadImage(img_type, it.path)
                }
            }
        }

    }

    fun setKeyWords(keyWords:String){
        key=keyWords
    }
}
