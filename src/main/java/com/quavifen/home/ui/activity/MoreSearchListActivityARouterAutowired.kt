/*
 * Copies the routed "position" int extra into MoreSearchListActivity.position. When the intent
 * lacks the key, the field keeps its current value, 0 unless already changed. The activity reads
 * it in onCreate to pick its fragment and title.
 */
package com.quavifen.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoreSearchListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any): Unit {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.quavifen.home.ui.activity.MoreSearchListActivity
        substitute.position = substitute.intent.getIntExtra("position",
        substitute.position)
    }
}
