package com.sx.core.cache

import com.google.gson.Gson
import com.sx.core.app.GlobalApp
import java.io.File

/**
 * Keeps values as JSON files in the app's cache folder; the cache size is that folder's size.
 */
object CacheManager {

    private fun dir() = File(GlobalApp.get().cacheDir, "cache_manager")

    @JvmStatic
    fun put(key: String, value: Any?) {
        val file = File(dir().apply { mkdirs() }, key)
        if (value == null) file.delete() else file.writeText(Gson().toJson(value))
    }

    /** In kilobytes, rounded down. */
    @JvmStatic
    fun getCacheSize(): Long = GlobalApp.get().cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() } / 1024

    @JvmStatic
    fun clearCache() {
        GlobalApp.get().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
