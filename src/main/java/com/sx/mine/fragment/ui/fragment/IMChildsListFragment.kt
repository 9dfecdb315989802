/*
 * Fragment for a contact list entry: it holds the url and name injected by the route, and
 * setString shows a ContactItemBean's avatar.
 */
package com.sx.mine.fragment.ui.fragment

import androidx.fragment.app.viewModels
import com.sx.architecture.base.BaseFragment
import com.sx.core.image.ImageLoader
import com.sx.mine.R
import com.sx.mine.databinding.FragmentChildsListBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

class IMChildsListFragment : BaseFragment<FragmentChildsListBinding>() {
    private val listModel: ContactUsViewModel by viewModels()

    @JvmField
    var url: String? = null

    @JvmField
    var name: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_childs_list
    }

    override fun initView() {

    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    /**
     * Only the bean's avatarUrl is used, loaded as a circular image into imgAvatar through the
     * view binding.
     */
    fun setString(it: ContactItemBean) {
        ImageLoader.loadCircleImage(bindView.imgAvatar, it.avatarUrl)
    }
}
