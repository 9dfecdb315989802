/*
 * Copies the "groupId" intent extra into SelectMemberActivity.groupId, keeping the current value
 * when the extra or the extras bundle is missing.
 */
package com.quavifen.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `SelectMemberActivity$$ARouter$$Autowired`:ISyringe
{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SelectMemberActivity, or the cast fails.
        val substitute = target as SelectMemberActivity?
        substitute!!.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId) ?: substitute.groupId
    }

}
