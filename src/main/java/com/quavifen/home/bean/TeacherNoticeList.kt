/*
 * Carries one notice record that can hold nested notice records, and moves it between Android
 * components through a Parcel. writeToParcel writes the nine strings, the int, the long, then the
 * child count and each child in turn. createFromParcel reads these back in exactly that order and
 * recurses for the children, so the two methods must always change together.
 */
package com.quavifen.home.bean

import android.os.Parcel
import android.os.Parcelable

data class TeacherNoticeList(
    var notice_id: String,
    var status: String,
    var teacher_id: String,
    var receive_teacher_id: String,
    var title: String,
    var brief: String,
    var teacher_name: String,
    var create_time: String,
    var teacher_im_id: String,
    var total: Int,
    var time: Long,
    var list: List<TeacherNoticeList>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeacherNoticeList> {
        /**
         * If a string had been written as null, the !! here would throw a NullPointerException;
         * the non-null String properties keep writeToParcel from writing one.
         */
        override fun createFromParcel(parcel: Parcel): TeacherNoticeList {
            return TeacherNoticeList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                // child count followed by the children, written without null markers
                List(parcel.readInt()) { createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<TeacherNoticeList?> {
            return arrayOfNulls(size)
        }

    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notice_id)
        parcel.writeString(status)
        parcel.writeString(teacher_id)
        parcel.writeString(receive_teacher_id)
        parcel.writeString(title)
        parcel.writeString(brief)
        parcel.writeString(teacher_name)
        parcel.writeString(create_time)
        parcel.writeString(teacher_im_id)
        parcel.writeInt(total)
        parcel.writeLong(time)
        // createFromParcel reads this size to know how many child records follow. For example, two
        // children write 2, then both full records, each with its own count.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
