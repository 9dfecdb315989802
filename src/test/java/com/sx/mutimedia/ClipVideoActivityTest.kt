/*
 * Gives ClipVideoActivity a zero-filled video file whose duration and frames are registered with
 * Robolectric's metadata retriever shadow, then checks the frame strip and the cover the screen
 * saves. The file's bytes are never decoded; the registered data source, keyed by the file's path,
 * supplies all the video data. The screen gets that same path through its "path" extra, and the
 * saved cover comes back in the result intent.
 */
package com.sx.mutimedia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.mutimedia.activity.ClipVideoActivity
import com.sx.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Native graphics lets the chosen frame be encoded and written as a real image file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipVideoActivityTest {

    @Test
    fun showsTheVideosFramesAndSavesTheChosenCover() {
        // the video a user picked; the host's decoder answers for its duration and frames
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "trip.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20 * 1024)) }
        // The data source is keyed by path, so it must match the path given to the screen.
        val source = DataSource.toDataSource(video.path)
        // A duration of 2000 milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        // Registers 20 frames at steps of 100,000 microseconds (0 to 1.9 s), each with a different
        // red level i * 12 from 0 to 228, so no two frames are alike.
        for (i in 0 until 20) {
            val frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(i * 12, 80, 160)) }
            ShadowMediaMetadataRetriever.addFrame(source, i * 100_000L, frame)
        }

        val controller = Robolectric.buildActivity(
            ClipVideoActivity::class.java, Intent().putExtra("path", video.path)
        ).setup()
        val screen = controller.get()
        idle(500)
        val strip = screen.findViewById<RecyclerView>(R.id.rv_video)
        // The strip holds one item for each of the 20 registered frames.
        assertEquals(20, strip.adapter!!.itemCount)

        // The title bar's right view saves the chosen cover and finishes the screen with a result.
        screen.findViewById<TitleBar>(R.id.tb_title).rightView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent returns the saved cover's file path under "path".
        val cover = shadowOf(screen).resultIntent.getStringExtra("path")!!
        // a JPEG picture
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), File(cover).readBytes().take(2))
    }
}
