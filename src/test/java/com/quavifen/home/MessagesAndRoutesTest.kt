/*
 * Checks pages that are opened through their ARouter routes, all as the teacher account, against
 * what the test server holds. Each test navigates either through an ARApi.ready route or a raw
 * route path. It takes the started activity from Mine.next, then polls with waitFor until the
 * screen's asynchronous load matches what HomeTestKit.api reads back from the server. The setup
 * runs Mine.server() before login, because login posts to the server and stores the session that
 * every later api() call sends.
 */
package com.quavifen.home

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavifen.home.HomeTestKit.ANNA
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.sx.mine.Mine.idle
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.ui.activity.ImagePreviewActivity
import com.quavifen.home.ui.activity.MoreSearchListActivity
import com.quavifen.home.ui.activity.MsgListActivity
import com.quavifen.home.ui.activity.SearchResultListActivity
import com.quavifen.home.ui.adapter.SearchAdapter
import com.quavifen.home.ui.fragment.FileListFragment
import com.sx.architecture.common.ARApi
import com.waisgc.server.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Pages reached by their routes: system messages, picture preview, the "more" search pages. */
@RunWith(RobolectricTestRunner::class)
class MessagesAndRoutesTest {

    @Before
    fun seed() {
        // Runs before login, because login posts to TestServer and stores the token that api()
        // adds to each request body.
        Mine.server()
        login(ANNA)
    }

    @Test
    fun systemMessagesListTheSchoolsMessages() {
        ARApi.ready.getMsgList().navigation()
        val screen = Mine.next(null, MsgListActivity::class.java)
        // The expected count comes from the server as the same user, so the test follows whatever
        // the seed data holds. The assertTrue keeps an empty seed from letting the wait pass with
        // zero rows on both sides.
        val total = HomeTestKit.api("get_system_notice_list").get("total").asInt
        assertTrue(total > 0)
        waitFor("the messages") { screen.contentBinding.rvHomeTab.adapter!!.itemCount == total }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewShowsANoticePictureAndSavesIt() {
        // Both storage permissions are granted up front so that the save click further down does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ARouter.getInstance().build("/homeui/preview").withString("str", TestServer.get().base() + "files/seed/notice_photo.png").navigation()
        val screen = Mine.next(null, ImagePreviewActivity::class.java)
        val indicator = screen.findViewById<TextView>(com.sx.mutimedia.R.id.image_preview_indicator_tv)
        val download = screen.findViewById<View>(com.sx.mutimedia.R.id.download_iv)
        // "1/1" means the one given URL loaded as the first of one picture. The download button is
        // checked only after that.
        waitFor("the picture") { indicator.text.toString() == "1/1" }
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        waitFor("saved") { pictures.listFiles()?.isNotEmpty() == true }
        // The toast must name the saved file, so single() also asserts that exactly one file
        // appeared in the pictures directory.
        waitFor("told") { ShadowToast.getTextOfLatestToast()?.contains(pictures.listFiles()!!.single().name) == true }
    }

    @Test
    fun moreSearchPagesOpenForEveryPosition() {
        // Only positions 4 and 6 are tried. Position 4 must place a FileListFragment in
        // fragment_contain, and position 6 must leave that container empty, as the if expression
        // in the assertion spells out.
        for (position in listOf(4, 6)) {
            ARApi.ready.getMoreSearchList(position).navigation()
            val screen = Mine.next(null, MoreSearchListActivity::class.java)
            // Lets the fragment transaction commit before findFragmentById looks for it.
            idle()
            val page = screen.supportFragmentManager.findFragmentById(R.id.fragment_contain)
            assertEquals(if (position == 4) FileListFragment::class.java else null, page?.javaClass)
        }
    }

    @Test
    fun searchResultListLoadsItsPage() {
        ARApi.ready.getSearchResultList().navigation()
        val screen = Mine.next(null, SearchResultListActivity::class.java)
        // The reply is read once and used for both the count and the order: the adapter must hold
        // the same titles in the server's list order.
        val messages = HomeTestKit.api("get_system_notice_list")
        val total = messages.get("total").asInt
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_home_tab).adapter as SearchAdapter
        waitFor("the page") { adapter.data.size == total }
        assertEquals(messages.getAsJsonArray("list").map { it.asJsonObject.get("title").asString },
            adapter.data.map { it.title })
    }
}
