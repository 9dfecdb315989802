package com.sx.mine

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.MD5Utils
import com.sx.user.vm.LoginViewModel
import com.waisgc.server.TestServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.random.Random

/** The seeded accounts of the server stand-in and the steps a user takes, for the Mine tests. */
object Mine {
    const val PARENT = "13800000001"
    const val TEACHER = "anna.lee@was.test"

    /** The server stand-in (one per JVM), back at its seed. */
    fun server() = TestServer.get().apply { reset() }

    fun base(): String = TestServer.get().base()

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
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen the login opens") { app.peekNextStartedActivity() != null }
        app.clearNextStartedActivities()
    }

    /** Whether the server takes this password now (without resetting it). */
    fun signsIn(account: String, password: String): Boolean {
        val repo = com.sx.architecture.common.user.repository.UserRepository()
        val reply = kotlinx.coroutines.runBlocking {
            repo.login(repo.getBody(hashMapOf("type" to NormalSetting.getLoginType(), "username" to account, "password" to MD5Utils.getPassMd5(password))))
        }
        return reply.data?.member?.token != null
    }

    /** A photo on the device, where the photo picker finds it, with the permissions the picker asks for granted. */
    fun photo(name: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        FileOutputStream(File(camera, name)).use { out ->
            // the picker lists photos of at least 1 KB
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { for (x in 0 until 64) for (y in 0 until 64) setPixel(x, y, Random.nextInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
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

    /** The next screen that was started (by [from], by a route or by the app), opened as the system would. */
    fun <A : Activity> next(from: Activity?, cls: Class<A>): A {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        idle(3000) { started = from?.let { shadowOf(it).nextStartedActivity } ?: app.nextStartedActivity; started != null }
        val intent = requireNotNull(started) { "nothing was started" }
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return open(cls, intent)
    }

    /** A string of the app in the language the app shows. */
    fun s(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    fun text(v: View?): String = (v as TextView).text.toString()

    fun type(v: View, s: String) = (v as EditText).setText(s)

    /** The view [id] of the shown dialog that has it (the latest first). */
    fun inDialog(id: Int): View {
        val dialog: Dialog = ShadowDialog.getShownDialogs().reversed().first { it.isShowing && it.findViewById<View>(id) != null }
        return dialog.findViewById(id)
    }

    fun tapInDialog(id: Int) {
        inDialog(id).performClick()
        idle()
    }

    /** The items a list shows, laid out as on a phone screen. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The texts a row shows, in order. */
    fun texts(v: View): List<String> = when {
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(v: View, label: String): View? {
        if (v is TextView && v.text.toString() == label) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), label)?.let { return it }
        return null
    }
}
