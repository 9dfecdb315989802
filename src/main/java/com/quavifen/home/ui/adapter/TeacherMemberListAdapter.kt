/*
 * Binds TeacherBean rows into item_contacts_layout with the nickname, a circular avatar, a check
 * box and up to three coloured tags. setSelectList supplies a comma-separated list of im_id
 * values. Members in that list are shown checked and locked, while the rest follow their own
 * selected flag. Tags for posone, postwo and campus are added in that order through addTagView,
 * and each tag is a TextView with its own tinted background.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sx.core.image.ImageLoader
import com.sx.core.utils.DimenUtils
import com.sx.ui.widget.FlexBoxLayoutMaxLines
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherBean

class TeacherMemberListAdapter : BaseQuickAdapter<TeacherBean, BaseViewHolder>
    (R.layout.item_contacts_layout),
    LoadMoreModule {

    /**
     * Holds comma-separated im_id values, e.g. "a1,b2". The empty default splits to a single empty
     * entry, so it locks no member whose im_id is non-empty.
     */
    private var selectList=""
    override fun convert(holder: BaseViewHolder, item: TeacherBean) {

        holder.setText(R.id.tvCity, item.nickname)
        val iv_Avatar=holder.getView<ShadeImageView>(R.id.ivAvatar)
        val ll_view=holder.getView<LinearLayout>(R.id.ll_view)
        val contact_check_box=holder.getView<CheckBox>(R.id.contact_check_box)
        // When headimg is null the default avatar is shown.
        ImageLoader.loadCircleAvatar(iv_Avatar, item.headimg, R.drawable.ic_avatar)
        // The check box appears only for items whose checked flag is true, and tv_tag is hidden on
        // every bind.
        contact_check_box.visibility=if (item.checked)View.VISIBLE else View.GONE
        holder.setGone(R.id.tv_tag,true)
        contact_check_box.isChecked=item.selected

        // 已选中的成员保持勾选且不可更改
        if (selectList.split(",").contains(item.im_id!!)){
            ll_view.isEnabled=false
            contact_check_box.isChecked=true
            contact_check_box.isEnabled=false
        }else{
            ll_view.isEnabled=true
            contact_check_box.isEnabled=true
            contact_check_box.isChecked=item.selected
        }

        val fl_tb_container=holder.getView<FlexBoxLayoutMaxLines>(R.id.fl_tb_container)
        // This clears the tags left from the item this holder showed before; without it, tags
        // would pile up on each rebind.
        fl_tb_container.removeAllViews()
        //一级 二级 校区
        if (!TextUtils.isEmpty(item.posone)){
            addTagView(item.posone,"#78B9DC",fl_tb_container)
        }
        if (!TextUtils.isEmpty(item.postwo)){
            addTagView(item.postwo,"#F2942A",fl_tb_container)
        }
        if (!TextUtils.isEmpty(item.campus)){
            addTagView(item.campus,"#0069A0",fl_tb_container)
        }
    }

    /**
     * A null argument is ignored and the previous list stays in effect.
     */
    fun setSelectList(selectList: String?) {
        if (selectList!=null){
            this.selectList=selectList
        }
    }

    private fun addTagView(title:String?,color:String,fl_tb_container:FlexboxLayout){
        if (TextUtils.isEmpty(title))
            return
        val textView = TextView(context)
        textView.text = title

        //第一个参数指定的单位为sp
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
        textView.setPadding(
            DimenUtils.dp2px(context,6f),
            DimenUtils.dp2px(context,2.5f),
            DimenUtils.dp2px(context,6f),
            DimenUtils.dp2px(context,2.5f)
        )
        textView.setBackgroundResource(R.drawable.shape_sign_red)
        val lp = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = DimenUtils.dp2px(context,6f)
        textView.layoutParams =lp
        textView.gravity = (Gravity.CENTER)
        // mutate() gives this TextView its own copy of the shape_sign_red state, so setColor tints
        // only this tag and not every view that shares the drawable. The cast requires the
        // resource to be a shape drawable.
        val drawableRecord: Drawable = textView.background.mutate()
        val gradientDrawable = drawableRecord as GradientDrawable
        textView.setTextColor(Color.parseColor("#ffffff"))
        gradientDrawable.setColor(Color.parseColor(color))


        // These container settings are applied again each time a tag is added, with wrapping
        // enabled so tags can flow onto further lines.
        fl_tb_container.maxLine =1
        fl_tb_container.flexWrap = FlexWrap.WRAP
        fl_tb_container.addView(textView)
    }
}
