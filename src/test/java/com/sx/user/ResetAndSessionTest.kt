/*
 * Covers three flows: the password reset screen, losing the session when the server rejects a
 * token, and the slider check that guards repeated code requests. Each test starts from the
 * server's seed and sets the role in NormalSetting. It then drives ResetActivity, LoginActivity or
 * LoginViewModel directly, waiting with Screen.idle for the replies. The reset test walks one
 * screen through the code, the new password and its confirmation, then logs in with the new
 * password.
 */
package com.sx.user

import android.content.Intent
import android.widget.SeekBar
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.LoginUtils
import com.sx.user.Screen.idle
import com.sx.user.Screen.open
import com.sx.user.Screen.startedName
import com.sx.user.Screen.tap
import com.sx.user.Screen.type
import com.sx.user.ui.activity.LoginActivity
import com.sx.user.ui.activity.ResetActivity
import com.sx.user.vm.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResetAndSessionTest {
    @Before
    fun seed() = Screen.server.reset()

    @Test
    fun parentResetsThePasswordAndLogsInWithTheNewOne() {
        NormalSetting.setLoginType2("1"); NormalSetting.setLogintype("1")
        // The "forget" extra opens ResetActivity for a password reset; the same activity class
        // also serves as the parent's child list after login.
        val reset = open(ResetActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ResetActivity::class.java).putExtra("type", "forget"))
        reset.type(R.id.tv_phone_number_input, "13800000002")
        reset.tap(R.id.sb_get_email_code)
        reset.type(R.id.code_edit_text, "111111")
        reset.tap(R.id.bt_login)
        assertNotNull(reset.findViewById(R.id.code_edit_text)) // a wrong code stays on the check
        // After the refused code, the issued code from codeFor moves the screen on to the
        // new-password fields, which use the same bt_login button.
        reset.type(R.id.code_edit_text, Screen.server.codeFor("13800000002"))
        reset.tap(R.id.bt_login)
        reset.type(R.id.tv_password, "fresh456")
        reset.type(R.id.tv_confirm_password, "fresh456")
        reset.tap(R.id.bt_login)
        assertTrue(reset.isFinishing) // back to the login screen
        val login = open(LoginActivity::class.java)
        login.type(R.id.tv_phone_number_input, "13800000002")
        login.type(R.id.tv_password, "fresh456")
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.bt_login)
        // A successful parent login leads to the child list, so seeing ResetActivity started,
        // together with a nonempty token, shows the new password was accepted.
        assertEquals(ResetActivity::class.java.name, startedName()) // the child list: logged in
        assertTrue(NormalSetting.getLoginToken().isNotEmpty())
    }

    @Test
    fun aRejectedTokenLogsOutAndTheNextTabOpensTheLogin() {
        // Seeds a logged-in parent by hand with a token the server does not hold, so the request
        // that chooseStudent makes is rejected.
        NormalSetting.setLogintype("1"); NormalSetting.setTypePath("parents")
        NormalSetting.setLogin(true); NormalSetting.setLoginToken("stale"); NormalSetting.setUserName("13800000001")
        LoginViewModel().chooseStudent("S001") { }
        idle()
        // The rejection clears the login flag and the token but keeps the role, so a later login
        // screen still knows the user is a parent.
        assertFalse(NormalSetting.getLogin())
        assertEquals("", NormalSetting.getLoginToken())
        assertEquals("1", NormalSetting.getLoginType())
        // After checkLogin reports false, the second idle lets the login screen's start be
        // recorded before startedName reads it.
        assertFalse(LoginUtils.checkLogin())
        idle()
        assertEquals(LoginActivity::class.java.name, startedName())
    }

    @Test
    fun theFourthCodeRequestAsksForTheSliderAndIsSentAgain() {
        NormalSetting.setLoginType2("1"); NormalSetting.setLogintype("1")
        val login = open(LoginActivity::class.java)
        login.tap(R.id.tv_mobile_login)
        login.type(R.id.tv_phone_number_input, "13800000003")
        val model = LoginViewModel().apply { loginPhone = "13800000003" }
        // Three requests through a separate view model, 700 ms apart, use up the allowed count, so
        // the screen's own request, the fourth, has to pass the slider.
        repeat(3) { model.getMobileCode("2") { }; idle(700) }
        val first = Screen.server.codeFor("13800000003")
        login.tap(R.id.sb_get_email_code)
        // The slider sits in the newest dialog; find walks down from its content view to the first
        // SeekBar.
        val slider = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).let { find(it) }
        assertEquals(first, Screen.server.codeFor("13800000003")) // refused until the check is done
        // Moving the bar to its maximum completes the check; the held request is then sent, and a
        // new code replaces the first.
        slider.progress = slider.max
        idle()
        assertTrue(first != Screen.server.codeFor("13800000003"))
        assertFalse(login.findViewById<android.view.View>(R.id.sb_get_email_code).isEnabled) // the countdown runs
    }

    /**
     * Searches depth-first. A SeekBar is returned as it is; any other view is cast to ViewGroup,
     * and a leaf fails that cast, which runCatching turns into null so the search moves on to the
     * next sibling. If the tree holds no SeekBar, firstNotNullOf throws NoSuchElementException.
     */
    private fun find(v: android.view.View): SeekBar =
        v as? SeekBar ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { find(v.getChildAt(it)) }.getOrNull() }
}
