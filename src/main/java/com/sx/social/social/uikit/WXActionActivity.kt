package com.sx.social.social.uikit

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Action activity of WeChat. WeChat answers by opening <package>.wxapi.WXEntryActivity, an alias
 * of this activity: the platform reads that intent and calls back onResp, which ends the action.
 */
class WXActionActivity : BaseActionActivity(), IWXAPIEventHandler {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        platform?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        platform?.onResponse(resp)
        finishAction()
    }
}
