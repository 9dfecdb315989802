/*
 * Holds an order's summary fields, mapped from JSON by Gson through SerializedName, and moves them
 * through a Parcel. writeToParcel and Creator.createFromParcel walk the fields in one fixed order.
 * The items list and qjcoinTotal are preceded by a 1/0 presence flag that the reader checks before
 * reading any value. Each goods item is written by its own writeToParcel and read back through
 * parcelableCreator.
 */
package com.sx.architecture.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class OrderBaseDetailBean(
	@SerializedName("createTime")
	var createTime: String?,
	@SerializedName("deliveryType")
	var deliveryType: String?,
	@SerializedName("freightAmount")
	var freightAmount: Double = 0.0,
	@SerializedName("id")
	var id: String?,
	@SerializedName("items")
	var items: List<OrderGoodsBean?>?,
	@SerializedName("moneyPaid")
	var moneyPaid: Double = 0.0,
	@SerializedName("moneyTotal")
	var moneyTotal: Double = 0.0,
	@SerializedName("productType")
	var productType: String?,
	@SerializedName("qjcoinPaid")
	var qjcoinPaid: Int = 0,
	@SerializedName("qjcoinTotal")
	var qjcoinTotal: Int?,
	@SerializedName("sn")
	var sn: String?,
): Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createTime)
		parcel.writeString(deliveryType)
		parcel.writeDouble(freightAmount)
		parcel.writeString(id)
		// A present list writes 1, then its size, then per element a flag and its fields; null
		// writes a lone 0. For example, [a, null] writes 1, 2, 1, a's fields, 0.
		items?.run {
			parcel.writeInt(1)
			parcel.writeInt(size)
			forEach { element ->
				element?.run {
					parcel.writeInt(1)
					element.writeToParcel(parcel, flags)
				} ?: parcel.writeInt(0)
			}
		} ?: parcel.writeInt(0)
		parcel.writeDouble(moneyPaid)
		parcel.writeDouble(moneyTotal)
		parcel.writeString(productType)
		parcel.writeInt(qjcoinPaid)
		// The nullable Int gets a presence flag before its value, and null writes just 0.
		qjcoinTotal?.run {
			parcel.writeInt(1)
			parcel.writeInt(this)
		} ?: parcel.writeInt(0)
		parcel.writeString(sn)
	}

	class Creator : Parcelable.Creator<OrderBaseDetailBean> {
		override fun createFromParcel(parcel: Parcel) = OrderBaseDetailBean(
			parcel.readString(),
			parcel.readString(),
			parcel.readDouble(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else mutableListOf<OrderGoodsBean?>().apply {
				// Reads the count, then each element's flag: 0 gives a null entry, otherwise the
				// element is parsed in place.
				repeat(parcel.readInt()) {
					add(if (parcel.readInt() == 0) null else parcelableCreator<OrderGoodsBean>().createFromParcel(parcel))
				}
			},
			parcel.readDouble(),
			parcel.readDouble(),
			parcel.readString(),
			parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
		)

		override fun newArray(size: Int) = arrayOfNulls<OrderBaseDetailBean>(size)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Parcelable lookup requires under that
		 * name.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<OrderBaseDetailBean> = Creator()
	}
}
