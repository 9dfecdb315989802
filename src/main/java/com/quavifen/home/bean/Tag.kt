/*
 * Holds a tag's name, text colour, background colour and URL as an immutable value that can be
 * passed through a Parcel. The four strings are written and read back in one fixed order.
 */
package com.quavifen.home.bean

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val name: String,
    val color: String,
    val backgroundColor: String,
    val url: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(backgroundColor)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        /**
         * Reads must follow the order used in writeToParcel. Each non-null property is written as
         * a string, so !! only throws if the parcel holds other data.
         */
        override fun createFromParcel(parcel: Parcel): Tag = Tag(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
