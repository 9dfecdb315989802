/*
 * Lists TeacherBean contacts as selectable rows with an avatar, a nickname, an optional first
 * marker and colored class, grade and college tags. Row state comes from two item flags: checked
 * decides whether the box is shown, and selected decides whether it is ticked. Members whose im_id
 * appears in the comma-separated string passed to setSelectList override this and are shown ticked
 * and disabled. That string is kept in adapter state and read again on each bind.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sx.core.image.ImageLoader
import com.sx.core.utils.DimenUtils
import com.sx.ui.widget.FlexBoxLayoutMaxLines
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherBean

class ParentMemberListAdapter :
    BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.item_contacts_layout), LoadMoreModule {
    /**
     * Holds the comma-separated im_id values of members already in the group chat; it is only
     * written through setSelectList.
     */
    private var selectList=""
    override fun convert(holder: BaseViewHolder, item: TeacherBean) {
        holder.setText(R.id.tvCity, item.nickname)
        val imgHard = holder.getView<ShadeImageView>(R.id.ivAvatar)
        val imgOne = holder.getView<ImageView>(R.id.img_one)
        val llView = holder.getView<LinearLayout>(R.id.ll_view)
        val contactCheckBox = holder.getView<CheckBox>(R.id.contact_check_box)
        // setGone with true hides tv_tag in every row of this list.
        holder.setGone(R.id.tv_tag,true)

        ImageLoader.loadCircleAvatar(imgHard, item.headimg, R.drawable.ic_avatar_p)
        contactCheckBox.visibility = if (item.checked) View.VISIBLE else View.GONE
        contactCheckBox.isChecked = item.selected
        if (item.is_first == 1) {
            imgOne.visibility = View.VISIBLE
        } else {
            imgOne.visibility = View.GONE
        }
        //选择已加入群聊的成员
        if(selectList.split(",").contains(item.im_id!!)){
            llView.isEnabled=false
            contactCheckBox.isEnabled=false
            contactCheckBox.isChecked=true
        }else{
            llView.isEnabled=true
            contactCheckBox.isEnabled=true
            contactCheckBox.isChecked = item.selected
        }

        val flContainer = holder.getView<FlexBoxLayoutMaxLines>(R.id.fl_tb_container)
        // The tags are cleared first because the flexbox belongs to a recycled row. They are then
        // added in the order classes, grade, college, each with its own color.
        flContainer.removeAllViews()
        if (!TextUtils.isEmpty(item.classes)){
            addTagView(item.classes,"#78B9DC",flContainer)
        }
        if (!TextUtils.isEmpty(item.grade)){
            addTagView(item.grade,"#F2942A",flContainer)
        }
        if (!TextUtils.isEmpty(item.college)){
            addTagView(item.college,"#0069A0",flContainer)
        }

    }

    /**
     * A null argument keeps the previous list. The new value shows only on rows as they are next
     * bound, since nothing is refreshed here.
     */
    fun setSelectList(selectList:String?){
        selectList?.let {
            this.selectList=it
        }
    }




    private fun addTagView(text: String?,color:String,flexboxLayout: FlexboxLayout) {
        if (TextUtils.isEmpty(text)){return}
        val textView = TextView(context)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        textView.setPadding(
            DimenUtils.dp2px(context, 6F),
            DimenUtils.dp2px(context, 2.5F),
            DimenUtils.dp2px(context, 6F),
            DimenUtils.dp2px(context, 2.5F)
        )
        textView.setBackgroundResource(R.drawable.shape_sign_red)
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = DimenUtils.dp2px(context, 6F)
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        // mutate() gives this tag its own copy of the shape_sign_red background, so setColor tints
        // only this tag and not every view sharing that drawable resource.
        val drawable = textView.background.mutate() as GradientDrawable
        textView.setTextColor(Color.parseColor("#ffffff"))
        drawable.setColor(Color.parseColor(color))
        // The container is set to wrapping with setMaxLine(1), and this is applied again each time
        // a tag is added.
        flexboxLayout.setMaxLine(1)
        flexboxLayout.setFlexWrap(FlexWrap.WRAP)
        flexboxLayout.addView(textView)
    }
}
