/*
 * Starts a JDK HttpServer on a free local port for each test and points the api.base property at
 * it, so repository calls land there. The handler logs each request's path, token header, validate
 * header and body size in seen. It answers /captcha/validate and /upload/ paths itself, and it
 * serves any other path with the next queued string from replies, in the order the test added
 * them. The tests cover the success and failure callbacks, logout on 401 with the hashed token
 * header, the 501 slider check followed by a repeat, and a file upload.
 */
package com.sx.architecture.common

import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.sun.net.httpserver.HttpServer
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.cos.TencentCOS
import com.sx.core.utils.MD5Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/** The request helpers against a small local server that answers in the app's envelope. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private lateinit var server: HttpServer
    /**
     * Queued reply bodies, polled one per request that is neither captcha nor upload, so a test
     * must queue one for each such call.
     */
    private val replies = ConcurrentLinkedQueue<String>()
    /**
     * One log line per request, in arrival order; the tests read the first and last.
     */
    private val seen = ConcurrentLinkedQueue<String>()
    private val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back below for api.base.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val sent = ex.requestBody.readBytes()
            // The body is read in full before replying; its size goes into the log as bytes=.
            seen += "${ex.requestURI.path} token=${ex.requestHeaders.getFirst("token")} validate=${ex.requestHeaders.getFirst("validate")} bytes=${sent.size}"
            val reply = when {
                ex.requestURI.path == "/captcha/validate" -> """{"code":200,"data":{"validate":"v-1"}}"""
                ex.requestURI.path.startsWith("/upload/") ->
                    """{"code":200,"msg":"ok","data":{"url":"http://files/${ex.requestURI.path.substringAfterLast('/')}"}}"""
                else -> replies.poll()
            }.toByteArray()
            // The HTTP status is always 200; success or failure is told only by the code field in
            // the JSON body.
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        System.setProperty("api.base", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so that later tests do not reach a stopped server.
        System.clearProperty("api.base")
    }

    /**
     * The same polling loop as elsewhere, in 10 ms steps with a 5 s limit, asserting the condition
     * at the end.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Sends one version request through RequestScopeHelper and returns "ok <version>" or "failed
     * <code> <msg>", whichever callback sets result first.
     */
    private fun version(): String? {
        var result: String? = null
        RequestScopeHelper.request({ CommonRepository().getVersion(body) }) {
            onSuccess = { v: VersionBean? -> result = "ok ${v?.info?.version}" }
            onFailed = { code, msg -> result = "failed $code $msg" }
        }
        waitFor { result != null }
        return result
    }

    @Test
    fun successAndFailureReachTheirCallbacks() {
        replies += """{"code":200,"msg":"ok","data":{"info":{"version":"2.0"}}}"""
        assertEquals("ok 2.0", version())
        replies += """{"code":500,"msg":"broken"}"""
        // A 500 in the body reaches onFailed with the body's own code and msg.
        assertEquals("failed 500 broken", version())
    }

    @Test
    fun unauthorizedReplyLogsOut() {
        NormalSetting.setLogin(true)
        NormalSetting.setLoginToken("secret")
        replies += """{"code":401,"msg":"expired"}"""
        assertEquals("failed 401 expired", version())
        // Logout completes after the failure callback, so the test waits for it separately.
        waitFor { !NormalSetting.getLogin() }
        assertEquals("", NormalSetting.getLoginToken())
        // The token header carries the MD5 of the stored token, not the token itself.
        assertTrue(seen.first().contains("token=" + MD5Utils.md5("secret")))
    }

    @Test
    fun sliderCheckThenTheSameRequestAgain() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Two replies are queued: 501 for the first call and the version for the repeated one.
        replies += """{"code":501,"msg":"check"}"""
        replies += """{"code":200,"msg":"ok","data":{"info":{"version":"3.1"}}}"""
        var result: String? = null
        object : BaseViewModel() {}.request({ CommonRepository().getVersion(body) }) {
            onSuccess { v: VersionBean? -> result = v?.info?.version }
        }
        // Waits for a showing dialog that contains a SeekBar, because other dialogs may also be on
        // screen.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView) != null } }
        val slider = ShadowDialog.getShownDialogs().firstNotNullOf { find(it.window!!.decorView) }
        // Sliding to max passes the check; the helper then calls /captcha/validate, which answers
        // v-1, and repeats the request with that value in the validate header.
        slider.progress = slider.max
        waitFor { result != null }
        assertEquals("3.1", result)
        assertTrue(seen.last().contains("validate=v-1"))
        // The first request went out without the validate value.
        assertFalse(seen.first().contains("validate=v-1"))
    }

    /**
     * Depth-first search for the first SeekBar under v, or null if there is none.
     */
    private fun find(v: android.view.View): SeekBar? = when (v) {
        is SeekBar -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun uploadGoesToTheFileStore() {
        // The file's 321 bytes must arrive whole, since the last log line has to end with
        // bytes=321.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pic.png").apply { writeBytes(ByteArray(321)) }
        var result: TencentCOS.UploadResult? = null
        // "android" becomes the folder segment of the upload path.
        TencentCOS().uploadFileCOS(file.path, "android") { result = it }
        waitFor { result != null }
        assertEquals("http://files/pic.png", result!!.fileUrl)
        assertTrue(seen.last(), seen.last().startsWith("/upload/android/pic.png") && seen.last().endsWith("bytes=321"))
    }
}
