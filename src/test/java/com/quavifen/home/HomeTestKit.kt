package com.quavifen.home

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.utils.MD5Utils
import com.sx.mine.Mine
import com.waisgc.server.TestServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the notice tests share beside [Mine]'s helpers: a logged-in user as the login screens store it, server calls, dialogs. */
object HomeTestKit {
    const val ANNA = "anna.lee@was.test"
    const val DAVID = "13800000001"

    private val http = OkHttpClient()

    /** Logs in on the server and stores the session the way the app's login does. */
    fun login(account: String) {
        val teacher = account.contains('@')
        val member = post("api/common/login", mapOf("username" to account, "type" to if (teacher) "2" else "1",
            "password" to MD5Utils.md5(if (teacher) "teacher123" else "parent123"))).getAsJsonObject("member")
        NormalSetting.setLogintype(if (teacher) "2" else "1")
        NormalSetting.setTypePath(if (teacher) "teacher" else "parents")
        NormalSetting.setLoginToken(member.get("token").asString)
        NormalSetting.setUserName(member.get("username").asString)
        NormalSetting.setIMId(member.get("im_id").asString)
        NormalSetting.setIMUserId(member.get("im_user_sign").asString)
        NormalSetting.setLogin(true)
    }

    /** A call to the school API as the logged-in user (to set up or read back what the screens did). */
    fun api(action: String, body: Map<String, Any?> = emptyMap()): JsonObject =
        post("api/${NormalSetting.getTypePath()}/$action",
            body + mapOf("username" to NormalSetting.getUserName(), "token" to NormalSetting.getLoginToken()))

    private fun post(path: String, body: Map<String, Any?>): JsonObject {
        val request = Request.Builder().url(TestServer.get().base() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        val reply = http.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        check(reply.get("code").asInt == 200) { "$path: $reply" }
        return reply.get("data") as? JsonObject ?: JsonObject()
    }

    /** The latest toast, once the posts that show it have run. */
    fun toast(): String? {
        Mine.idle(50)
        return ShadowToast.getTextOfLatestToast()
    }

    /** The rows a list shows, laid out so that their views exist. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog on top, once it shows. */
    fun dialog(): Dialog {
        Mine.waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    fun clickIn(dialog: Dialog, text: String) = requireNotNull(Mine.find(dialog.window!!.decorView, text)) { "no '$text' in the dialog" }.performClick()

    /** Taps the list row that shows [text] (a row's own listener, not its text's). */
    fun tapRow(dialog: Dialog, text: String) {
        var v: View = requireNotNull(Mine.find(dialog.window!!.decorView, text)) { "no '$text' in the dialog" }
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }
}
