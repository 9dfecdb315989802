/*
 * Checks two download paths against the local test server: saving a server picture into the public
 * Pictures folder, and downloading an attachment that is then opened with a view intent. Each test
 * starts a helper on the host screen and polls with idle until a toast or a started activity shows
 * the background work has finished. It then reads the resulting file back from the shadowed
 * external storage. setUp must run first so that external storage is the folder holding the public
 * directories, and so that the storage permissions are granted before any helper runs.
 */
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveAndDownloadTest {

    /**
     * Paths are appended straight after this base, as in "${base}files/...", so the base has to
     * end with a slash.
     */
    private val base = TestServer.get().base()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        // as on a device, the public folders (Pictures, Download) lie inside external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The permissions are granted on the application rather than the activity, so the helpers
        // see them whatever context they check with.
        shadowOf(host.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun savesAServerPictureIntoPictures() {
        PictureSaveHelper.savePicCommon(host, "${base}files/seed/notice_photo.png")
        // The toast that starts with the fixed prefix is the only sign that saving finished, so
        // the poll waits up to ten seconds for it instead of sleeping a fixed time.
        idle(10_000) { ShadowToast.getTextOfLatestToast()?.startsWith("保存到") == true }

        // Whatever follows that prefix in the toast is taken as the absolute path of the saved
        // file.
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("保存到"))
        assertEquals(Environment.DIRECTORY_PICTURES, saved.parentFile!!.name)
        assertTrue(saved.name.endsWith(".png") && saved.length() > 0)
    }

    @Test
    fun downloadsAnAttachmentAndOpensIt() {
        DownloadFileHelper.saveFileCommon(host, "${base}files/seed/schedule.pdf", "schedule.pdf")
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured into opened
        // inside the poll; asking again after the loop would give null.
        idle(10_000) { shadowOf(host).nextStartedActivity?.also { opened = it } != null }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        // the file behind the shared content uri (its path under the provider's "external" root)
        val file = File(Environment.getExternalStorageDirectory(), opened!!.data!!.path!!.removePrefix("/external/"))
        // A byte-for-byte comparison with the seed file the test server serves, read relative to
        // the working directory.
        assertArrayEquals(File("stubs/server/files/seed/schedule.pdf").readBytes(), file.readBytes())
    }
}
