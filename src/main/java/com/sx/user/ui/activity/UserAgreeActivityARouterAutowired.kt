/*
 * Fills UserAgreeActivity.agreeUrl from the "agree_url" extra of the launching intent. When the
 * intent has no extras or the key is absent, the field keeps its current value, which is null by
 * default.
 */
package com.sx.user.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAgreeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as UserAgreeActivity
        val extras = target.getIntent().extras
        target.agreeUrl =
            if (extras == null) target.agreeUrl
            else extras.getString("agree_url", target.agreeUrl)
    }
}
