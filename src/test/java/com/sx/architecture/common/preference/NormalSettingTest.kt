/*
 * Checks that setting the login flag after the role leaves the stored role unchanged.
 */
package com.sx.architecture.common.preference

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormalSettingTest {

    @Test
    fun theChosenRoleSurvivesLogin() {
        NormalSetting.setLoginType2("1")
        NormalSetting.setLogin(true)
        assertEquals("1", NormalSetting.getLoginType2())
        assertTrue(NormalSetting.getLogin())
    }
}
