/*
 * Logs in through the Screen helpers and checks MainActivity for each role: pager pages, bottom
 * tabs and their dots, the update dialog, the campus list, the pay prompt, restarts on login or
 * language change, and the IM login. teacherMain and parentMain follow the started activities, and
 * the parent must pick a child first. tab() idles before reading the navigation list so its rows
 * are laid out. payPrompts counts every shown dialog that has an iv_hint view.
 */
package com.quavifen.mvvmkotlin

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.language.MultiLanguages
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.LoginManager
import com.sx.user.Screen
import com.sx.user.Screen.idle
import com.sx.user.Screen.open
import com.sx.user.Screen.openStarted
import com.sx.user.Screen.startedName
import com.sx.user.Screen.logIn
import com.tencent.imsdk.v2.V2TIMManager
import com.waisgc.wasfamily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun seed() = Screen.server.reset()

    private fun teacherMain(): MainActivity {
        logIn("2", "anna.lee@was.test", "teacher123")
        return openStarted() as MainActivity
    }

    /** The parent logs in and picks the first child. */
    private fun parentMain(): MainActivity {
        logIn("1", "13800000001", "parent123")
        val children = openStarted().findViewById<RecyclerView>(com.sx.user.R.id.reView)
        // After logging in, the parent lands on a child list, and tapping the first child is what
        // starts MainActivity.
        children.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return openStarted() as MainActivity
    }

    /**
     * Casts to FragmentPagerAdapter and calls getItem for each position; only the fragments' class
     * names are compared.
     */
    private fun MainActivity.pages() = findViewById<ViewPager>(R.id.vp_home_pager).adapter!!.let { a ->
        (0 until a.count).map { (a as androidx.fragment.app.FragmentPagerAdapter).getItem(it).javaClass.simpleName }
    }

    private fun MainActivity.tab(position: Int): View =
        findViewById<RecyclerView>(R.id.rv_home_navigation).also { idle(100) }.getChildAt(position)

    private fun MainActivity.dot(position: Int) = tab(position).findViewById<View>(com.sx.ui.R.id.tv_home_navigation_point).visibility == View.VISIBLE

    /**
     * getShownDialogs includes dialogs that were shown and later closed, so this count never drops
     * within a test.
     */
    private fun payPrompts() = ShadowDialog.getShownDialogs().count { (it as Dialog).findViewById<View>(com.sx.ui.R.id.iv_hint) != null }

    @Test
    fun teachersMainScreenHasItsTabsDotUpdateAndCampusesAndRestartsOnLoginOrLanguage() {
        val main = teacherMain()
        // The teacher's pager holds HomeNoticeListFragment twice.
        assertEquals(listOf("HomeFragment", "TUIContactFragment", "HomeNoticeListFragment", "HomeNoticeListFragment", "MineTeacherFragment"), main.pages())
        main.tab(1).performClick()
        assertEquals(1, main.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        // Tab 2 does not change the page. It starts PushNoticeActivity, and the pager stays on 1.
        main.tab(2).performClick()
        assertEquals(PushNoticeActivity::class.java.name, startedName())
        assertEquals(1, main.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        assertTrue(main.dot(3))
        val update = main.supportFragmentManager.findFragmentByTag("UpdateFragment") as androidx.fragment.app.DialogFragment
        assertTrue(update.dialog!!.isShowing)
        assertTrue(NormalSetting.getCampusList()!!.contains("Puxi"))
        assertEquals(0, payPrompts())

        // A login_success event makes the screen restart: a new MainActivity starts and the old
        // one finishes.
        LiveEventBus.get<Boolean>("login_success").post(true)
        idle(300)
        assertEquals(MainActivity::class.java.name, startedName())
        assertTrue(main.isFinishing)

        val again = open(MainActivity::class.java)
        val old = MultiLanguages.getAppLanguage()
        try {
            // Changing the language restarts the screen as well. The finally block restores the
            // old language so it does not carry into later steps.
            MultiLanguages.setAppLanguage(again, Locale.CHINA)
            assertEquals(MainActivity::class.java.name, startedName())
            assertTrue(again.isFinishing)
        } finally {
            MultiLanguages.setAppLanguage(again, old)
        }
    }

    @Test
    fun parentsMainScreenHasItsTabsDotAndPayPromptThatCanBeSilenced() {
        val main = parentMain()
        assertEquals(listOf("HomeFragment", "TUIPartentFragment", "HomeParentNoticeListFragment", "FileCollectionFragment", "MineParentFragment"), main.pages())
        main.tab(2).performClick()
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        assertTrue(main.dot(2))
        assertEquals(1, payPrompts())
        ShadowDialog.getShownDialogs().map { it as Dialog }.first { it.findViewById<View>(com.sx.ui.R.id.iv_hint) != null }
            .findViewById<View>(com.sx.ui.R.id.tv_ui_no).performClick()
        idle(500)
        open(MainActivity::class.java)
        idle()
        assertEquals(1, payPrompts())
    }

    @Test
    fun theMainScreenLogsInToImAsTheUserAndAsTheNextUserAfterLogOut() {
        teacherMain()
        idle(500)
        // The IM user follows the account. After loginOutSuccess, logging in as the parent
        // switches the IM login to the parent's user.
        assertEquals("teacher_1", V2TIMManager.getInstance().loginUser)
        LoginManager.loginOutSuccess()
        parentMain()
        idle(500)
        assertEquals("parent_1_1", V2TIMManager.getInstance().loginUser)
    }
}
