/*
 * Shows a group's teachers and members in one indexed, sticky-header list and lets the owner add
 * or remove members. Each onResume asks the view model for the group detail by itemId, and the
 * observer in initData rebuilds a single shared list with teachers first and then members. That
 * one list feeds the adapter, the SuspensionDecoration and the side index bar. The owner's toolbar
 * action opens a sheet: adding opens a TUICore picker with request code 1, removing navigates with
 * request code 2. onActivityResult then either invites the picked users through the IM group
 * manager or reloads the detail.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.databinding.ActivityBaseToolbarBinding
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuigroup.classicui.suspension.SuspensionDecoration
import com.tencent.qcloud.tuikit.tuigroup.component.BottomSelectSheet
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog
import com.quavifen.home.R
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.databinding.ActivityGroupMemberBinding
import com.quavifen.home.ui.adapter.MemberListAdapter
import com.quavifen.home.viewmodel.MyGrooupMemberModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class MyGroupMemberActivity : BaseTitleBarActivity<ActivityGroupMemberBinding>() {


    /**
     * Filled from the "itemId" intent extra by the generated injector; it keys every detail load,
     * invite and member-selection call.
     */
    @JvmField
    var itemId = ""

    /**
     * Only decides whether the toolbar's right action is visible, so when false the add/remove
     * sheet cannot be opened.
     */
    @JvmField
    var isOwner: Boolean = false

    /**
     * Latest group detail from the observer; stays null until the first emission, and while null
     * choosing "add" does nothing.
     */
    var info: GroupListBean? = null

    private val teacherNoticeListModel: MyGrooupMemberModel by viewModels()
    /**
     * After each rebuild this holds the last teacher in teacher_list.
     */
    var leader: GroupListBean? = null
    var tags: MutableList<String> = mutableListOf()
    /**
     * One list object shared by the adapter, decoration and index bar; click positions index
     * straight into it.
     */
    var list: MutableList<GroupListBean> = mutableListOf()

    var layoutManager: CustomLinearLayoutManager? = null
    private var mDecoration: SuspensionDecoration? = null

    private val groupListAdapter: MemberListAdapter by lazy {
        MemberListAdapter()
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_group_member
    }

    override fun initData() {
        super.initData()
        // The title counts both lists, and a null list counts as 0; for example, 2 teachers and 5
        // members give "(7)".
        teacherNoticeListModel.groupMemberList.observe(this) {
            setTitle(getString(R.string.group_members) + "(" + ((it.member_list?.size ?: 0) + (it.teacher_list?.size
                ?: 0)) + ")")
            // Cleared and refilled in place, so the same object the decoration and index bar
            // already hold sees the new data.
            list.clear()
            info = it
            it.teacher_list?.forEach { item ->
                leader = item
                // Each teacher is flagged isTop and added before any member.
                leader!!.isTop = true
                list.add(leader!!)
            }
            it.member_list?.forEach { item ->
                list.add(item)
            }

            contentBinding.list.adapter = groupListAdapter

            // The decoration is created and attached only once; later emissions swap its data
            // through setDatas, so repeated loads do not stack decorations.
            if (mDecoration == null) {
                mDecoration = SuspensionDecoration(this, list)
                contentBinding.list.addItemDecoration(mDecoration!!)
            }
            mDecoration!!.setDatas(list)

            // Uses the layoutManager created in initView so the index bar can scroll the list.
            contentBinding.contactIndexBar
                .setPressedShowTextView(contentBinding.contactTvSideBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager)

            groupListAdapter.setNewInstance(list)
            contentBinding.contactIndexBar.setSourceDatas(list).invalidate()

            // As the decoration reports the tag of the header at the top while scrolling, the
            // index bar highlights that tag.
            mDecoration!!.setOnScrollTagListener { tag ->
                contentBinding.contactIndexBar.drawCircle(tag)
            }
            println("size:" + list.size)
            groupListAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        // Resets the stored "select" data to null each time the screen is set up.
        NormalSetting.setDataList("select", null)
        if (isOwner) {
            bindingView.ivTbRightText.visibility = View.VISIBLE
        } else {
            bindingView.ivTbRightText.visibility = View.GONE
        }

        layoutManager = CustomLinearLayoutManager(this)

        contentBinding.list.layoutManager = layoutManager



        // The position maps directly onto list because the adapter was given that same list. The
        // !! on im_id throws if a member has no id.
        groupListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = list[position]
            // Teacher accounts open the parent info page, others the friend page
            if (item.im_id!!.contains("eache")) {
                ARApi.ready.getPartentinfo(item.im_id).navigation()
            } else {
                ARApi.ready.getFriendBean(item.im_id, item.nickname).navigation()
            }
        }


        bindingView.ivTbRightText.setOnClickListener {
            buildPopMenu()
        }
    }

    /**
     * The sheet shows "add" then "remove", so onWhichClick index 0 means add and 1 means remove.
     */
    private fun buildPopMenu() {
        val selectDialog = BottomSelectSheet(this)
        val dates: MutableList<String> = ArrayList()
        val create_group_via_id = resources.getString(R.string.add_group_member)
        val join_group_via_id = resources.getString(R.string.remove_group_member)
        dates.add(create_group_via_id)
        dates.add(join_group_via_id)
        selectDialog.setSelectList(dates)
        selectDialog.setOnClickListener(object : BottomSelectSheet.OnWhichClickListener {
            override fun onWhichClick(whichClick: Int) {
                when (whichClick) {
                    0 -> {
                        info?.let { forwardAddMember(it) }
                    }
                    1 -> forwardDeleteMember()
                }
            }
        })
        selectDialog.show()
    }

    /**
     * Runs on every resume, so coming back from either picker also refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        teacherNoticeListModel.getGroupDetail(itemId)
    }

    private fun forwardDeleteMember() {

        // Request code 2; a result code of 4 makes onActivityResult reload the detail.
        ARApi.ready.selectMember(itemId).navigation(this@MyGroupMemberActivity, 2)
    }


    /**
     * Gathers the im_id of every teacher and member, skipping null ids. It passes them both as a
     * comma-joined string in NormalSetting and as the "selectedList" extra, so ids a and b give
     * "a,b". Opens the picker with request code 1.
     */
    private fun forwardAddMember(info: GroupListBean) {
        val bundle = Bundle()
        bundle.putString("group_id", itemId)
        bundle.putBoolean("select_friends", true)

        val joinedList = ArrayList<String>()
        info.teacher_list?.forEach { item ->
            item.im_id?.let { joinedList.add(it) }
        }
        info.member_list?.forEach { item ->
            item.im_id?.let { joinedList.add(it) }
        }
        NormalSetting.setSelectList(joinedList.joinToString(","))
        bundle.putStringArrayList("selectedList", joinedList)
        TUICore.startActivity(
            this, "StartGroupMemberSelectActivity",
            bundle,
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add picker answering with result code 3 triggers an invite; a missing "list"
        // extra gives null, which is passed on unchanged.
        if (requestCode == 1 && resultCode == 3) {
            val friends = data?.getSerializableExtra("list") as List<String>?
            addMember(friends)
        }
        if (requestCode == 2 && resultCode == 4) {
            teacherNoticeListModel.getGroupDetail(itemId)
        }
    }

    /**
     * 朝群组中添加群成员
     */
    private fun addMember(friends: List<String>?) {
        // On failure the dialog is hidden and the error is only logged, with no toast. On success
        // the view model's updateMember runs first.
        showDialog()
        V2TIMManager.getGroupManager()
            .inviteUserToGroup(itemId, friends, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                override fun onError(code: Int, desc: String) {
                    hideDialog()
                    TUIGroupLog.e(
                        "error",
                        "addGroupMembers failed, code: $code|desc: ${
                            ErrorMessageConverter.convertIMError(
                                code,
                                desc
                            )
                        }"
                    )
                }

                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>) {

                    teacherNoticeListModel.updateMember(itemId) {
                        // After updateMember calls back, a 2000 ms delay on the list view passes
                        // before the dialog closes, the toast shows and the detail reloads.
                        contentBinding.list.postDelayed({
                            hideDialog()
                            ToastUtil.toastLongMessage(getString(R.string.contact_add_success))
                            teacherNoticeListModel.getGroupDetail(itemId)
                        }, 2000)

                    }
                }
            })
    }
}
