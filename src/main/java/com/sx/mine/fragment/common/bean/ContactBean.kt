/*
 * Department, contact info and two banner fields; list nests more entries of this type.
 */
package com.sx.mine.fragment.common.bean

class ContactBean {
    var department: String? = null
    var contact_info: String? = null
    var banner: String? = null
    var pc_banner: String? = null
    var list: MutableList<ContactBean>? = null
}
