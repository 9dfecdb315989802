package com.sx.architecture.common

import com.sx.architecture.base.BaseFragment
import com.sx.core.router.ARCall
import com.sx.core.router.annotation.ARParam
import com.sx.core.router.annotation.ARPath

/**
 * The routes of [ARApiRoutes]. Java and Kotlin callers use ARApi.ready.x(); Kotlin callers may
 * also call ARApi.x() and name the arguments of the routes declared here.
 */
interface ARApi : ARApiRoutes {

    companion object : ARApi by ARApiRoutes.ready {
        val ready: ARApi = ARApiRoutes.ready
    }

    @ARPath("/mine/ChildAndParentDetailActivity")
    override fun getChildParentFragment(@ARParam("type") type: String?, @ARParam("imid") imid: String?): ARCall<BaseFragment<*>>
}
