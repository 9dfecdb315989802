/*
 * Shows one child's profile. Data loading starts with a view model request, and the result arrives
 * through an observer that fills the avatar, notes, contact rows, name, number, age and a row of
 * coloured tags. The id passed to the constructor is written into the arguments and read back
 * through getString, so the two must use the same key.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.core.os.bundleOf
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.FragmentChildsListBinding
import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.mine.fragment.common.bean.Tag
import com.sx.mine.fragment.common.bean.TagsView
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel

class ChildsListFragment(imid: String? = null) : BaseFragment<FragmentChildsListBinding>() {
    // kept in the arguments, so a fragment that the system restores loads the same children
    val imid get() = getString("imid")
    /**
     * Runs when the fragment is constructed; with the default argument the bundle holds a null id.
     */
    init { arguments = bundleOf("imid" to imid) }
    private val listModel:ContactUsViewModel by viewModels<ContactUsViewModel>()
    override fun getLayoutRes(): Int =R.layout.fragment_childs_list

    override fun initData() {
        // A stored login type of "1" takes the parent-side request; any other value asks for the
        // plain child list.
        if (NormalSetting.getLoginType()=="1"){
            listModel.getParentsChilds(imid)
        }else{
            listModel.getChilds(imid)
        }
        listModel.studentInfo.observe(this){
            it?.info?.headimg?.let { it1 -> ImageLoader.loadCircleImage(bindView.imgAvatar,it1) }
            bindView.tvJiankangxinxi.setText(it?.info?.health_info)
            // The health label and text are made visible only here, when the text is non-empty;
            // the block for other notes works the same way.
            if((it.info?.health_info?.length ?: 0) >0){
                bindView.tvJiankangxinxi.getText()
                bindView.tvJiankang.setVisibility(View.VISIBLE)
                bindView.tvJiankangxinxi.setVisibility(View.VISIBLE)
            }
            if((it.info?.other_info?.length ?: 0)>0){
                bindView.tvQitaxinxi.setText(it.info?.other_info)
                bindView.tvOther.setVisibility(View.VISIBLE)
                bindView.tvQitaxinxi.setVisibility(View.VISIBLE)
            }
            bindView.sbAccount.setRightText(it.member_info?.mobile)
            bindView.sbPhone.setRightText(it.member_info?.email)
            bindView.tvName.setText(it.info?.salutation)
            bindView.tvTag.setText(it.info?.stu_no)
            bindView.tvAge.setText("${it.info?.birthday} ${it.info?.age}岁")

            // Tags are inserted in order: class, grade, college
            val list:MutableList<Tag> = mutableListOf()
            // Counts the tags inserted so far, so each one goes at the end. If classes is empty,
            // grade goes in at index 0 and college at 1.
            var nums = 0
            if(!TextUtils.isEmpty(it?.info?.classes)){
                list.add(nums, Tag(it.info?.classes!!,"#ffffff","#78B9DC",""))
                nums+=1
            }
            if(!TextUtils.isEmpty(it?.info?.grade)){
                list.add(nums, Tag(it.info?.grade!!,"#ffffff","#F2942A",""))
                nums+=1
            }
            if(!TextUtils.isEmpty(it?.info?.college)){
                list.add(nums, Tag(it.info?.college!!,"#ffffff","#0069A0",""))
            }
            it.info?.grade
            // Tags are only drawn while the fragment has a context.
            context?.let { it1 -> TagsView.setData(it1,bindView.flTbContainer,list) }


        }
    }

    override fun initView() {

    }
}
