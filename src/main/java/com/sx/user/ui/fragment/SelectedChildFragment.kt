/*
 * Lists the child accounts stored in preferences under "childList" and, on a tap, logs in as that
 * child. The tapped entry is moved to the front, the list is redrawn and saved back, and then
 * chooseStudent is called with the child's id. Its callback completes the parent login, shows a
 * success toast, posts true on the "login_success" event and finishes the activity with RESULT_OK.
 */
package com.sx.user.ui.fragment

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.finish
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.user.R
import com.sx.user.databinding.FragmentSelectedChildBinding
import com.sx.user.ui.adapter.ChildListAdapter
import com.sx.user.vm.LoginViewModel
import java.util.Collections

class SelectedChildFragment : BaseFragment<FragmentSelectedChildBinding>() {

    internal val loginViewModel: LoginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    private val childListAdapter: ChildListAdapter by lazy { ChildListAdapter() }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_selected_child
    }

    override fun initView() {
        bindView.rootCl.setPadding(0, DimenUtils.getStatusBarHeight(requireContext()), 0, 0)
        bindView.reView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = childListAdapter
        }
        bindView.back.setOnClickListener {
            finish()
        }
        val childList =
            NormalSetting.getDataString<UserBean>("childList") as MutableList<UserBean>
        childListAdapter.setNewInstance(childList)
        childListAdapter.setOnItemClickListener { _, _, position ->
            childListAdapter.getItem(position).id?.let { id ->
                // the chosen child is saved first in the stored list
                Collections.swap(childList, position, 0)
                childListAdapter.notifyDataSetChanged()
                NormalSetting.setDataList("childList", childList)
                loginViewModel.chooseStudent(id) {
                    // The member returned by chooseStudent is passed to loginSuccessParent before
                    // the success toast and event.
                    loginViewModel.loginSuccessParent(it.member, requireContext())
                    ToastUtils.showNormalToast(getString(R.string.login_success))
                    LiveEventBus.get<Boolean>("login_success").post(true)
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {

    }
}
