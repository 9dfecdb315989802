/*
 * Nullable version fields, optionally nesting another VersionBean in info.
 */
package com.sx.architecture.common.bean

class VersionBean(val version: String?,
                  val desc: String?,
                  val is_mandatory: Int?,
                  val url: String?,
                  val content: String?,
                  val is_need_update: Int?,
                  val file: String?,
                  val info: VersionBean?) {
    /**
     * JvmName gives this function the JVM name needUpdate, avoiding a signature clash with the
     * property getter.
     */
    @JvmName("needUpdate") fun is_need_update(): Int? = is_need_update
    @JvmName("mandatory") fun is_mandatory(): Int? = is_mandatory

}
