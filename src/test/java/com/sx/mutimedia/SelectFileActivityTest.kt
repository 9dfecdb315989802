/*
 * Drives the file picker end to end. It seeds the Downloads folder, starts the picker from a host
 * screen and waits for the list to load in the background. It then taps the single row and hands
 * the picker's result back to the host, so the selection listener can be checked.
 */
package com.sx.mutimedia

import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.common.bean.MediaBean
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.mutimedia.activity.SelectFileActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectFileActivityTest {

    @Test
    fun listsThePdfsOnTheDeviceAndReturnsTheOneTapped() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // Three candidates: a PDF with a header and a 2 KB body, a 100-byte file with a PDF name
        // but no header, and a non-PDF; the count of one asserted below shows that only the first
        // is listed.
        val pdf = File(downloads, "timetable.pdf").apply { writeBytes("%PDF-1.4\n".toByteArray() + ByteArray(2048)) }
        File(downloads, "empty.pdf").writeBytes(ByteArray(100))
        File(downloads, "notes.txt").writeBytes(ByteArray(4096))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var picked: ArrayList<MediaBean>? = null

        // picked is read only after returnResult has handed the picker's result back to the host.
        SelectFileActivity.start(host, object : SelectMediaActivity.OnMediaSelectListener {
            override fun onSelected(data: ArrayList<MediaBean>) {
                picked = data
            }
        })
        val (intent, screen) = HostActivity.openStarted(host, SelectFileActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_sele_file)
        // The list fills after loading in the background, so the poll waits for rows before the
        // count is checked.
        idle(3000) { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        // A list that was never laid out has no view holders; measuring it and laying it out at
        // 320 by 470 creates the holder for row 0, so the row can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 320, 470)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HostActivity.returnResult(host, intent, screen)
        assertEquals(listOf(pdf.path), picked!!.map { it.path })
    }
}
