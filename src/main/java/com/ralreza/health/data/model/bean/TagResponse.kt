/*
 * Wraps a list of TagItem values and parcels it as a count followed by each item, rebuilding the
 * list in the same order when read.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TagResponse(
    val items: ArrayList<TagItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TagResponse> {
        override fun createFromParcel(parcel: Parcel): TagResponse {
            // The count presizes the list, and the loop relies on TagItem.CREATOR reading exactly
            // the fields TagItem.writeToParcel wrote. A count of zero gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<TagItem>(size)
            for (i in 0 until size) {
                list.add(TagItem.CREATOR.createFromParcel(parcel))
            }
            return TagResponse(list)
        }

        override fun newArray(size: Int): Array<TagResponse?> = arrayOfNulls(size)
    }
}
