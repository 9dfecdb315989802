/*
 * Forwards media-volume changes to a listener through a broadcast receiver registered on the given
 * context. registerVolumeChangeListener must come first: it stores the listener and registers the
 * receiver, and unregisterReceiver later removes it. When a volume-change broadcast for the music
 * stream arrives, the receiver reads the current music volume from AudioManager and passes it on.
 */
package com.sx.mutimedia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class VolumeChangeHelper(var context: Context) {

    private var mVolumeBroadCastReceiver: VolumeBroadCastReceiver? = null
    private var mVolumeChangeListener: VolumeChangeListener? = null
    private var audioManager: AudioManager? = null

    init {
        // Null if the service is not an AudioManager; the receiver then reports -1.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * 注册监听音量变化
     */
    fun registerVolumeChangeListener(volumeChangeListener: VolumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener
        mVolumeBroadCastReceiver = VolumeBroadCastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(VOLUME_CHANGE_ACTION)
        mVolumeBroadCastReceiver?.let {
            context.registerReceiver(it, intentFilter)
        }
    }

    /**
     * 取消监听音量变化
     */
    fun unregisterReceiver() {
        if (mVolumeBroadCastReceiver != null) {
            // The field is cleared after unregistering, so a second call does nothing.
            context.unregisterReceiver(mVolumeBroadCastReceiver)
            mVolumeBroadCastReceiver = null
        }
    }

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        // 只处理媒体音量的变化，取不到音量时回调 -1
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == VOLUME_CHANGE_ACTION) {
                // The stream type defaults to -1 when the extra is absent, and -1 never equals
                // STREAM_MUSIC, so such broadcasts are ignored.
                val streamType = intent?.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    // The value is read from AudioManager, not from the intent.
                    val currVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    mVolumeChangeListener?.onVolumeChange(currVolume)
                }
            }
        }
    }

    interface VolumeChangeListener {
        fun onVolumeChange(volume: Int)
    }

    companion object {
        //音量变化时的action
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"

        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
