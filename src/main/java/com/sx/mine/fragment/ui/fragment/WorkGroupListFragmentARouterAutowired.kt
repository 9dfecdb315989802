/*
 * Copies the "type" argument from the fragment's Bundle into WorkGroupListFragment.type, keeping
 * the current value when the key is absent.
 */
package com.sx.mine.fragment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the "$$ARouter$$Autowired" suffix on the target's name
class `WorkGroupListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Injection works only on a WorkGroupListFragment whose arguments are set.
        val substitute = target as WorkGroupListFragment
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        substitute.type = substitute.arguments!!.getString("type", substitute.type)
    }
}
