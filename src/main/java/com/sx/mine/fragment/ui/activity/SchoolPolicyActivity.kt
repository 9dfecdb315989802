/*
 * Lists school policies in a RecyclerView and shows the app version under it. When the type path
 * is "teacher", the campus list is loaded first. When that list arrives, its first campus is
 * marked selected, shown as the right title and used to request its policies. For other users,
 * policies are requested at once with a null campus code. The right title opens a campus picker
 * over the same list, and confirming a campus requests that campus's policies. Every policy
 * response replaces the adapter's whole list.
 */
package com.sx.mine.fragment.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.DeviceUtils
import com.sx.core.utils.DimenUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivitySchoolPolicyBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.adpter.SchoolPolicyAdapter
import com.sx.mine.fragment.ui.view.SelectedSchoolFileId
import com.sx.ui.titlebar.OnTitleBarListener
import com.sx.ui.titlebar.TitleBar

class SchoolPolicyActivity : BaseTitleBarActivity<ActivitySchoolPolicyBinding>() {
    /**
     * Gets the short_code of each campus in the latest list, with "" standing in for a null code.
     */
    private var mutableList = mutableListOf<String>()
    /**
     * The same campus objects are shared with the picker dialog, so isSelect flags set on them are
     * the ones the dialog receives.
     */
    private var list:MutableList<CampusBean>?= mutableListOf()
    private val mViewModel: MineSettingViewModel by lazy { getActivityViewModel(MineSettingViewModel::class.java) }
    private val mSchoolPolicyAdapter: SchoolPolicyAdapter by lazy {
        SchoolPolicyAdapter()
    }
    override fun getContentLayoutId(): Int = R.layout.activity_school_policy
    override fun initView() {
        super.initView()
        bindingView.tbTitle.rightView.setTextColor(Color.WHITE)
        bindingView.tbTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                selectedData()
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                this@SchoolPolicyActivity.onBackPressed()
            }

        })

        bindingView.tbTitle.setTitle(R.string.str_xuexiaozhengce)
        // Only the teacher path shows a right title, set to a placeholder until the campus list
        // arrives.
        if (NormalSetting.getTypePath() == "teacher"){
            setRightTitle(getString(R.string.campus))
           mViewModel.getCampusList()
        }else{
           mViewModel.getPolicyList(null)
        }
        contentBinding.ryList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mSchoolPolicyAdapter
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.campusLiveData.observe(this@SchoolPolicyActivity, {
            // If the list is null or empty, the title, selection and policies stay unchanged, so a
            // teacher gets no policy request.
            if (it.list?.isNotEmpty() == true){
                setRightTitle(it.list!![0].short_code)
                list=it.list
                list?.get(0)?.isSelect=true
                // For example, if the list is [A, B], A is marked selected, its short_code becomes
                // the title, and A.code is used to fetch policies.
                mViewModel.getPolicyList(it.list!![0].code)
                mutableList.clear()
                it.list!!.forEach { k ->
                    mutableList.add(k.short_code ?: "")
                }
            }
        })
        mViewModel.policyListLiveData.observe(this@SchoolPolicyActivity) {
            mSchoolPolicyAdapter.setNewInstance(it.list)
        }
        val versionName = DeviceUtils.getVersionName()
        contentBinding.versionCodeTv.text = getString(R.string.version, versionName)
    }

    private fun selectedData() {
       // This returns only on null. Before campuses arrive, list is still the initial empty list.
       list?:return
        SelectedSchoolFileId.Builder(this@SchoolPolicyActivity)
            .setHeight(DimenUtils.dp2px(370f))
            .setWidth(DimenUtils.dp2px(311f))
            .setTitle(getString(com.tencent.qcloud.tuikit.tuicontact.R.string.select_campus))
            .setData(list!!,false)
            .setListener(object : SelectedSchoolFileId.OnListener {
                override fun onConfirm(dr_id: CampusBean) {
                    // A campus with a null short_code shows the "all" string as the title, and its
                    // code is still passed to getPolicyList as-is.
                    setRightTitle(if (dr_id.short_code == null) getString(com.tencent.qcloud.tuikit.tuicontact.R.string.all) else dr_id.short_code)
                    mViewModel.getPolicyList(dr_id.code)
                }

                override fun onCancel() {

                }

            })
            .show()
    }

}
