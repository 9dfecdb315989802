/*
 * Copies the "imid" string extra into `IMPartentInfoActivity.imid`, keeping the current value when
 * there are no extras or the key is absent.
 */
package com.sx.mine.fragment.ui.activity

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `IMPartentInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an IMPartentInfoActivity, otherwise the cast throws
        // ClassCastException.
        val substitute = target as IMPartentInfoActivity
        substitute.imid = if (null == substitute.intent.extras) substitute.imid else substitute.intent.extras!!.getString("imid", substitute.imid)
    }
}
