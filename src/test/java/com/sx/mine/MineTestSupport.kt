package com.sx.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.MD5Utils
import com.sx.user.vm.LoginViewModel
import com.waisgc.server.TestServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The seeded accounts of the server stand-in and the steps a user takes, for the Mine tests. */
object Mine {
    const val PARENT = "13800000001"
    const val TEACHER = "anna.lee@was.test"

    /** The server stand-in (one per JVM), back at its seed. */
    fun server() = TestServer.get().apply { reset() }

    /** Runs the main looper and gives the HTTP calls real time, until [until] holds or [ms] pass. */
    fun idle(ms: Long = 300, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    fun waitFor(what: String, until: () -> Boolean) {
        idle(8000, until)
        assertTrue(what, until())
    }

    /** Logs in with a password as the login screen does: role first, then the login reply is stored. */
    fun login(account: String, password: String = if (account.contains("@")) "teacher123" else "parent123") {
        server()
        val teacher = account.contains("@")
        NormalSetting.setLogintype(if (teacher) "2" else "1")
        NormalSetting.setTypePath(if (teacher) "teacher" else "parents")
        val vm = LoginViewModel()
        var done = false
        vm.loginRequest(NormalSetting.getLoginType(), account, MD5Utils.getPassMd5(password)) {
            vm.loginSuccess(it, RuntimeEnvironment.getApplication())
            done = true
        }
        waitFor("logged in as $account") { done }
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get().also { idle() }

    /** Shows [fragment] in a plain screen, as the main screen shows its tabs. */
    fun <F : Fragment> host(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** The next screen [from] started (a plain start or a route), opened as the system would. */
    fun <A : Activity> next(from: Activity?, cls: Class<A>): A {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        idle(3000) { started = (from?.let { shadowOf(it).nextStartedActivity }) ?: app.nextStartedActivity; started != null }
        val intent = requireNotNull(started) { "nothing was started" }
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return open(cls, intent)
    }

    fun text(v: View?): String = (v as TextView).text.toString()

    /** The shown view of the latest dialog whose text is [label]. */
    fun dialogView(label: String): View {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        return requireNotNull(find(root, label)) { "no '$label' in the dialog" }
    }

    fun find(v: View, label: String): View? {
        if (v is TextView && v.text.toString() == label && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), label)?.let { return it }
        return null
    }
}
