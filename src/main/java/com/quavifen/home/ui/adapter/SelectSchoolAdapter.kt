/*
 * Shows each CampusBean's short_code in a select_school_item row, with a check box that mirrors
 * its isSelect flag.
 */
package com.quavifen.home.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.bean.CampusBean
import com.quavifen.home.R

class SelectSchoolAdapter : BaseQuickAdapter<CampusBean, BaseViewHolder>
    (R.layout.select_school_item),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, contactBean: CampusBean) {
        holder.setText(R.id.tv_name, contactBean.short_code)
        // This is set on every bind, so a recycled row does not keep the previous campus's tick.
        holder.getView<CheckBox>(R.id.select_cb).isChecked=contactBean.isSelect
    }
}
