package com.quavifen.home.serviceimpl

import com.quavifen.home.viewmodel.TeacherNoticeModel

/**
 * Returns a new TeacherNoticeModel on every call.
 */
object HomeServiceImplViewModel2 : () -> TeacherNoticeModel {
    override fun invoke(): TeacherNoticeModel {
        return TeacherNoticeModel()
    }
}
