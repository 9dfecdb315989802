/*
 * Lets a parent switch the active child. It lists the children saved under "childList" in
 * NormalSetting and, on a tap, asks LoginViewModel to choose that student. Only once chooseStudent
 * calls back does it store the reordered list, log the returned member in as parent, post
 * "login_success" on LiveEventBus and finish with RESULT_OK.
 */
package com.sx.mine.fragment.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.JsonUtils
import com.sx.mine.R
import com.sx.user.databinding.ActivitySelectedChildListBinding
import com.sx.user.ui.adapter.ChildListAdapter
import com.sx.user.vm.LoginViewModel
import java.util.Collections

class SelectedChildActivity : BaseTitleBarActivity<ActivitySelectedChildListBinding>() {
    private val childListAdapter : ChildListAdapter by lazy {
        ChildListAdapter()
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_selected_child_list
    }
    internal val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }
    override fun initData() {
        super.initData()
        setTitleBarBackgroundColor(R.color.button_003D74)
        setPageBackGroundColor(R.color.button_003D74)

        // Read once when the screen opens. Every later tap swaps positions starting from this
        // order.
        val childList =  NormalSetting.getDataString<UserBean>("childList").toMutableList()
        contentBinding.reView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        contentBinding.reView.adapter=childListAdapter
        childListAdapter.setNewInstance(childList)
        childListAdapter.setOnItemClickListener { adapter, view, position ->
            val studentBeanId = childListAdapter.getItem(position).id
            // A tapped child with a null id does nothing.
            if (studentBeanId != null) {
                // This is a swap, not a move. Picking position 2 of [A, B, C] stores [C, B, A].
                // The list is saved once chooseStudent succeeds.
                loginViewModel.chooseStudent(studentBeanId,
                    {
                        // The swap is made on a copy, so childList itself keeps the order that
                        // initData loaded.
                        val savedList = childList.toMutableList()
                        Collections.swap(savedList, position, 0)
                        println("更改后："+JsonUtils.objectToJson(savedList))
                        NormalSetting.setDataList("childList",savedList)

                        // it is the value chooseStudent passes to this callback. Its member and
                        // this activity go to loginSuccessParent.
                        loginViewModel.loginSuccessParent(it.member, this)
                        ToastUtils.showSuccessToast(getString(R.string.switch_success))
                        // Observers of the "login_success" key receive true, which lets other
                        // screens react to the switch.
                        LiveEventBus.get<Boolean>("login_success").post(true)

                        setResult(RESULT_OK)
                        finish()
                    })
            }

        }
    }


}
