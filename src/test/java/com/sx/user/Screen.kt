package com.sx.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.waisgc.server.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the account tests do as a user: open screens, type, tap, wait for the server's answers. */
object Screen {
    val server get() = TestServer.get()

    /** Runs the main thread for [ms] of real time, so that replies from the server arrive. */
    fun idle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get().also { idle(300) }

    /** Opens the activity that the app started last, as the system would. */
    fun openStarted(): Activity {
        val next = started() ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun startedName(): String? = started()?.component?.className

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick(); idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
