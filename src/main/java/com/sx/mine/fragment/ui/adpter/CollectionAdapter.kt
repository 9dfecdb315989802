/*
 * Shows CollectionListBean rows with a checkbox for edit mode and an edit entry. Checkbox changes
 * and edit taps are reported through the two callbacks passed in. The row at position 0 never
 * shows the edit entry and hides its checkbox in edit mode.
 */
package com.sx.mine.fragment.ui.adpter

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.utils.LogUtils
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.CollectionListBean

class CollectionAdapter(val checkPosition: (Int, Boolean) -> Unit, val update: (String,String) -> Unit) :
    BaseQuickAdapter<CollectionListBean, BaseViewHolder>(R.layout.collection_item), LoadMoreModule {

    /**
     * Read only in convert, so a change shows on rows only once they are rebound.
     */
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, contactBean: CollectionListBean) {
        holder.setText(R.id.tv_name, contactBean.title)
        holder.setGone(R.id.select_cb,!isEdit)
        val select_cb = holder.getView<CheckBox>(R.id.select_cb)
        holder.setGone(R.id.ll_update,holder.bindingAdapterPosition==0)
        if (isEdit){
            holder.setGone(R.id.select_cb,holder.bindingAdapterPosition==0)
        }
        select_cb.isChecked = contactBean.isSelect == true
        select_cb.setOnCheckedChangeListener { _, b ->
            LogUtils.d("" + holder.bindingAdapterPosition)
            // The position is read when the box changes rather than when the row is bound, so it
            // follows items that have moved.
            checkPosition.invoke(holder.bindingAdapterPosition, b)
        }

        //列表编辑绑定
        holder.getView<LinearLayout>(R.id.ll_update).setOnClickListener {
            // Passes the title and id to update as strings.
            update.invoke(contactBean.title.toString(),contactBean.id.toString())
        }
    }
}
