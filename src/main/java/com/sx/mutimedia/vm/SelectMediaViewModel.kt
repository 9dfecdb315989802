/*
 * Loads images, videos, both together, or PDF files from the MediaStore external Files collection
 * on an IO coroutine and publishes them through allMediaListLiveData. getMediaData picks one of
 * four private query helpers by mediaType. Each helper filters rows by size, duration, a non-empty
 * MIME type and path, and the file existing on disk, then maps the rows to MediaBean items. Image,
 * video and mixed results get a header item at position 0 before they are posted. mediaType and
 * maxSelect must be set before getMediaData, because the helpers read them while the coroutine
 * runs.
 */
package com.sx.mutimedia.vm

import com.sx.architecture.common.Constant
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.MediaBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectMediaViewModel : BaseViewModel() {

    /** 0 图片 1视频 2图片和视频 3文档 */
    var mediaType = 0
    /**
     * Replaced by a new empty list on each getMediaData call before the IO work fills it, so
     * reading it before allMediaListLiveData fires can show an empty or partly filled list.
     */
    var allMediaList = arrayListOf<MediaBean>()
    var selectMediaList = arrayListOf<MediaBean>()
    val allMediaListLiveData = MutableLiveData<ArrayList<MediaBean>>()
    val selectMediaListLiveData = MutableLiveData<ArrayList<MediaBean>>()
    /**
     * When above 1, image, document and mixed items are built with their fifth MediaBean argument
     * true; getVideoList passes false whatever this holds.
     */
    var maxSelect = 1

    /**
     * Returns as soon as one IO coroutine is launched, and results arrive only through
     * allMediaListLiveData via postValue, which may be called from a background thread. A
     * mediaType matching no branch launches nothing and leaves allMediaList empty.
     */
    fun getMediaData(context: Context) {
        // A new list is created on the calling thread for each load and only its own IO
        // coroutine fills it, so a reload does not append to old results.
        val mediaList = arrayListOf<MediaBean>()
        allMediaList = mediaList
        when (mediaType) {
            Constant.MediaType.TYPE_IMAGE -> {
                viewModelScope.launch(Dispatchers.IO) {

                    mediaList.addAll(getImageList(context))

                    // The header is inserted at index 0 after the query, so it stays first ahead
                    // of the newest-first results; with no matching files the posted list holds
                    // only this header.
                    mediaList.add(
                        0, MediaBean(
                            "", 0, "", "", false, MediaBean.itemHeader
                        )
                    )
                    allMediaListLiveData.postValue(mediaList)
                }
            }

            Constant.MediaType.TYPE_VIDEO -> {
                viewModelScope.launch(Dispatchers.IO) {

                    mediaList.addAll(getVideoList(context))

                    mediaList.add(
                        0, MediaBean(
                            "", 0, "", "", false, MediaBean.itemHeader
                        )
                    )
                    allMediaListLiveData.postValue(mediaList)
                }
            }

            Constant.MediaType.TYPE_ALL -> {
                viewModelScope.launch(Dispatchers.IO) {

                    // Images and videos come from one query, so they are interleaved by
                    // modification date rather than grouped by type.
                    mediaList.addAll(getImageAndVideoList(context))
                    mediaList.add(
                        0,
                        MediaBean(
                            "", 0, "", "", false, MediaBean.itemHeader
                        )
                    )
                    allMediaListLiveData.postValue(mediaList)
                }
            }

            Constant.MediaType.TYPE_DOCUMENT -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val documents = getDocumentList(context)
                    // When no PDF qualifies nothing is posted, so observers keep the list they
                    // last received; document lists never get a header item.
                    if (documents.isNotEmpty()) {
                        mediaList.addAll(documents)

                        allMediaListLiveData.postValue(mediaList)
                    }
                }
            }
        }
    }

    /**
     * Returns images newest first by DATE_MODIFIED; a null cursor from the resolver yields an
     * empty list.
     */
    private fun getImageList(context: Context): ArrayList<MediaBean> {
        val images = ArrayList<MediaBean>()
        val query: Cursor = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
            ),
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        ) ?: return images
        query.use { cursor ->
            if (cursor.moveToFirst()) {
                // Images.Media.DATA and MIME_TYPE name the same MediaColumns as the FileColumns
                // entries in the projection, so these indexes match the query.
                val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                // In a Kotlin do-while, continue jumps to the while condition, so every skipped
                // row still advances the cursor through moveToNext.
                do {
                    // Rows under 1024 bytes are dropped, e.g. an 800-byte image is skipped while a
                    // 2048-byte one goes on to the other checks.
                    val size = cursor.getLong(sizeColumn)
                    // 小于1KB不会显示
                    if (size >= 1024L) {
                        val mimeType = cursor.getString(mimeTypeColumn) ?: continue
                        if (mimeType.isNullOrEmpty()) {
                            continue
                        }
                        val filePath = cursor.getString(pathColumn) ?: continue
                        if (filePath.isNullOrEmpty()) {
                            continue
                        }
                        // A MediaStore row can remain after its file is gone, so a path that no
                        // longer exists on disk or names a directory is skipped.
                        val file = File(filePath)
                        if (!file.exists() || !file.isFile) {
                            continue
                        }
                        val imageBean = MediaBean(
                            filePath, 0, "", "",
                            maxSelect > 1, MediaBean.itemImage
                        )
                        images.add(imageBean)
                    }
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return images
    }

    /**
     * Follows the same flow as getImageList but for MEDIA_TYPE_VIDEO, also reading DURATION, which
     * becomes the bean's second argument.
     */
    private fun getVideoList(context: Context): ArrayList<MediaBean> {
        val videos = ArrayList<MediaBean>()
        val query: Cursor? = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DURATION,
            ),
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
        query?.use { cursor ->
            if (cursor.moveToFirst()) {
                val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

                // size holds the SIZE column index, not a byte count; sizeLong is the value read
                // from it.
                val size = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
                val durationColumn =
                    cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                do {
                    // Duration is in milliseconds, so a 900 ms clip is skipped, and a 5 s clip is
                    // skipped if it is under 10240 bytes.
                    val duration = cursor.getLong(durationColumn)
                    val sizeLong = cursor.getLong(size)

                    // 视频至少1秒且不小于10KB
                    if ((duration >= 1000 && sizeLong >= 10 * 1024)) {
                    } else {
                        continue
                    }

                    val mimeType = cursor.getString(mimeTypeColumn) ?: continue
                    if (mimeType.isNullOrEmpty()) {
                        continue
                    }
                    val file = cursor.getString(pathColumn) ?: continue
                    if (file.isNullOrEmpty()) {
                        continue
                    }
                    val videoFile = File(file)
                    if (!videoFile.exists() || !videoFile.isFile) {
                        continue
                    }
                    var videoBean = MediaBean(
                        file,
                        duration,
                        "", "", false, MediaBean.itemVideo
                    )
                    videos.add(videoBean)
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return videos
    }

    /**
     * Opens the system content picker for any openable type with startActivity, so no chosen file
     * comes back through this method; the returned list is always empty.
     */
    private fun searchKeyWord(context: Context): MutableList<MediaBean> {
        val docItems: MutableList<MediaBean> = ArrayList()
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        context.startActivity(intent)
        return docItems
    }

    /**
     * Finds PDFs by path suffix rather than by media type; SQLite LIKE ignores ASCII case, so
     * '.PDF' matches too. No sort order is passed, so items come in the provider's order.
     */
    private fun getDocumentList(context: Context): ArrayList<MediaBean> {

        val musicCursor = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA,
            ),
            //根据后缀格式
            "(${MediaStore.Files.FileColumns.DATA} LIKE '%.pdf')",
            null, null
        )

        var docItems = arrayListOf<MediaBean>()
        // If the query returns null, apply is skipped and an empty list is returned.
        musicCursor?.apply {
            if (moveToFirst()) {
                val pathColumn =
                    getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val mimeTypeColumn = getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeColumn =
                    musicCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                do {
                    val size = musicCursor.getLong(sizeColumn)
                    // Applies the same 1024-byte minimum, MIME, path and on-disk checks as
                    // getImageList; a PDF with no MIME type recorded is skipped even if the file
                    // exists.
                    if (size >= 1024L) {
                        val mimeType = musicCursor.getString(mimeTypeColumn) ?: continue
                        if (mimeType.isNullOrEmpty()) {
                            continue
                        }
                        val filePath = musicCursor.getString(pathColumn) ?: continue
                        if (filePath.isNullOrEmpty()) {
                            continue
                        }
                        val file = File(filePath)
                        if (!file.exists() || !file.isFile) {
                            continue
                        }
                        val musicBean = MediaBean(
                            filePath, 0, "", "",
                            maxSelect > 1, MediaBean.itemDocument
                        )
                        docItems.add(musicBean)
                    }
                } while (moveToNext())
                close()
            }
        }
        musicCursor?.close()

        return docItems
    }

    /**
     * Queries images and videos together, newest first, and applies each type's own limits to
     * every row, returning one mixed list.
     */
    private fun getImageAndVideoList(context: Context): ArrayList<MediaBean> {
        val resultList = ArrayList<MediaBean>()
        // The parentheses around the OR make SIZE>0 apply to both media types instead of only the
        // video one.
        val query: Cursor? = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DURATION
            ),
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.Files.FileColumns.SIZE + ">0",
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            ),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
        query?.use { cursor ->
            if (cursor.moveToFirst()) {
                val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val durationColumn =
                    cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                do {
                    // A null MIME type or path skips the row before duration and size are read.
                    val mimeType = cursor.getString(mimeTypeColumn) ?: continue
                    val filePath = cursor.getString(pathColumn) ?: continue
                    val duration = cursor.getLong(durationColumn)
                    val size = cursor.getLong(sizeColumn)
                    if (mimeType.isNullOrEmpty()) {
                        continue
                    }
                    if (filePath.isNullOrEmpty()) {
                        continue
                    }
                    // Any MIME type not starting with image is held to the video limits: e.g. an
                    // image/png of 3000 bytes passes, while a video/mp4 needs at least 1000 ms and
                    // 10240 bytes.
                    if (mimeType.startsWith("image")) {
                        if (size >= 1024L) {
                        } else {
                            continue
                        }
                    } else {
                        if ((duration >= 1000 && size >= 10 * 1024)) {
                        } else {
                            continue
                        }
                    }
                    val file = File(filePath)
                    if (!file.exists() || !file.isFile) {
                        continue
                    }
                    // The duration is passed for images too, and the item kind is chosen by the
                    // same image prefix test used for the limits above.
                    val mediaBean = MediaBean(
                        filePath, duration, "", "",
                        maxSelect > 1, if (mimeType.startsWith("image")) {
                            MediaBean.itemImage
                        } else {
                            MediaBean.itemVideo
                        }
                    )
                    resultList.add(mediaBean)
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        return resultList
    }
}
