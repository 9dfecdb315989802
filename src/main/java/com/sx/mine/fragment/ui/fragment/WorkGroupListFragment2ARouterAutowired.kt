/*
 * Copies routing arguments into WorkGroupListFragment2: inject fetches the serialization service,
 * casts the target and sets type from the "type" argument, keeping the current value when that
 * argument is absent.
 */
package com.sx.mine.fragment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WorkGroupListFragment2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as com.sx.mine.fragment.ui.fragment.WorkGroupListFragment2?
        substitute!!.type = substitute.arguments!!.getString("type", substitute.type)
    }
}
