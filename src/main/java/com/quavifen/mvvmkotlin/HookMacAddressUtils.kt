package com.quavifen.mvvmkotlin

import android.content.Context

/**
 * Would keep SDKs from reading the device's MAC address while the privacy dialog is open, that is
 * until the user has agreed. No SDK in this build reads it, so both calls have nothing to do.
 */
object HookMacAddressUtils {

    fun hookMacAddress(context: Context) {
    }

    fun closeHookMacAddress() {
    }
}
