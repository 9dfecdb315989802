/*
 * Fills fields of the teacher-select fragment from ARouter arguments. inject copies "groupId" from
 * the fragment's arguments into its groupId field and keeps the current value when the key is
 * absent or null. It throws if the fragment has no arguments bundle.
 */
package com.quavifen.home.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `MyStartGroupMemberSelectTeacherFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyStartGroupMemberSelectTeacherFragment
    substitute.groupId = substitute.arguments!!.getString("groupId", substitute.groupId) ?: substitute.groupId
  }
}
