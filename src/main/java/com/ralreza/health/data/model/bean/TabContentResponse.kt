/*
 * Carries a list of tab content items plus the pull_down and pull_up strings, and converts them to
 * and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree on the field
 * order: the item count, then each item, then the two strings.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TabContentResponse(
    val items: ArrayList<TabContentItem> = arrayListOf(),
    val pull_down: String = "",
    val pull_up: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TabContentResponse> {
        override fun createFromParcel(parcel: Parcel): TabContentResponse {
            val size = parcel.readInt()
            val list = ArrayList<TabContentItem>(size)
            for (i in 0 until size) {
                list.add(TabContentItem.CREATOR.createFromParcel(parcel))
            }
            // The strings are read after all items, so each item's creator must read exactly what
            // its writeToParcel wrote. The !! throws if a string comes back null.
            return TabContentResponse(
                list,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TabContentResponse?> = arrayOfNulls(size)
    }
}
