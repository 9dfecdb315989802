/*
 * A nullable name/value pair used as an ordered item's attributes.
 */
package com.sx.architecture.common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertiesBean(
        val name: String?,
        val value: String?
):Parcelable
