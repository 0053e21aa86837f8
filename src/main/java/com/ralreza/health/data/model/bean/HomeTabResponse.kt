/*
 * Wraps a list of home tab items and parcels it as an item count followed by each item's fields,
 * written inline one after another.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabResponse(
    val items: ArrayList<HomeTabItem>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeTabResponse> {
        override fun createFromParcel(parcel: Parcel): HomeTabResponse {
            // The count is read first and presizes the list. Each item is then decoded straight
            // from the stream with no class header, so a count of 2 consumes two 13-field blocks.
            val size = parcel.readInt()
            val items = ArrayList<HomeTabItem>(size).also {
                for (i in 0 until size) {
                    it.add(HomeTabItem.CREATOR.createFromParcel(parcel))
                }
            }
            return HomeTabResponse(items)
        }

        override fun newArray(size: Int): Array<HomeTabResponse?> = arrayOfNulls(size)
    }
}
