/*
 * Binds each CollectTypeBean to a title_item row and shows only its name in tv_name; load-more
 * comes from LoadMoreModule.
 */
package com.sx.mine.fragment.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.CollectTypeBean

class TitleAdapter() : BaseQuickAdapter<CollectTypeBean, BaseViewHolder>(R.layout.title_item), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: CollectTypeBean) {
        helper.setText(R.id.tv_name, bean.name)
    }
}
