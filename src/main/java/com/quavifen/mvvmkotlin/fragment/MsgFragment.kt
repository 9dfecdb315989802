/*
 * BaseFragment bound to FragmentMsgBinding that only supplies its layout resource; its data and
 * view setup hooks are empty.
 */
package com.quavifen.mvvmkotlin.fragment

import com.example.namespace.databinding.FragmentMsgBinding
import com.sx.architecture.base.BaseFragment
import com.waisgc.wasfamily.R

class MsgFragment : BaseFragment<FragmentMsgBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_msg
    }

    override fun initData() {
    }

    override fun initView() {
    }

}
