/*
 * Carries one integer field, is_wait_read, as an immutable data class.
 */
package com.quavifen.home.bean

data class ReadBean(

    val is_wait_read: Int

)
