/*
 * Holds one media entry (path, duration, type, title, selection flag, adapter item type) that can
 * travel through a Parcel and act as a multi-type list row. Identity rests on path alone, so
 * equality and hashing ignore every other field. writeToParcel and Creator.createFromParcel must
 * keep the same field order.
 */
package com.sx.architecture.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class MediaBean(
    /**
     * 路径
     */
    var path: String = "",
    /**
     * 时长
     */
    var duration: Long = 0,
    var type: String = "",
    /**
     * 名字
     */
    var title: String = "",
    var isMultiple: Boolean = false,
    override var itemType: Int = 0,
) : Parcelable, MultiItemEntity {

    /**
     * Hashes only path to stay consistent with equals, so two beans with the same path but
     * different durations hash alike.
     */
    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is MediaBean) return path == other.path
        return false
    }

    companion object {
        /**
         * Codes for itemType, one per row kind; header is 3 and document is 4.
         */
        var itemImage = 1
        var itemVideo = 2
        var itemDocument = 4
        var itemHeader = 3

        @JvmField
        val CREATOR: Parcelable.Creator<MediaBean> = Creator()


        /**
         * Keeps the input order, and an empty list yields an empty list.
         */
        fun transformPathList(mediaList: List<MediaBean>): List<String> {
            val pathList = ArrayList<String>()
            mediaList.forEach {
                pathList.add(it.path)
            }
            return pathList
        }
    }

    class Creator : Parcelable.Creator<MediaBean> {
        /**
         * Reads values in exactly the order writeToParcel writes them, and any nonzero int becomes
         * isMultiple true.
         */
        override fun createFromParcel(parcel: Parcel): MediaBean {
            // 从 Parcel 对象中读取数据并初始化属性
            return MediaBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 描述 Parcelable 对象的内容，通常返回 0
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 将对象的属性写入 Parcel 对象中
        parcel.writeString(path)
        parcel.writeLong(duration)
        parcel.writeString(type)
        parcel.writeString(title)
        // The boolean goes as an int, 1 or 0.
        parcel.writeInt(if (isMultiple) 1 else 0)
        parcel.writeInt(itemType)
    }


}
