/*
 * Checks two behaviours of the Mine view models against the test server: the logged-in role
 * decides which API path each request goes to, and the file list is split into pages by page size
 * and page number. Request paths are read back by capturing standard output while the calls run
 * and collecting every "POST /api/..." line, so the check only works while the server prints each
 * request it gets. Each test logs in first, and logging in also resets the server to its seed
 * data.
 */
package com.sx.mine

import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.viewmodel.MyFeedbackViewModel
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The rules the Mine jobs rest on: the role picks the path, and file lists page. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {

    /** The paths the server stand-in was asked for while [block] ran (it prints each request). */
    private fun pathsOf(block: () -> Unit): List<String> {
        // The real System.out is kept and put back in the finally block, so a block that throws
        // does not leave output redirected for later tests.
        val out = System.out
        val seen = ByteArrayOutputStream()
        // Autoflush is on so each printed request line reaches the buffer at once, before the
        // capture ends.
        System.setOut(PrintStream(seen, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        // Only the text after "POST " up to the first whitespace is kept; for a printed "POST
        // /api/a/b x" this yields "/api/a/b". Requests with any other method are not counted.
        return Regex("POST (/api/\\S+)").findAll(seen.toString()).map { it.groupValues[1] }.toList()
    }

    /**
     * All three requests run together, so their paths arrive in reply order; callers compare them
     * as sets.
     */
    private fun rolePaths(): List<String> = pathsOf {
        val policies = MineSettingViewModel().apply { getPolicyList(null) }
        val feedback = MyFeedbackViewModel().apply { getFeedbackList("0") }
        val folders = StaffMineViewModel().apply { getCollectionList_2() }
        // The capture must stay open until all three replies have set their LiveData, or late
        // request lines would be missed.
        Mine.waitFor("three replies") {
            policies.policyListLiveData.value != null && feedback.feedBackListBeanList.value != null && folders.collectionListBean.value != null
        }
    }

    @Test
    fun theRolePicksThePath() {
        // Each login resets the server and rewrites the role settings, so one test can check both
        // roles; the teacher's policy list goes to a common_v2 path while the parent's stays under
        // parents_v2.
        Mine.login(Mine.TEACHER)
        assertEquals(setOf("/api/common_v2/get_policy_list", "/api/teacher_v2/get_feed_back_list", "/api/teacher/get_collect_dir_list"),
            rolePaths().toSet())
        Mine.login(Mine.PARENT)
        assertEquals(setOf("/api/parents_v2/get_policy_list", "/api/parents_v2/get_feed_back_list", "/api/parents/get_collect_dir_list"),
            rolePaths().toSet())
    }

    @Test
    fun fileListsAskForTheNextPage() {
        Mine.login(Mine.TEACHER)
        val vm = StaffMineViewModel()
        var added = 0
        // Adds two files to collection "1"; the callback counts finished uploads so the wait below
        // knows both are stored.
        for (name in listOf("a.pdf", "b.pdf")) vm.toAddCollectTeacherNotice(Mine.base() + "files/seed/schedule.pdf", name, "pdf", "1KB", "1") { added++ }
        Mine.waitFor("two more files") { added == 2 }
        // With three files and a page size of 2, page 1 holds 2 files and page 2 holds 1.
        vm.pagefileSize = 2
        vm.getFileList("1", "", "")
        Mine.waitFor("page 1") { vm.fileListBean.value != null }
        val first = vm.fileListBean.value!!
        // The total counts every matching file, not just the ones on this page.
        assertEquals(3, first.total)
        // The old reply is cleared so the wait below can only be satisfied by the page-2 reply.
        vm.pageNo++
        vm.fileListBean.value = null
        vm.getFileList("1", "", "")
        Mine.waitFor("page 2") { vm.fileListBean.value != null }
        val second = vm.fileListBean.value!!.list!!.map { it.title }
        assertEquals(1, second.size)
        // The one file on page 2 must not repeat any title from page 1.
        assertTrue(second.first() !in first.list!!.map { it.title })
    }
}
