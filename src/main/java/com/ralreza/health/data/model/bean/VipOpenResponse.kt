/*
 * Wraps a list of `VipOpenItem` together with two paging strings, `pull_down` and `pull_up`, so
 * the whole response can be passed as a Parcel. The list is written as a count followed by each
 * item's fields inline. It is read back by calling the item creator that many times before reading
 * the two strings.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipOpenResponse(
    val items: java.util.ArrayList<VipOpenItem>,
    val pull_down: String,
    val pull_up: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    companion object CREATOR : Parcelable.Creator<VipOpenResponse> {
        override fun createFromParcel(parcel: Parcel): VipOpenResponse {
            val items = arrayListOf<VipOpenItem>()
            // An empty list writes a count of 0, so this loop runs zero times and the two strings
            // are read next.
            repeat(parcel.readInt()) {
                items.add(VipOpenItem.CREATOR.createFromParcel(parcel))
            }

            return VipOpenResponse(
                items,
                parcel.readString()!!,
                parcel.readString()!!
            )

        }

        override fun newArray(size: Int): Array<VipOpenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
