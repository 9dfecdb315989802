/*
 * Lists ContactBean rows in contanct_item with department and contact info, striped backgrounds,
 * and a child-click hook on the phone text.
 */
package com.sx.mine.fragment.ui.adpter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.ContactBean

class ContanctAdapter : BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.contanct_item),
    LoadMoreModule {
    init {
        // Registers tv_phone so the adapter's child-click listener fires when it is tapped.
        addChildClickViewIds(R.id.tv_phone)
    }

    override fun convert(helper: BaseViewHolder, contactBean: ContactBean) {

        helper.setText(R.id.tv_author, contactBean.department)
        helper.setText(R.id.tv_phone, contactBean.contact_info)

        // Text containing "@" gets list_bottom_text_bg, and anything else, including null, gets
        // button_003D74.
        if (contactBean.contact_info?.contains("@") == true) {
            helper.setTextColorRes(R.id.tv_phone, R.color.list_bottom_text_bg)
        } else {
            helper.setTextColorRes(R.id.tv_phone, R.color.button_003D74)
        }

        val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_item)
        // White is set first on every bind so that a reused striped row is cleared. Odd positions
        // 1, 3 and 5 then get color_f5f7fa, while 0, 2 and 4 stay white.
        constraintLayout.setBackgroundColor(context.resources.getColor(R.color.white))
        if (helper.adapterPosition > 0 && helper.adapterPosition % 2 > 0){
            constraintLayout.setBackgroundColor(context.resources.getColor(R.color.color_f5f7fa))
        }


    }

}
