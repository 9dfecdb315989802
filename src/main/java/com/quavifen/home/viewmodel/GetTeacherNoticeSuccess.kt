package com.quavifen.home.viewmodel

import com.quavifen.home.bean.TeacherNoticeDetail

internal class GetTeacherNoticeSuccess(private val model: TeacherNoticeModel) : (TeacherNoticeDetail?) -> Unit {
    override fun invoke(detail: TeacherNoticeDetail?) {
        // A null detail is posted as well, replacing any earlier value.
        model.teacherNoticeDetail.value = detail
    }
}
