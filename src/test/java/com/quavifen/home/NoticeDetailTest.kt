/*
 * Opens NoticeDetailActivity directly with an itemId extra and checks what it shows against the
 * server, logged in as the teacher or as the parent. open() waits for the title, so every later
 * assertion runs after the detail has loaded. detail() reads the server's view back through api()
 * as whoever logged in last. Child screens such as the reply form, file picker and folder dialogs
 * are driven by catching the intent the notice started and either building that activity from it
 * or passing a result back with receiveResult. Collecting is exercised both from a notice's file
 * rows and through the IHomeService route.
 */
package com.quavifen.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.api
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.quavifen.home.HomeTestKit.clickIn
import com.quavifen.home.HomeTestKit.dialog
import com.sx.mine.Mine.find
import com.sx.mine.Mine.idle
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.HomeTestKit.toast
import com.quavifen.home.HomeTestKit.rows
import com.quavifen.home.HomeTestKit.tapRow
import com.quavifen.home.HomeTestKit.texts
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.NoticeReplyActivity
import com.quavifen.home.ui.fragment.HomeParentNoticeListFragment
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.service.IHomeService
import com.sx.mutimedia.activity.SelectFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A notice opened from a list: its content, files and replies, the read state, replying and collecting. */
@RunWith(RobolectricTestRunner::class)
class NoticeDetailTest {

    @Before
    fun seed() {
        // No login here: each test logs in as the role it needs, because n1 and n2 show
        // differently for teacher and parent.
        Mine.server()
    }

    private fun open(id: String): NoticeDetailActivity {
        val screen = Robolectric.buildActivity(NoticeDetailActivity::class.java,
            Intent().putExtra("itemId", id)).setup().get()
        // A non-empty title is the sign that the detail arrived, so callers can read any field
        // without waiting again.
        waitFor("notice $id") { screen.contentBinding.tvTitle.text.isNotEmpty() }
        return screen
    }

    /**
     * Goes through the current session's role path, so the answer depends on which account logged
     * in last.
     */
    private fun detail(id: String) = api("get_notice_detail", mapOf("id" to id))

    @Test
    fun showsTheContentTheFileAndTheRepliesWithTheirAnswers() {
        login(ANNA)
        // As the teacher, n1 shows its rich content in the web view, offers the reply button, and
        // lists the teacher's name in the reply line.
        val b = open("n1").contentBinding
        assertEquals("Sports day", b.tvTitle.text.toString())
        assertEquals(View.VISIBLE, b.wbContent.visibility)
        assertEquals(View.VISIBLE, b.sbReply.visibility)
        assertTrue(b.tvReply.text.toString().contains("Anna Lee"))
        // The first two texts of the first file row are the file name and its size as displayed.
        assertEquals(listOf("schedule.pdf", "410B"), texts(rows(b.rlCiew)[0]).take(2))

        val reply = rows(b.rlReplay).single()
        assertTrue(texts(reply).contains("Mia will take part."))
        // Clicking tv_child shows the teacher's answer under the reply. idle lets the adapter
        // rebind before rows() lays the list out again.
        reply.findViewById<View>(R.id.tv_child).performClick()
        idle()
        assertTrue(texts(rows(b.rlReplay).single()).contains("Thank you, see you on Friday!"))
    }

    @Test
    fun openingTheNoticesMarksThemReadSoTheDotsGo() {
        login(DAVID)
        // The parent starts with is_wait_read at 1. It reaches 0 only after both n2 and n1 are
        // opened, so each opening marks that notice read on the server.
        assertEquals(1, api("get_notice_read_status").get("is_wait_read").asInt)
        val plain = open("n2").contentBinding
        // n2 is a plain notice: its text goes to tvContent, and the parent gets no reply button.
        assertEquals(View.VISIBLE, plain.tvContent.visibility)
        assertEquals(View.GONE, plain.sbReply.visibility)
        open("n1")
        assertEquals(0, api("get_notice_read_status").get("is_wait_read").asInt)

        // The parent list is hosted in a bare activity. view_status being GONE on every row shows
        // that the unread dots went away with the read state.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ARApi.ready.noticeParentListFragment.navigation().target() as HomeParentNoticeListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor("the list") { tab.bindView.rvHelp.adapter!!.itemCount == 2 }
        assertTrue(rows(tab.bindView.rvHelp).all { it.findViewById<View>(R.id.view_status).visibility == View.GONE })
    }

    @Test
    fun repliesWithTextAndAFileAndTheNoticeShowsIt() {
        // Writes 3000 zero bytes into the app's files directory, so the picker result points at a
        // real file that can be uploaded.
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "consent.pdf").apply { writeBytes(ByteArray(3000)) }
        login(DAVID)
        val notice = open("n1")
        notice.contentBinding.sbReply.performClick()
        // The same intent both builds the reply activity here and later carries that activity's
        // result back to the notice.
        val asked = shadowOf(notice).nextStartedActivityForResult
        val reply = Robolectric.buildActivity(NoticeReplyActivity::class.java, asked.intent).setup().get()

        reply.contentBinding.tvShangchuan.performClick()
        // Choosing the file entry in the upload dialog must start SelectFileActivity for a result,
        // which is asserted next.
        clickIn(dialog(), reply.getString(R.string.str_wenjian))
        // the file picker hands back the file the user tapped
        val picker = shadowOf(reply).nextStartedActivityForResult
        assertEquals(SelectFileActivity::class.java.name, picker.intent.component!!.className)
        // The result carries MediaBean items under imageList with the itemDocument type. The reply
        // screen uploads them before listing them, hence the wait below.
        shadowOf(reply).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("imageList",
            arrayListOf(MediaBean(pdf.path, 0, "", "", false, MediaBean.itemDocument))))
        waitFor("the uploaded file") { reply.contentBinding.ryFile.adapter!!.itemCount == 1 }

        reply.contentBinding.etComme.setText("Emma will run the relay.")
        reply.contentBinding.sbPush.performClick()
        // Finishing is the sign that sending succeeded; the success toast is checked after it.
        waitFor("sent") { reply.isFinishing }
        assertEquals(reply.getString(R.string.str_huifu_success), toast())
        // Robolectric does not pass results between separately built activities, so the reply's
        // result code and intent are handed to the notice by hand, and the notice then shows the
        // new reply.
        shadowOf(notice).receiveResult(asked.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        waitFor("the reply in the notice") { rows(notice.contentBinding.rlReplay).any { texts(it).contains("Emma will run the relay.") } }
        // single(): n1 has exactly one reply as the parent sees it, the one just sent, and its
        // first file keeps the uploaded file's name.
        val mine = detail("n1").getAsJsonArray("reply_list").single().asJsonObject
        assertEquals("consent.pdf", mine.getAsJsonArray("files")[0].asJsonObject.get("title").asString)
    }

    @Test
    fun collectsAFileIntoAFolderAndUncollectsIt() {
        login(DAVID)
        val screen = open("n2")
        // A lambda so that each call lays the list out again and picks up the row after the
        // adapter rebinds.
        val fileRow = { rows(screen.contentBinding.rlCiew).single() }
        fileRow().findViewById<View>(R.id.ll_collect).performClick()
        val folders = dialog()
        // The folder is chosen by tapping its row before confirming; tapRow clicks the row rather
        // than its text.
        tapRow(folders, "School papers")
        clickIn(folders, screen.getString(com.sx.ui.R.string.common_confirm))
        waitFor("collected") { toast() == screen.getString(R.string.collect_success) }
        // The adapter's own item must now carry is_collect 1 and the same collect_id that the
        // server reports for that file.
        val file = screen.contentBinding.rlCiew.let { (it.adapter as com.quavifen.home.ui.adapter.NoticeFileListAdapter).data[0] }
        assertEquals(1, file.is_collect)
        assertEquals(file.collect_id, detail("n2").getAsJsonObject("info").getAsJsonArray("files")[0].asJsonObject.get("collect_id").asInt)

        // Clicking the same row again, now that is_collect is 1, uncollects the file; the server's
        // is_collect drops to 0.
        fileRow().findViewById<View>(R.id.ll_collect).performClick()
        waitFor("uncollected") { toast() == screen.getString(R.string.cancel_collect) }
        assertEquals(0, detail("n2").getAsJsonObject("info").getAsJsonArray("files")[0].asJsonObject.get("is_collect").asInt)
    }

    @Test
    fun theFolderDialogMakesANewFolder() {
        login(DAVID)
        val screen = open("n2")
        rows(screen.contentBinding.rlCiew).single().findViewById<View>(R.id.ll_collect).performClick()
        // The new-folder entry opens a second dialog, and dialog() then returns that newest one
        // with its name field.
        clickIn(dialog(), screen.getString(com.sx.ui.R.string.ui_new_folder))
        val name = dialog()
        name.findViewById<EditText>(com.sx.ui.R.id.se_ui_content).setText("Trips")
        clickIn(name, screen.getString(com.sx.ui.R.string.common_confirm))
        waitFor("the folder") { api("get_collect_dir_list").getAsJsonArray("list").any { it.asJsonObject.get("title").asString == "Trips" } }
    }

    @Test
    fun aChatPictureCollectedIntoANewFolderKeepsItsSender() {
        login(DAVID)
        val chat = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Reaches the collect service by its route, with a bare activity to host its dialogs.
        val home = ARApi.ready.getHomeCollectService().navigation().target() as IHomeService
        // The arguments are the file type, the file URL, the sender's name and the size in bytes.
        home.toDoCollect(chat, "photo", "http://127.0.0.1/im/beach.png", "Anna Lee", 2048L)
        clickIn(dialog(), chat.getString(com.sx.ui.R.string.ui_new_folder))
        val name = dialog()
        name.findViewById<EditText>(com.sx.ui.R.id.se_ui_content).setText("Trips")
        clickIn(name, chat.getString(com.sx.ui.R.string.common_confirm))
        // After the folder is made, the picker must show again with the new folder listed, so the
        // test waits until the newest dialog contains it before tapping.
        waitFor("the picker again") { Mine.find(dialog().window!!.decorView, "Trips") != null }
        val folders = dialog()
        tapRow(folders, "Trips")
        clickIn(folders, chat.getString(com.sx.ui.R.string.common_confirm))
        waitFor("collected") { toast() == chat.getString(R.string.collect_success) }
        val picture = api("get_collect_list").getAsJsonArray("list")[0].asJsonObject
        // The title comes from the URL's last path segment, and the sender's name is kept in
        // sub_by_name.
        assertEquals(listOf("beach.png", "Anna Lee", "photo"), listOf("title", "sub_by_name", "file_type").map { picture.get(it).asString })
    }
}
