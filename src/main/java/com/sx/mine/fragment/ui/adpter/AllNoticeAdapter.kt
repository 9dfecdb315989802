/*
 * Binds FileListBean notices into item_teacher_notice with title, content, and a time line that
 * joins sub_by_name and real_time with three spaces.
 */
package com.sx.mine.fragment.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.FileListBean

class AllNoticeAdapter(data: List<FileListBean>) :
    BaseQuickAdapter<FileListBean, BaseViewHolder>(R.layout.item_teacher_notice, data.toMutableList()),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, fileListBean: FileListBean) {
        helper.setText(R.id.tv_name, fileListBean.title)
        helper.setText(R.id.tv_content, fileListBean.content)
        helper.setText(R.id.tv_time,fileListBean.sub_by_name + "   " + fileListBean.real_time)
        // view_status is hidden when status equals the string "1" and shown for any other value,
        // null included.
        helper.setGone(R.id.view_status,fileListBean.status=="1")

    }
}
