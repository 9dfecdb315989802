/*
 * Drives the splash screen under Robolectric against a test server that Screen.server.reset() puts
 * back into a known state before each test. The first test turns to the last guide page, follows
 * both agreement links, refuses, then opens a fresh splash and accepts. The second test marks the
 * agreement as already accepted, waits out the splash delay to role selection, logs in, and checks
 * that a later splash leads to MainActivity, which sends the stored push token to the server.
 */
package com.quavifen.mvvmkotlin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.sx.architecture.common.preference.NormalSetting
import com.sx.user.Screen
import com.sx.user.Screen.idle
import com.sx.user.Screen.open
import com.sx.user.Screen.started
import com.sx.user.Screen.startedName
import com.sx.user.Screen.logIn
import com.sx.user.ui.activity.LoginSelectedRoleActivity
import com.waisgc.server.TestServer
import com.waisgc.wasfamily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun seed() = Screen.server.reset()

    /** Opens the splash and turns to the last guide page, where the agreement dialog shows. */
    private fun lastGuidePage(): Pair<SplashActivity, android.app.Dialog> {
        val splash = open(SplashActivity::class.java)
        val pager = splash.findViewById<ViewPager2>(R.id.view_pager)
        // The pager has three guide pages, so index 2 is the last one; idle(300) lets the page
        // change run before the latest dialog is read.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        idle(300)
        return splash to ShadowDialog.getLatestDialog()
    }

    @Test
    fun firstLaunchShowsTheAgreementWhoseLinksOpenTheServersPagesAndRefusingEndsTheApp() {
        val (splash, dialog) = lastGuidePage()
        val content = dialog.findViewById<TextView>(com.sx.ui.R.id.tv_ui_content)
        // The content holds two clickable spans: the first opens the user agreement and the second
        // the privacy policy, as the asserts below check.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(content)
        started()!!.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("User agreement", it.getStringExtra("title"))
            // The "url" extra carries HTML that begins with a heading, not a web address.
            assertTrue(it.getStringExtra("url")!!.startsWith("<h3>User agreement</h3>"))
        }
        links[1].onClick(content)
        assertEquals("Privacy policy", started()!!.getStringExtra("title"))

        // Refusing finishes the splash and leaves the first-launch flag false, so the next splash
        // goes through the guide again.
        dialog.findViewById<TextView>(com.sx.ui.R.id.tv_ui_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(NormalSetting.getIsFirstApp())

        // This second splash is a new instance; confirming sets the flag and, after 500 ms, starts
        // role selection with a non-empty push token stored.
        lastGuidePage().second.findViewById<TextView>(com.sx.ui.R.id.tv_ui_confirm).performClick()
        idle(500)
        assertTrue(NormalSetting.getIsFirstApp())
        assertEquals(LoginSelectedRoleActivity::class.java.name, startedName())
        assertTrue(NormalSetting.getPushToken()!!.isNotEmpty())
    }

    @Test
    fun laterLaunchGoesToTheRolesThenLoggedInToTheMainScreenWhichUploadsThePushToken() {
        // With the flag already true the guide is skipped: nothing starts at once, and role
        // selection follows only after the 2000 ms wait.
        NormalSetting.setIsFirstApp(true)
        val splash = open(SplashActivity::class.java)
        assertEquals(null, startedName())
        idle(2000)
        assertEquals(LoginSelectedRoleActivity::class.java.name, startedName())
        assertTrue(splash.isFinishing)
        val token = NormalSetting.getPushToken()
        assertNotNull(token)

        logIn("2", "anna.lee@was.test", "teacher123")
        // Calls started() until it returns null, so the activities started during logIn are not
        // read as the next splash's start below.
        while (started() != null) Unit

        open(SplashActivity::class.java)
        idle(2000)
        val main = started()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Opening MainActivity with the very intent the splash started is what makes the server
        // record the token stored since the first splash.
        open(MainActivity::class.java, main)
        assertEquals(token, TestServer.pushIdOf("anna.lee@was.test"))
    }
}
