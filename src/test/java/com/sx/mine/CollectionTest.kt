package com.sx.mine

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import com.sx.architecture.common.ARApi
import com.sx.mine.databinding.ActivityFileCollectionBinding
import com.sx.mine.databinding.FragmentFileCollectionBinding
import com.sx.mine.fragment.ui.activity.FileCollectionActivity
import com.sx.mine.fragment.ui.fragment.FileCollectionFragment
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sx.ui.R as UiR

/** M11 collection folders: list, search, create, rename, delete; and the parent's collect tab. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    private fun names(rv: androidx.recyclerview.widget.RecyclerView) = Mine.rows(rv).map { Mine.text(it.findViewById(R.id.tv_name)) }

    /** The folders the server keeps for the logged-in user. */
    private fun serverFolders(): List<String> {
        val vm = StaffMineViewModel().apply { getCollectionList_2() }
        Mine.waitFor("the folders") { vm.collectionListBean.value != null }
        return vm.collectionListBean.value!!.list!!.map { it.title!! }
    }

    @Test
    fun teacherCreatesRenamesSearchesAndDeletesFolders() {
        Mine.login(Mine.TEACHER)
        val screen = Mine.open(FileCollectionActivity::class.java)
        val b = screen.getContentBinding() as ActivityFileCollectionBinding
        Mine.waitFor("the folders") { names(b.rlCollection) == listOf(Mine.s(R.string.str_moren), "Events") }

        b.tvNew.performClick()
        Mine.type(Mine.inDialog(UiR.id.se_ui_content), "Trips")
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        Mine.waitFor("the new folder") { names(b.rlCollection).contains("Trips") }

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
        assertEquals(listOf("Events"), serverFolders())
    }

    @Test
    fun parentDeletesTheMarkedFolderFromTheCollectTab() {
        Mine.login(Mine.PARENT)
        StaffMineViewModel().apply { title = "Homework"; addCollectDir {} }
        Mine.idle(1000)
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
        Mine.waitFor("only the marked folder is gone") { serverFolders() == listOf("School papers") }
    }
}
