/*
 * Holds one store entry with a background URL, id, music URL, title and a changeable select flag,
 * and writes it to and reads it from an Android Parcel field by field. The Parcel constructor has
 * to read values in exactly the order writeToParcel writes them.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BasementStoreItem(
		val background_url: String,
		val id: Int,
		val music_url: String,
		val title: String,
		var select: Boolean = false,
) : Parcelable {
	/**
	 * Each readString uses !!, so a null string in the parcel throws a NullPointerException
	 * instead of building the item.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt() != 0) {}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(background_url)
		parcel.writeInt(id)
		parcel.writeString(music_url)
		parcel.writeString(title)
		// select is stored as an int, 1 for true and 0 for false, and any nonzero value read back
		// counts as true.
		parcel.writeInt(if (select) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BasementStoreItem> {
		override fun createFromParcel(parcel: Parcel): BasementStoreItem {
			return BasementStoreItem(parcel)
		}

		override fun newArray(size: Int): Array<BasementStoreItem?> {
			return arrayOfNulls(size)
		}
	}
}
