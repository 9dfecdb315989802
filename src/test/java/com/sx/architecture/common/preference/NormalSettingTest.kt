package com.sx.architecture.common.preference

import com.sx.core.preferences.NormalPreferenceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormalSettingTest {

    @Test
    fun settingsAreKeptForTheNextStart() {
        NormalSetting.setLoginToken("tok-1")
        NormalSetting.setLogintype("2")
        NormalSetting.setLogin(true)
        NormalSetting.setQJcoinCurrent(7)

        // a new process opens the same store afresh
        val store = NormalPreferenceImpl()
        assertEquals("tok-1", store.getString(NormalSetting.UserInfoKey.LOGIN_TOKEN))
        assertEquals("2", store.getString(NormalSetting.UserInfoKey.LOGIN_TYPE))
        assertTrue(store.getBoolean(NormalSetting.UserInfoKey.LOGIN))
        assertEquals(7, store.getInteger(NormalSetting.UserInfoKey.QJ_CURRENT))
    }

    @Test
    fun theChosenRoleSurvivesLogin() {
        NormalSetting.setLoginType2("1")
        NormalSetting.setLogin(true)
        assertEquals("1", NormalSetting.getLoginType2())
        assertTrue(NormalSetting.getLogin())
    }
}
