/*
 * Hosts the parent and teacher Mine fragments, each created from its router target, in a bare
 * activity and checks what their bound views show once the profile reply arrives. The teacher test
 * then binds WeChat, unbinds it and logs out. Each step is confirmed by waiting for a view's text
 * or the stored login state to change, not by a fixed sleep.
 */
package com.sx.mine

import android.view.View
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.databinding.FragmentMineBinding
import com.sx.mine.databinding.FragmentTeacherBinding
import com.sx.mine.fragment.ui.fragment.MineParentFragment
import com.sx.mine.fragment.ui.fragment.MineTeacherFragment
import com.sx.ui.R as UiR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab of a parent and of a teacher, as the main screen shows them. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun parentTabShowsProfileAccountAndPayLink() {
        Mine.login(Mine.PARENT)
        // The fragment is taken from the route's target, so it is built the same way the main
        // screen builds it.
        val tab = Mine.host(ARApi.ready.getMineParentFragment().navigation().target() as MineParentFragment)
        val b = tab.getBindView() as FragmentMineBinding
        Mine.waitFor("the parent's name") { b.tvName.text.isNotEmpty() }
        assertEquals("Mr Chen", b.tvName.text.toString())
        // The account line is the label string followed directly by the login account.
        assertEquals(Mine.s(R.string.str_dengluzhanghao) + Mine.PARENT, b.tvType.text.toString())
        assertEquals(Mine.s(R.string.un_bind), b.sbWx.rightText.toString())
        // The fee link only becomes visible after a later reply, so it is waited for rather than
        // asserted at once.
        Mine.waitFor("the pay link") { b.sbFee.visibility == View.VISIBLE }
    }

    @Test
    fun teacherBindsAndUnbindsWechatThenLogsOut() {
        Mine.login(Mine.TEACHER)
        val tab = Mine.host(ARApi.ready.getMineTeacherFragment().navigation().target() as MineTeacherFragment)
        val b = tab.getBindView() as FragmentTeacherBinding
        Mine.waitFor("the teacher's name") { b.tvName.text.isNotEmpty() }
        assertEquals("Ms Lee", b.tvName.text.toString())
        assertEquals(Mine.s(R.string.un_bind), b.sbWx.rightText.toString())

        // what the WeChat sign-in hands on once WeChat gave the openid
        tab.contactUsViewModel.bindWx("wx-openid-anna")
        // Calls bindWx directly with an openid, which skips the WeChat SDK sign-in step.
        Mine.waitFor("bound") { b.sbWx.rightText.toString() == Mine.s(R.string.binded) }

        // Clicking a bound WeChat row asks for confirmation before it unbinds.
        b.sbWx.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        Mine.waitFor("unbound") { b.sbWx.rightText.toString() == Mine.s(R.string.un_bind) }

        b.sbLogout.performClick()
        Mine.tapInDialog(UiR.id.tv_ui_confirm)
        // Logging out clears the token, and the login flag is cleared along with it.
        Mine.waitFor("logged out") { NormalSetting.getLoginToken().isNullOrEmpty() }
        assertFalse(NormalSetting.getLogin())
    }
}
