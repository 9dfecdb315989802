/*
 * Tests the feedback send screen, the my-feedback tabs and the complaint screen through the Mine
 * helpers. page switches the pager to a tab, idles 1.5 s, and reads the rows of that tab's
 * fragment; as the asserts show, index 0 lists all items, 1 the waiting ones and 2 the replied
 * ones. A three-character text is not sent, while a longer text with a contact is sent, which
 * finishes the screen and shows the commit-success toast.
 */
package com.sx.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.common.ARApi
import com.sx.mine.databinding.ActivityComplaintBinding
import com.sx.mine.databinding.ActivityMyFeedbackBinding
import com.sx.mine.databinding.ActivityPushFeedbackBinding
import com.sx.mine.fragment.ui.activity.ComplaintActivity
import com.sx.mine.fragment.ui.activity.FeedbackActivity
import com.sx.mine.fragment.ui.activity.MyFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Feedback (send, my feedback by state with replies) and complaint. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private fun page(screen: MyFeedbackActivity, index: Int): List<View> {
        val b = screen.getContentBinding() as ActivityMyFeedbackBinding
        b.viewPager.currentItem = index
        Mine.idle(1500)
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which
        // matches the position here, so "f2" is the third tab.
        val list = screen.supportFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById<RecyclerView>(R.id.rv_feedback)
        return Mine.rows(list)
    }

    @Test
    fun parentSendsFeedbackAndSeesItByState() {
        Mine.login(Mine.PARENT)
        val send = Mine.open(FeedbackActivity::class.java)
        val b = send.getContentBinding() as ActivityPushFeedbackBinding
        Mine.type(b.etComme, "ok!")
        b.sbPush.performClick()
        Mine.idle(1000)
        assertFalse("three characters are not sent", send.isFinishing)

        Mine.type(b.etComme, "Please open the library on Saturdays")
        Mine.type(b.edQq, "david.chen@family.test")
        b.sbPush.performClick()
        Mine.waitFor("sent") { send.isFinishing }
        assertEquals(Mine.s(R.string.common_commit_success), ShadowToast.getTextOfLatestToast())

        send.getRightIcon().performClick()
        val mine = Mine.next(send, MyFeedbackActivity::class.java)
        // The all tab shows the new item together with the seeded replied one.
        assertEquals(2, page(mine, 0).size)
        val waiting = page(mine, 1)
        assertEquals(listOf("Please open the library on Saturdays"), waiting.map { Mine.text(it.findViewById(R.id.tv_content)) })
        val replied = page(mine, 2)
        assertEquals(listOf("Could the school bus stop at Century Park?"), replied.map { Mine.text(it.findViewById(R.id.tv_content)) })
        // img_more expands the row's reply, which is checked on a fresh read of the tab.
        replied[0].findViewById<View>(R.id.img_more).performClick()
        Mine.idle()
        assertEquals(View.VISIBLE, page(mine, 2)[0].findViewById<View>(R.id.ll_replay).visibility)

        // recreated by the system (after a language change, say), the screen keeps each tab's list
        val again = Robolectric.buildActivity(MyFeedbackActivity::class.java).setup()
        page(again.get(), 2)
        again.recreate()
        assertEquals(listOf("Could the school bus stop at Century Park?"), page(again.get(), 2).map { Mine.text(it.findViewById(R.id.tv_content)) })
    }

    @Test
    fun teacherSendsAComplaint() {
        Mine.login(Mine.TEACHER)
        // The complaint screen is reached through its router route rather than opened directly.
        ARApi.ready.getMineComplaint().navigation()
        val screen = Mine.next(null, ComplaintActivity::class.java)
        val b = screen.getContentBinding() as ActivityComplaintBinding
        Mine.type(b.etComme, "Too much homework on Fridays")
        b.sbPush.performClick()
        Mine.waitFor("sent") { screen.isFinishing }
    }
}
