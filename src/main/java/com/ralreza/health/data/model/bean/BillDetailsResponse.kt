/*
 * Carries one bill record, made of text fields such as change, methods, title and the timestamps
 * plus integer ids, price and value. It converts to and from a Parcel through a matched pair of
 * writeToParcel and the Parcel constructor.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BillDetailsResponse(
		val change: String,
		val changeable_id: Int,
		val created_at: String,
		val id: Int,
		val methods: String,
		val title: String,
		val updated_at: String,
		val user_id: Int,
		val price: Int,
		val value: Int
) : Parcelable {
	/**
	 * Reads must mirror writeToParcel exactly: string, int, string, int, three strings, then three
	 * ints. Swapping two neighbours of the same type, such as price and value, would exchange
	 * their values without any error, and each !! throws if a string reads back null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(change)
		parcel.writeInt(changeable_id)
		parcel.writeString(created_at)
		parcel.writeInt(id)
		parcel.writeString(methods)
		parcel.writeString(title)
		parcel.writeString(updated_at)
		parcel.writeInt(user_id)
		parcel.writeInt(price)
		parcel.writeInt(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * newArray returns an array of nulls of the requested size, for the caller to fill with
	 * created instances.
	 */
	companion object CREATOR : Parcelable.Creator<BillDetailsResponse> {
		override fun createFromParcel(parcel: Parcel): BillDetailsResponse {
			return BillDetailsResponse(parcel)
		}

		override fun newArray(size: Int): Array<BillDetailsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
