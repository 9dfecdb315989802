/*
 * Binds each collection entry to a row showing its title and a checkbox that reflects its
 * selection flag. Load-more support comes from LoadMoreModule.
 */
package com.quavifen.home.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean

class CollectionFileAdapter : BaseQuickAdapter<CollectionFileListBean, BaseViewHolder>(R.layout.collection_fiel_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, contactBean: CollectionFileListBean) {
        holder.setText(R.id.tv_name, contactBean.title)
        // Comparing with true turns a null isSelect into unchecked. The state is set on every
        // bind, so a recycled row keeps no earlier tick.
        holder.getView<CheckBox>(R.id.select_cb).isChecked = contactBean.isSelect == true
    }
}
