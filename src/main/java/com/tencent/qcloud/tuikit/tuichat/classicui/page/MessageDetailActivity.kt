package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.image.ImageLoader
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import java.util.Date

/**
 * Shows one message as text or as an image preview, with tabs listing members who have or have not
 * read it.
 */
class MessageDetailActivity : BaseLightActivity() {

    var mFragments: MutableList<Fragment> = arrayListOf()
    private val titleBarLayout by lazy { findViewById<TitleBarLayout>(R.id.receipt_title) }
    private val mTabLayout by lazy { findViewById<TabLayout>(R.id.tb_layout) }
    private val mViewPage by lazy { findViewById<ViewPager2>(R.id.view_pager2) }
    private val mTvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val img by lazy { findViewById<ImageView>(R.id.img) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        // Expects a serializable TUIMessageBean under "message". The cast throws if the extra is
        // missing or of another type.
        val message: TUIMessageBean =
            intent.getSerializableExtra("message") as TUIMessageBean
        // messageTime is treated as seconds and scaled by 1000 to the milliseconds Date expects.
        // For example, 1000 seconds becomes 1000000 ms.
        mTvName.text =
            message.nickName + "  " + DateTimeUtil.getTimeFormatText(Date(message.messageTime * 1000))
        // Text messages show their extra field. Every other type hides the text and shows the
        // image view.
        if (message is TextMessageBean){
            tvTitle.visibility = View.VISIBLE
            img.visibility = View.GONE
            tvTitle.text =message.extra
        }else{
            tvTitle.visibility = View.GONE
            img.visibility = View.VISIBLE
            // Video and image messages both load dataPath. Any other non-text type leaves the
            // image view visible with nothing loaded.
            if (message is VideoMessageBean){
                ImageLoader.loadImage(img,message.dataPath)
            }
            if (message is ImageMessageBean){
                ImageLoader.loadImage(img,message.dataPath)
            }
        }
        titleBarLayout.setTitle(
            getString(R.string.chat_message_detail),
            ITitleBarLayout.Position.MIDDLE
        )
        titleBarLayout.setOnLeftClickListener(View.OnClickListener { finish() })
        // Must run after setContentView, because the lazy views resolve through findViewById on
        // first use.
        initTabLayout(message)

    }

    private fun initTabLayout(msg: TUIMessageBean) {
        val tabList: MutableList<String> = arrayListOf()
        // Only the "teacher" type path gets a second "has read" tab. Fragment type "1" is unread
        // and "2" is read, and each tabList index must match the mFragments index.
        if (NormalSetting.getTypePath().equals("teacher")) {
            val text = getString(R.string.someone_unread, msg.unreadCount)
            tabList.add(text)
            val text2 = getString(R.string.someone_has_read, msg.readCount)
            tabList.add(text2)
            for (mTitle in tabList) {
                mTabLayout?.addTab(mTabLayout.newTab().setText(mTitle))
            }
            mFragments.add(MessageFragment.newInstance(msg, "1"))
            mFragments.add(MessageFragment.newInstance(msg, "2"))
            // The limit equals the page count, so every page stays alive and each fetches its
            // members once.
            mViewPage.offscreenPageLimit = 2
        } else {
            val text = getString(R.string.someone_unread, msg.unreadCount)
            tabList.add(text)
            for (mTitle in tabList) {
                mTabLayout?.addTab(mTabLayout.newTab().setText(mTitle))
            }
            mFragments.add(MessageFragment.newInstance(msg, "1"))
            mViewPage.offscreenPageLimit = 1
        }
        mViewPage.adapter = FragmentAdapter(this, mFragments)
        // attach() removes existing tabs and creates one per adapter page, titled from
        // tabList[position].
        TabLayoutMediator(mTabLayout, mViewPage) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Serves the pre-built fragment instances held in the list. The page count follows the list
     * size.
     */
    private class FragmentAdapter : FragmentStateAdapter {

        private var list: MutableList<Fragment> = arrayListOf()

        constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

        constructor(fragmentActivity: FragmentActivity, list: MutableList<Fragment>) : this(
            fragmentActivity
        ) {
            // Keeps the caller's list reference, so this adapter and mFragments share one list.
            this.list = list

        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

}
