/*
 * Holds share content (a type code, title, summary, target link and image URL) and implements
 * Parcelable so it can be written to and rebuilt from a Parcel, such as one inside an Intent or
 * Bundle.
 */
package com.sx.social.share.model

import android.os.Parcel
import android.os.Parcelable

data class ShareObj(var type:Int = ShareObj.SHARE_TYPE_SIMPLE,
                    var title:String = "",
                    var summary:String="",
                    var targetUrl:String="",
                    var imageUrl:String=""):Parcelable {

    companion object {
        const val SHARE_TYPE_SIMPLE=0x41


        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareObj> {
            // Reads the fields in exactly the order writeToParcel writes them; reordering either
            // side would put values into the wrong properties.
            override fun createFromParcel(source: Parcel): ShareObj {
                return ShareObj(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!


                )
            }

            override fun newArray(size: Int): Array<ShareObj?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(title)
        out.writeString(summary)
        out.writeString(targetUrl)
        out.writeString(imageUrl)

    }
}
