package com.quavifen.home

import androidx.appcompat.app.AppCompatActivity
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.api
import com.quavifen.home.HomeTestKit.await
import com.quavifen.home.HomeTestKit.clickIn
import com.quavifen.home.HomeTestKit.dialog
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.HomeTestKit.tapRow
import com.quavifen.home.HomeTestKit.toast
import com.quavifen.home.viewmodel.MyGrooupMemberModel
import com.quavifen.home.viewmodel.TeacherNoticeModel
import com.sx.architecture.common.ARApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The rules the notice jobs rest on: the role's API paths and moving collected items between folders. */
@RunWith(RobolectricTestRunner::class)
class NoticeRulesTest {

    @Before
    fun seed() {
        HomeTestKit.server()
    }

    /** The API paths the server logged while [block] ran and its replies came back. */
    private fun paths(calls: Int, block: () -> Unit): List<String> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            block()
            await("$calls requests") { Regex("POST (\\S+)").findAll(log.toString()).count() >= calls }
        } finally {
            System.setOut(out)
        }
        return Regex("POST (\\S+)").findAll(log.toString()).map { it.groupValues[1] }.toList()
    }

    @Test
    fun eachRoleCallsItsOwnPaths() {
        login(DAVID)
        assertEquals(listOf("/api/parents/get_notice_list", "/api/parents_v2/get_group_member_list"), paths(2) {
            TeacherNoticeModel().getTeacherNoticeList_2()
            MyGrooupMemberModel().getGroupDetail("g_class3a")
        }.sorted())
        login(ANNA)
        assertEquals(listOf("/api/teacher/get_notice_list", "/api/teacher_v2/get_group_member_list",
            "/api/teacher_v2/get_notice_list"), paths(3) {
            val model = TeacherNoticeModel()
            model.getTeacherNoticeList_2()
            model.getTeacherNoticeTypeList("1")
            MyGrooupMemberModel().getGroupDetail("g_class3a")
        }.sorted())
    }

    @Test
    fun collectedItemsMoveToTheFolderPickedAndBack() {
        login(ANNA)
        val archive = api("add_collect_dir", mapOf("title" to "Archive")).get("id").asString
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val service = ARApi.ready.getHomeCollectService().navigation().target()!!
        fun move(folder: String): Boolean {
            var moved = false
            service.toDoCollect(host, listOf("1")) { moved = true }
            val picker = dialog()
            tapRow(picker, folder)
            clickIn(picker, host.getString(com.sx.ui.R.string.common_confirm))
            await("moved to $folder") { moved }
            return moved
        }
        fun inFolder(id: String) = api("get_collect_file_list", mapOf("dir_id" to id)).getAsJsonArray("list").map { it.asJsonObject.get("id").asString }

        assertTrue(move("Archive"))
        assertEquals("已完成", toast())
        assertEquals(listOf("1"), inFolder(archive))
        assertTrue(inFolder("1").isEmpty())
        assertTrue(move(host.getString(com.sx.ui.R.string.str_moren)))
        assertEquals(listOf("1"), inFolder("0"))
    }
}
