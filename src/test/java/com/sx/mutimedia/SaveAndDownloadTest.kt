package com.sx.mutimedia

import android.Manifest
import android.content.Intent
import android.os.Environment
import com.sx.architecture.util.DownloadFileHelper
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.mutimedia.utils.PictureSaveHelper
import com.waisgc.server.TestServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndDownloadTest {

    private val base = TestServer.get().base()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun savesAServerPictureIntoPictures() {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        PictureSaveHelper.savePicCommon(host, "${base}files/seed/notice_photo.png")
        idle(10_000) { pictures.listFiles()?.isNotEmpty() == true }

        val saved = pictures.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png") && saved.length() > 0)
        assertEquals("保存到${saved.path}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadsAnAttachmentAndOpensIt() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        DownloadFileHelper.saveFileCommon(host, "${base}files/seed/schedule.pdf", "schedule.pdf")
        var opened: Intent? = null
        idle(10_000) { shadowOf(host).nextStartedActivity?.also { opened = it } != null }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        val file = downloads.listFiles()!!.single { it.name.endsWith("_schedule.pdf") }
        assertArrayEquals(File("stubs/server/files/seed/schedule.pdf").readBytes(), file.readBytes())
    }
}
