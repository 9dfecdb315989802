/*
 * Checks whether login and share target codes belong to one platform and builds that platform,
 * returning null when it cannot.
 */
package com.sx.social.social.platform

import android.content.Context

interface PlatformFactory {

    fun checkLoginTarget(loginTarget: Int): Boolean
    fun checkShareTarget(shareTarget: Int): Boolean
    fun create(context: Context, target: Int): IPlatform?
    fun getPlatformTarget(): Int
}
