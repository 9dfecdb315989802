/*
 * Checks the social share and login wrappers when neither app is installed, and how the WeChat
 * platform maps its SDK responses onto the login listener. Both listeners append one line per
 * callback to events, holding the platform number and the message. Each test therefore asserts the
 * whole ordered list of calls at once.
 */
package com.sx.social

import com.sx.mutimedia.HostActivity
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.QQShare
import com.sx.social.share.WXShare
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.platform.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own host and an empty
     * events list.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val events = ArrayList<String>()
    private val shareListener = object : OnShareListener {
        override fun onSuccess(platform: Int) { events += "success $platform" }
        override fun onFailed(platform: Int, err: String) { events += "failed $platform $err" }
        override fun onCancel(platform: Int) { events += "cancel $platform" }
    }
    private val loginListener = object : OnLoginListener {
        override fun onComplete(platform: Int, accessToken: String) { events += "complete $platform $accessToken" }
        override fun onError(platform: Int, error: String) { events += "error $platform $error" }
        override fun onCancel(platform: Int) { events += "cancel $platform" }
    }
    private val page = ShareObj(title = "Notice", summary = "School trip", targetUrl = "https://example.org/n/1")

    @Test
    fun sharingWithoutTheAppsReachesTheListener() {
        // There is no idle before the assertion, so these failures must reach the listener
        // synchronously, in call order.
        WXShare(host).simpleShare(page, shareListener)
        WXShare(host).simpleShareZone(page, shareListener)
        QQShare(host).simpleShare(page, shareListener)
        // WeChat's SDK finds no WeChat; the app configures no QQ app id, so QQ is not available
        assertEquals(listOf("failed 302 未安装该应用", "failed 303 未安装该应用", "failed 300 该平台暂不可用"), events)
        // A failed share must not leave any activity started.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun weChatLoginWithoutWeChatReportsTheError() {
        WXLogin(host).login(loginListener)
        assertEquals(listOf("error 202 未安装该应用"), events)
    }

    @Test
    fun weChatsAnswerIsHandedToTheLoginListener() {
        // The factory must return a platform for this number; login registers the listener that
        // the later onResponse calls report to.
        val platform = WXPlatform.Factory().create(host, 202)!!
        platform.login(host, 202, loginListener)
        // Each response type maps to one callback: ERR_OK passes the code on as the token,
        // ERR_AUTH_DENIED becomes a cancel, and ERR_SENT_FAILED becomes an error with an empty
        // message, which is why the last expected line ends in a space.
        platform.onResponse(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "oauth-code" })
        platform.onResponse(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        platform.onResponse(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_SENT_FAILED })
        assertEquals(listOf("complete 202 oauth-code", "cancel 202", "error 202 "), events)
    }
}
