// Stand-in for the IM kit's member picker page (Tencent TUIKit tuicontact, StartGroupMemberSelectActivity, as this
// project's modified kit used it): hosts the app's teacher and parent pickers (/homeui/TeacherFragment,
// /homeui/ParentFragment) for a group, keeps what each page picks ("fragment2", "fragment3") and, on confirm, hands the
// picks to the pages ("addTeacher", "addParent"), which add them through the server and close this page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.common.ARApi
import com.sx.ui.bean.ItemListBean
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuicontact.R

class StartGroupMemberSelectActivity : BaseLightActivity() {
    private var teachers: Set<String> = emptySet()
    private var parents: Set<String> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_start_group_member_select_activity)
        val groupId = intent.getStringExtra("group_id") ?: ""
        findViewById<TitleBarLayout>(R.id.group_create_title_bar).apply {
            setTitle(getString(R.string.select_member), ITitleBarLayout.Position.MIDDLE)
            getRightIcon().visibility = android.view.View.GONE
            setOnLeftClickListener { finish() }
        }
        val pages = listOf(
            ARApi.ready.getTeacherFragment(groupId).navigation().target() as Fragment,
            ARApi.ready.getParentFragment(groupId).navigation().target() as Fragment)
        val pager = findViewById<ViewPager2>(R.id.view_pager2)
        pager.offscreenPageLimit = pages.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        val titles = listOf(getString(R.string.str_jiaoshi), getString(R.string.im_parents))
        TabLayoutMediator(findViewById<TabLayout>(R.id.tb_layout), pager) { tab, position -> tab.text = titles[position] }.attach()
        findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                LiveEventBus.get<String>("search").post(s.toString().trim())
            }
        })
        val confirm = findViewById<TextView>(R.id.confirm_button)
        fun count() {
            confirm.text = String.format(getString(R.string.finsh_add), teachers.size + parents.size)
        }
        count()
        LiveEventBus.get<Set<String>>("fragment2").observe(this) { teachers = it; count() }
        LiveEventBus.get<Set<String>>("fragment3").observe(this) { parents = it; count() }
        // With picks, this stub only posts them and leaves the page open; the kit's picker returns
        // the picks as its activity result and then finishes.
        confirm.setOnClickListener {
            if (teachers.isEmpty() && parents.isEmpty()) {
                finish()
                return@setOnClickListener
            }
            if (teachers.isNotEmpty()) LiveEventBus.get<ItemListBean>("addTeacher").post(ItemListBean(teachers.toList(), groupId))
            if (parents.isNotEmpty()) LiveEventBus.get<ItemListBean>("addParent").post(ItemListBean(parents.toList(), groupId))
        }
    }
}
