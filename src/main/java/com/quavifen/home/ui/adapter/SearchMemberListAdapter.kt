/*
 * Binds contact search results into item_contacts_layout rows. The nickname goes into tvCity with
 * matches of the keyword from setKeyWords highlighted, and the avatar is loaded as a circle.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.image.ImageLoader
import com.sx.core.utils.SpanUtils
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView
import com.quavifen.home.R
import com.quavifen.home.bean.ContactItemBean

class SearchMemberListAdapter : BaseQuickAdapter<ContactItemBean, BaseViewHolder>
    (R.layout.item_contacts_layout),
    LoadMoreModule {
    private var key=""

    init {
        // Registers the check box so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.contact_check_box)
    }



    /**
     * Affects only rows bound after the call, because convert reads key at bind time.
     */
    fun setKeyWords(key:String){
        this.key=key
    }

    override fun convert(holder: BaseViewHolder, item: ContactItemBean) {
        val string=SpanUtils.matcherSearchText(Color.rgb(242,148,42),item.nickName,key)
        holder.setText(R.id.tvCity, string)
        val ivAvatar=holder.getView<ShadeImageView>(R.id.ivAvatar)
        // With no avatar URL, the default avatar is shown.
        ImageLoader.loadCircleAvatar(ivAvatar, item.avatarUrl, R.drawable.ic_avatar)
    }
}
