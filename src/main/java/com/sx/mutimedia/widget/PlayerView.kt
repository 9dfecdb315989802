package com.sx.mutimedia.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * Video player view; screens that play video implement [OnPlayListener].
 */
open class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    /** Playback events; every member has a default, so screens take only those they need. */
    interface OnPlayListener
}
