/*
 * Sets IMInfoActivity's imid, title and type from the launching intent when inject is given that
 * activity. Each field falls back to its current value, either because the intent has no extras
 * bundle or because the current value is passed as getString's default when the key is absent.
 */
package com.sx.mine.fragment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "imid", "title" and "type" intent extras into the activity's fields.
class `IMInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if target is not an IMInfoActivity.
        val substitute = target as IMInfoActivity
        substitute.imid = (if (null == substitute.getIntent().getExtras()) substitute.imid else substitute.getIntent()
            .getExtras()!!.getString("imid", substitute.imid))
        substitute.title = (if (null == substitute.getIntent().getExtras()) substitute.title else substitute.getIntent()
            .getExtras()!!.getString("title", substitute.title))
        substitute.type = (if (null == substitute.getIntent().getExtras()) substitute.type else substitute.getIntent()
            .getExtras()!!.getString("type", substitute.type))
    }
}
