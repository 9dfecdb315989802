/*
 * Shows each role's contacts tab inside a bare FragmentActivity and checks what is listed and what
 * a search leaves. The parent sees the teachers, filters them by typing into the search field, and
 * opens a group chat from the groups list. The teacher sees the other teachers and the parents but
 * not themself. Each check uses waitUntil on the texts under the window instead of a fixed delay,
 * since the lists fill from the server.
 */
package com.tencent.qcloud.tuikit

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuikit.ImTestSupport.find
import com.tencent.qcloud.tuikit.ImTestSupport.rowOf
import com.tencent.qcloud.tuikit.ImTestSupport.signIn
import com.tencent.qcloud.tuikit.ImTestSupport.texts
import com.tencent.qcloud.tuikit.ImTestSupport.waitUntil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuicontact.R
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIPartentFragment
import com.waisgc.server.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parent's contacts tab (teachers, groups, search), and the teacher's. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabsTest {
    @Before
    fun setUp() {
        TestServer.get().reset()
    }

    /**
     * A plain FragmentActivity is enough to host the tab; commitNow attaches the fragment at once,
     * so its views exist before the test looks for them.
     */
    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Waits for the text to appear, then clicks the row that rowOf finds for that view rather than
     * the text view itself.
     */
    private fun tap(activity: FragmentActivity, text: String) {
        waitUntil("'$text' on screen") { find(activity.window.decorView, text) != null }
        rowOf(find(activity.window.decorView, text)!!).performClick()
    }

    @Test
    fun parentSeesTeachersSearchesThemAndOpensAGroupChat() {
        signIn("13800000001")
        val tab = host(TUIPartentFragment())
        waitUntil("the teachers") { texts(tab.window.decorView).containsAll(listOf("Anna Lee", "Ben Wang", "Carol Zhang")) }
        tab.findViewById<EditText>(R.id.et_input).setText("Ben")
        // Typing alone filters the list; the test waits for one non-matching name to go, then
        // checks that a second one has gone too.
        waitUntil("the search") { "Anna Lee" !in texts(tab.window.decorView) }
        assertFalse("Carol Zhang" in texts(tab.window.decorView))

        // The groups entry is found by its string resource and then the group row; the started
        // chat carries the group's id as its chat id.
        tap(tab, tab.getString(R.string.str_qunzhu))
        tap(tab, "Class 3A")
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity", chat.component!!.className)
        assertEquals("g_class3a", chat.getStringExtra(TUIChatConstants.CHAT_ID))
    }

    @Test
    fun teacherSeesTeachersAndParentsAndSearchesThem() {
        signIn("anna.lee@was.test")
        val tab = host(TUIContactFragment())
        waitUntil("the contacts") {
            texts(tab.window.decorView).containsAll(listOf("Ben Wang", "Carol Zhang", "Emma Chen's father", "Noah Wu's father"))
        }
        // The signed-in teacher is left out of their own contacts.
        assertFalse("Anna Lee" in texts(tab.window.decorView))
        tab.findViewById<EditText>(R.id.et_input).setText("Mia")
        waitUntil("the search") { "Ben Wang" !in texts(tab.window.decorView) }
        // Parent entries are the ones labelled with "'s ", so this filter keeps only the parents;
        // exactly one of them matches the search.
        assertEquals(listOf("Mia Liu's mother"), texts(tab.window.decorView).filter { it.contains("'s ") })
    }
}
