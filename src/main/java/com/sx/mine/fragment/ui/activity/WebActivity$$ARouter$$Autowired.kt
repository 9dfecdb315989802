/*
 * Copies the "url", "title" and "type" intent extras into the matching fields of a WebActivity.
 * ARouter finds this class by its name and calls inject.
 */
package com.sx.mine.fragment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Found by ARouter through its class name; copies the intent extras into the activity's fields.
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebActivity
        // If the extras have no "url" key, getString returns the field's current value. If there
        // are no extras at all, the elvis keeps that value too, so mUrl stays "".
        substitute.mUrl = substitute.intent.extras?.getString("url", substitute.mUrl) ?: substitute.mUrl
        substitute.mWebTitle = substitute.intent.extras?.getString("title", substitute.mWebTitle) ?: substitute.mWebTitle
        substitute.mType = substitute.intent.extras?.getString("type", substitute.mType) ?: substitute.mType
    }
}
