/*
 * Holds an APK download's status code, progress value and optional DownloadTask in one mutable
 * object.
 */
package com.sx.architecture.common.bean

import com.sx.architecture.download.core.DownloadTask

class ApkDownloadStateBean(
        var downloadStatus: Int = 0,
        var curProcess: Double = 0.0,
        var downloadTask: DownloadTask?
)
