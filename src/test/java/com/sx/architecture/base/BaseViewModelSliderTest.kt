/*
 * Shows that BaseViewModel.request, when the verification-code request gets 501, puts up a dialog
 * with a slider; setting the slider to 100 passes the check, the request is sent again, and the
 * server issues a new code. Three direct calls through UserRepository each get 200 first, and the
 * fourth call, made through the view model, is the one expected to meet the slider.
 */
package com.sx.architecture.base

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.sx.architecture.common.user.repository.UserRepository
import com.waisgc.server.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A request the server answers with 501 shows the slider check and is sent again with its validate token. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelSliderTest {
    private val server = TestServer.get()

    /**
     * Depth-first search of the view tree for the first SeekBar; it returns null when there is
     * none.
     */
    private fun seekBar(v: View): SeekBar? =
        v as? SeekBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { seekBar(g.getChildAt(it)) } }

    /**
     * Runs queued main-looper tasks every 20 ms until the condition holds or 10 s pass, then
     * asserts it, so a timeout fails the test instead of hanging it.
     */
    private fun idleUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun slider501IsPassedAndTheRequestRepeated() {
        server.reset()
        Robolectric.buildActivity(Activity::class.java).setup()
        val repo = UserRepository()
        val body = { repo.getBody(hashMapOf("mobile" to "13800000003", "type" to "2")) }
        runBlocking { repeat(3) { assertEquals(200, repo.getMobileCode(body()).code) } }
        // The code the server issued on the last direct call; a different code later shows that
        // the repeated request reached the server.
        val third = server.codeFor("13800000003")

        var done = false
        // done is set only in the success callback, which follows the repeated request.
        object : BaseViewModel() {}.request({ repo.getMobileCode(body()) }, false) { setOnSuccess { done = true } }
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        seekBar(ShadowDialog.getLatestDialog().window!!.decorView)!!.progress = 100
        idleUntil { done }
        assertNotEquals(third, server.codeFor("13800000003"))

        // the token was good once: the next request needs a new slide
        assertEquals(501, runBlocking { repo.getMobileCode(body()) }.code)
    }
}
