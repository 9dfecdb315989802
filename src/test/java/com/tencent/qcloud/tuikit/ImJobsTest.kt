/*
 * Checks chat between users by signing in as one user, acting, then signing in as the other on the
 * same test server, so what one side sends is what the other side loads. A one-to-one chat is sent
 * by the teacher, found in the parent's conversation list, answered, and then shown to the teacher
 * as read. A group message is sent through ChatProvider and loaded back as a member; its detail
 * page shows who has and has not read it. A separate test checks that the IM login refuses a
 * ticket made for another user or under another app id.
 */
package com.tencent.qcloud.tuikit

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quavifen.home.HomeTestKit
import com.sx.architecture.common.preference.NormalSetting
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.ImTestSupport.find
import com.tencent.qcloud.tuikit.ImTestSupport.rowOf
import com.tencent.qcloud.tuikit.ImTestSupport.signIn
import com.tencent.qcloud.tuikit.ImTestSupport.startNext
import com.tencent.qcloud.tuikit.ImTestSupport.texts
import com.tencent.qcloud.tuikit.ImTestSupport.waitUntil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.MessageDetailActivity
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.waisgc.server.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat between two users in turn (with the conversation list), a group message; who has read it. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {
    @Before
    fun setUp() {
        TestServer.get().reset()
    }

    /**
     * Sends through the chat page's own input and button, then waits until the text is shown in
     * the chat before the test moves on.
     */
    private fun send(chat: FragmentActivity, text: String) {
        chat.findViewById<EditText>(R.id.chat_input).setText(text)
        chat.findViewById<View>(R.id.chat_send).performClick()
        waitUntil("'$text' in the chat") { text in texts(chat.window.decorView) }
    }

    @Test
    fun teacherAndParentChatInTurn() {
        signIn("anna.lee@was.test")
        ContactStartChatUtils.startChatActivity("parent_1_1", 1, "Emma Chen's father", "")
        val teacherChat = startNext() as FragmentActivity
        send(teacherChat, "Sports day is on Friday")
        // Finishing the teacher's page leaves none of it open when the parent signs in.
        teacherChat.finish()

        // the parent, logged in after, sees the conversation with its unread count and opens it
        signIn("13800000001")
        // A bare FragmentActivity hosts the conversation list; commitNow attaches it at once.
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, TUIConversationFragment()).commitNow()
        waitUntil("the conversation") { "Sports day is on Friday" in texts(list.window.decorView) }
        // rowOf gives the whole conversation row; its texts start with the name and the last
        // message and end with the unread count, so take(2) and last read those ends.
        val row = rowOf(find(list.window.decorView, "Sports day is on Friday")!!)
        assertEquals(listOf("Anna Lee", "Sports day is on Friday"), texts(row).take(2))
        assertEquals("2", texts(row).last()) // with the seeded message before it
        row.performClick()
        val parentChat = startNext() as FragmentActivity
        waitUntil("the teacher's message") { "Sports day is on Friday" in texts(parentChat.window.decorView) }
        send(parentChat, "Thank you, we will come")

        // the teacher sees the answer, and that the parent has read the message
        signIn("anna.lee@was.test")
        // The teacher reopens the same chat, and the read-mark string on screen shows the parent
        // has read the message.
        ContactStartChatUtils.startChatActivity("parent_1_1", 1, "Emma Chen's father", "")
        val again = startNext() as FragmentActivity
        waitUntil("the answer") { "Thank you, we will come" in texts(again.window.decorView) }
        assertTrue(again.getString(R.string.im_read) in texts(again.window.decorView))
    }

    @Test
    fun imLoginRefusesATicketSignedForAnotherUserOrApp() {
        // Each login stores that user's ticket in NormalSetting, so the parent's ticket is kept
        // before the teacher's replaces it.
        HomeTestKit.login("13800000001")
        val parentsTicket = NormalSetting.getIMUserId()
        HomeTestKit.login("anna.lee@was.test")
        // Calls TUILogin with the teacher's IM id and the given app id and signature, and returns
        // the code passed to onError; refused stays 0 until then, which is what waitUntil waits
        // on.
        fun refusal(appId: Int, userSig: String?): Int {
            var refused = 0
            TUILogin.login(RuntimeEnvironment.getApplication(), appId, NormalSetting.getIMId(), userSig, object : TUICallback() {
                override fun onSuccess() {}
                override fun onError(errorCode: Int, errorMessage: String) { refused = errorCode }
            })
            waitUntil("the refusal") { refused != 0 }
            return refused
        }
        // First the parent's signature with the teacher's id, then the teacher's own signature
        // with app id 0; both are refused with 403.
        assertEquals(403, refusal(1400749036, parentsTicket))
        assertEquals(403, refusal(0, NormalSetting.getIMUserId()))
    }

    /**
     * loadMessages answers through the callback, so the list is held in a local that waitUntil
     * waits to see set.
     */
    private fun groupMessages(provider: ChatProvider): List<TUIMessageBean> {
        var messages: List<TUIMessageBean>? = null
        provider.loadMessages("g_class3a", true, object : IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(data: List<TUIMessageBean>) {
                messages = data
            }
        })
        waitUntil("the group's messages") { messages != null }
        return messages!!
    }

    @Test
    fun groupMessageReachesMembersAndTheSenderSeesWhoRead() {
        signIn("anna.lee@was.test")
        // A message's text is read back from extra, which is how these checks find it.
        ChatProvider().sendText("g_class3a", true, "Bring a hat", null)
        // Each check reloads the group's messages until the sent text appears.
        waitUntil("the message sent") { groupMessages(ChatProvider()).any { it.extra == "Bring a hat" } }

        signIn("13800000001")
        // The parent loads the same group and sees the message under the teacher's nickname.
        assertTrue(groupMessages(ChatProvider()).any { it.extra == "Bring a hat" && it.nickName == "Anna Lee" })

        // as the chat page opens it from the message's read state: of Ben Wang, Emma's and Mia's parents one has read it
        signIn("anna.lee@was.test")
        // The last message loaded is the one just sent; it is handed to the detail page under
        // "message".
        val message = groupMessages(ChatProvider()).last()
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("message", message)).setup().get()
        val screen = detail.window.decorView
        waitUntil("the unread members") { texts(screen).containsAll(listOf("Ben Wang", "Mia Liu's mother")) }
        // The unread and read strings are formatted with Long counts, 2 unread and 1 read, which
        // covers the three other members.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Bring a hat",
            detail.getString(R.string.someone_unread, 2L), detail.getString(R.string.someone_has_read, 1L))))
        val pager = detail.findViewById<ViewPager2>(R.id.view_pager2)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; page returns the
        // item view at a position, or null while that page is not bound.
        fun page(position: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
        // Page 0 lists the unread members, so the reader is absent there; page 1 is bound only
        // after currentItem moves to it, hence the wait.
        assertFalse("Emma Chen's father" in texts(page(0)!!))
        pager.currentItem = 1
        waitUntil("the reader") { page(1)?.let { "Emma Chen's father" in texts(it) } == true }
    }
}
