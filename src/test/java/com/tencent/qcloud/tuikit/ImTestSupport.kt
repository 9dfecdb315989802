package com.tencent.qcloud.tuikit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavifen.home.HomeTestKit
import com.sx.architecture.common.preference.NormalSetting
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the IM job tests share: signing a user in as the login pages store it, waiting for the stand-in servers. */
object ImTestSupport {
    /** Runs the main looper (and gives worker threads real time) until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The school login, then the IM login the main screen makes. */
    fun signIn(account: String): String {
        HomeTestKit.login(account)
        val imId = NormalSetting.getIMId()
        TUILogin.login(RuntimeEnvironment.getApplication(), 1400749036, imId, NormalSetting.getIMUserId(), object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String) = error(errorMessage)
        })
        waitUntil("IM login of $imId") { V2TIMManager.getInstance().loginUser == imId }
        return imId
    }

    /** Starts the activity that the app asked to start last. */
    fun startNext(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row that holds [view]. */
    fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
