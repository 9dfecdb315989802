/*
 * One person's contact details and relationship; parent1 and parent2 nest two more records of this
 * same type.
 */
package com.sx.mine.fragment.common.bean

class FamilyInfo(
    var relationship: String? = null,
    var full_name: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    var day_time_tel: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var parent1: FamilyInfo? = null,
    var parent2: FamilyInfo? = null
)
