/*
 * Lists PolicyBean titles as SettingBar rows, and tapping a row opens the school policy detail for
 * that item.
 */
package com.sx.mine.fragment.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.PolicyBean
import com.sx.ui.settingbar.SettingBar

class SchoolPolicyAdapter : BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.item_school_policy),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PolicyBean) {
        holder.getView<SettingBar>(R.id.sb).apply {
            setLeftText(item.title)
            setOnClickListener {
                // The id is asserted non-null when the row is tapped, so a null id throws at tap
                // time, not during binding.
                ARApi.ready.schoolPolicyDetail(item.id!!, item.title).navigation()
            }
        }
    }
}
