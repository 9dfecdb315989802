/*
 * Lists a group's managers. It requests the manager list for the routed `groupId`, then observes
 * `managerListBean`. On each emission it rebuilds `ll_manager` with one inflated row per
 * `teacher_list` entry, showing the nickname and a circular avatar. Rows are looked up with
 * `findViewById` in the inflated layout rather than through the binding.
 */
package com.sx.mine.fragment.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.ActivityComplaintBinding
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

@Route(path = "/RouterMine/ManagerMemberActivity")
class ManagerMemberActivity : BaseTitleBarActivity<ActivityComplaintBinding>() {

    /**
     * Created lazily on first use in `initData`.
     */
    private val staffMineViewModel by lazy { getActivityViewModel(StaffMineViewModel::class.java) }

    @Autowired
    @JvmField
    var groupId: String=""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_group_manager
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.group_manager))
        staffMineViewModel.getManagerList(groupId)
        staffMineViewModel.managerListBean.observe(this){
            val list = findViewById<LinearLayout>(R.id.ll_manager)
            // Clearing before refilling keeps rows from duplicating on repeated emissions.
            list.removeAllViews()
            // A null `teacher_list` leaves the container empty.
            it.teacher_list?.forEach { manager ->
                val row = View.inflate(this, R.layout.member_group_item_new, null)
                row.findViewById<TextView>(R.id.tv_name).text = manager.nickname
                // A null `headimg` becomes the string "null" through the template, leaving the
                // loader with the `ic_avatar` fallback.
                ImageLoader.loadCircleAvatar(row.findViewById(R.id.img_avatar), "${manager.headimg}", R.drawable.ic_avatar)
                list.addView(row)
            }
        }
    }

    override fun initView() {
        super.initView()
    }
}
