/*
 * Runs an API call on a shared, never-cancelled scope, collects the flow that launchFlow builds
 * from it and passes each emission to parseData on the main thread.
 */
package com.sx.architecture.common

import com.sx.architecture.util.launchFlow
import com.sx.network.ResultBuilder
import com.sx.network.entity.ApiResponse
import com.sx.network.parseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RequestScopeHelper {

    val scope by lazy {
        // Dispatchers.IO is added last, so it replaces Dispatchers.Main as the dispatcher and
        // launched blocks start on IO; SupervisorJob keeps one failed request from cancelling the
        // others.
        CoroutineScope(SupervisorJob() + Dispatchers.Main + Dispatchers.IO)
    }

    fun <T> request(requestBlock: suspend () -> ApiResponse<T>, listenerBuilder: ResultBuilder<T>.() -> Unit) {
        scope.launch {
            requestBlock.launchFlow().collect {
                withContext(Dispatchers.Main) {
                    it.parseData<T>(listenerBuilder)
                }
            }
        }
    }
}
