/*
 * Fills IMChildsListFragment's url and name fields from its argument Bundle when ARouter injects
 * the fragment.
 */
package com.sx.mine.fragment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the route arguments.
open class `IMChildsListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IMChildsListFragment
    // A missing key keeps the field's current value, because that value is passed as the getString
    // default. arguments must be non-null here.
    substitute.url = substitute.arguments!!.getString("url", substitute.url)
    substitute.name = substitute.arguments!!.getString("name", substitute.name)
  }
}
