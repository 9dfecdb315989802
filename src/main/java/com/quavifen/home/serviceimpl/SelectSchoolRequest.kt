package com.quavifen.home.serviceimpl

import android.content.Context
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.ktx.getString
import com.sx.core.utils.DimenUtils
import com.sx.network.ResultBuilder
import com.quavifen.home.R
import com.quavifen.home.view.SelectedSchoolFileId

internal class SelectSchoolRequest(
    private val context: Context,
    private val impl: HomeServiceImpl
) : (ResultBuilder<CampusBean>) -> Unit {

    override fun invoke(request: ResultBuilder<CampusBean>) {
        request.setOnSuccess {
            // No dialog appears when the response or its list is null. An empty list still opens
            // one.
            it?.list?.let { data ->
                SelectedSchoolFileId.Builder(context)
                    .setHeight(DimenUtils.dp2px(370f))
                    .setWidth(DimenUtils.dp2px(311f))
                    .setTitle(getString(R.string.select_campus))
                    .setData(data)
                    .setListener(object : SelectedSchoolFileId.OnListener {
                        override fun onConfirm(dr_id: CampusBean) {
                            // Only confirming changes the school. Cancelling leaves the previous
                            // value.
                            impl.school.value = dr_id
                        }

                        override fun onCancel() {

                        }

                    })
                    .show()
            }
        }
    }

}
