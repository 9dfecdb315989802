package com.quavifen.home.serviceimpl

import com.sx.architecture.ktx.getString
import com.sx.architecture.util.ToastUtils
import com.quavifen.home.R

internal class SetGroupInfoSuccess(
    private val impl: HomeServiceImpl
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Stores the raw response, even null, and only then shows the toast.
        impl.info.value = p1
        ToastUtils.showNormalToast(getString(R.string.change_success))
    }
}
