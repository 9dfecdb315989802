package com.quavifen.home.serviceimpl

import com.sx.network.ResultBuilder

object HomeServiceImplUpdate2 : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        // Success is ignored; this update needs no follow-up here.
        request.setOnSuccess {
        }
    }

}
