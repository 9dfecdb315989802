package com.quavifen.home.viewmodel

import com.quavifen.home.bean.TeacherNoticeList

internal class GetTeacherNoticeTypeListSuccess(private val model: TeacherNoticeModel, private val type: String) : (TeacherNoticeList?) -> Unit {
    override fun invoke(list: TeacherNoticeList?) {
        model.teacherNoticeList.value = list
        // The shared list is always updated; types other than "1" or "2" leave both typed lists
        // untouched.
        if (type == "1") {
            model.teacherNotice1List.value = list
        } else if (type == "2") {
            model.teacherNotice2List.value = list
        }
    }
}
