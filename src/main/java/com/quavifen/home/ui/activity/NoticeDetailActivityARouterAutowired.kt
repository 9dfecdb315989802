/*
 * Fills NoticeDetailActivity.itemId from the launching intent: with extras present it takes the
 * "itemId" string and keeps the current value if that key is absent; with no extras it stays
 * unchanged.
 */
package com.quavifen.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoticeDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as NoticeDetailActivity
    substitute.itemId = if (substitute.getIntent().getExtras() == null)
          substitute.itemId
          else substitute.getIntent().getExtras()!!.getString("itemId", substitute.itemId)
  }
}
