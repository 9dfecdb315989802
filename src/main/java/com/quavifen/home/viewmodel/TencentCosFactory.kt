package com.quavifen.home.viewmodel

import com.sx.architecture.cos.TencentCOS

/**
 * Each invocation builds a fresh TencentCOS; nothing is shared between callers.
 */
internal object TencentCosFactory: () -> TencentCOS {
    override fun invoke(): TencentCOS {
        return TencentCOS()
    }
}
