package com.sx.mutimedia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.sx.architecture.base.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A screen of the app that opens the pickers and gets their results, as the app's screens do. */
class HostActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        /** Runs the main looper and gives background work (IO coroutines, Glide, HTTP) real time. */
        fun idle(ms: Long = 300, until: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + ms
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (until()) return
                Thread.sleep(10)
            } while (System.currentTimeMillis() < end)
        }

        /** Opens the activity that [host] started for a result, as the system would. */
        fun <A : Activity> openStarted(host: Activity, cls: Class<A>): Pair<Intent, A> {
            val started = shadowOf(host).nextStartedActivityForResult
            requireNotNull(started) { "nothing was started" }
            check(started.intent.component?.className == cls.name) { "started ${started.intent.component}" }
            val screen = Robolectric.buildActivity(cls, started.intent).setup().get()
            idle()
            return started.intent to screen
        }

        /** Hands the finished [screen]'s result back to [host]. */
        fun returnResult(host: Activity, intent: Intent, screen: Activity) {
            check(screen.isFinishing) { "the screen is still open" }
            shadowOf(host).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            idle(50)
        }
    }
}
