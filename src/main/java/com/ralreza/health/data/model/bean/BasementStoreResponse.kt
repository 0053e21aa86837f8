/*
 * Wraps a list of store items so the whole list can travel in one Parcel. writeToParcel writes the
 * count and then hands each item the same parcel to write its own fields. The Parcel constructor
 * reads the count, presizes the list and rebuilds that many items in the same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BasementStoreResponse(
		val items: ArrayList<BasementStoreItem>
) : Parcelable {
	// Items are stored as a count followed by each item's own parcel data
	constructor(parcel: Parcel) : this(
			parcel.readInt().let { size ->
				ArrayList<BasementStoreItem>(size).apply {
					// For an empty list the count is 0, so no item data is read.
					repeat(size) { add(BasementStoreItem.CREATOR.createFromParcel(parcel)) }
				}
			}) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(items.size)
		for (item in items) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BasementStoreResponse> {
		override fun createFromParcel(parcel: Parcel): BasementStoreResponse {
			return BasementStoreResponse(parcel)
		}

		override fun newArray(size: Int): Array<BasementStoreResponse?> {
			return arrayOfNulls(size)
		}
	}
}
