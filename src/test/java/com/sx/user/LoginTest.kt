/*
 * Drives the account screens under Robolectric the way a user would, and checks what the app
 * stored in NormalSetting, which toast it showed and which activity it started. Each test resets
 * the test server, sets the role ("1" parent, "2" teacher), opens an activity with Screen.open,
 * then types into fields and taps views. Screen.tap runs the main looper for 1.5 s of real time
 * after every click, so each server reply has arrived before the next assertion. The tests cover
 * choosing a role, password and code login, the refusals, a parent choosing a child, and the
 * social login button.
 */
package com.sx.user

import com.sx.architecture.common.preference.NormalSetting
import com.sx.user.Screen.idle
import com.sx.user.Screen.open
import com.sx.user.Screen.startedName
import com.sx.user.Screen.tap
import com.sx.user.Screen.toast
import com.sx.user.Screen.type
import com.sx.user.ui.activity.LoginActivity
import com.sx.user.ui.activity.LoginSelectedRoleActivity
import com.sx.user.ui.activity.ResetActivity
import com.sx.architecture.common.bean.UserBean
import com.sx.social.social.SocialUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Runs before every test, so accounts, passwords and issued codes start from the server's seed
     * and one test's login cannot leak into another.
     */
    @Before
    fun seed() = Screen.server.reset()

    /**
     * Both login-type settings are asserted separately in these tests, so both are given the same
     * role value.
     */
    private fun role(type: String) {
        NormalSetting.setLoginType2(type)
        NormalSetting.setLogintype(type)
    }

    @Test
    fun choosingARoleOpensTheLoginForIt() {
        val roles = open(LoginSelectedRoleActivity::class.java)
        roles.tap(R.id.rl_teacher)
        assertEquals("2", NormalSetting.getLoginType())
        assertEquals("2", NormalSetting.getLoginType2())
        // startedName pops the next recorded intent, because Robolectric's nextStartedActivity
        // removes what it returns, so the start is checked only once; the later tap on the parent
        // row only changes the stored type.
        assertEquals(LoginActivity::class.java.name, startedName())
        roles.tap(R.id.rl_parent)
        assertEquals("1", NormalSetting.getLoginType())
    }

    @Test
    fun teacherLogsInWithEmailAndPassword() {
        role("2")
        val login = open(LoginActivity::class.java)
        login.type(R.id.tv_phone_number_input, "anna.lee@was.test")
        login.type(R.id.tv_password, "teacher123")
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.bt_login)
        // A teacher's password login completes at once: the login flag, the IM id and the path
        // segment are stored, and the login screen finishes after starting the main activity.
        assertTrue(NormalSetting.getLogin())
        assertEquals("teacher_1", NormalSetting.getIMId())
        assertEquals("teacher", NormalSetting.getTypePath())
        assertEquals("2", NormalSetting.getLoginType2())
        assertEquals("com.quavifen.mvvmkotlin.MainActivity", startedName())
        assertTrue(login.isFinishing)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        role("1")
        val login = open(LoginActivity::class.java)
        // Each tap below meets one more requirement, so each toast names the next missing piece in
        // turn: the account, the password, the agreement tick, and finally the server's
        // wrong-password refusal.
        login.type(R.id.tv_phone_number_input, "")
        login.type(R.id.tv_password, "")
        login.tap(R.id.bt_login)
        assertEquals("请输入账号", toast())
        login.type(R.id.tv_phone_number_input, "13800000001")
        login.tap(R.id.bt_login)
        assertEquals(login.getString(R.string.login_password_hint), toast())
        login.type(R.id.tv_password, "nope")
        login.tap(R.id.bt_login)
        assertEquals(login.getString(R.string.tick_the_user_agreement), toast())
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.bt_login)
        assertFalse(NormalSetting.getLogin())
        assertTrue(toast()!!.contains("password", ignoreCase = true))
        idle()
    }

    @Test
    fun teacherLogsInWithAnEmailCodeAfterTheCountdownStarts() {
        role("2")
        val login = open(LoginActivity::class.java)
        login.tap(R.id.tv_mobile_login)
        login.type(R.id.tv_phone_number_input, "anna.lee@was.test")
        login.tap(R.id.sb_get_email_code)
        val button = login.findViewById<TextView>(R.id.sb_get_email_code)
        // The regex accepts any label that contains a 5 followed by a digit, such as 58 or 59,
        // which fits a countdown that has just started; the button stays disabled while the
        // countdown runs.
        assertTrue(button.text.toString(), button.text.matches(Regex(".*5\\d.*")))
        assertFalse(button.isEnabled)
        login.type(R.id.tv_phone_code, "000000")
        login.tap(R.id.bt_login)
        assertFalse(NormalSetting.getLogin())
        // The server refuses the wrong code: the toast begins with its error status and the login
        // flag stays false.
        assertTrue(toast()!!.startsWith("400"))
        // codeFor reads the code the server holds for this account, so the second attempt uses the
        // issued code.
        login.type(R.id.tv_phone_code, Screen.server.codeFor("anna.lee@was.test"))
        login.tap(R.id.bt_login)
        assertTrue(NormalSetting.getLogin())
        assertEquals("teacher_1", NormalSetting.getIMId())
    }

    @Test
    fun parentPicksAChildAfterLogin() {
        role("1")
        val login = open(LoginActivity::class.java)
        login.type(R.id.tv_phone_number_input, "13800000001")
        login.type(R.id.tv_password, "parent123")
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.bt_login)
        // A parent's password login does not yet count as logged in, because a child list is
        // started first; the flag is set only after a child is chosen.
        assertFalse(NormalSetting.getLogin())
        // Robolectric records activity starts without launching them, so openStarted builds the
        // recorded intent into a running activity.
        val children = Screen.openStarted()
        assertEquals(ResetActivity::class.java, children.javaClass)
        val list = children.findViewById<RecyclerView>(R.id.reView)
        assertEquals(2, list.adapter!!.itemCount)
        // Measuring and laying out the list by hand creates its row views, so that getChildAt(1),
        // the second row, exists to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        idle()
        assertTrue(NormalSetting.getLogin())
        // Choosing the second child gives an IM id that ends in that child's number, and stores
        // that child first in childList.
        assertEquals("parent_1_2", NormalSetting.getIMId())
        assertEquals("S002", NormalSetting.getDataString<UserBean>("childList")!![0].id)
        assertTrue(children.isFinishing)
    }

    @Test
    fun theWeChatButtonTellsThatWeChatIsMissing() {
        SocialUtils.initSocial(RuntimeEnvironment.getApplication()) // App.kt does not start the social SDK yet
        role("2")
        val login = open(LoginActivity::class.java)
        login.tap(R.id.iv_wx_login)
        // The agreement tick is checked first, so the first tap only asks for it. The second tap
        // reaches the check for the installed app, which is absent on Robolectric's empty package
        // manager.
        assertEquals(login.getString(R.string.tick_the_user_agreement), toast())
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.iv_wx_login)
        assertEquals("未安装该应用", toast())
        assertFalse(NormalSetting.getLogin())
    }
}
