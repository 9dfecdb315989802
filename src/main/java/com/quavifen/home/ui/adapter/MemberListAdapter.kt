/*
 * Binds group members to contact rows with a nickname, an owner badge, a circular avatar, an
 * optional selection checkbox and a line of colored tags. The default avatar depends on im_id.
 * Rows whose im_id contains "parent" get class, grade and college tags; all other rows get posone,
 * postwo and campus tags. addTagView adds each tag only when its text is non-empty. Checkbox taps
 * reach the owner through the child-click listener.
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
import com.quavifen.home.bean.GroupListBean

/**
 * 常用联系人Adapter
 */
class MemberListAdapter() : BaseQuickAdapter<GroupListBean, BaseViewHolder>(R.layout.item_contacts_layout), LoadMoreModule {

    init {
        // Registers the checkbox so its taps go to the owner's item-child-click listener instead
        // of being handled here.
        addChildClickViewIds(R.id.contact_check_box)
    }

    override fun convert(holder: BaseViewHolder, item: GroupListBean) {
        holder.setText(R.id.tvCity, item.nickname)

        val imgOne = holder.getView<ImageView>(R.id.img_one)
        // The tv_tag label and the img_one icon both appear only when is_owner is exactly 1; null
        // or any other value hides them.
        holder.setVisible(R.id.tv_tag, item.is_owner != null && item.is_owner == 1)
        if (item.is_owner != null && item.is_owner == 1) {
            imgOne.visibility = View.VISIBLE
        } else {
            imgOne.visibility = View.GONE
        }
        val avatar = holder.getView<ShadeImageView>(R.id.ivAvatar)

        // Ids containing "eache" fall back to ic_avatar. All others, a null im_id included, fall
        // back to ic_avatar_p.
        val avatarRes = if (item.im_id?.contains("eache") == true) R.drawable.ic_avatar else R.drawable.ic_avatar_p   // 用户默认头像

        ImageLoader.loadCircleAvatar(avatar, item.headimg, avatarRes)
        // The checked flag decides whether the box is shown at all, and selected decides whether
        // it is ticked. Both are set on every bind, so recycled rows keep no earlier state.
        holder.setGone(R.id.contact_check_box, !item.checked)
        val checkBox = holder.getView<CheckBox>(R.id.contact_check_box)
        checkBox.isChecked = item.selected
        val flBox = holder.getView<FlexBoxLayoutMaxLines>(R.id.fl_tb_container)
        // Rows are recycled, so the container must be cleared first; otherwise tags from earlier
        // items would pile up.
        flBox.removeAllViews()
        if (item.im_id?.contains("parent") == true){
            if (!TextUtils.isEmpty(item.classes)) {
                addTagView(
                    item.classes, "#78B9DC", flBox

                )
            }
            if (!TextUtils.isEmpty(item.grade)) {
                addTagView(
                    item.grade, "#F2942A", flBox

                )
            }
            if (!TextUtils.isEmpty(item.college)) {
                addTagView(
                    item.college, "#0069A0", flBox

                )
            }
        }else{
            if (!TextUtils.isEmpty(item.posone)) {
                addTagView(
                    item.posone, "#78B9DC", flBox

                )
            }
            if (!TextUtils.isEmpty(item.postwo)) {
                addTagView(
                    item.postwo, "#F2942A", flBox

                )
            }
            if (!TextUtils.isEmpty(item.campus)) {
                addTagView(
                    item.campus, "#0069A0", flBox

                )
            }
        }

    }

    /**
     * 动态添加班级、年级、校区标签
     */
    private fun addTagView(text: String?, color: String, flexboxLayout: FlexboxLayout) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val tagView = TextView(context)
        tagView.text = text
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        tagView.setPadding(
            DimenUtils.dp2px(context, 6F),
            DimenUtils.dp2px(context, 2.5F),
            DimenUtils.dp2px(context, 6F),
            DimenUtils.dp2px(context, 2.5F)
        )
        tagView.setBackgroundResource(R.drawable.shape_sign_red)
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = DimenUtils.dp2px(context, 6F)
        tagView.layoutParams = params
        tagView.gravity = Gravity.CENTER
        // mutate gives this view its own drawable state, so the setColor call below does not
        // recolor other views that use shape_sign_red.
        val background = tagView.background.mutate()
        // The cast expects shape_sign_red to inflate to a GradientDrawable; any other drawable
        // type would throw ClassCastException.
        val drawable = background as GradientDrawable
        tagView.setTextColor(Color.parseColor("#ffffff"))
        drawable.setColor(Color.parseColor(color))
        // These settings limit the container to a single wrapping flex line and are applied again
        // each time a tag is added.
        flexboxLayout.maxLine = 1
        flexboxLayout.flexWrap = FlexWrap.WRAP
        flexboxLayout.addView(tagView)
    }
}
