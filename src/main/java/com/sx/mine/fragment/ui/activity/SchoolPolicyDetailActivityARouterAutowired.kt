/*
 * Copies intent extras into a SchoolPolicyDetailActivity: the int "id" and the string "title".
 * When an extra is absent, the field keeps its current value.
 */
package com.sx.mine.fragment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SchoolPolicyDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as SchoolPolicyDetailActivity
        activity.id = activity.intent.getIntExtra("id", activity.id)
        // extras is checked for null because getString is called on the Bundle itself. getIntExtra
        // above already returns its default when there is no Bundle.
        activity.title= if (activity.intent.extras == null) activity.title else activity.intent.extras!!.getString("title", activity.title)
    }
}
