package com.sx.architecture.cos

import android.os.Looper
import com.sx.architecture.common.net.Net
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.user.repository.UserRepository
import com.sx.core.utils.MD5Utils
import com.waisgc.server.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A picked file uploaded by a logged-in user is stored by the server stand-in and served back at the URL it gives. */
@RunWith(RobolectricTestRunner::class)
class TencentCOSServerTest {
    private val server = TestServer.get()

    @Test
    fun uploadIsServedBack() {
        server.reset()
        val repo = UserRepository()
        val login = runBlocking {
            repo.login(repo.getBody(hashMapOf("type" to "2", "username" to "ben.wang@was.test", "password" to MD5Utils.getPassMd5("teacher123"))))
        }
        NormalSetting.setLoginToken(login.data!!.member!!.token)
        val bytes = ByteArray(777) { it.toByte() }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "drawing.png").apply { writeBytes(bytes) }

        var result: TencentCOS.UploadResult? = null
        TencentCOS().uploadFileCOS(file.path, "photo") { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val url = result!!.fileUrl!!
        assertTrue(url, url.startsWith(server.base() + "files/photo/") && url.endsWith("drawing.png"))
        Net.getClientInstance().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
            assertArrayEquals(bytes, it.body!!.bytes())
        }
    }
}
