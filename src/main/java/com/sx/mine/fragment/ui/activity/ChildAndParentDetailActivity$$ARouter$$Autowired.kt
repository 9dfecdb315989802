/*
 * Copies the "type" and "imid" intent extras into ChildAndParentDetailActivity's fields. When an
 * extra is absent, getString's default keeps the field's current value. When there are no extras
 * at all, the elvis keeps it.
 */
package com.sx.mine.fragment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "type" and "imid" extras into ChildAndParentDetailActivity. */
class `ChildAndParentDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChildAndParentDetailActivity
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.imid = substitute.intent.extras?.getString("imid", substitute.imid)?: substitute.imid
  }
}
