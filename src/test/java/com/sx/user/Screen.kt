package com.sx.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.sx.architecture.common.preference.NormalSetting
import com.sx.user.ui.activity.LoginActivity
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

    /** Logs in with a password on the login screen, as a user of the role [type] ("1" parent, "2" teacher). */
    fun logIn(type: String, account: String, password: String) {
        NormalSetting.setLoginType2(type)
        NormalSetting.setLogintype(type)
        val login = open(LoginActivity::class.java)
        login.type(R.id.tv_phone_number_input, account)
        login.type(R.id.tv_password, password)
        login.tap(R.id.iv_protocol_agree)
        login.tap(R.id.bt_login)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
