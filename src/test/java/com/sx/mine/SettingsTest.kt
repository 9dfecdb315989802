/*
 * Drives SettingActivity and the screens it opens: cache size and clearing, switching the app
 * language, a parent choosing another child, a teacher changing or resetting the password,
 * applying for account cancellation, and logging out. Each test logs in first, which resets the
 * test server, so a changed password does not carry into other tests. Password results are checked
 * by signing in again directly against the server with Mine.signsIn. The password pages are
 * fragments under a navigation host, reached through the primary navigation fragment, whose first
 * child fragment is the page being shown.
 */
package com.sx.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.language.MultiLanguages
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.databinding.ActivityPcanceBinding
import com.sx.mine.databinding.ActivityUserSettingBinding
import com.sx.mine.databinding.FragmentUpdataPasswordBinding
import com.sx.mine.fragment.ui.activity.CancellationActivity
import com.sx.mine.fragment.ui.activity.SelectedChildActivity
import com.sx.mine.fragment.ui.activity.SettingActivity
import com.sx.mine.fragment.ui.activity.UpdataPassWorldActivity
import com.sx.mine.fragment.ui.fragment.ForgetPassFragment
import com.sx.mine.fragment.ui.fragment.UpdataPassFragment
import com.sx.mine.fragment.ui.fragment.UpdataPassGetCodeFragment
import com.sx.mine.databinding.FragmentForgetPasswordBinding
import com.sx.mine.databinding.FragmentGetVerifycodeBinding
import com.waisgc.server.TestServer
import com.sx.user.ui.activity.LoginSelectedRoleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale
import com.sx.ui.R as UiR

/** Settings with switching child, changing the password, cancellation and logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Returns the activity together with its binding, because Mine.next needs the activity that
     * started the next screen.
     */
    private fun settings(): Pair<SettingActivity, ActivityUserSettingBinding> =
        Mine.open(SettingActivity::class.java).let { it to it.getContentBinding() as ActivityUserSettingBinding }

    @Test
    fun languageAndCache() {
        Mine.login(Mine.TEACHER)
        // 4096 bytes in the cache directory show as 4096 / 1024 = "4kb", provided nothing else is
        // cached.
        File(RuntimeEnvironment.getApplication().cacheDir, "page.bin").writeBytes(ByteArray(4096))
        val (_, b) = settings()
        // The push row is hidden for a teacher and shown for a parent.
        assertEquals(View.GONE, b.sbPush.visibility)
        assertEquals("4kb", b.sbCache.rightText.toString())
        b.sbCache.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        // The size reads "0kb" right after the confirm tap, with no wait.
        assertEquals("0kb", b.sbCache.rightText.toString())

        b.sbSafe.performClick()
        // man_tv switches to Chinese, and string lookups resolve in the new language at once.
        Mine.tapInDialog(R.id.man_tv)
        assertEquals(Locale.CHINA, MultiLanguages.getAppLanguage())
        assertEquals("设置", Mine.s(R.string.str_shezhi))
        val (_, again) = settings()
        again.sbSafe.performClick()
        // woman_tv switches back to English.
        Mine.tapInDialog(R.id.woman_tv)
        assertEquals(Locale.ENGLISH, MultiLanguages.getAppLanguage())
        assertEquals("Settings", Mine.s(R.string.str_shezhi))
    }

    @Test
    fun parentSwitchesChild() {
        Mine.login(Mine.PARENT)
        // After login the IM id is the first child's.
        assertEquals("parent_1_1", NormalSetting.getIMId())
        val (screen, b) = settings()
        assertEquals(View.VISIBLE, b.sbPush.visibility)
        b.sbPush.performClick()
        // The child picker is started by the settings screen, so that screen is passed as the
        // starter.
        val pick = Mine.next(screen, SelectedChildActivity::class.java)
        val list = pick.findViewById<RecyclerView>(com.sx.user.R.id.reView)
        assertEquals(2, Mine.rows(list).size)
        Mine.rows(list)[1].performClick()
        // Choosing the second row switches the IM id to the second child and closes the picker.
        Mine.waitFor("the other child chosen") { NormalSetting.getIMId() == "parent_1_2" }
        assertTrue(pick.isFinishing)
    }

    @Test
    fun teacherChangesPasswordWithTheOldOne() {
        Mine.login(Mine.TEACHER)
        val (screen, b) = settings()
        b.sbAccountInfo.performClick()
        val pass = Mine.next(screen, UpdataPassWorldActivity::class.java)
        Mine.idle(500)
        // The password page is the first child fragment of the navigation host.
        val page = pass.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as UpdataPassFragment
        val f = page.getBindView() as FragmentUpdataPasswordBinding
        assertEquals(Mine.TEACHER, f.tvEmail.text.toString())
        Mine.type(f.tvOldPassword, "wrong-one")
        Mine.type(f.tvPassword, "newpass456")
        Mine.type(f.tvConfirmPassword, "newpass456")
        f.btLogin.performClick()
        Mine.idle(1500)
        // A wrong old password keeps the screen open, and the server's rejection reaches the user
        // as a toast starting with "400".
        assertFalse("a wrong old password changes nothing", pass.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("400"))

        // Only the old password is retyped; the new password fields still hold their earlier
        // input.
        Mine.type(f.tvOldPassword, "teacher123")
        f.btLogin.performClick()
        Mine.waitFor("changed") { pass.isFinishing }
        assertTrue(Mine.signsIn(Mine.TEACHER, "newpass456"))
        // The old password must stop working once the change succeeds.
        assertFalse(Mine.signsIn(Mine.TEACHER, "teacher123"))
    }

    @Test
    fun teacherResetsThePasswordWithACode() {
        Mine.login(Mine.TEACHER)
        val pass = Mine.open(UpdataPassWorldActivity::class.java)
        Mine.idle(500)
        val host = pass.supportFragmentManager.primaryNavigationFragment!!
        (host.childFragmentManager.fragments.first() as UpdataPassFragment).getBindView().tvForgetPass.performClick()
        Mine.idle(500)
        // After "forget password" the host's first fragment becomes the code page.
        val code = host.childFragmentManager.fragments.first() as UpdataPassGetCodeFragment
        val c = code.getBindView() as FragmentGetVerifycodeBinding
        // The code page fills in the logged-in account.
        assertEquals(Mine.TEACHER, c.tvPhoneNumberInput.text.toString())
        c.sbGetEmailCode.performClick()
        // The server records the code it sent, and the test reads it back instead of receiving an
        // e-mail.
        Mine.waitFor("a code sent") { TestServer.get().codeFor(Mine.TEACHER) != null }
        Mine.type(c.codeEditText, TestServer.get().codeFor(Mine.TEACHER))
        c.btLogin.performClick()
        // A correct code moves the host on to the new-password page.
        Mine.waitFor("the code checked") { host.childFragmentManager.fragments.first() is ForgetPassFragment }
        val f = (host.childFragmentManager.fragments.first() as ForgetPassFragment).getBindView() as FragmentForgetPasswordBinding
        Mine.type(f.tvPassword, "fresh789")
        Mine.type(f.tvConfirmPassword, "fresh789")
        f.btLogin.performClick()
        Mine.waitFor("reset") { pass.isFinishing }
        assertTrue(Mine.signsIn(Mine.TEACHER, "fresh789"))
    }

    @Test
    fun cancellationNeedsAReasonOfFourCharactersAndIsUnderReview() {
        Mine.login(Mine.PARENT)
        val (screen, b) = settings()
        b.sbCancellation.performClick()
        val cancel = Mine.next(screen, CancellationActivity::class.java)
        val c = cancel.getContentBinding() as ActivityPcanceBinding
        // The dialog count is saved so the next click can show that no dialog opened.
        val before = ShadowDialog.getShownDialogs().size
        Mine.type(c.etComme, "bye")
        // Under four characters the button is dimmed to 0.5 and a click does nothing; "bye" has 3
        // characters.
        assertEquals(0.5f, c.sbPush.alpha)
        c.sbPush.performClick()
        assertEquals("no dialog for three characters", before, ShadowDialog.getShownDialogs().size)

        Mine.type(c.etComme, "Moving abroad")
        // "Moving abroad" has 13 characters, so the button turns fully opaque and its click opens
        // the confirm dialog.
        assertEquals(1f, c.sbPush.alpha)
        c.sbPush.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        Mine.waitFor("the request is under review") { cancel.isFinishing }
        // A confirmed request closes the screen and shows the "under review" toast.
        assertEquals(Mine.s(R.string.apply_format), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutFromSettings() {
        Mine.login(Mine.PARENT)
        val (screen, b) = settings()
        b.sbOut.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        // Logging out clears the token at once after the confirm tap, with no wait, and starts the
        // role selection screen.
        assertTrue(NormalSetting.getLoginToken().isNullOrEmpty())
        assertEquals(LoginSelectedRoleActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
