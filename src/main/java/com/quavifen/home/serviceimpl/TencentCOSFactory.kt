package com.quavifen.home.serviceimpl

import com.sx.architecture.cos.TencentCOS

/**
 * Each call returns a new TencentCOS instance, never a shared one.
 */
internal object TencentCOSFactory : () -> TencentCOS {

    override fun invoke(): TencentCOS {
        return TencentCOS()
    }
}
