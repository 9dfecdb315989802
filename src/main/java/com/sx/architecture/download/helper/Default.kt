package com.sx.architecture.download.helper

import android.os.Environment
import com.sx.core.app.GlobalApp

object Default {
    /** Where download(url) saves: the app's own Downloads folder. */
    val DEFAULT_SAVE_PATH: String by lazy {
        (GlobalApp.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: GlobalApp.get().filesDir).absolutePath
    }
}
