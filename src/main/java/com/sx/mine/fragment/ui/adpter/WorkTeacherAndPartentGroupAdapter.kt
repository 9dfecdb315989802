/*
 * Binds each group row of a load-more list: the group title, a status strip, a collapsible list of
 * member rows rebuilt on every bind, and a button that opens the group chat. Member rows are
 * inflated by hand into ll_content rather than through a nested adapter, so convert clears them
 * before adding new ones. Member clicks branch on the member's type string and, for type "1", on
 * the stored user role.
 */
package com.sx.mine.fragment.ui.adpter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.ui.shape.view.ShapeButton
import com.sx.ui.utils.GameTagsView
import com.sx.ui.widget.FlexBoxLayoutMaxLines
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils

class WorkTeacherAndPartentGroupAdapter : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.work_group_teacher_partent_item), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, fileListBean: GroupListBean) {
        helper.setText(R.id.tv_name, fileListBean.title)
        helper.setGone(R.id.ll_status, fileListBean.status != "0")
        val loginButton: ShapeButton = helper.getView(R.id.bt_login)
        val llContentLayout: LinearLayout = helper.getView(R.id.ll_content)
        // Rows are recycled, so without this a reused row would keep the previous group's members
        // and append the new ones after them.
        if (llContentLayout.childCount != 0) {//清空原来的成员视图
            llContentLayout.removeAllViews();
        }
        // A null member_list leaves the container empty. Otherwise each member gets its own
        // inflated row, added in list order.
        fileListBean.member_list?.forEach {
            val inflate = View.inflate(context, R.layout.member_group_item_new, null)
            val tv_name = inflate.requireViewById<TextView>(R.id.tv_name)
            val img_avatar = inflate.requireViewById<ImageView>(R.id.img_avatar)
            val iv_tag = inflate.requireViewById<ImageView>(R.id.iv_tag)
            val fl_tb_container = inflate.requireViewById<FlexBoxLayoutMaxLines>(R.id.fl_tb_container)
            // The member's type is checked at tap time. Type "1" opens a private chat only when
            // the stored role path is "teacher", and shows a toast otherwise. Type "2" opens the
            // parent info page. Any other type does nothing.
            inflate.setOnClickListener { _ ->

                when (it.type) {
                    "1" -> {
                        if (NormalSetting.getTypePath() == "teacher"){
                            ARApi.ready.getFriendBean(it.im_id, it.nickname).navigation()
                        } else{
                           ToastUtils.showNormalToast("您不能与学生家长进行私聊！")
                        }

                    }
                    "2" -> {
                        ARApi.ready.getPartentinfo(it.im_id).navigation()
                    }
                }
            }
            tv_name.text = it.nickname
            // Both branches set the placeholder and the tag icon, so a recycled view never keeps
            // the previous member's state. Type "1" gets ic_avatar_p with the icon shown, and
            // every other type gets ic_avatar with it hidden.
            when (it.type) {
                "1" -> {
                    ImageLoader.loadCircleAvatar(
                        img_avatar, it.headimg.toString(),
                        R.drawable.ic_avatar_p
                    )
                    iv_tag.visibility = View.VISIBLE
                }
                else -> {
                    ImageLoader.loadCircleAvatar(
                        img_avatar, it.headimg.toString(),
                        R.drawable.ic_avatar
                    )
                    iv_tag.visibility = View.GONE
                }
            }
            // Tags show only for a non-null, non-empty list. The else branch hides the container
            // so no empty flex box remains.
            if (it.tag != null && it.tag!!.isNotEmpty()) {
                GameTagsView.setData(context, fl_tb_container, it.tag)
                fl_tb_container.visibility = View.VISIBLE
            } else {
                fl_tb_container.visibility = View.GONE
            }

            llContentLayout.addView(inflate)
        }

        // Only isShow == false expands the member list and shows the ic_aa icon. Any other value
        // collapses it and shows ic_bb.
        if (fileListBean.isShow == false) {
            llContentLayout.visibility = View.VISIBLE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_aa)
        } else {
            llContentLayout.visibility = View.GONE
            helper.setBackgroundResource(R.id.img_type, R.drawable.ic_bb)
        }

        // Opens the chat for this group's group_id, passing the title and an empty string as the
        // last argument.
        loginButton.setOnClickListener {
            ContactStartChatUtils.startChatActivity(fileListBean.group_id, 2, fileListBean.title,"")
        }

    }

}
