/*
 * Binds FamilyInfo entries into family_item as contact cards, filling in relationship, name,
 * address, postcode, day phone, mobile and email.
 */
package com.sx.mine.fragment.ui.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.ktx.getString
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.FamilyInfo

class FamilyListAdapter : BaseQuickAdapter<FamilyInfo, BaseViewHolder>(R.layout.family_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FamilyInfo) {
        val textView = holder.getView<TextView>(R.id.tv_title)
        // Only the item at layout position 1 is retitled, with str_dierlianxiren; no other
        // position gets a title set here.
        when (holder.layoutPosition) {
            1 -> {
                textView.text = getString(R.string.str_dierlianxiren)
            }
        }
        // sb_author is visible only on the first row.
        holder.setGone(R.id.sb_author, holder.position != 0)
        holder.setText(R.id.tv_de, item.relationship)
        holder.setText(R.id.tv_name_d, item.full_name)
        holder.setText(R.id.tv_address_d, item.address)
        holder.setText(R.id.tv_yz_d, item.postcode)
        holder.setText(R.id.tv_dh_d, item.day_time_tel)
        holder.setText(R.id.tv_sj_d, item.mobile)
        holder.setText(R.id.tv_yx_d, item.email)

    }

}
