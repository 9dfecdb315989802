/*
 * Lists CampusBean schools in select_school_item by short_code, with a checkbox that mirrors
 * isSelect.
 */
package com.sx.mine.fragment.ui.adpter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.CampusBean
import com.sx.mine.R

class SelectSchoolAdapter : BaseQuickAdapter<CampusBean, BaseViewHolder>(R.layout.select_school_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, contactBean: CampusBean) {
        holder.setText(R.id.tv_name, contactBean.short_code)
        val select_cb = holder.getView<CheckBox>(R.id.select_cb)
        // No listener is attached here, so the box only reflects isSelect as of the last bind.
        select_cb.isChecked = contactBean.isSelect

    }

}
