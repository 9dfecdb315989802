/*
 * Covers the profile screens of the Mine module: a parent's own details, a teacher replacing the
 * avatar through the media picker, a parent opening the child and family archive from the tab, and
 * each role opening the other's contact profile through router routes. Screens started by a click
 * or a route are picked up with Mine.next, which checks the started class and then builds that
 * activity, so each test follows the same start chain the app uses. Expected values are the
 * server's seeded records, loaded after login.
 */
package com.sx.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.databinding.FragmentChildsListBinding
import com.sx.mine.databinding.FragmentMineBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.ui.activity.ChildAndParentDetailActivity
import com.sx.mine.fragment.ui.activity.IMInfoActivity
import com.sx.mine.fragment.ui.activity.IMPartentInfoActivity
import com.sx.mine.fragment.ui.activity.ParentDetailActivity
import com.sx.mine.fragment.ui.activity.TeacherDetailActivity
import com.sx.mine.fragment.ui.fragment.ChildsListFragment
import com.sx.mine.fragment.ui.fragment.MineParentFragment
import com.sx.mine.databinding.ActivityParentDetailBinding
import com.sx.mine.databinding.ActivityTeacherDetailBinding
import com.sx.mine.databinding.ContactWyImFriendProfileActivityBinding
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.sx.mutimedia.R as MediaR
import com.sx.ui.R as UiR

/** Own profile, child and family archive, contact profiles. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun parentSeesOwnProfile() {
        Mine.login(Mine.PARENT)
        val b = Mine.open(ParentDetailActivity::class.java).getContentBinding() as ActivityTeacherDetailBinding
        // The salutation is the right text of a settings row and is filled in asynchronously, so
        // it is waited for.
        Mine.waitFor("the salutation") { b.tvName.rightText.toString() == "Mr Chen" }
        assertEquals(Mine.PARENT, b.sbAccount.rightText.toString())
        assertEquals(Mine.s(R.string.str_jiazhang), b.sbTag.rightText.toString())
    }

    /**
     * Native graphics mode makes bitmap drawing and JPEG encoding real, so the photo written by
     * Mine.photo has content the picker and the upload can use.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teacherPicksUploadsAndShowsANewAvatar() {
        Mine.login(Mine.TEACHER)
        // The photo must exist before the picker opens, because the picker lists the device's
        // photos when it starts.
        Mine.photo("me.jpg")
        val screen = Mine.open(TeacherDetailActivity::class.java)
        val b = screen.getContentBinding() as ActivityParentDetailBinding
        Mine.waitFor("the teacher's e-mail") { b.tvEmail.text.toString() == Mine.TEACHER }

        b.imgAvatar.performClick()
        // The dialog option man_tv starts the picker for a result, as the next line requires.
        Mine.tapInDialog(UiR.id.man_tv)
        val started = requireNotNull(shadowOf(screen).nextStartedActivityForResult) { "no picker" }
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // captured intent.
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, started.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(MediaR.id.rv_image_select_list)
        // The test picks the row at index 1, so at least two rows must be laid out.
        Mine.waitFor("the photo in the picker") { Mine.rows(grid).size >= 2 }
        Mine.rows(grid)[1].findViewById<View>(MediaR.id.tv_check).performClick()
        picker.findViewById<View>(MediaR.id.finish_tv).performClick()
        // The picker's result is handed back to the screen with the same request intent, and that
        // starts the upload.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The upload is done once the stored avatar URL ends with the picked file's name.
        Mine.waitFor("the avatar stored") { NormalSetting.getUserAvatar()?.endsWith("me.jpg") == true }
        val url = NormalSetting.getUserAvatar()!!
        assertTrue(url, url.startsWith(Mine.base() + "files/"))
        // the server now gives the new avatar to whoever looks the teacher up
        val lookup = ContactUsViewModel().apply { getCommonTeacherInfo("teacher_1") }
        // A fresh lookup of teacher_1 returns the same URL, which shows the server stored the new
        // avatar and the change is not only local.
        Mine.waitFor("the new avatar from the server") { lookup.studentInfo.value?.headimg == url }
    }

    @Test
    fun parentOpensChildInfoAndFamilyArchive() {
        Mine.login(Mine.PARENT)
        val tab = Mine.host(ARApi.ready.getMineParentFragment().navigation().target() as MineParentFragment)
        (tab.getBindView() as FragmentMineBinding).imgStudent.performClick()
        // The tap starts the screen from the application context, so Mine.next reads the
        // application's started queue (from is null).
        val screen = Mine.next(null, ChildAndParentDetailActivity::class.java)
        val child = screen.supportFragmentManager.fragments.filterIsInstance<ChildsListFragment>().first()
        val b = child.getBindView() as FragmentChildsListBinding
        // The student number is waited for; the health and other info come in the same reply, so
        // they are asserted right after.
        Mine.waitFor("the child") { b.tvTag.text.toString() == "S001" }
        assertEquals("Allergic to peanuts", b.tvJiankangxinxi.text.toString())
        assertEquals(View.VISIBLE, b.tvJiankangxinxi.visibility)
        assertEquals("Plays the violin", b.tvQitaxinxi.text.toString())

        // The family button switches the screen to the family archive, and the idle lets that
        // switch finish before the list is read.
        screen.contentBinding.btJiating.performClick()
        Mine.idle(500)
        val family = screen.findViewById<RecyclerView>(R.id.rv_help)
        Mine.waitFor("both family rows") { Mine.rows(family).size == 2 }
        assertEquals("David Chen", Mine.text(Mine.rows(family)[0].findViewById(R.id.tv_name_d)))
        assertEquals("Grace Chen", Mine.text(Mine.rows(family)[1].findViewById(R.id.tv_name_d)))
    }

    @Test
    fun teacherOpensAParentsProfileAndTheirChild() {
        Mine.login(Mine.TEACHER)
        ARApi.ready.getFriendBean("parent_1_1", "Emma Chen").navigation()
        // A route is started from the application, so Mine.next is given null.
        val screen = Mine.next(null, IMInfoActivity::class.java)
        val b = screen.getContentBinding() as ContactWyImFriendProfileActivityBinding
        Mine.waitFor("the parent's child") { b.tvName.text.toString() == "Emma Chen" }
        assertEquals("S001", b.tvTag.text.toString())
        assertEquals(Mine.PARENT, b.sbPhone.rightText.toString())
        assertEquals("2", b.tvNum.text.toString())

        // The right title-bar icon opens the child's detail screen for the teacher.
        screen.getRightIcon().performClick()
        val detail = Mine.next(null, ChildAndParentDetailActivity::class.java)
        val child = detail.supportFragmentManager.fragments.filterIsInstance<ChildsListFragment>().first()
        Mine.waitFor("the child as the teacher sees it") { (child.getBindView() as FragmentChildsListBinding).tvTag.text.toString() == "S001" }
    }

    @Test
    fun parentOpensATeachersProfile() {
        Mine.login(Mine.PARENT)
        ARApi.ready.getPartentinfo("teacher_1").navigation()
        val b = Mine.next(null, IMPartentInfoActivity::class.java).getContentBinding() as ContactWyImFriendProfileActivityBinding
        Mine.waitFor("the teacher") { b.tvName.text.toString() == "Anna Lee" }
        assertEquals(Mine.TEACHER, b.tvAge.text.toString())
        // coerceAtMost(2) makes this pass for two or more tags: 3 tags give min(3, 2) = 2, and 1
        // tag fails.
        assertEquals(2, b.llTagContent.childCount.coerceAtMost(2))
        // The first tag row must show some text.
        assertTrue((b.llTagContent.getChildAt(0).findViewById<TextView>(R.id.tv_tag)).text.isNotEmpty())
    }
}
