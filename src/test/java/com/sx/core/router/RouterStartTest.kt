/*
 * Runs ARouter's interceptor chain and ARApi's route builders on the JVM host. intercept fetches
 * ARouter's InterceptorService by type, runs it on a postcard and waits up to five seconds on a
 * latch for either callback, returning "continue" or "interrupt". The tests check which paths the
 * login interceptor stops while the login flag is false, and that ARApi puts its arguments into
 * the postcard's extras under their parameter names.
 */
package com.sx.core.router

import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** ARouter as App starts it on the JVM host: route tables registered from the class path. */
@RunWith(RobolectricTestRunner::class)
class RouterStartTest {

    private fun intercept(postcard: Postcard): String {
        val service = ARouter.getInstance().navigation(InterceptorService::class.java)
        assertNotNull("ARouter's own provider, found by type", service)
        val latch = CountDownLatch(1)
        var result = ""
        service.doInterceptions(postcard, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { result = "continue"; latch.countDown() }
            override fun onInterrupt(exception: Throwable?) { result = "interrupt"; latch.countDown() }
        })
        // The interceptors may answer on another thread, so the latch is awaited before result is
        // read; idling the main looper afterwards runs any work they posted there.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun loginInterceptorGuardsPagesWhileLoggedOut() {
        NormalSetting.setLogin(false)
        // While logged out, the notice page is stopped but role selection and the mine web page
        // pass; once logged in, the notice page passes too.
        assertEquals("interrupt", intercept(Postcard("/homeui/homenotice", "homeui")))
        assertEquals("continue", intercept(Postcard("/user/selectedRole", "user")))
        assertEquals("continue", intercept(Postcard("/mine/mineWeb", "mine")))
        NormalSetting.setLogin(true)
        assertEquals("continue", intercept(Postcard("/homeui/homenotice", "homeui")))
    }

    @Test
    fun arApiHandsArgumentsAsExtras() {
        val call = ARApi.getChildParentFragment(type = "1", imid = "im9")
        assertEquals("/mine/ChildAndParentDetailActivity", call.postcard.path)
        assertEquals("1", call.postcard.extras.getString("type"))
        assertEquals("im9", call.postcard.extras.getString("imid"))
        // The ARApi.ready builders return an object whose postcard holds the extras with their
        // types kept, so position 3 comes back as an Int.
        val member = ARApi.ready.groupMember("g1", true).postcard
        assertTrue(member.extras.getBoolean("isOwner"))
        assertEquals(3, ARApi.ready.getMoreSearchList(3).postcard.extras.getInt("position"))
    }
}
