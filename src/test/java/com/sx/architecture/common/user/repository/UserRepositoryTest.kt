package com.sx.architecture.common.user.repository

import com.sx.architecture.common.CommonRepository
import com.sx.architecture.common.net.Net
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.app.GlobalApp
import com.sx.core.utils.MD5Utils
import com.waisgc.server.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account calls of UserRepository and CommonRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val server = TestServer.get()
    private val repo = UserRepository()

    @Before
    fun seed() {
        server.reset()
    }

    private fun body(vararg kv: Pair<String, Any?>) = repo.getBody(hashMapOf(*kv))

    @Test
    fun passwordLoginChecksTheHashAndTheRole() = runBlocking {
        val parent = repo.login(body("type" to "1", "username" to "13800000001", "password" to MD5Utils.getPassMd5("parent123")))
        assertEquals(200, parent.code)
        assertEquals("parent_1_1", parent.data!!.member!!.im_id)
        assertEquals(listOf("S001", "S002"), parent.data!!.list.map { it.id })

        val wrong = repo.login(body("type" to "1", "username" to "13800000001", "password" to MD5Utils.getPassMd5("parent124")))
        assertEquals(400, wrong.code)
        val notTeacher = repo.login(body("type" to "2", "username" to "13800000001", "password" to MD5Utils.getPassMd5("parent123")))
        assertEquals(400, notTeacher.code)
    }

    @Test
    fun codeLoginTakesOnlyTheCodeSentAndOnlyOnce() = runBlocking {
        assertEquals(200, repo.getEmailCode(body("email" to "anna.lee@was.test", "type" to "4")).code)
        val code = server.codeFor("anna.lee@was.test")

        assertEquals(400, repo.loginByMobile(body("mobile" to "anna.lee@was.test", "code" to "x$code")).code)
        val ok = repo.loginByMobile(body("mobile" to "anna.lee@was.test", "code" to code))
        assertEquals(200, ok.code)
        assertEquals("teacher_1", ok.data!!.member!!.im_id)
        assertEquals(400, repo.loginByMobile(body("mobile" to "anna.lee@was.test", "code" to code)).code)
    }

    @Test
    fun afterLogoutTheServerAnswers401AndTheAppLogsOut() = runBlocking {
        val login = repo.login(body("type" to "1", "username" to "13800000002", "password" to MD5Utils.getPassMd5("parent123")))
        NormalSetting.setLoginToken(login.data!!.member!!.token)
        NormalSetting.setUserName(login.data!!.member!!.username)
        GlobalApp.sUnauthorized = false
        fun choose() = body("student_id" to "S003", "username" to NormalSetting.getUserName(), "token" to NormalSetting.getLoginToken())
        assertEquals("parent_2_3", repo.chooseStudent(choose()).data!!.member!!.im_id)

        // the app's own client: its header carries the MD5 of the token
        val logout = Request.Builder().url(server.base() + "user/logout").post(ByteArray(0).toRequestBody()).build()
        Net.getClientInstance().newCall(logout).execute().use { assertEquals(200, it.code) }

        assertEquals(401, repo.chooseStudent(choose()).code)
        assertEquals("", NormalSetting.getLoginToken())
        GlobalApp.sUnauthorized = false // the app clears it at the next login; the sandbox keeps statics between tests
    }

    @Test
    fun versionCheckOffersTheNewerBuild() = runBlocking {
        val reply = CommonRepository().getVersion(body("username" to "", "token" to ""))
        assertEquals(1, reply.data!!.info!!.is_need_update)
        assertNotEquals(null, reply.data!!.info!!.file)
        val apk = Request.Builder().url(reply.data!!.info!!.file!!).build()
        Net.getClientInstance().newCall(apk).execute().use { assertEquals(200, it.code) }
    }
}
