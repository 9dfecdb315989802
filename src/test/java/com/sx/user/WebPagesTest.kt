/*
 * Checks the two web pages of the account screens: the agreement route opened through ARouter with
 * an address extra, and a page given HTML text and a title. Both tests read the WebView's shadow
 * to see what was loaded, a URL in the first case and data with a base URL in the second.
 */
package com.sx.user

import android.content.Intent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.user.Screen.idle
import com.sx.user.ui.activity.UserAgreeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun theAgreementRouteLoadsTheGivenAddress() {
        // navigation only records the start; the short idle lets the route finish its work before
        // openStarted launches the recorded intent.
        ARouter.getInstance().build("/user/userAgre").withString("agree_url", "http://127.0.0.1/agreement.html").navigation()
        idle(500)
        val page = Screen.openStarted() as UserAgreeActivity
        val web = page.findViewById<WebView>(R.id.web_view_protocol)
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theAgreementPageShowsHtmlTextWithItsTitle() {
        // The activity class is named as a string and loaded with Class.forName; asSubclass turns
        // it into the Class of an Activity that Screen.open needs.
        val intent = Intent().setClassName("com.waisgc.wasfamily", "com.quavifen.mvvmkotlin.WebViewActivity")
            .putExtra("title", "User agreement").putExtra("url", "<p>Keep your password</p>")
        val page = Screen.open(Class.forName("com.quavifen.mvvmkotlin.WebViewActivity").asSubclass(android.app.Activity::class.java), intent)
        val web = page.findViewById<WebView>(R.id.web_view_protocol)
        assertEquals(true, shadowOf(web).lastLoadDataWithBaseURL.data.contains("Keep your password"))
        assertEquals(true, texts(page.window.decorView).contains("User agreement")) // in the title bar
    }

    /**
     * Collects the text of every TextView under the view in depth-first order; other leaf views
     * add nothing.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
