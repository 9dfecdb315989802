package com.sx.mine

import android.view.View
import com.sx.architecture.common.ARApi
import com.sx.mine.databinding.FragmentMineBinding
import com.sx.mine.fragment.ui.fragment.MineParentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M1, M2: the Mine tab of a parent and of a teacher. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun parentTabShowsProfileAccountAndPayLink() {
        Mine.login(Mine.PARENT)
        val tab = Mine.host(ARApi.ready.getMineParentFragment().navigation().target() as MineParentFragment)
        val b = tab.getBindView() as FragmentMineBinding
        Mine.waitFor("the parent's name") { b.tvName.text.isNotEmpty() }
        assertEquals("David Chen", b.tvName.text.toString())
        assertEquals("登录账号：" + Mine.PARENT, b.tvType.text.toString())
        Mine.waitFor("the pay link") { b.sbFee.visibility == View.VISIBLE }
    }
}
