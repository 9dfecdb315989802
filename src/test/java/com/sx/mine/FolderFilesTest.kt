package com.sx.mine

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sx.mine.databinding.ActivityAllFileListBinding
import com.sx.mine.fragment.ui.activity.AllFileListActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import com.sx.mutimedia.R as MediaR

/** M12 the files of a folder by type: tabs, search, upload (teacher), delete. */
@RunWith(RobolectricTestRunner::class)
class FolderFilesTest {

    private fun files(screen: AllFileListActivity, tab: Int): List<String> {
        val list = screen.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<RecyclerView>(R.id.rl_collection)
        return Mine.rows(list).mapNotNull { it.findViewById<View>(R.id.tv_name) }.map { Mine.text(it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teacherBrowsesSearchesUploadsAndDeletesFiles() {
        Mine.login(Mine.TEACHER)
        val intent = Intent(RuntimeEnvironment.getApplication(), AllFileListActivity::class.java).putExtra("id", "1").putExtra("title", "Events")
        val screen = Mine.open(AllFileListActivity::class.java, intent)
        val b = screen.getContentBinding() as ActivityAllFileListBinding
        Mine.waitFor("the folder's file") { files(screen, 0) == listOf("schedule.pdf") }
        b.viewpager2.currentItem = 1
        Mine.waitFor("no word file") { screen.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        assertEquals(emptyList<String>(), files(screen, 1))
        b.viewpager2.currentItem = 4
        Mine.waitFor("the pdf tab") { screen.supportFragmentManager.findFragmentByTag("f4")?.view != null && files(screen, 4).size == 1 }

        b.viewpager2.currentItem = 0
        Mine.type(screen.findViewById<EditText>(R.id.et_input), "zzz")
        Mine.waitFor("nothing matches") { files(screen, 0).isEmpty() }
        Mine.type(screen.findViewById<EditText>(R.id.et_input), "sched")
        Mine.waitFor("the match") { files(screen, 0) == listOf("schedule.pdf") }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        FileOutputStream(File(camera, "board.jpg")).use { out ->
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { for (x in 0 until 64) for (y in 0 until 64) setPixel(x, y, Random.nextInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        screen.getRightTv().performClick()
        Mine.tapInDialog(R.id.publish_video_tv)
        val started = requireNotNull(shadowOf(screen).nextStartedActivityForResult) { "no picker" }
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, started.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(MediaR.id.rv_image_select_list)
        Mine.waitFor("the photo in the picker") { Mine.rows(grid).size >= 2 }
        Mine.rows(grid)[1].performClick()
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Mine.type(screen.findViewById<EditText>(R.id.et_input), "")
        Mine.waitFor("the upload in the folder") { files(screen, 0).contains("board.jpg") }

        val page = screen.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        page.findViewById<View>(R.id.bt_manager).performClick()
        val list = page.findViewById<RecyclerView>(R.id.rl_collection)
        Mine.rows(list)[files(screen, 0).indexOf("board.jpg")].performClick()
        page.findViewById<View>(R.id.tv_del).performClick()
        Mine.tapInDialog(R.id.none_tv)
        Mine.waitFor("deleted") { files(screen, 0) == listOf("schedule.pdf") }
    }
}
