/*
 * Fills LoginActivity.type from the launching intent's "type" extra. When there are no extras or
 * no such key, the field keeps its current value, which is an empty string by default.
 */
package com.sx.user.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LoginActivity
        target.type =
            target.getIntent().extras?.getString("type", target.type) ?: target.type
    }
}
