package com.waisgc.wasfamily

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.waisgc.server.TestServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start command: launches the manifest's MAIN/LAUNCHER activity under Robolectric against
 * the server stand-in (started in this process) and runs a script of user actions, `;` between them:
 *   dump                 the screen (activity and its dialogs) as a view tree with ids and texts
 *   shot NAME            a PNG of the screen into target/run/NAME.png
 *   click TEXT | #id     tap a view by its text (or a link inside a text) or by its id
 *   hold TEXT | #id      long-press a view (the row that holds it)
 *   type #id TEXT        type text into a field (TEXT code:ACCOUNT types the code last sent to it)
 *   enter #id            the keyboard's action key (search, send...) in a field
 *   launch               start the app again, as a later launch from the home screen
 *   swipe                turn the visible pager to its next page
 *   slide                drag the slider check to its end
 *   route PATH [k=v ..]  open a route, as a link from outside would ({api.base} in a value: the server's address)
 *   put FILE DIR         copy a file of this machine into the device's storage (DIR e.g. DCIM/Camera, Download)
 *   back | wait MS
 *   reset                the server stand-in goes back to its seed and forgets its sessions (as after a restart)
 *   photo NAME           a picture taken earlier: NAME.jpg in the device's camera folder, for the photo picker
 *   mvn -q test -Dtest=RunApp "-Dapp.script=wait 1000;dump;shot start"
 * Not a unit test: its name does not match Surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    /** Who started each page and with what, so that a page's result goes back to it. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    /** Pages under another one: stopped, as on a device, and resumed when they are on top again. */
    private val stopped = HashSet<ActivityController<out Activity>>()
    private val outDir = File(System.getProperty("app.out", "target/run")).apply { mkdirs() }
    private var lastToast: CharSequence? = null

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.get()
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*permissions.orEmpty())
        // as on a device, the public folders (Pictures, Download) lie inside external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        println("== launching ${info.activityInfo.name}")
        start(launch.setClassName(app, info.activityInfo.name))
        for (raw in System.getProperty("app.script", "wait 1000;dump;shot launch").split(';')) {
            val cmd = raw.trim(); if (cmd.isEmpty()) continue
            println("== $cmd")
            val word = cmd.substringBefore(' '); val arg = cmd.substringAfter(' ', "")
            when (word) {
                "dump" -> windows().forEach { dump(it, "") }
                "shot" -> shot(arg.ifEmpty { "screen" })
                "click" -> click(arg)
                "hold" -> (find(arg) ?: error("no view '$arg'")).let { v -> tapTarget(v) { it.isLongClickable }.performLongClick() }
                "type" -> (find(arg.substringBefore(' ')) as? EditText ?: error("no field $arg")).setText(
                    arg.substringAfter(' ', "").let { if (it.startsWith("code:")) TestServer.get().codeFor(it.removePrefix("code:")) else it })
                "enter" -> (find(arg) as? EditText ?: error("no field $arg")).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                "launch" -> start(Intent(launch))
                "swipe" -> swipe(top().window.decorView)
                "slide" -> windows().reversed().firstNotNullOfOrNull { seekBar(it) }?.let { it.progress = it.max } ?: error("no slider")
                "route" -> route(arg)
                "put" -> File(arg.substringBefore(' ')).let { it.copyTo(File(Environment.getExternalStorageDirectory(), arg.substringAfter(' ') + "/" + it.name), true) }
                "wait" -> idle(arg.toLongOrNull() ?: 500)
                "back" -> top().onBackPressed()
                "photo" -> com.sx.mine.Mine.photo(arg.ifEmpty { "photo" } + ".jpg")
                "reset" -> TestServer.get().reset()
                else -> error("unknown command $word (dump, shot, click, hold, type, enter, swipe, slide, route, put, back, wait, reset, photo)")
            }
            idle(300)
            settle()
            if (stack.isEmpty()) { println("   the app has ended (launch starts it again)"); continue }
            stack.lastOrNull()?.let { println("   [top: ${it.get().javaClass.simpleName}]") }
        }
    }

    private fun top(): Activity = stack.last().get()

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val below = stack.lastOrNull()?.takeIf { it !in stopped }?.also { it.pause() }
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        below?.let { it.stop(); stopped.add(it) }
        idle(300)
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do { // requests and timers run on other threads and post back: give them real time too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Starts what was started, closes what finished, and prints a new toast. */
    private fun settle() {
        val app = RuntimeEnvironment.getApplication()
        if (stack.isNotEmpty()) windows().forEach { scrolled(it) }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component == null) { println("   -> intent ${next.action} ${next.data ?: ""}"); continue }
            println("   -> started ${next.component!!.className}")
            val caller = stack.lastOrNull()?.get()
            start(next)
            caller?.let { callers[top()] = it to next }
        }
        stack.filter { it.get().isFinishing }.forEach { c ->
            println("   <- finished ${c.get().javaClass.simpleName}"); (if (stopped.remove(c)) c else c.pause().stop()).destroy(); stack.remove(c)
            callers.remove(c.get())?.let { (caller, intent) -> // a page started for a result hands it back
                if (stack.any { it.get() === caller }) runCatching { shadowOf(caller).receiveResult(intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) }
            }
        }
        stack.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; println("   toast: $it") }
    }

    /** Lets scrolls in progress (a pager turning to a tab) reach their end, as frames drawn on a device do. */
    private fun scrolled(v: View) {
        v.computeScroll()
        if (v is ViewGroup) for (i in 0 until v.childCount) scrolled(v.getChildAt(i))
    }

    /** The top activity's window and the dialogs and pop-ups opened above it. */
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val roots = global.viewRootNames.map { global.getRootView(it) }
        return roots.drop(roots.indexOf(top().window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    /** What is on screen first (not a pager's other pages), then anything shown. */
    private fun find(key: String): View? = windows().reversed().let { w ->
        w.firstNotNullOfOrNull { find(it, key, true) } ?: w.firstNotNullOfOrNull { find(it, key, false) } }

    private fun find(v: View, key: String, onScreen: Boolean): View? {
        if (!v.isShown || onScreen && !v.getGlobalVisibleRect(Rect())) return null
        if (key.startsWith("#") && v.id != View.NO_ID && idName(v) == key) return v
        if (v is TextView && v.text.toString() == key) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), key, onScreen)?.let { return it }
        return null
    }

    private fun click(key: String) {
        find(key)?.let { v -> tapTarget(v) { it.isClickable }.takeIf { it.isClickable }?.let { it.performClick(); return } }
        // a link inside a longer text, such as the agreement line
        val text = windows().reversed().firstNotNullOfOrNull { textWith(it, key) } ?: error("no view '$key'")
        val spanned = text.text as Spanned
        val at = spanned.toString().indexOf(key)
        spanned.getSpans(at, at + key.length, ClickableSpan::class.java).firstOrNull()?.onClick(text) ?: error("'$key' is no link")
    }

    /** A tap on a text lands on the row or button that holds it. */
    private fun tapTarget(v: View, takes: (View) -> Boolean) = generateSequence(v) { it.parent as? View }.firstOrNull(takes) ?: v

    private fun textWith(v: View, key: String): TextView? {
        if (v is TextView && v.isShown && v.text is Spanned && v.text.contains(key)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textWith(v.getChildAt(i), key)?.let { return it }
        return null
    }

    private fun swipe(v: View): Boolean {
        if (!v.isShown) return false
        when (v) {
            is ViewPager2 -> { v.currentItem = v.currentItem + 1; return true }
            is ViewPager -> { v.currentItem = v.currentItem + 1; return true }
            is ViewGroup -> for (i in 0 until v.childCount) if (swipe(v.getChildAt(i))) return true
        }
        return false
    }

    private fun seekBar(v: View): SeekBar? = v as? SeekBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { seekBar(g.getChildAt(it)) } }

    private fun route(arg: String) {
        val parts = arg.split(' ').filter { it.isNotEmpty() }
        val card = ARouter.getInstance().build(parts.first())
        parts.drop(1).forEach { card.withString(it.substringBefore('='), it.substringAfter('=').replace("{api.base}", System.getProperty("api.base"))) }
        card.navigation(top())
    }

    private fun idName(v: View) = if ((v.id ushr 24) in setOf(0x01, 0x7f)) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val text = ((v as? TextView)?.let { t -> (t.text?.takeIf { it.isNotEmpty() } ?: t.hint?.let { "hint: $it" })?.let { " \"$it\"" } } ?: "")
            .ifEmpty { (v as? WebView)?.let { w -> shadowOf(w).let { it.lastLoadedUrl ?: it.lastLoadDataWithBaseURL?.data }?.let { " page: " + it.replace(Regex("<style.*?</style>|<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim().take(80) } } ?: "" }
        val state = if (v.isSelected) " selected" else if (v is android.widget.Checkable && v.isChecked) " checked" else ""
        println("$indent${v.javaClass.simpleName}${idName(v)} [${v.left},${v.top} ${v.width}x${v.height}]$text$state")
        if (v is ViewGroup && !(v is RecyclerView && indent.length > 40)) for (i in 0 until v.childCount)
            v.getChildAt(i).takeIf { v !is ViewPager || it.left == v.currentItem * (v.width + v.pageMargin) }?.let { dump(it, "$indent  ") } // a pager: the page in view
    }

    private fun shot(name: String) {
        val views = windows()
        val screen = top().window.decorView
        val bmp = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        for (v in views) { // dialogs are drawn where their window sits: centred or at the bottom
            val gravity = (v.layoutParams as? WindowManager.LayoutParams)?.gravity ?: 0
            val x = (screen.width - v.width) / 2f
            val y = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) (screen.height - v.height).toFloat() else if (v === screen) 0f else (screen.height - v.height) / 2f
            canvas.save(); canvas.translate(x, y); v.draw(canvas); canvas.restore()
        }
        val f = File(outDir, "$name.png")
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${f.absolutePath}")
    }
}
