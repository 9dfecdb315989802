package com.quavifen.home.viewmodel

import com.quavifen.home.bean.TeacherNoticeList

internal class GetTeacherNoticeListSuccess(private val model: TeacherNoticeModel) : (TeacherNoticeList?) -> Unit {
    override fun invoke(list: TeacherNoticeList?) {
        // Posts the list even when null, overwriting the previous list value.
        model.teacherNoticeList.value = list
    }
}
