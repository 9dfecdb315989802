/*
 * Bootstrap image entry with optional link, image, jump type, name and wait time, made Parcelable
 * so it can travel in an Android Parcel. writeToParcel and CREATOR must keep the same field order
 * and the same encoding for nullable ints.
 */
package com.sx.architecture.common.bean

import android.os.Parcel
import android.os.Parcelable

data class BootstrapPic(
    val h5Url: String?,
    val imgUrl: String?,
    val jumpType: Int?,
    val name: String?,
    val waitTime: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BootstrapPic> {
            // Reads fields in exactly the order writeToParcel wrote them: h5Url, imgUrl, jumpType,
            // name, waitTime.
            override fun createFromParcel(parcel: Parcel): BootstrapPic {
                // For each nullable Int, one int is read as a presence flag and a second int is
                // read only if the flag is nonzero. For example, jumpType 3 was written as 1 then
                // 3, while null was written as a single 0.
                return BootstrapPic(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BootstrapPic?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(h5Url)
        parcel.writeString(imgUrl)
        // The flag int lets a null be told apart from a real 0 when reading back.
        if (jumpType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumpType)
        }
        parcel.writeString(name)
        if (waitTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(waitTime)
        }
    }
}
