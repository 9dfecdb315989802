/*
 * Carries one delivery address, read from JSON by Gson and passed between Android components as a
 * Parcelable. The two getters join region names into display text. writeToParcel and CREATOR must
 * keep the same field order to round-trip an instance.
 */
package com.sx.architecture.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a property to its JSON key, so renaming a property does not change the
 * wire format, but editing a key does.
 */
data class AddressBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("linkman")
    var name: String = "",
    @SerializedName("mobile")
    var phone: String = "",
    @SerializedName("detail")
    var address: String = "",
    @SerializedName("provinceAreacode")
    var provinceCode: String = "",
    @SerializedName("province")
    var provinceName: String = "",
    @SerializedName("cityeAreacode")
    var cityCode: String = "",
    @SerializedName("city")
    var cityName: String = "",
    @SerializedName("areaAreacode")
    var areaCode: String = "",
    @SerializedName("area")
    var areaName: String = "",

    @SerializedName("streetAreacode")
    var streetCode: String = "",
    @SerializedName("street")
    var streetName: String = "",

    @SerializedName("isDefault")
    var isDefault: Boolean = false
) : Parcelable {

    /**
     * Parts are joined with no separator, and empty parts simply vanish: province "P", city "C",
     * empty area, street "S" gives "PCS".
     */
    fun getProvinceCityAreaStreet(): String {
        return "$provinceName$cityName$areaName$streetName"
    }

    /**
     * Same joining as getProvinceCityAreaStreet, with the free-text detail appended last.
     */
    fun getDetailAddress(): String {
        return "$provinceName$cityName$areaName$streetName$address"
    }

    override fun toString(): String {
        return "AddressBean(id='$id', name='$name', phone='$phone', address='$address', provinceCode='$provinceCode', provinceName='$provinceName', cityCode='$cityCode', cityName='$cityName', areaCode='$areaCode', areaName='$areaName', streetCode='$streetCode', streetName='$streetName', isDefault=$isDefault)"
    }

    /**
     * Two addresses are equal only when all thirteen properties match, isDefault included, so the
     * same place with a different default flag is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBean) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (address != other.address) return false
        if (provinceCode != other.provinceCode) return false
        if (provinceName != other.provinceName) return false
        if (cityCode != other.cityCode) return false
        if (cityName != other.cityName) return false
        if (areaCode != other.areaCode) return false
        if (areaName != other.areaName) return false
        if (streetCode != other.streetCode) return false
        if (streetName != other.streetName) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same properties as equals, keeping equal objects at equal hashes; each step
        // multiplies by 31 before adding the next property's hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + provinceCode.hashCode()
        result = 31 * result + provinceName.hashCode()
        result = 31 * result + cityCode.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + areaName.hashCode()
        result = 31 * result + streetCode.hashCode()
        result = 31 * result + streetName.hashCode()
        // The boolean counts as 1 or 0, matching its parcel encoding.
        result = 31 * result + if (isDefault) 1 else 0
        return result
    }

    /**
     * Writes twelve strings, then isDefault. createFromParcel reads them back by position, so any
     * added or reordered property must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        parcel.writeString(streetCode)
        parcel.writeString(streetName)
        // Parcel is given the boolean as an int; any nonzero value reads back as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        // No file descriptors are held, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            // Arguments follow constructor order, which matches the write order. Every property is
            // a non-null String when written, so each readString result is non-null here.
            return AddressBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            // Slots start null until filled by the Parcelable framework.
            return arrayOfNulls(size)
        }
    }
}
