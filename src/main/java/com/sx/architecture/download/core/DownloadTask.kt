/*
 * Streams one HTTP GET into a file and publishes its progress through a StateFlow. start moves the
 * task from None, Failed or Stopped to Waiting. It then copies the body in 8 KB chunks to a .part
 * file beside the target on the IO dispatcher, emitting Downloading with the running count after
 * each chunk. At the end it renames the .part file to the target. An I/O error or a malformed URL
 * sets Failed and keeps the last progress.
 */
package com.sx.architecture.download.core

import com.sx.architecture.download.helper.Progress
import com.sx.architecture.download.helper.State
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads url into savePath/saveName in the given scope; state() tells how it goes.
 */
class DownloadTask(
    private val scope: CoroutineScope,
    val url: String,
    val saveName: String,
    val savePath: String
) {
    private val stateFlow = MutableStateFlow<State>(State.None())

    fun file(): File = File(savePath, saveName)

    fun state(): Flow<State>? = stateFlow

    fun canStart(): Boolean = stateFlow.value.let { it is State.None || it is State.Failed || it is State.Stopped }

    fun start() {
        if (!canStart()) return
        emit(State.Waiting(), Progress())
        scope.launch(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code)
                    // contentLength is -1 when the length is unknown; Progress.percent then shows
                    // 0.
                    val total = body.contentLength()
                    val target = file().apply { parentFile?.mkdirs() }
                    val part = File(target.path + ".part")
                    var done = 0L
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                // On cancellation this throws CancellationException, which neither
                                // catch takes, so the state stays at its last value.
                                ensureActive()
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                emit(State.Downloading(), Progress(done, total))
                            }
                        }
                    }
                    if (!part.renameTo(target)) throw IOException("cannot write $target")
                    // With no length known, total becomes done so the end reads 100 percent; an
                    // empty body gives 0 of 0 and still reads 0.
                    emit(State.Succeed(), Progress(done, if (total > 0) total else done))
                }
            } catch (e: IOException) {
                emit(State.Failed(), stateFlow.value.progress)
            } catch (e: IllegalArgumentException) {
                emit(State.Failed(), stateFlow.value.progress)
            }
        }
    }

    private fun emit(state: State, progress: Progress) {
        // progress is attached before the state is published, so collectors see each state with
        // its numbers.
        state.progress = progress
        stateFlow.value = state
    }

    private companion object {
        val client = OkHttpClient()
    }
}
