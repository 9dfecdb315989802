/*
 * Shows a contact profile for the routed `imid`. It asks ContactUsViewModel for the data when
 * `imid` is non-null, then rebinds the whole screen on every `studentInfo` emission. Each emission
 * fills the avatar, name, tag and email fields and rebuilds up to three colored tag chips. It also
 * wires email, copy and chat actions. `name` is only known after the first emission, so the chat
 * button is set up inside the observer.
 */
package com.sx.mine.fragment.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.ContactWyImFriendProfileActivityBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils

/**
 * 家长信息
 */
@Route(path = "tuiUserInfoProfile")
class IMPartentInfoActivity :  BaseTitleBarActivity<ContactWyImFriendProfileActivityBinding>() {

    /**
     * Scoped to this activity through `viewModels()`, so it lives across configuration changes
     * with the activity.
     */
    private val listModel: ContactUsViewModel by viewModels()
    /**
     * Filled from the "imid" extra by the generated injector; if it stays null, no request is made
     * and the observer never gets fresh data.
     */
    @Autowired
    @JvmField
    var imid: String? = null
    /**
     * Nickname from the latest emission, passed to the chat screen; null until data arrives.
     */
    var name: String? = null

    override fun getContentLayoutId(): Int {
        return R.layout.contact_wy_im_friend_profile_activity
    }

    /**
     * Chip backgrounds by slot: index 0 for `posone`, 1 for `postwo`, 2 for `campus`.
     */
    private val colorList = listOf("#78B9DC", "#F2942A", "#0069A0")

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_jiaoshixin))
        imid?.let { listModel.getTeacherInfo(it) }
        // Each emission replaces all listeners and chips, so repeated updates do not stack
        // handlers or views.
        listModel.studentInfo.observe(this) {
            it.headimg?.apply {
                ImageLoader.loadCircleImage(contentBinding.imgAvatar, this)
            }
            contentBinding.sbAccount.setRightText(it.email)
            contentBinding.tvName.text = it.nickname
            contentBinding.tvTag.text = it.short_name
            // `tvAge` shows the email and acts as its clickable and copyable link.
            contentBinding.tvAge.text=it.email
            name = it.nickname

            // the named parameter keeps "it" pointing at the student info
            contentBinding.tvAge.setOnClickListener { _ ->
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto URI targets mail apps; a null email becomes
                // "mailto:null" through string templating.
                intent.data = Uri.parse("mailto:${it.email}")
                // The chooser is wrapped so a device without a handler shows a toast instead of
                // crashing.
                try {
                    startActivity(Intent.createChooser(intent, "选择邮件应用"))
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showNormalToast("没有安装邮件应用")
                }
            }

            // Copies whatever `tvAge` currently shows, which is the email; returning true consumes
            // the long press.
            contentBinding.tvAge.setOnLongClickListener { v ->
                val textView = v as TextView
                val textToCopy = textView.text.toString()
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("label", textToCopy)
                clipboard.setPrimaryClip(clipData)
                Toast.makeText(applicationContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                true
            }

            // Clearing first keeps chips from accumulating when the data is emitted again.
            contentBinding.llTagContent.removeAllViews()

            // A chip is added only for a non-null field; an empty string still yields an empty
            // chip.
            it.posone?.let {
                val temp = View .inflate(this, R.layout.layout_tag, null)
                val btnTradeDetail = temp.findViewById<View>(R.id.tv_tag) as TextView
                btnTradeDetail.setBackgroundColor(Color.parseColor(colorList[0]))
                btnTradeDetail.text = it
                contentBinding.llTagContent.addView(temp)
            }

            it.postwo?.let {
                val temp = View .inflate(this, R.layout.layout_tag, null)
                val btnTradeDetail = temp.findViewById<View>(R.id.tv_tag) as TextView
                btnTradeDetail.setBackgroundColor(Color.parseColor(colorList[1]))
                btnTradeDetail.text = it
                contentBinding.llTagContent.addView(temp)
            }

            it.campus?.let {
                val temp = View .inflate(this, R.layout.layout_tag, null)
                val btnTradeDetail = temp.findViewById<View>(R.id.tv_tag) as TextView
                btnTradeDetail.setBackgroundColor(Color.parseColor(colorList[2]))
                btnTradeDetail.text = it
                contentBinding.llTagContent.addView(temp)
            }

            contentBinding.sbChart.setOnClickListener {
                ContactStartChatUtils.startChatActivity(imid, 1, name, "");
            }
        }
    }
}
