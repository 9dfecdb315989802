/*
 * ARouter calls inject on this class to fill the fragment's groupId from its arguments bundle.
 */
package com.quavifen.home.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyStartGroupMemberSelectParentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MyStartGroupMemberSelectParentFragment =
            `object` as MyStartGroupMemberSelectParentFragment
        // The lookup key is "groupId", and the current value is the default if the key is absent.
        // A fragment with no arguments bundle throws here.
        substitute.groupId =
            substitute.arguments!!.getString("groupId", substitute.groupId)
    }

}
