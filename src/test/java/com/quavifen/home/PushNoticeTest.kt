/*
 * Drives PushNoticeActivity as the teacher: the validation toasts, the member picker's result,
 * attaching a video and a picture, then publishing. Afterwards it logs in as the parent to read
 * the notice back. Child screens are handled by taking the intent the form started and either
 * building that activity from it or feeding a result back. The edit test opens the form with an id
 * extra and checks that the existing recipients and files survive a save.
 */
package com.quavifen.home

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.quavifen.home.HomeTestKit.ANNA
import com.quavifen.home.HomeTestKit.DAVID
import com.quavifen.home.HomeTestKit.api
import com.sx.mine.Mine
import com.sx.mine.Mine.waitFor
import com.quavifen.home.HomeTestKit.clickIn
import com.quavifen.home.HomeTestKit.dialog
import com.quavifen.home.HomeTestKit.login
import com.quavifen.home.HomeTestKit.rows
import com.quavifen.home.HomeTestKit.toast
import com.quavifen.home.ui.activity.PushNoticeActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A teacher publishes a notice to the members she picks, or edits one of hers. */
@RunWith(RobolectricTestRunner::class)
class PushNoticeTest {

    @Before
    fun seed() {
        Mine.server()
    }

    @Test
    fun publishesToTheChosenParentWhoThenHasIt() {
        login(ANNA)
        val screen = Robolectric.buildActivity(PushNoticeActivity::class.java).setup().get()
        val b = screen.contentBinding
        // The title is checked before the members: an empty form gives the title toast, and once
        // title and text are set, the members toast follows.
        b.sbPush.performClick()
        assertEquals(screen.getString(R.string.str_huifubiaoti), toast())
        b.etTitle.setText("Library week")
        b.etComme.setText("Bring a book to share with the class.")
        b.sbPush.performClick()
        assertEquals(screen.getString(R.string.select_member), toast())

        b.viewBg1.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The picker must be asked with request code 11, and results come back with result code 3
        // and the picked ids as a string list under "list".
        assertEquals(11, picker.requestCode)
        assertTrue(picker.intent.component!!.className.endsWith(".MyStartGroupMemberSelectActivity"))
        shadowOf(screen).receiveResult(picker.intent, 3, Intent().putExtra("list", arrayListOf("parent_1_1")))
        assertEquals("1人", b.tvMore.text.toString())
        // every pick cleared again: the notice asks for recipients, then she picks the parent anew
        shadowOf(screen).receiveResult(picker.intent, 3, Intent().putExtra("list", arrayListOf<String>()))
        ShadowToast.reset()
        b.sbPush.performClick()
        assertEquals(screen.getString(R.string.select_member), toast())
        // The same parent is picked again after the clear, so the publish further down has one
        // recipient.
        shadowOf(screen).receiveResult(picker.intent, 3, Intent().putExtra("list", arrayListOf("parent_1_1")))
        // a 9 s video from the phone, picked and uploaded: publishing takes videos up to 15 s
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/VID_1.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20 * 1024)) }
        // The empty bytes hold no duration, so 9000 ms is registered for the path, which keeps the
        // video under the form's length limit.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Opens the upload dialog, picks the entry named by the string resource, and builds
        // SelectMediaActivity from the started intent. It then waits for two grid cells, taps the
        // second, and forwards the picker's result to the form.
        fun attach(kind: Int) {
            b.tvShangchuan.performClick()
            clickIn(dialog(), screen.getString(kind))
            val asked = shadowOf(screen).nextStartedActivityForResult
            val media = Robolectric.buildActivity(SelectMediaActivity::class.java, asked.intent).setup().get()
            val grid = media.findViewById<RecyclerView>(com.sx.mutimedia.R.id.rv_image_select_list)
            waitFor("the file to pick") { rows(grid).size == 2 }
            rows(grid)[1].performClick()
            shadowOf(screen).receiveResult(asked.intent, shadowOf(media).resultCode, shadowOf(media).resultIntent)
        }
        attach(R.string.str_shipin)
        waitFor("uploaded") { rows(b.rrListview).size == 1 }
        // a picture after it: the form lists both
        Mine.photo("IMG_1.jpg")
        attach(R.string.str_tupian)
        waitFor("both listed") { rows(b.rrListview).size == 2 }
        // tvHuifu opens a yes/no choice. Picking str_fou is what makes is_need_reply 0 on the
        // server below.
        b.tvHuifu.performClick()
        clickIn(dialog(), screen.getString(R.string.str_fou))

        b.sbPush.performClick()
        waitFor("published") { screen.isFinishing }
        assertEquals(screen.getString(R.string.publish_success), toast())
        // Logging in as the parent switches api() to the parents path. The first entry of the
        // notice list is expected to be the one just published.
        login(DAVID)
        val notice = api("get_notice_list").getAsJsonArray("list")[0].asJsonObject
        assertEquals("Library week", notice.get("title").asString)
        val info = api("get_notice_detail", mapOf("id" to notice.get("notice_id").asString)).getAsJsonObject("info")
        assertEquals(0, info.get("is_need_reply").asInt)
        // The video was attached first, so it is the first file, with its file name as the title
        // and "video" as the type.
        assertEquals(listOf("VID_1.mp4", "video"), info.getAsJsonArray("files")[0].asJsonObject.let { listOf(it.get("title").asString, it.get("file_type").asString) })
    }

    @Test
    fun editsHerNoticeKeepingItsRecipients() {
        login(ANNA)
        // The id extra puts the form in edit mode and loads n1 into it.
        val screen = Robolectric.buildActivity(PushNoticeActivity::class.java, Intent().putExtra("id", "n1")).setup().get()
        val b = screen.contentBinding
        waitFor("the notice to edit") { b.etTitle.text.toString() == "Sports day" }
        // In edit mode tvMore shows a bare "3", unlike the "1人" shown after picking. The three
        // recipients are still there on the server after saving.
        assertEquals("3", b.tvMore.text.toString())
        assertEquals(1, b.rrListview.adapter!!.itemCount)
        b.etTitle.setText("Sports day moved to Monday")
        b.sbPush.performClick()
        waitFor("saved") { screen.isFinishing }
        assertEquals(screen.getString(R.string.edit_success), toast())
        val info = api("get_notice_detail", mapOf("id" to "n1")).getAsJsonObject("info")
        assertEquals("Sports day moved to Monday", info.get("title").asString)
        assertEquals(3, info.getAsJsonArray("receive_im_ids").size())
        assertEquals("schedule.pdf", info.getAsJsonArray("files")[0].asJsonObject.get("title").asString)
    }
}
