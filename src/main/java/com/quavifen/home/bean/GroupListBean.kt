/*
 * Models a group or member entry that a pinyin-indexed list can sort and that can travel between
 * Android components as a Parcelable. getTarget supplies the sort text, and isTop entries stay out
 * of pinyin sorting and suspension headers. writeToParcel writes the fields in a fixed order, with
 * 0/1 presence flags before nullable nested values. createFromParcel rebuilds the entry by reading
 * in that same order, recursing for info and both lists.
 */
package com.quavifen.home.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuigroup.classicui.view.BaseIndexPinyinBean

class GroupListBean(
    var id: String?,
    var title: String?,
    var group_id: String?,
    var headimg: String?,
    var is_work: String?,
    var leader: String?,
    var info: GroupListBean?,
    var type: String?,
    var im_id: String?,
    var nickname: String?,
    var is_first: String?,
    var college: String?,
    var grade: String?,
    var classes: String?,
    var posone: String?,
    var postwo: String?,
    var campus: String?,
    var is_owner: Int?,
    var is_admin: Int?,
    var checked: Boolean,
    var selected: Boolean,
    var isTop: Boolean,
    var member_list: MutableList<GroupListBean>?,
    var teacher_list: MutableList<GroupListBean>?
) : BaseIndexPinyinBean(), Parcelable {

    /**
     * Uses nickname when it is non-empty and falls back to id; if both are empty or null, the id!!
     * assertion throws NullPointerException.
     */
    override fun getTarget(): String {
        return if (!TextUtils.isEmpty(nickname)) nickname!! else id!!
    }

    /**
     * Entries with isTop set skip pinyin conversion, and isShowSuspension below likewise gives
     * them no suspension header.
     */
    override fun isNeedToPinyin(): Boolean {
        return !isTop
    }

    override fun isShowSuspension(): Boolean {
        return !isTop
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the constructor argument order read in createFromParcel, or every
     * later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(group_id)
        parcel.writeString(headimg)
        parcel.writeString(is_work)
        parcel.writeString(leader)
        // A 0 flag means null. A 1 flag is followed by the nested entry's fields written inline in
        // this same layout.
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info!!.writeToParcel(parcel, flag)
        }
        parcel.writeString(type)
        parcel.writeString(im_id)
        parcel.writeString(nickname)
        parcel.writeString(is_first)
        parcel.writeString(college)
        parcel.writeString(grade)
        parcel.writeString(classes)
        parcel.writeString(posone)
        parcel.writeString(postwo)
        parcel.writeString(campus)
        // A nullable Int needs a presence flag: null writes just 0, while is_owner = 3 writes 1
        // then 3.
        if (is_owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_owner!!)
        }
        if (is_admin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_admin!!)
        }
        // Booleans go out as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (isTop) 1 else 0)
        // The layout is flag, size, then each member inline. Two members give 1, 2, member one,
        // member two. An empty list gives 1, 0 and reads back as an empty list, not null.
        if (member_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(member_list!!.size)

            member_list!!.forEach {
                it.writeToParcel(parcel, flag)
            }
        }
        if (teacher_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teacher_list!!.size)

            teacher_list!!.forEach {
                it.writeToParcel(parcel, flag)
            }
        }
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<GroupListBean> {
        override fun createFromParcel(parce: Parcel): GroupListBean {
            // Arguments are read in constructor order. Each presence flag is read before deciding
            // whether the next value exists.
            return GroupListBean(
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                if (parce.readInt() == 0) null else GroupListBean.CREATOR.createFromParcel(parce),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                parce.readString(),
                if (parce.readInt() == 0) null else parce.readInt(),
                if (parce.readInt() == 0) null else parce.readInt(),
                parce.readInt() != 0,
                parce.readInt() != 0,
                parce.readInt() != 0,
                if (parce.readInt() == 0) null else ArrayList<GroupListBean>().apply {
                    // The size is read only after a non-zero flag, and each member is rebuilt
                    // recursively.
                    repeat(parce.readInt()) {
                        add(
                            GroupListBean.CREATOR.createFromParcel(
                                parce
                            )
                        )
                    }
                },
                if (parce.readInt() == 0) null else ArrayList<GroupListBean>().apply {
                    // Same scheme as member_list, so teacher_list must stay written after
                    // member_list.
                    repeat(parce.readInt()) {
                        add(
                            GroupListBean.CREATOR.createFromParcel(
                                parce
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GroupListBean>(size)
    }
}
