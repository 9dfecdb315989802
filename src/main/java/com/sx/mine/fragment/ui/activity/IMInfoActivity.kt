/*
 * Shows the profile of an IM contact and that contact's groups. When initData runs it sets up the
 * title bar, the collapsible group list and its click handling, asks ContactUsViewModel for data
 * keyed by imid, and fills every view from the parentInfo LiveData when it emits. The imid, title
 * and type fields must be set before initData runs, since it reads them directly. A group tap
 * opens a group chat only when that group's is_auth is 1.
 */
package com.sx.mine.fragment.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.ContactWyImFriendProfileActivityBinding
import com.sx.mine.fragment.common.bean.Group
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.ui.adpter.MyGroupAdapter
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils

class IMInfoActivity : BaseTitleBarActivity<ContactWyImFriendProfileActivityBinding>() {

    /**
     * Key for the view model request and for the direct chat; if it contains "parent", the contact
     * rows and the group section are shown.
     */
    @JvmField
    var imid: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var type: String? = null

    private val listModel by viewModels<ContactUsViewModel>()

    var nickName = ""

    override fun getContentLayoutId(): Int {
        return R.layout.contact_wy_im_friend_profile_activity
    }

    private val myGroupAdapter by lazy {
        MyGroupAdapter()
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_jiazhangxin))
        setRightDrawable(R.drawable.icon_c2c)
        // The right title-bar icon always passes type "1" together with this screen's imid,
        // whatever the type field holds.
        getRightIcon().setOnClickListener {
            ARApi.getChildParentFragment(type = "1", imid = this.imid).navigation()
        }
        val layoutManager =
            LinearLayoutManager(contentBinding.ryGroup.context, LinearLayoutManager.VERTICAL, false)
        contentBinding.ryGroup.layoutManager = layoutManager
        contentBinding.ryGroup.adapter = myGroupAdapter
        // The position indexes the adapter's current data, which setNewInstance replaces each time
        // parentInfo emits.
        myGroupAdapter.setOnItemClickListener { adapter, view, position ->
            val group = myGroupAdapter.data.get(position)
            if (group.is_auth == 1) {
                val info = ConversationInfo()
                info.id = group.group_id
                info.isGroup = true
                info.isTop = false
                info.title = group.title
                info.iconPath = group.headimg
                TUIConversationUtils.startChatActivity(info)
            } else {
                ToastUtils.showNormalToast(getString(R.string.no_group))
            }
        }
        // Clicking the group header flips the list between VISIBLE and GONE, and the arrow image
        // follows: right when collapsed, down when expanded.
        contentBinding.llGroup.setOnClickListener {
            if (contentBinding.ryGroup.visibility == View.VISIBLE) {
                contentBinding.ryGroup.visibility = View.GONE
                contentBinding.ivArrow.setBackgroundResource(R.mipmap.ic_arrow_right)
            } else {
                contentBinding.ryGroup.visibility = View.VISIBLE
                contentBinding.ivArrow.setBackgroundResource(R.mipmap.ic_down)
            }
        }
        // With a null imid no request is made.
        if (imid != null) {
            listModel.getTeacherByImGetChilds(imid!!)
        }
        // Runs on each parentInfo emission while the activity is at least started, filling the
        // header, contact rows, group list and tags.
        listModel.parentInfo.observe(this) { bean ->
            bean.info?.headimg?.let {
                ImageLoader.loadCircleImage(
                    contentBinding.imgAvatar,
                    it
                )
            }
            // Only imids containing "parent" reveal the relationship, phone and email rows and the
            // group section; for any other imid they keep the visibility set by the layout.
            if (imid?.contains("parent") == true) {
                contentBinding.sbAccount.visibility = View.VISIBLE
                contentBinding.sbPhone.visibility = View.VISIBLE
                contentBinding.sbAccount.setRightText(bean.info?.relationship)
                contentBinding.viweLine2.visibility = View.VISIBLE
                contentBinding.sbPhone.visibility = View.VISIBLE
                contentBinding.sbPhone.setRightText(bean.info?.mobile)
                contentBinding.viweLine3.visibility = View.VISIBLE
                contentBinding.sbEmail.visibility = View.VISIBLE
                contentBinding.sbEmail.setRightText(bean.info?.email)
                contentBinding.llGroup.visibility = View.VISIBLE
            }
            // If info or group_count is null, the safe call yields null and toString() shows the
            // literal text "null".
            contentBinding.tvNum.text = bean.info?.group_count.toString()
            myGroupAdapter.setNewInstance(bean.info?.group_list as MutableList<Group>)
            contentBinding.tvName.text = bean.info?.full_name
            contentBinding.tvTag.text = bean.info?.stu_no
            // Only a value of exactly 1 shows the marker; null or any other value hides it.
            if (bean.info?.is_first == 1) {
                contentBinding.ivTag.visibility = View.VISIBLE
            } else {
                contentBinding.ivTag.visibility = View.GONE
            }
            // With birthday "2010-01-01" and age 14 this reads "2010-01-01 14 " followed by the
            // localized age word.
            contentBinding.tvAge.text =
                "${bean.info.birthday} ${bean.info.age} ${getString(R.string.age)}"
            // Colour index matches tag kind: classes 0, grade 1, college 2. Empty or null fields
            // are skipped, so with grade empty only the classes and college tags are appended, in
            // that order.
            val list = listOf("#78B9DC", "#F2942A", "#0069A0")
            if (!TextUtils.isEmpty(bean.info?.classes)) {
                val inflate = View.inflate(this@IMInfoActivity, R.layout.layout_tag, null)
                val tvTag = inflate.requireViewById<TextView>(R.id.tv_tag)
                tvTag.setBackgroundColor(Color.parseColor(list[0]))
                tvTag.text = bean.info?.classes
                contentBinding.llTagContent.addView(inflate)
            }
            if (!TextUtils.isEmpty(bean.info?.grade)) {
                val inflate = View.inflate(this@IMInfoActivity, R.layout.layout_tag, null)
                val tvTag = inflate.requireViewById<TextView>(R.id.tv_tag)
                tvTag.setBackgroundColor(Color.parseColor(list[1]))
                tvTag.text = bean.info?.grade
                contentBinding.llTagContent.addView(inflate)
            }
            if (!TextUtils.isEmpty(bean.info?.college)) {
                val inflate = View.inflate(this@IMInfoActivity, R.layout.layout_tag, null)
                val tvTag = inflate.requireViewById<TextView>(R.id.tv_tag)
                tvTag.setBackgroundColor(Color.parseColor(list[2]))
                tvTag.text = bean.info?.college
                contentBinding.llTagContent.addView(inflate)
            }
            // This listener is attached inside the observer, so the chat button does nothing until
            // the first emission; it opens a chat with imid and title as type 1.
            contentBinding.sbChart.setOnClickListener {
                ContactStartChatUtils.startChatActivity(imid, 1, title, "")
            }

        }
    }

}
