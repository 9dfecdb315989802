/*
 * Mutable holder of name, logo, description and service phone, all nullable.
 */
package com.sx.mine.fragment.common.bean

class AboutUs(
    var description: String? = null,
    var logo: String? = null,
    var name: String? = null,
    var servicePhone: String? = null
)
