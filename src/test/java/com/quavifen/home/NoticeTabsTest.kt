/*
 * Builds the main screen's message and notice tabs from their ARApi route fragments, hosts each in
 * a plain AppCompatActivity, and checks the lists against the seeded notices as teacher or parent.
 * host() commits synchronously, so bindView and the child fragments exist when it returns.
 * Navigation away from a tab is checked through the next started intent, without running the
 * target screen.
 */
package com.quavifen.home

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.api
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.quavifen.home.HomeTestKit.clickIn
import com.quavifen.home.HomeTestKit.dialog
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.HomeTestKit.rows
import com.quavifen.home.HomeTestKit.texts
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.SearchInfoActivity
import com.quavifen.home.ui.fragment.HomeFragment
import com.quavifen.home.ui.fragment.HomeNoticeListFragment
import com.quavifen.home.ui.fragment.HomeParentNoticeListFragment
import com.sx.architecture.common.ARApi
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messages and notice tabs of the main screen, got by their routes as MainActivity gets them. */
@RunWith(RobolectricTestRunner::class)
class NoticeTabsTest {

    @Before
    fun seed() {
        Mine.server()
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow rather than commit: the fragment's views must exist before the test reads
        // bindView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun messagesTabHoldsTheConversationsUnderTheSearchEntry() {
        login(ANNA)
        val tab = host(ARApi.ready.homeFragment.navigation().target() as HomeFragment)
        // The conversation list is a child fragment placed in fl_conversation.
        assertTrue(tab.childFragmentManager.findFragmentById(R.id.fl_conversation) is TUIConversationFragment)
        tab.bindView.viewSearch.tvInput.performClick()
        assertEquals(SearchInfoActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun teacherTabShowsReceivedAndSentAndSearchesBoth() {
        login(ANNA)
        val tab = host(ARApi.ready.noticeListFragment.navigation().target() as HomeNoticeListFragment)
        val b = tab.bindView
        // The teacher tab has two lists, received in rvHelp and sent in rvSend, and each holds one
        // notice in the seed.
        waitFor("both overviews") { b.rvHelp.adapter!!.itemCount == 1 && b.rvSend.adapter!!.itemCount == 1 }
        assertEquals("Campus closed on Friday", texts(rows(b.rvHelp)[0])[0])
        assertEquals("Sports day", texts(rows(b.rvSend)[0])[0])

        b.ilSearch.etInput.setText("sports")
        // The search runs on the IME search action and filters both lists. For "sports", the
        // received list drops to 0 and the sent list keeps "Sports day".
        b.ilSearch.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search in both") { b.rvHelp.adapter!!.itemCount == 0 && b.rvSend.adapter!!.itemCount == 1 }

        rows(b.rvSend)[0].performClick()
        val started = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(NoticeDetailActivity::class.java.name, started.component!!.className)
        // A row tap passes the notice id as itemId, the extra that NoticeDetailActivity is opened
        // with in NoticeDetailTest.
        assertEquals("n1", started.getStringExtra("itemId"))
    }

    @Test
    fun parentTabListsTheChildsNoticesAndDeletesByLongPress() {
        login(DAVID)
        val tab = host(ARApi.ready.noticeParentListFragment.navigation().target() as HomeParentNoticeListFragment)
        val list = tab.bindView.rvHelp
        waitFor("the parent's notices") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Campus closed on Friday", "Sports day"), rows(list).map { texts(it)[0] })

        // A long press opens the menu dialog. Its edit entry is hidden for parents, and delete
        // removes the row both on screen and on the server.
        rows(list)[0].performLongClick()
        val menu = dialog()
        assertEquals(View.GONE, menu.findViewById<View>(com.sx.ui.R.id.bianji_tv).visibility) // editing is the teacher's
        clickIn(menu, tab.getString(R.string.str_shanchu))
        waitFor("the row goes") { list.adapter!!.itemCount == 1 }
        assertEquals("Sports day", texts(rows(list)[0])[0])
        assertEquals(1, api("get_notice_list").get("total").asInt)
    }
}
