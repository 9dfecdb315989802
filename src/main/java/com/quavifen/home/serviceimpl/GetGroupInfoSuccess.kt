package com.quavifen.home.serviceimpl

import com.sx.architecture.common.bean.GroupInfoBean

internal class GetGroupInfoSuccess(
    private val impl: HomeServiceImpl
) : (GroupInfoBean?) -> Unit {

    override fun invoke(bean: GroupInfoBean?) {
        // A null bean is stored too, replacing the previous group.
        impl.group.value = bean
    }
}
