/*
 * Exercises the media picker. Photos and videos are written into DCIM/Camera, and the picker is
 * started with caller limits through SelectMediaActivity.start. The tests tap grid cells, the
 * selection strip and the close button, then pass the result back to the host. picked and
 * cancelled are set only by the shared listener, so each test checks them after returnResult. grid
 * lays the list out again on every call, so view holders exist for whatever position cell asks
 * for.
 */
package com.sx.mutimedia

import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavifen.home.ui.activity.ImagePreviewActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SelectMediaActivityTest {

    private val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
    private lateinit var host: HostActivity
    private var picked: ArrayList<MediaBean>? = null
    private var cancelled = false
    private val listener = object : SelectMediaActivity.OnMediaSelectListener {
        override fun onSelected(data: ArrayList<MediaBean>) {
            picked = data
        }

        override fun onCancel() {
            cancelled = true
        }
    }

    @Before
    fun setUp() {
        // The Camera folder is created before the host starts, so the files each test writes exist
        // before any picker is opened.
        camera.mkdirs()
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /**
     * Random bytes give each photo its own content; size decides which side of the 1 KB floor
     * noted in the first test a photo falls on.
     */
    private fun photo(name: String, size: Int): File = File(camera, name).apply { writeBytes(Random.nextBytes(size)) }

    /**
     * The video files hold only zeros; their length comes from the duration metadata registered
     * with the shadow retriever under the file's path, in milliseconds.
     */
    private fun video(name: String, ms: Long, size: Int = 20 * 1024): File = File(camera, name).apply {
        writeBytes(ByteArray(size))
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
    }

    /**
     * The 2000-pixel height gives every cell of these small grids a view holder; layout is
     * repeated on each call because taps can rebind the list.
     */
    private fun grid(screen: SelectMediaActivity): RecyclerView =
        screen.findViewById<RecyclerView>(R.id.rv_image_select_list).also { it.measure(0, 0); it.layout(0, 0, 320, 2000) }

    private fun cell(screen: SelectMediaActivity, position: Int): View {
        val rv = grid(screen)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun picksPhotosUpToTheCallersMaximumAndReturnsThem() {
        val photos = (1..3).map { photo("IMG_$it.jpg", 4096) }
        // At 600 bytes this photo is below 1 KB and is expected to be left out of the grid.
        photo("tiny.jpg", 600)

        // A maximum of two, so the third tap below has to be refused.
        SelectMediaActivity.start(host, maxSelect = 2, listener = listener)
        val (intent, screen) = HostActivity.openStarted(host, SelectMediaActivity::class.java)
        // the camera cell, then the three photos of at least 1 KB
        idle(3000) { grid(screen).adapter!!.itemCount == 4 }
        assertEquals(4, grid(screen).adapter!!.itemCount)

        // The check marks of all three photos are tapped: two are accepted and the third triggers
        // the limit toast, so the counter reads 2 and the second photo shows order number 2.
        for (position in 1..3) cell(screen, position).findViewById<View>(R.id.tv_check).performClick().also { idle(50) }
        assertEquals("图片上传上限2张", ShadowToast.getTextOfLatestToast())
        assertEquals("已选择 2 个素材", screen.findViewById<TextView>(R.id.count_tv).text.toString())
        assertEquals("2", cell(screen, 2).findViewById<TextView>(R.id.tv_check).text.toString())

        // the selection strip previews the picked photos
        val strip = screen.findViewById<RecyclerView>(R.id.result_list_rv).also { it.measure(0, 0); it.layout(0, 0, 320, 80) }
        // Tapping strip row 1 must open the preview at index 1, passed as key_image_index.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getIntExtra("key_image_index", -1))

        // finish_tv closes the picker with the current selection, which returnResult then hands
        // back.
        screen.findViewById<View>(R.id.finish_tv).performClick()
        HostActivity.returnResult(host, intent, screen)
        assertEquals(2, picked!!.size)
        // Which two photos are returned is not pinned down, only that both are among the three
        // large ones.
        assertTrue(photos.map { it.path }.containsAll(picked!!.map { it.path }))
    }

    @Test
    fun aVideoLongerThanTheCallersMaximumIsRefused() {
        video("VID_long.mp4", 20_000)
        video("VID_short.mp4", 9_000)
        video("VID_blip.mp4", 500)
        // Judging by the toast asserted below, 15_000 is the longest video allowed, in
        // milliseconds.
        SelectMediaActivity.start(host, 1, 15_000, 1, listener = listener)
        val (intent, screen) = HostActivity.openStarted(host, SelectMediaActivity::class.java)
        idle(3000) { grid(screen).adapter!!.itemCount == 3 }
        @Suppress("UNCHECKED_CAST")
        val items = (grid(screen).adapter as com.chad.library.adapter.base.BaseQuickAdapter<MediaBean, *>).data
        // Cells are found by path in the adapter's data because the test does not assume any order
        // of the grid.
        val long = items.indexOfFirst { it.path.endsWith("VID_long.mp4") }
        val short = items.indexOfFirst { it.path.endsWith("VID_short.mp4") }

        // 20 000 ms is over the 15 000 ms limit, so the tap is refused with a toast and the picker
        // stays open.
        cell(screen, long).performClick()
        idle(50)
        assertEquals("请选择15秒内的视频", ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.isFinishing)

        // No finish tap follows; returnResult's isFinishing check shows that picking the 9-second
        // video closes the picker by itself.
        cell(screen, short).performClick()
        HostActivity.returnResult(host, intent, screen)
        assertEquals(listOf("VID_short.mp4"), picked!!.map { File(it.path).name })
    }

    @Test
    fun closingThePickerReportsCancel() {
        SelectMediaActivity.start(host, listener = listener)
        val (intent, screen) = HostActivity.openStarted(host, SelectMediaActivity::class.java)
        screen.findViewById<View>(R.id.closure_iv).performClick()
        HostActivity.returnResult(host, intent, screen)
        assertTrue(cancelled)
        // Closing reports only the cancel, so the selection listener was never called.
        assertNull(picked)
    }

    @Test
    fun theCameraCellWithoutACameraAppSaysSo() {
        SelectMediaActivity.start(host, listener = listener)
        val (_, screen) = HostActivity.openStarted(host, SelectMediaActivity::class.java)
        idle(3000) { grid(screen).adapter!!.itemCount >= 1 }
        // The permissions are granted after the picker opens, so tapping the camera cell gets past
        // any permission check and reaches the launch, which finds no camera app.
        org.robolectric.Shadows.shadowOf(screen.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        cell(screen, 0).performClick()
        idle(50)
        assertEquals("无法启动相机", ShadowToast.getTextOfLatestToast())
        // The refusal is shown only as a toast; nothing is started for a result.
        assertNull(org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult)
    }
}
