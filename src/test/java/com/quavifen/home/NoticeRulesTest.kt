/*
 * Checks which API paths each view model posts to for the logged-in role by capturing the test
 * server's console output. paths() swaps System.out for a buffer, runs the calls, and waits until
 * enough POST lines appear. It restores the real stream in a finally block, even when the wait
 * fails, and then returns every captured path.
 */
package com.quavifen.home

import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.viewmodel.MyGrooupMemberModel
import com.quavifen.home.viewmodel.TeacherNoticeModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The rules the notice jobs rest on: the role's API paths. */
@RunWith(RobolectricTestRunner::class)
class NoticeRulesTest {

    @Before
    fun seed() {
        Mine.server()
    }

    /** The API paths the server logged while [block] ran and its replies came back. */
    private fun paths(calls: Int, block: () -> Unit): List<String> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            block()
            // The view model calls are asynchronous and block returns before the requests arrive,
            // so this polls the captured text until it holds at least as many POST matches as
            // calls.
            waitFor("$calls requests") { Regex("POST (\\S+)").findAll(log.toString()).count() >= calls }
        } finally {
            System.setOut(out)
        }
        // The list is parsed after the stream is restored. Group 1 is the path after "POST ", and
        // any extra request logged in time is included too.
        return Regex("POST (\\S+)").findAll(log.toString()).map { it.groupValues[1] }.toList()
    }

    @Test
    fun eachRoleCallsItsOwnPaths() {
        login(DAVID)
        // Sorted because the requests finish in no fixed order. The parent reaches the parents and
        // parents_v2 paths.
        assertEquals(listOf("/api/parents/get_notice_list", "/api/parents_v2/get_group_member_list"), paths(2) {
            TeacherNoticeModel().getTeacherNoticeList_2()
            MyGrooupMemberModel().getGroupDetail("g_class3a")
        }.sorted())
        login(ANNA)
        // As the teacher, getTeacherNoticeTypeList adds the teacher_v2 notice list, for three
        // requests in all.
        assertEquals(listOf("/api/teacher/get_notice_list", "/api/teacher_v2/get_group_member_list",
            "/api/teacher_v2/get_notice_list"), paths(3) {
            val model = TeacherNoticeModel()
            model.getTeacherNoticeList_2()
            model.getTeacherNoticeTypeList("1")
            MyGrooupMemberModel().getGroupDetail("g_class3a")
        }.sorted())
    }
}
