/*
 * Shows the family members of the account named by imid in a vertical list. initView attaches the
 * adapter, asks the view model to load the family by the saved login type, then observes the
 * family data and passes each non-null parent to the adapter.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.R
import com.sx.mine.databinding.FragmentFamilyListBinding
import com.sx.mine.fragment.common.bean.FamilyInfo
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.ui.adpter.FamilyListAdapter

class FamilyListFragment(imid:String? = null):BaseFragment<FragmentFamilyListBinding>() {
    // kept in the arguments, so a fragment that the system restores loads the same family
    val imid get() = getString("imid")
    init { arguments = bundleOf("imid" to imid) }


    private val listModel:ContactUsViewModel by viewModels()
    private val familyListAdapter: FamilyListAdapter by lazy {
        FamilyListAdapter()
    }

    override fun getLayoutRes(): Int =R.layout.fragment_family_list

    override fun initView() {

        bindView.run {
            rvHelp.layoutManager =
                LinearLayoutManager(rvHelp.context)
            rvHelp.adapter = familyListAdapter
        }

        // A login type of "1" loads through getParentsFamily; any other value uses getFamily.
        if(NormalSetting.getLoginType().equals("1")){
            listModel.getParentsFamily(imid)
        }else{
            listModel.getFamily(imid)
        }

        var datas = ArrayList<FamilyInfo>()
        listModel.family.observe(
            this,
        ) { data ->
            data.parent1?.let { datas.add(it) }
            data.parent2?.let { datas.add(it) }
            familyListAdapter.setList(datas)
        }

    }

    override fun initData() {

    }


}
