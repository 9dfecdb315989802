/*
 * Copies the "groupId" string extra into `ManagerMemberActivity.groupId`, keeping the current
 * value when extras are null or the key is absent.
 */
package com.sx.mine.fragment.ui.activity

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `ManagerMemberActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ManagerMemberActivity
        // The safe call and elvis both fall back to the existing default.
        substitute.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId) ?: substitute.groupId
    }
}
