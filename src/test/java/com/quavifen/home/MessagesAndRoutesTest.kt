package com.quavifen.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.await
import com.quavifen.home.HomeTestKit.idle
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
import org.robolectric.Robolectric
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
        HomeTestKit.server()
        login(ANNA)
    }

    /** Opens what the route started, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> opened(cls: Class<A>): A {
        var intent: Intent? = null
        await("a page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun systemMessagesListTheSchoolsMessages() {
        ARApi.ready.getMsgList().navigation()
        val screen = opened(MsgListActivity::class.java)
        val total = HomeTestKit.api("get_system_notice_list").get("total").asInt
        assertTrue(total > 0)
        await("the messages") { screen.contentBinding.rvHomeTab.adapter!!.itemCount == total }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewShowsANoticePictureAndSavesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ARouter.getInstance().build("/homeui/preview").withString("str", TestServer.get().base() + "files/seed/notice_photo.png").navigation()
        val screen = opened(ImagePreviewActivity::class.java)
        val indicator = screen.findViewById<TextView>(com.sx.mutimedia.R.id.image_preview_indicator_tv)
        val download = screen.findViewById<View>(com.sx.mutimedia.R.id.download_iv)
        await("the picture") { indicator.text.toString() == "1/1" }
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        await("saved") { pictures.listFiles()?.isNotEmpty() == true }
        await("told") { ShadowToast.getTextOfLatestToast()?.contains(pictures.listFiles()!!.single().name) == true }
    }

    @Test
    fun moreSearchPagesOpenForEveryPosition() {
        for (position in listOf(4, 6)) {
            ARApi.ready.getMoreSearchList(position).navigation()
            val screen = opened(MoreSearchListActivity::class.java)
            idle()
            val page = screen.supportFragmentManager.findFragmentById(R.id.fragment_contain)
            assertEquals(if (position == 4) FileListFragment::class.java else null, page?.javaClass)
        }
    }

    @Test
    fun searchResultListLoadsItsPage() {
        ARApi.ready.getSearchResultList().navigation()
        val screen = opened(SearchResultListActivity::class.java)
        val total = HomeTestKit.api("get_system_notice_list").get("total").asInt
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_home_tab).adapter as SearchAdapter
        await("the page") { adapter.data.size == total }
        assertEquals(HomeTestKit.api("get_system_notice_list").getAsJsonArray("list").map { it.asJsonObject.get("title").asString },
            adapter.data.map { it.title })
    }
}
