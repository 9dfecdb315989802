/*
 * Paged result wrapper whose fields all start as null until assigned.
 */
package com.sx.architecture.common.bean

class BasePageBean<T> {
    var hasNext: Boolean? = null
    var current: Int? = null
    var total: Int? = null
    var records: List<T>? = null
}
