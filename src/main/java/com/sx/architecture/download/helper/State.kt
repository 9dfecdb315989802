package com.sx.architecture.download.helper

/** How far a download has come: bytes written of the total (0 while unknown). */
class Progress(val downloadSize: Long = 0, val totalSize: Long = 0) {
    /** 0.0 to 100.0 */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize
}

sealed class State {
    var progress: Progress = Progress()
        internal set

    class None : State()
    class Waiting : State()
    class Downloading : State()
    class Failed : State()
    class Stopped : State()
    class Succeed : State()
}
