package com.quavifen.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.await
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.HomeTestKit.rows
import com.quavifen.home.HomeTestKit.texts
import com.quavifen.home.ui.fragment.HomeParentNoticeListFragment
import com.sx.architecture.common.ARApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notice tabs of the main screen, teacher's and parent's, as MainActivity gets them by their routes. */
@RunWith(RobolectricTestRunner::class)
class NoticeTabsTest {

    @Before
    fun seed() {
        HomeTestKit.server()
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun parentTabListsTheNoticesOfTheChild() {
        login(DAVID)
        val tab = host(ARApi.ready.noticeParentListFragment.navigation().target() as HomeParentNoticeListFragment)
        val list = tab.bindView.rvHelp
        await("the parent's notices") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Campus closed on Friday", "Sports day"), rows(list).map { texts(it)[0] })
    }
}
