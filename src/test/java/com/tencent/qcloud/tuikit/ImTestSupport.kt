package com.tencent.qcloud.tuikit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.GenerateTestUserSig
import com.sx.core.utils.MD5Utils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.waisgc.server.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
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

    /** Logs in to the school server (type "1" parent phone, "2" teacher e-mail) and stores the session as the login pages do. */
    fun schoolLogin(username: String, password: String, type: String): String {
        val connection = URL(TestServer.get().base() + "api/common/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"type":"$type","username":"$username","password":"${MD5Utils.getPassMd5(password)}"}""".toByteArray())
        }
        val member = JsonParser.parseString(connection.inputStream.reader().readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("member")
        NormalSetting.setLogintype(type)
        NormalSetting.setTypePath(if (type == "1") "parents" else "teacher")
        NormalSetting.setLoginToken(member.get("token").asString)
        NormalSetting.setUserName(username)
        NormalSetting.setIMId(member.get("im_id").asString)
        return member.get("im_id").asString
    }

    /** The school login, then the IM login the main screen makes. */
    fun signIn(username: String, password: String, type: String): String {
        val imId = schoolLogin(username, password, type)
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, imId, GenerateTestUserSig.genTestUserSig(imId), object : TUICallback() {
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

    fun click(activity: Activity, text: String) {
        waitUntil("'$text' on screen") { find(activity.window.decorView, text) != null }
        find(activity.window.decorView, text)!!.performClick()
    }
}
