/*
 * Reads a preview frame or the duration of a video with MediaMetadataRetriever. Each call creates
 * its own retriever and releases it in a finally block, so it is freed whether the read succeeds
 * or fails. An invalid source is logged and turned into null or zero.
 */
package com.sx.mutimedia.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.IOException

object VideoHelper {
    /**
     * 获取本地视频缩略图
     */
    fun getLocalVideoCover(localPath: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            media.setDataSource(localPath)
            bitmap = media.frameAtTime
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            media.release()
        }
        return bitmap
    }

    fun getLocalVideoDuration(localPath: String): Long {
        val media = MediaMetadataRetriever()
        return try {
            media.setDataSource(localPath)
            val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration metadata is a string of milliseconds, so "12345" becomes 12345; missing
            // metadata gives 0.
            duration?.toLong() ?: 0L
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            0L
        } finally {
            media.release()
        }
    }

    @Throws(IOException::class)
    fun loadVideoCover(url: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            // The header-map overload lets the retriever read from a network URL; the empty map
            // adds no request headers.
            retriever.setDataSource(url, HashMap<String, String>())
            retriever.frameAtTime
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }
}
