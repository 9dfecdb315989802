package com.sx.architecture.download.utils

import com.sx.architecture.download.core.DownloadTask
import com.sx.architecture.download.helper.Default
import kotlinx.coroutines.CoroutineScope

/** A download of url into Default.DEFAULT_SAVE_PATH, named as the url's last part. */
fun CoroutineScope.download(url: String): DownloadTask =
    DownloadTask(this, url, url.substringAfterLast('/'), Default.DEFAULT_SAVE_PATH)

/** A download of url into savePath/saveName. */
fun CoroutineScope.downloadFile(url: String, saveName: String, savePath: String): DownloadTask =
    DownloadTask(this, url, saveName, savePath)
