/*
 * Shows a group's members as a checkable, letter-indexed list, then either returns the picked
 * members to the caller or removes them from the group. An empty groupId means select mode, where
 * the group comes from the "group_id" extra and the picks go back as a result. Otherwise the picks
 * are kicked from that Tencent IM group after the user confirms. Member data flows from the view
 * model's groupMemberList into one shared list that the adapter, the decoration and the index bar
 * all read, and checkbox clicks write selection flags back into it.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.databinding.ActivityBaseToolbarBinding
import com.sx.ui.dilaog.UserAgreeCancel
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuigroup.classicui.suspension.SuspensionDecoration
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog
import com.quavifen.home.R
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.databinding.ActivitySelectMemberBinding
import com.quavifen.home.ui.adapter.MemberListAdapter
import com.quavifen.home.viewmodel.MyGrooupMemberModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class SelectMemberActivity : BaseTitleBarActivity<ActivitySelectMemberBinding>(), OnItemChildClickListener {

    // Filled from the "groupId" extra by the ARouter injector
    @JvmField
    var groupId: String = ""
    private val teacherNoticeListModel by viewModels<MyGrooupMemberModel>()
    var tags: MutableList<String> = mutableListOf()
    /**
     * Each groupMemberList emission appends to this list rather than replacing it.
     */
    var list:MutableList<GroupListBean> =mutableListOf()
    /**
     * Created only on the first member-list emission, so the decoration is added to the
     * RecyclerView once.
     */
    private var mDecoration: SuspensionDecoration? = null
    private val groupListAdapter by lazy {
        MemberListAdapter()
    }
    var layoutManager: CustomLinearLayoutManager? = null


    override fun initData() {
        super.initData()

        // If the "group_id" extra is also absent, nothing is loaded.
        if (groupId==""){
            if (intent.getStringExtra("group_id") != null){
                teacherNoticeListModel.getGroupDetail(group_id = intent.getStringExtra("group_id")!!)
            }
        }else{
            teacherNoticeListModel.getGroupDetail(group_id = groupId)
        }

        // Every member is given checked = true as it is appended, while the user's choice is kept
        // separately in selected.
        teacherNoticeListModel.groupMemberList.observe(this) {
            it.member_list?.forEach { t->
                t.checked=true
                list.add(t)
            }
            contentBinding.list.adapter = groupListAdapter
            if (mDecoration == null) {
                mDecoration = SuspensionDecoration(this, list)

                contentBinding.list.addItemDecoration(mDecoration!!)
            }

            // The index bar is given the layoutManager created in initView, and shows the pressed
            // letter in contactTvSideBarHint.
            contentBinding.contactIndexBar.setPressedShowTextView(contentBinding.contactTvSideBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager)
            groupListAdapter.setNewInstance(list)
            contentBinding.contactIndexBar.setSourceDatas(list).invalidate()
            mDecoration!!.setDatas(list)
            // Each scroll tag reported by the decoration is drawn as the highlighted letter on the
            // index bar.
            mDecoration!!.setOnScrollTagListener { tag ->
                contentBinding.contactIndexBar.drawCircle(tag)
            }

        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_select_member
    }

    override fun initView() {
        super.initView()
        // Title follows the mode: select when no groupId was injected, remove otherwise.
        if (groupId==""){
            setTitle(getString(R.string.select_group_member))
        }else{
            setTitle(getString(R.string.remove_group_member))
        }

        bindingView.ivTbRightText.visibility=View.VISIBLE
        bindingView.ivTbRightText.text=getString(R.string.complete)
        layoutManager = CustomLinearLayoutManager(this)
        contentBinding.list.layoutManager = layoutManager
        groupListAdapter.setOnItemChildClickListener(this)
            // Collects the im_id and nickname of every selected member; a null field simply adds
            // no entry to that list.
            bindingView.ivTbRightText.setOnClickListener {
                val addMembers:ArrayList<String> = ArrayList()
                val cardList:ArrayList<String> = ArrayList()

                list.forEach{
                    if (it.selected){
                        it.im_id?.let { it1 -> addMembers.add(it1) }
                        it.nickname?.let { it1 -> cardList.add(it1) }
                    }
                }
                // Nothing was selected, so the screen closes without a result or a removal.
                if (addMembers.size==0){

                    finish()
                }else{
                    if (groupId==""){
                        val intent = Intent()
                        intent.putStringArrayListExtra("user_id_select",addMembers)
                        intent.putStringArrayListExtra("user_namecard_select",cardList)
                        // Result code 3 hands both lists back under "user_id_select" and
                        // "user_namecard_select".
                        setResult(3,intent)
                        finish()
                    }else{
                        // Removal needs confirmation first; cancelling leaves the group unchanged
                        // and the screen open.
                        UserAgreeCancel.Builder(this)
                            .setTitle(getString(R.string.remove_hint))
                            .setContent(getString(R.string.remove_member_sure))
                            .setListener(object : UserAgreeCancel.OnListener{
                                override fun onConfirm() {
                                    deleteGroupMember(addMembers)

                                }

                                override fun onCancel() {

                                }

                            })
                            .show()
                    }
                }
            }

    }



    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id==R.id.contact_check_box) {

            // The adapter shows this same list instance, so position indexes straight into list
            // and the checkbox state becomes that member's selected flag.
            list[position].selected = (view as CheckBox).isChecked

        }
    }


    /**
     * Kicks the given IM user ids from groupId with an empty reason, keeping the progress dialog
     * up until a callback arrives.
     */
    fun deleteGroupMember(addMembers: MutableList<String>) {
        showDialog()
        V2TIMManager.getGroupManager().kickGroupMember(
            groupId,addMembers, "",
            object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>) {
                    // Only updateMember's callback schedules the close: 2000 ms later the dialog
                    // is hidden, a success toast is shown and the screen finishes.
                    teacherNoticeListModel.updateMember(groupId){
                        contentBinding.list.postDelayed({
                            hideDialog()
                            ToastUtil.toastLongMessage(getString(R.string.remove_success))
                            finish()
                        }, 2000)

                    }

                }

                // On failure the dialog is dismissed and the converted IM error is only logged, so
                // the screen stays open.
                override fun onError(code: Int, desc: String) {
                    hideDialog()
                    TUIGroupLog.e(
                        "error",
                        "addGroupMembers failed, code: $code|desc: " + ErrorMessageConverter.convertIMError(
                            code,
                            desc
                        )
                    )

                }
            }
        )
    }


}
