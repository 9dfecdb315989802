/*
 * Robolectric tests for the two all-notices screens. The first checks teacher ANNA's three tabs
 * against expected list sizes, then again after the activity is recreated. The second has ANNA
 * post ten notices and then pages parent DAVID's list with the adapter's load-more module until it
 * reports the end. Each test switches users with login before building its screen.
 */
package com.quavifen.home

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.api
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.sx.mine.Mine.idle
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.ui.activity.AllNoticeActivity
import com.quavifen.home.ui.activity.AllParentNoticeActivity
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.ui.fragment.ALLParentNoticeListFragment
import com.quavifen.home.ui.fragment.ALLTeacherNoticeListFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "All notices": the teacher's tabs and the parent's paged list. */
@RunWith(RobolectricTestRunner::class)
class AllNoticesTest {

    @Before
    fun seed() {
        // Runs before every test, so each test starts from whatever state Mine.server() leaves.
        Mine.server()
    }

    @Test
    fun teacherTabsListAllReceivedAndSent() {
        login(ANNA)
        // setup() takes the activity through create, start and resume before the checks.
        val controller = Robolectric.buildActivity(AllNoticeActivity::class.java).setup()
        val screen = controller.get()
        val titles = listOf(R.string.all_notifications, R.string.received_notifications, R.string.sent_notifications)
        // Pairs each tab index with its expected row count: tab 0 (all) shows 2, and tabs 1
        // (received) and 2 (sent) show 1 each, so the all tab equals received plus sent.
        for ((tab, count) in listOf(2, 1, 1).withIndex()) {
            // false switches without smooth scrolling, so the page is selected at once.
            screen.contentBinding.viewPager.setCurrentItem(tab, false)
            idle()
            assertEquals(screen.getString(titles[tab]), screen.contentBinding.tabLayout.getTabAt(tab)!!.text)
            // Pages are looked up by the tags "f0", "f1" and "f2"; the cast fails if the fragment
            // under that tag is not an ALLTeacherNoticeListFragment.
            val page = screen.supportFragmentManager.findFragmentByTag("f$tab") as ALLTeacherNoticeListFragment
            waitFor("tab $tab fills") { page.bindView.rvHelp.adapter?.itemCount == count }
        }

        // recreated by the system (after a language change, say), the screen keeps each tab's list
        controller.recreate()
        // controller.get() now returns the new activity instance, and its sent tab, "f2", must
        // again show one item.
        val sent = controller.get().supportFragmentManager.findFragmentByTag("f2") as ALLTeacherNoticeListFragment
        waitFor("the sent tab fills again") { sent.bindView.rvHelp.adapter?.itemCount == 1 }
    }

    @Test
    fun parentListLoadsTenAtATimeUntilTheEnd() {
        login(ANNA)
        // ANNA posts ten notices, Notice 0 to Notice 9, each addressed to parent_1_1 with
        // is_need_reply set to "0" and an empty file list.
        repeat(10) {
            api("add_notice", mapOf("title" to "Notice $it", "content" to "text", "is_need_reply" to "0",
                "receive_im_ids" to "parent_1_1", "files" to emptyList<Any>()))
        }
        login(DAVID)
        // DAVID must see all ten on the first page, which ties the receiver id above to this user.
        val screen = Robolectric.buildActivity(AllParentNoticeActivity::class.java).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.fragment_contain) as ALLParentNoticeListFragment
        val adapter = page.bindView.rvHelp.adapter as TeacherNoticeListAdapter
        waitFor("the first page") { adapter.data.size == 10 }
        // Compared as sets, so the order within the first page is not checked.
        assertEquals((0..9).map { "Notice $it" }.toSet(), adapter.data.map { it.title }.toSet())

        // Asks for the next page; 12 rows means the second page adds exactly the two notices
        // below, in that order.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor("the second page") { adapter.data.size == 12 }
        assertEquals(listOf("Campus closed on Friday", "Sports day"), adapter.data.drop(10).map { it.title })

        // A further load adds nothing: the status becomes End and the count stays at 12.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor("the end") { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(12, adapter.data.size)
    }
}
