/*
 * Drives the collection screens through the Mine helpers against seeded server data: the teacher's
 * folders, the files inside one folder, and the parent's collect tab. Each test logs in, opens a
 * screen, acts on its views and dialogs, then waits for the list on screen. Deletions and moves
 * are also checked by asking the server again through StaffMineViewModel, so they are confirmed
 * where the data is stored and not only in the adapter. Rows are found by the index of their title
 * in the tv_name texts.
 */
package com.sx.mine

import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import com.sx.architecture.common.ARApi
import androidx.recyclerview.widget.RecyclerView
import com.sx.mine.databinding.ActivityAllFileListBinding
import com.sx.mine.databinding.ActivityFileCollectionBinding
import com.sx.mine.databinding.FragmentAllFileBinding
import com.sx.mine.fragment.ui.activity.AllFileListActivity
import com.sx.mine.fragment.ui.fragment.AllFileListFragment
import com.sx.mutimedia.activity.SelectMediaActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sx.mutimedia.R as MediaR
import com.sx.mine.databinding.FragmentFileCollectionBinding
import com.sx.mine.fragment.ui.activity.FileCollectionActivity
import com.sx.mine.fragment.ui.fragment.FileCollectionFragment
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.quavifen.home.viewmodel.TeacherNoticeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sx.ui.R as UiR

/** Collection folders: list, search, create, rename, delete; and the parent's collect tab. Files in a folder. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    /**
     * Row titles in list order, used both to compare whole lists and to find a row's index by
     * name.
     */
    private fun names(rv: androidx.recyclerview.widget.RecyclerView) = Mine.rows(rv).map { Mine.text(it.findViewById(R.id.tv_name)) }

    /** The folders the server keeps for the logged-in user. */
    private fun serverFolders(): List<String> {
        // A new view model is used for each call, so every call fetches a fresh list from the
        // server.
        val vm = StaffMineViewModel().apply { getCollectionList_2() }
        Mine.waitFor("the folders") { vm.collectionListBean.value != null }
        return vm.collectionListBean.value!!.list!!.map { it.title!! }
    }

    @Test
    fun teacherCreatesRenamesSearchesAndDeletesFolders() {
        Mine.login(Mine.TEACHER)
        val screen = Mine.open(FileCollectionActivity::class.java)
        val b = screen.getContentBinding() as ActivityFileCollectionBinding
        // The default folder, named by the str_moren string, is listed first, followed by the
        // seeded Events.
        Mine.waitFor("the folders") { names(b.rlCollection) == listOf(Mine.s(R.string.str_moren), "Events") }

        b.tvNew.performClick()
        Mine.type(Mine.inDialog(UiR.id.se_ui_content), "Trips")
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        Mine.waitFor("the new folder") { names(b.rlCollection).contains("Trips") }

        // The rename button is looked up inside the row at the folder's index in names.
        Mine.rows(b.rlCollection)[names(b.rlCollection).indexOf("Trips")].findViewById<View>(R.id.ll_update).performClick()
        Mine.type(Mine.inDialog(R.id.se_ui_content), "School trips")
        Mine.tapInDialog(R.id.tv_ui_confirm)
        Mine.waitFor("renamed") { names(b.rlCollection).contains("School trips") }

        Mine.type(b.topView.etInput, "trip")
        b.topView.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Mine.idle()
        assertEquals(listOf("School trips"), names(b.rlCollection))

        b.tvManager.performClick()
        b.tvQuxiao.performClick() // selects all that the search shows
        b.tvDelete.performClick()
        Mine.tapInDialog(R.id.none_tv)
        Mine.idle(1000)
        // Only Events is left on the server; the default folder shown on screen is not part of the
        // server's list.
        assertEquals(listOf("Events"), serverFolders())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teacherUploadsSearchesMovesAndDeletesFilesInAFolder() {
        Mine.login(Mine.TEACHER)
        Mine.photo("trip.jpg")
        val folders = Mine.open(FileCollectionActivity::class.java)
        val fb = folders.getContentBinding() as ActivityFileCollectionBinding
        Mine.waitFor("the folders") { names(fb.rlCollection).contains("Events") }
        Mine.rows(fb.rlCollection)[names(fb.rlCollection).indexOf("Events")].performClick()
        val screen = Mine.next(folders, AllFileListActivity::class.java)
        val b = screen.getContentBinding() as ActivityAllFileListBinding
        // page finds the fragment for a type tab, where "" is the all-files tab; on lets the same
        // lookup run on the recreated activity.
        fun page(type: String = "", on: AllFileListActivity = screen) = on.supportFragmentManager.fragments.filterIsInstance<AllFileListFragment>().first { it.type == type }
        fun files(type: String = "", on: AllFileListActivity = screen) =
            Mine.rows((page(type, on).getBindView() as FragmentAllFileBinding).rlCollection).mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        // The seeded folder starts with a single file.
        Mine.waitFor("the folder's file") { files() == listOf("schedule.pdf") }

        // upload a photo from the picker
        screen.getRightTv().performClick()
        Mine.tapInDialog(R.id.publish_video_tv)
        // The picker is started for result; the test builds it from that intent and hands its
        // result back with receiveResult, as the system would.
        val started = requireNotNull(shadowOf(screen).nextStartedActivityForResult) { "no picker" }
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, started.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(MediaR.id.rv_image_select_list)
        Mine.waitFor("the photo in the picker") { Mine.rows(grid).size >= 2 }
        // Row 1 is picked, so the grid must first hold at least two rows.
        Mine.rows(grid)[1].performClick()
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The new upload is listed before the seeded file.
        Mine.waitFor("the uploaded photo") { files() == listOf("trip.jpg", "schedule.pdf") }

        // the type tabs: photos only
        b.viewpager2.currentItem = 5
        Mine.waitFor("the photo tab") { files("photo") == listOf("trip.jpg") }
        b.viewpager2.currentItem = 0
        Mine.idle()

        Mine.type(b.topView.etInput, "sched")
        b.topView.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Mine.waitFor("the search") { files() == listOf("schedule.pdf") }
        // An empty search brings both files back.
        Mine.type(b.topView.etInput, "")
        b.topView.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Mine.waitFor("all again") { files().size == 2 }

        // recreated by the system (after a language change, say), the search reaches the tab on screen
        val again = Robolectric.buildActivity(AllFileListActivity::class.java, screen.intent).setup().apply { recreate() }.get()
        val input = (again.getContentBinding() as ActivityAllFileListBinding).topView.etInput
        Mine.type(input, "sched")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Mine.waitFor("the search after recreation") { files(on = again) == listOf("schedule.pdf") }

        // move the photo to the default folder
        val pb = page().getBindView() as FragmentAllFileBinding
        // row maps a file name to its row through its index in the all-files tab.
        fun row(name: String) = Mine.rows(pb.rlCollection)[files().indexOf(name)]
        // The first click enters manage mode and the row click selects the file; the second click,
        // with a file selected, opens the folder choice dialog, recognised by its tv_add view.
        pb.btManager.performClick()
        row("trip.jpg").performClick()
        pb.btManager.performClick()
        Mine.waitFor("the folder choice") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_add) != null } }
        val choice = Mine.inDialog(R.id.rl_collection) as RecyclerView
        Mine.rows(choice).first { Mine.texts(it).contains(Mine.s(R.string.str_moren)) }.performClick()
        Mine.tapInDialog(R.id.tv_ui_confirm)
        Mine.waitFor("moved out") { files() == listOf("schedule.pdf") }
        // The toast text is compared exactly as the app shows it.
        assertEquals("已完成", ShadowToast.getTextOfLatestToast())
        // Dir "0" holds the default folder's files, which now include the moved photo.
        assertEquals(listOf("trip.jpg"), serverFiles("0"))

        // delete the one left
        pb.btManager.performClick()
        row("schedule.pdf").performClick()
        // tvDel deletes the selected file once none_tv confirms in the dialog; the server's dir
        // "1" is then checked to be empty.
        pb.tvDel.performClick()
        Mine.tapInDialog(R.id.none_tv)
        Mine.waitFor("deleted") { files().isEmpty() }
        assertEquals(emptyList<String>(), serverFiles("1"))
    }

    /** The files the server keeps in the user's folder [dir]. */
    private fun serverFiles(dir: String): List<String> {
        val vm = StaffMineViewModel().apply { getFileList(dir, "", "") }
        Mine.waitFor("the files") { vm.fileListBean.value != null }
        return vm.fileListBean.value!!.list!!.map { it.title!! }
    }

    @Test
    fun parentDeletesTheMarkedFolderFromTheCollectTab() {
        Mine.login(Mine.PARENT)
        // Before the tab opens, a Homework folder is added and a notice is collected, so three
        // folders show, and the notice is later found in dir "0".
        StaffMineViewModel().apply { title = "Homework"; addCollectDir {} }
        TeacherNoticeModel().toAddCollectTeacherNotice("", "n2", "", "", "", "", "Campus closed on Friday", "notice") {}
        Mine.idle(1000)
        // The fragment comes from its router route and is hosted by Mine.host.
        val tab = Mine.host(ARApi.ready.getCollectListFragment().navigation().target() as FileCollectionFragment)
        val b = tab.getBindView() as FragmentFileCollectionBinding
        Mine.waitFor("the folders") { names(b.rlCollection).size == 3 }

        b.tvManager.performClick()
        Mine.idle()
        // a box checked and cleared again is not deleted
        fun box(name: String) = Mine.rows(b.rlCollection)[names(b.rlCollection).indexOf(name)].findViewById<CheckBox>(R.id.select_cb)
        box("School papers").performClick()
        box("School papers").performClick()
        box("Homework").performClick()
        b.tvDelete.performClick()
        Mine.tapInDialog(R.id.none_tv)
        // Only Homework was marked, so School papers remains on the server.
        Mine.waitFor("only the marked folder is gone") { serverFolders() == listOf("School papers") }

        // select-all takes every folder but the default one, whose notice stays
        b.tvQuxiao.performClick()
        b.tvDelete.performClick()
        Mine.tapInDialog(R.id.none_tv)
        Mine.waitFor("the folders are gone") { serverFolders().isEmpty() }
        assertEquals(listOf("Campus closed on Friday"), serverFiles("0"))
    }
}
