/*
 * Mutable profile record for a student or related member, with nested info and member_info records
 * of the same type.
 */
package com.sx.mine.fragment.common.bean

/**
 * Every parameter except position defaults to null, so position must always be passed, even if
 * only as null.
 */
class StudentInfo(
    var id: String? = null,
    var salutation: String? = null,
    var headimg: String? = null,
    var email: String? = null,
    var eng_name: String? = null,
    var birthday: String? = null,
    var college: String? = null,
    var classes: String? = null,
    var grade: String?= null,
    var stu_no:  String?= null,
    var health_info:  String?= null,
    var other_info: String?= null,
    var age: String?= null,
    var info: StudentInfo?= null,
    var mobile: String?= null,
    var relationship: String?= null,
    var member_info: StudentInfo? = null,
    var position: List<String>?,
    var is_bind_wechat: Int? = null,
    var posone: String? = null,
    var postwo: String? = null,
    var campus: String? = null,
    var nickname: String? = null,
    var short_name: String? = null
)
