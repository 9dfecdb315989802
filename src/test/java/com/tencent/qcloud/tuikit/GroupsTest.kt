/*
 * Exercises the group screens as a signed-in teacher. Pages are opened through ARApi routes or
 * built directly with Robolectric, then driven by finding views by their text and clicking the
 * nearest clickable ancestor. Results are checked in two ways: by what the app started or
 * returned, and by asking the test server through api for member lists, group lists and group
 * info. Routes may start pages only after interceptors run on another thread, so next and open
 * wait for the start before reading it. Each test resets the server first, so the groups it
 * changes start from the seed.
 */
package com.tencent.qcloud.tuikit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.quavifen.home.HomeTestKit.api
import com.quavifen.home.ui.activity.SearchInfoActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuikit.ImTestSupport.find
import com.tencent.qcloud.tuikit.ImTestSupport.signIn
import com.tencent.qcloud.tuikit.ImTestSupport.startNext
import com.tencent.qcloud.tuikit.ImTestSupport.texts
import com.tencent.qcloud.tuikit.ImTestSupport.waitUntil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.MyStartGroupMemberSelectActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.waisgc.server.TestServer
import com.waisgc.wasfamily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Group members, the member picker, dissolving, group lists, creating, admins, search, group chat settings. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    /**
     * shadowOf(app) holds the record of started activities that next, open and the tests read.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.get().reset()
    }

    /**
     * The login flag is set on top of signIn, so anything that reads NormalSetting.getLogin sees a
     * logged-in teacher.
     */
    private fun teacher() = signIn("anna.lee@was.test").also { NormalSetting.setLogin(true) }

    /** Taps the row (or button) that shows the text. */
    private fun tap(root: View, text: String) {
        // generateSequence climbs from the matching view through its parents, and the first
        // clickable one gets the click, so a label inside a clickable row taps the row; if no
        // ancestor is clickable, first throws.
        waitUntil("'$text' on screen") { find(root, text) != null }
        generateSequence(find(root, text)) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun checked(root: View, text: String): Boolean {
        // box finds the first CheckBox depth-first. checked applies it to the same clickable
        // ancestor that tap uses, so it reads the box in that text's row; a row without a box
        // makes the !! throw.
        fun box(v: View): CheckBox? = v as? CheckBox ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }
        return box(generateSequence(find(root, text)) { it.parent as? View }.first { it.isClickable })!!.isChecked
    }

    /** What the app started (through a route, maybe after its interceptors ran on another thread). */
    private fun next(): Intent {
        // Peeking leaves the intent in place, unlike nextStartedActivity, so startNext or a later
        // pop can still take it.
        waitUntil("a page started") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).peekNextStartedActivity()
    }

    /**
     * next is called only to wait for the start; its intent is dropped here, and startNext is then
     * called to open it.
     */
    private fun open(): Activity = next().let { startNext() }

    /** The picker's own confirm button (its contacts page holds another, hidden). */
    private fun confirm(picker: Activity): TextView {
        // Gathers every view with the confirm_button id in depth-first order; the picker's own
        // button comes last in that order, so last picks it.
        fun all(v: View): List<View> = listOf(v).filter { it.id == R.id.confirm_button } +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(picker.window.decorView).last() as TextView
    }

    private fun toast(): String {
        // ShadowToast keeps only the latest toast, so this returns whichever toast was shown last
        // once any has appeared.
        waitUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * The newest dialog's decor view, so that tap and findViewById can search its buttons.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun members(groupId: String): List<String> {
        // Teachers come before other members in the result, mapped to IM ids; the owner test's
        // take(3) relies on that order.
        val data = api("get_group_member_list", mapOf("group_id" to groupId))
        return (data.getAsJsonArray("teacher_list") + data.getAsJsonArray("member_list")).map { it.asJsonObject.get("im_id").asString }
    }

    /**
     * Looks up a group by title in the server's list for the given is_work value; first throws if
     * no group has that title.
     */
    private fun group(isWork: String, title: String): JsonObject =
        api("get_im_group_list", mapOf("is_work" to isWork)).getAsJsonArray("list").map { it.asJsonObject }.first { it.get("title").asString == title }

    @Test
    fun ownerAddsTeachersWithTheMembersLockedAndRemovesAParent() {
        teacher()
        ARApi.ready.groupMember("g_class3a", true).navigation()
        val list = open()
        waitUntil("the members") { texts(list.window.decorView).containsAll(listOf("Anna Lee", "Ben Wang", "Emma Chen's father", "Mia Liu's mother")) }
        tap(list.window.decorView, "Ben Wang")
        assertEquals("teacher_2", next().getStringExtra("imid"))
        // Pops the profile intent that next only peeked at, so the following wait sees the
        // picker's start instead.
        shadowOf(app).nextStartedActivity

        // The title bar's right button opens a dialog of actions, and its add-member entry starts
        // the picker.
        list.findViewById<View>(R.id.iv_tb_right_text).performClick()
        tap(dialog(), list.getString(R.string.add_group_member))
        val picker = startNext() as FragmentActivity
        val teachers = picker.findViewById<View>(R.id.view_pager2)
        waitUntil("the teachers") { find(teachers, "Ben Wang") != null }
        // Members already in the group show as ticked in the picker before anything is chosen.
        assertTrue(checked(teachers, "Ben Wang"))
        picker.findViewById<View>(R.id.ll_all).performClick() // the teachers' page comes first
        val confirm = picker.findViewById<TextView>(R.id.confirm_button)
        assertEquals(String.format(picker.getString(R.string.finsh_add), 1), confirm.text.toString()) // the members are not picked again
        confirm.performClick()
        waitUntil("the teacher added") { picker.isFinishing }
        // The teacher picked from the page is now the third teacher listed on the server.
        assertEquals(listOf("teacher_1", "teacher_2", "teacher_3"), members("g_class3a").take(3))

        ARApi.ready.selectMember("g_class3a").navigation()
        val remove = open()
        waitUntil("the parents") { find(remove.window.decorView, "Mia Liu's mother") != null }
        assertFalse("Anna Lee" in texts(remove.window.decorView))
        // Climbs to the row view, the one whose parent is the RecyclerView, and clicks that row's
        // check box.
        generateSequence(find(remove.window.decorView, "Mia Liu's mother")) { it.parent as? View }.first { it.parent is RecyclerView }
            .findViewById<View>(R.id.contact_check_box).performClick()
        remove.findViewById<View>(R.id.iv_tb_right_text).performClick()
        // The confirm dialog has to be accepted before the removal is sent; the page finishes once
        // it is done.
        dialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitUntil("the parent removed") { remove.isFinishing }
        assertFalse("parent_2_3" in members("g_class3a"))
    }

    private fun picker(extras: Intent.() -> Unit = {}): FragmentActivity {
        NormalSetting.setDataList("select", null) // as the notice page leaves it
        // Every picker gets select_friends; extras can add more, such as the limit.
        val intent = Intent(app, MyStartGroupMemberSelectActivity::class.java).putExtra("select_friends", true).apply(extras)
        return Robolectric.buildActivity(MyStartGroupMemberSelectActivity::class.java, intent).setup().get()
    }

    private fun page(picker: FragmentActivity, position: Int): View {
        // ViewPager2's fragment adapter adds page fragments tagged "f" plus the position only when
        // a page is shown, so the current item is set first and the test waits for that fragment's
        // view.
        picker.findViewById<ViewPager2>(R.id.view_pager2).currentItem = position
        waitUntil("page $position") { picker.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return picker.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    @Test
    fun pickerKeepsOneChoiceOverItsTabsAndHandsItBack() {
        teacher()
        val picker = picker()
        val confirm = confirm(picker)
        assertEquals(String.format(picker.getString(R.string.finsh_add), 0), confirm.text.toString())
        tap(page(picker, 0), "Emma Chen's father")

        val work = page(picker, 1)
        tap(work, "Class 3A")
        waitUntil("the group's members") { find(work, "Mia Liu's mother") != null }
        // The parent picked on the contacts page shows as ticked inside the group on the work page
        // too, so both pages count toward one choice of two.
        assertTrue(checked(work, "Emma Chen's father"))
        tap(work, "Ben Wang")
        assertEquals(String.format(picker.getString(R.string.finsh_add), 2), confirm.text.toString())

        val contacts = page(picker, 0)
        waitUntil("the choice on the contacts tab") { checked(contacts, "Ben Wang") }
        confirm.performClick()
        assertEquals(3, shadowOf(picker).resultCode)
        assertEquals(setOf("parent_1_1", "teacher_2"), (shadowOf(picker).resultIntent.getSerializableExtra("list") as List<*>).toSet())
    }

    @Test
    fun pickerHoldsToItsLimit() {
        teacher()
        // With a limit of 2, ticking the whole parents block picks more than two, so confirm only
        // shows the over-limit toast and the picker stays open.
        val picker = picker { putExtra("limit", 2) }
        val contacts = page(picker, 0)
        waitUntil("the contacts") { find(contacts, "Leo Chen's father") != null }
        contacts.findViewById<View>(R.id.contact_check_partent).performClick()
        waitUntil("the parents picked") { checked(contacts, "Leo Chen's father") }
        confirm(picker).performClick()
        assertEquals(picker.getString(R.string.contact_over_limit_tip, 2), toast())
        assertFalse(picker.isFinishing)
    }

    @Test
    fun ownerAsksToDissolveAGroupWithAReason() {
        teacher()
        ARApi.ready.getHomeGroup("g_class3a").navigation()
        val screen = open()
        screen.findViewById<View>(R.id.sb_push).performClick()
        // Sending without a reason is refused with a toast before any dialog appears.
        assertEquals(screen.getString(R.string.add_dismiss_group_reason), toast())
        screen.findViewById<EditText>(R.id.et_comme).setText("The term has ended")
        screen.findViewById<View>(R.id.sb_push).performClick()
        dialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitUntil("the request sent") { screen.isFinishing }
        // The server changes the group's status name only after the dialog is confirmed.
        assertEquals("Dissolution requested", group("1", "Class 3A").get("status_name").asString)
    }

    @Test
    fun customGroupsShowTheirMembersProfilesAndChat() {
        teacher()
        // Opens the custom groups list. A group row shows its members, a member starts a profile
        // with that member's IM id, and bt_login starts the group's chat.
        ARApi.ready.getMineGroup("2").navigation()
        val screen = open()
        tap(screen.window.decorView, "Reading club")
        tap(screen.window.decorView, "Emma Chen's father")
        assertEquals("parent_1_1", next().getStringExtra("imid"))
        // Pops the profile start, so the next read sees the chat's intent.
        shadowOf(app).nextStartedActivity
        screen.findViewById<View>(R.id.bt_login).performClick()
        assertEquals("g_reading", shadowOf(app).nextStartedActivity.getStringExtra(TUIChatConstants.CHAT_ID))
    }

    @Test
    fun teacherCreatesAGroupForAPeriod() {
        teacher()
        ARApi.ready.getTeacherGroup().navigation()
        val screen = open()
        screen.findViewById<EditText>(R.id.ed_group_name).setText("Chess club")
        screen.findViewById<View>(R.id.sb_tag).performClick()
        tap(dialog(), screen.getString(R.string.str_zidingyi))
        // Choosing the custom option shows two more rows; each opens a dialog confirmed with
        // bt_login, and the server stores the resulting period as validate_time in the form
        // yyyy-MM-dd ~ yyyy-MM-dd.
        for (row in listOf(R.id.sb_tag2, R.id.sb_tag3)) {
            screen.findViewById<View>(row).performClick()
            dialog().findViewById<View>(R.id.bt_login).performClick()
        }
        screen.findViewById<View>(R.id.bt_creat_group).performClick()
        waitUntil("the group created") { screen.isFinishing }
        val created = group("2", "Chess club")
        assertEquals("1", created.get("status").asString)
        assertTrue(created.get("validate_time").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2} ~ \\d{4}-\\d{2}-\\d{2}")))
    }

    @Test
    fun adminsOfAGroupAreListed() {
        teacher()
        ARApi.ready.getManagerMember("g_class3a").navigation()
        val screen = open()
        waitUntil("the admins") { texts(screen.window.decorView).containsAll(listOf("Anna Lee", "Ben Wang")) }
        // Only teachers are listed as admins; a parent member does not appear.
        assertFalse("Emma Chen's father" in texts(screen.window.decorView))
    }

    private fun search(screen: Activity, word: String) {
        val field = screen.findViewById<EditText>(R.id.edt_search)
        field.setText(word)
        // IME_ACTION_SEARCH acts as the keyboard's search key being pressed on the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchFindsNoticesGroupsAndChatsAndOpensThem() {
        teacher()
        val screen = Robolectric.buildActivity(SearchInfoActivity::class.java).setup().get()
        search(screen, "Sports")
        waitUntil("the notice") { find(screen.window.decorView, "Sports day") != null }

        // A second search replaces the first; this word matches both a group title and a chat
        // message.
        search(screen, "read")
        waitUntil("the group and the chat") {
            texts(screen.window.decorView).containsAll(listOf("Reading club", "Emma did very well in the reading test today."))
        }
        tap(screen.window.decorView, "Emma did very well in the reading test today.")
        assertEquals("parent_1_1", shadowOf(app).nextStartedActivity.getStringExtra(TUIChatConstants.CHAT_ID))
        // rl_more_h opens the full chat results, whose title extra is the more-chat-history
        // string.
        screen.findViewById<View>(R.id.rl_more_h).performClick()
        val more = startNext()
        waitUntil("all the chats") { find(more.window.decorView, "Emma did very well in the reading test today.") != null }
        assertEquals(more.getString(R.string.more_chat_history), more.intent.getStringExtra("title"))
    }

    @Test
    fun groupChatShowsTheGroupAndItsOwnerMutesIt() {
        teacher()
        // Chat type 2 opens a group chat; with an empty name passed in, the page shows the group's
        // own name once it loads.
        ContactStartChatUtils.startChatActivity("g_class3a", 2, "", "")
        val chat = startNext()
        waitUntil("the group's name") { "Class 3A" in texts(chat.window.decorView) }
        chat.findViewById<TitleBarLayout>(R.id.chat_title_bar).getRightIcon().performClick()
        // The mute is checked on the server through get_group_info, whose is_ban_speak becomes 1.
        tap(dialog(), chat.getString(R.string.im_mute_all))
        waitUntil("the group muted") { api("get_group_info", mapOf("group_id" to "g_class3a")).get("is_ban_speak").asInt == 1 }

        // Signed in as a parent, the same group chat shows the mute notice and disables the send
        // button.
        signIn("13800000001")
        ContactStartChatUtils.startChatActivity("g_class3a", 2, "Class 3A", "")
        val parentChat = startNext()
        waitUntil("the mute shown") { parentChat.findViewById<View>(R.id.chat_notice).visibility == View.VISIBLE }
        assertFalse(parentChat.findViewById<View>(R.id.chat_send).isEnabled)
    }
}
