package com.tencent.qcloud.tuikit

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.ImTestSupport.find
import com.tencent.qcloud.tuikit.ImTestSupport.signIn
import com.tencent.qcloud.tuikit.ImTestSupport.startNext
import com.tencent.qcloud.tuikit.ImTestSupport.texts
import com.tencent.qcloud.tuikit.ImTestSupport.waitUntil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.waisgc.server.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** I3 chat between two users in turn (with the conversation list). */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {
    @Before
    fun setUp() {
        TestServer.get().reset()
    }

    private fun send(chat: FragmentActivity, text: String) {
        chat.findViewById<EditText>(R.id.chat_input).setText(text)
        chat.findViewById<View>(R.id.chat_send).performClick()
        waitUntil("'$text' in the chat") { text in texts(chat.window.decorView) }
    }

    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    @Test
    fun teacherAndParentChatInTurn() {
        signIn("anna.lee@was.test", "teacher123", "2")
        ContactStartChatUtils.startChatActivity("parent_1_1", 1, "Emma Chen's father", "")
        val teacherChat = startNext() as FragmentActivity
        send(teacherChat, "Sports day is on Friday")
        teacherChat.finish()

        // the parent, logged in after, sees the conversation with its unread count and opens it
        signIn("13800000001", "parent123", "1")
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, TUIConversationFragment()).commitNow()
        waitUntil("the conversation") { "Sports day is on Friday" in texts(list.window.decorView) }
        val row = rowOf(find(list.window.decorView, "Sports day is on Friday")!!)
        assertEquals(listOf("Anna Lee", "Sports day is on Friday"), texts(row).take(2))
        assertEquals("2", texts(row).last()) // with the seeded message before it
        row.performClick()
        val parentChat = startNext() as FragmentActivity
        waitUntil("the teacher's message") { "Sports day is on Friday" in texts(parentChat.window.decorView) }
        send(parentChat, "Thank you, we will come")

        // the teacher sees the answer, and that the parent has read the message
        signIn("anna.lee@was.test", "teacher123", "2")
        ContactStartChatUtils.startChatActivity("parent_1_1", 1, "Emma Chen's father", "")
        val again = startNext() as FragmentActivity
        waitUntil("the answer") { "Thank you, we will come" in texts(again.window.decorView) }
        assertTrue(again.getString(R.string.im_read) in texts(again.window.decorView))
    }
}
