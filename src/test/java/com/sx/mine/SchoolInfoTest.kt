/*
 * Opens the about, school policy, policy detail and contact screens for each role and checks what
 * they list. Campus switching goes through the right-title dialog: clicking a campus row selects
 * it, and the list reloads only after the choice is confirmed. Rows are read through Mine.rows,
 * which lays each list out at phone width first. One test catches uncaught exceptions on the test
 * thread to prove that a policy without text does not end the app.
 */
package com.sx.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sx.mine.databinding.ActivityAboutUsBinding
import com.sx.mine.databinding.ActivityContactUsBinding
import com.sx.mine.databinding.ActivitySchoolPolicyBinding
import com.sx.mine.databinding.ActivitySchoolPolicyDetailBinding
import com.sx.mine.fragment.ui.activity.AboutActivity
import com.sx.mine.fragment.ui.activity.ContactUsActivity
import com.sx.mine.fragment.ui.activity.SchoolPolicyActivity
import com.sx.mine.fragment.ui.activity.SchoolPolicyDetailActivity
import com.sx.mine.fragment.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.sx.ui.R as UiR

/** About us and agreements, school policies, contact the school. */
@RunWith(RobolectricTestRunner::class)
class SchoolInfoTest {

    @Test
    fun aboutShowsVersionAndOpensTheAgreement() {
        Mine.login(Mine.PARENT)
        val about = Mine.open(AboutActivity::class.java)
        val b = about.getContentBinding() as ActivityAboutUsBinding
        // The version line is the version string resource formatted with the version name.
        assertEquals(Mine.s(R.string.version, "1.0.0"), b.versionCodeTv.text.toString())
        // Gives pending replies time to arrive before the agreement row is tapped.
        Mine.idle(1500)
        b.sb1.performClick()
        val web = Mine.next(null, WebActivity::class.java)
        assertEquals("User agreement", web.mWebTitle)
        // mUrl carries the agreement's text rather than a web address, so a phrase from that text
        // is checked.
        assertEquals(true, web.mUrl.contains("Keep your password to yourself"))
    }

    /**
     * A row's title is its first non-empty text in view order; a row with no text would throw
     * here.
     */
    private fun titles(rv: RecyclerView) = Mine.rows(rv).map { Mine.texts(it).first() }

    @Test
    fun teacherReadsPoliciesPerCampusAndOpensOne() {
        Mine.login(Mine.TEACHER)
        val screen = Mine.open(SchoolPolicyActivity::class.java)
        val b = screen.getContentBinding() as ActivitySchoolPolicyBinding
        Mine.waitFor("Pudong's policies") { titles(b.ryList) == listOf("Attendance policy", "Uniform policy") }
        // The right title shows the campus currently in force.
        assertEquals("Pudong", screen.getRightTv().text.toString())

        screen.getRightTv().performClick()
        // The newest dialog still showing is the campus picker.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        val campuses = dialog.findViewById<RecyclerView>(UiR.id.rl_collection)
        // Clicking a row only selects the campus; the confirm tap below applies it and reloads the
        // list.
        Mine.rows(campuses).first { Mine.text(it.findViewById(R.id.tv_name)) == "Puxi" }.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        Mine.waitFor("Puxi's policies") { titles(b.ryList) == listOf("Attendance policy (Puxi)", "Lunch policy") }
        assertEquals("Puxi", screen.getRightTv().text.toString())

        screen.getRightTv().performClick()
        Mine.rows(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(UiR.id.rl_collection))
            .first { Mine.text(it.findViewById(R.id.tv_name)) == "Pudong" }.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        // Only the first title is checked before the first row is opened.
        Mine.waitFor("Pudong again") { titles(b.ryList).firstOrNull() == "Attendance policy" }
        Mine.rows(b.ryList)[0].findViewById<View>(R.id.sb).performClick()
        val detail = Mine.next(null, SchoolPolicyDetailActivity::class.java)
        val d = detail.getContentBinding() as ActivitySchoolPolicyDetailBinding
        // The detail screen lists the policy's one file, and it also shows the web content because
        // this policy has text.
        Mine.waitFor("the policy's file") { Mine.rows(d.ryList).size == 1 }
        assertEquals("schedule.pdf", Mine.text(Mine.rows(d.ryList)[0].findViewById(R.id.tv_title)))
        assertEquals(View.VISIBLE, d.wbContent.visibility)
    }

    @Test
    fun aPolicyWithoutTextShowsItsFile() {
        Mine.login(Mine.TEACHER)
        // The handler records any exception the screen throws on this thread. It is removed before
        // the assertion, so later tests are not affected.
        var crash: Throwable? = null // what would end the app
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // Opens the detail screen directly with a policy id and title, without going through the
        // list.
        val detail = Mine.open(SchoolPolicyDetailActivity::class.java, Intent().putExtra("id", 4).putExtra("title", "Lunch policy"))
        val d = detail.getContentBinding() as ActivitySchoolPolicyDetailBinding
        Mine.waitFor("the policy's file") { Mine.rows(d.ryList).size == 1 }
        // With no text, the plain text view is shown and left empty instead of the screen failing.
        assertEquals(View.VISIBLE, d.tvContent.visibility)
        assertEquals("", d.tvContent.text.toString())
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crash)
    }

    @Test
    fun parentReadsTheSchoolsContacts() {
        Mine.login(Mine.PARENT)
        val b = Mine.open(ContactUsActivity::class.java).getContentBinding() as ActivityContactUsBinding
        Mine.waitFor("the contacts") { Mine.rows(b.rlUs).size == 3 }
        assertEquals("Front office", Mine.text(Mine.rows(b.rlUs)[0].findViewById(R.id.tv_author)))
        // The banner is shown along with the parent's three contacts.
        assertEquals(View.VISIBLE, b.imgBanner.visibility)
    }

    @Test
    fun teacherReadsContactsPerCampus() {
        // Another seeded teacher account; it contains "@", so login uses the teacher's default
        // password.
        Mine.login("carol.zhang@was.test")
        val screen = Mine.open(ContactUsActivity::class.java)
        val b = screen.getContentBinding() as ActivityContactUsBinding
        Mine.waitFor("the first campus's contacts") { Mine.rows(b.rlUs).size == 3 }
        screen.getRightTv().performClick()
        Mine.rows(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(UiR.id.rl_collection))
            .first { Mine.text(it.findViewById(R.id.tv_name)) == "Puxi" }.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        // Puxi lists two contacts, so the count dropping from three shows the reload.
        Mine.waitFor("Puxi's contacts") { Mine.rows(b.rlUs).size == 2 }
        assertEquals("Bus service", Mine.text(Mine.rows(b.rlUs)[1].findViewById(R.id.tv_author)))
    }
}
