/*
 * Copies intent extras into a MyGroupMemberActivity's fields. A missing "itemId" extra or absent
 * extras leave itemId unchanged, and a missing "isOwner" keeps its current value.
 */
package com.quavifen.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "itemId" and "isOwner" extras into [MyGroupMemberActivity]; ARouter finds it by name.
 */
public class `MyGroupMemberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a MyGroupMemberActivity.
    val substitute = target as MyGroupMemberActivity
    substitute.itemId = substitute.intent.extras?.getString("itemId",substitute.itemId) ?:substitute.itemId
    substitute.isOwner = substitute.intent.getBooleanExtra("isOwner",substitute.isOwner) 
  }
}
