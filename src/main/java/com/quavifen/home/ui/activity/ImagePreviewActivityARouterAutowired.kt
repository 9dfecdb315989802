/*
 * Copies the routed "str" extra from the activity's intent into ImagePreviewActivity.str. When
 * there are no extras or no such key, str keeps the value it already had. This must run before
 * initData reads str.
 */
package com.quavifen.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any): Unit {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.quavifen.home.ui.activity.ImagePreviewActivity
        substitute.str = substitute.intent.extras?.getString("str", substitute.str) ?: substitute.str
    }
}
