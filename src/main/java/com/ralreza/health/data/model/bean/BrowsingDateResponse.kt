/*
 * Groups browsing history entries under one day string and writes them to a Parcel as the day, a
 * count, and then each entry's own data, which the Parcel constructor reads back in the same
 * order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BrowsingDateResponse(
		var day: String = "",
		var items: ArrayList<BrowsingHistoryResponse> = ArrayList(),
) : Parcelable {
	/**
	 * The day is read before the count because writeToParcel writes it first; reading in another
	 * order would read the wrong data as the count.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt().let { size ->
				ArrayList<BrowsingHistoryResponse>(size).apply {
					repeat(size) { add(BrowsingHistoryResponse.CREATOR.createFromParcel(parcel)) }
				}
			}) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(day)
		// For example, two entries write the day, then 2, then entry one and entry two.
		parcel.writeInt(items.size)
		for (item in items) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BrowsingDateResponse> {
		override fun createFromParcel(parcel: Parcel): BrowsingDateResponse {
			return BrowsingDateResponse(parcel)
		}

		override fun newArray(size: Int): Array<BrowsingDateResponse?> {
			return arrayOfNulls(size)
		}
	}
}
