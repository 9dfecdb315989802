/*
 * Returns the stored login flag; when logged out, it also navigates to the login route and then
 * returns false.
 */
package com.sx.architecture.util

import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting

object LoginUtils {

    fun checkLogin(): Boolean {
        if (!NormalSetting.getLogin()) {
            ARApi.ready.gotoLogin().navigation()

            return false
        }
        return true

    }
}
