/*
 * Holds one teacher's identity, position, campus and class fields, two selection flags and a
 * nested list of more teachers. It supplies a pinyin index target and can be passed through a
 * Parcel. writeToParcel writes the fields in a fixed order and then the child list as a count
 * followed by each child, recursively. createFromParcel reads them back in the same order, calling
 * itself for each child. So the whole tree is rebuilt depth-first.
 */
package com.quavifen.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuigroup.classicui.view.BaseIndexPinyinBean

class TeacherBean(
    var id: String?,
    var nickname: String?,
    var im_id: String?,
    var fkey: String?,
    var headimg: String?,
    var posone: String?,
    var postwo: String?,
    var campus: String?,
    var classes: String?,
    var grade: String?,
    var college: String?,
    var checked: Boolean,
    var selected: Boolean,
    var is_first: Int,
    var list: List<TeacherBean>
) : BaseIndexPinyinBean(), Parcelable {
    /**
     * Indexes by nickname when it is neither null nor empty, and falls back to id. If id is also
     * null, the !! throws a NullPointerException.
     */
    override fun getTarget(): String = if (!TextUtils.isEmpty(nickname)) nickname!! else id!!
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nickname)
        dest.writeString(im_id)
        dest.writeString(fkey)
        dest.writeString(headimg)
        dest.writeString(posone)
        dest.writeString(postwo)
        dest.writeString(campus)
        dest.writeString(classes)
        dest.writeString(grade)
        dest.writeString(college)
        // Booleans are stored as 1 or 0 and read back with != 0, so any non-zero int becomes true.
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(is_first)
        // The size prefix lets the reader know how many nested records follow. For example, a
        // teacher with two childless children writes its own fields, 2, then child one's fields
        // and 0, then child two's fields and 0.
        dest.writeInt(list.size)
        for (teacherBean in list) {
            teacherBean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TeacherBean> {
        override fun createFromParcel(parcel: Parcel): TeacherBean = TeacherBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            arrayListOf<TeacherBean>().apply {
                // Reads the count written by writeToParcel, then rebuilds that many children. Each
                // child's own list is read before the next sibling.
                repeat(parcel.readInt()) {
                    add(createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<TeacherBean?> = arrayOfNulls(size)
    }
}
