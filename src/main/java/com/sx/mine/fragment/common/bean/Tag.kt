/*
 * Parcelable label with a name, url and color strings that TagsView parses.
 */
package com.sx.mine.fragment.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val name: String,
    val color: String,
    val backgroundColor: String,
    val url: String
): Parcelable
