/*
 * Parcels its list of Data as a count followed by each item's fields inline.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The plan of a page: the banner items shown above its content.
 */
data class Plan(
    val data: ArrayList<Data> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            val size = parcel.readInt()
            // Reads the count, then that many items: two banners arrive as 2 followed by two Data
            // bodies.
            return Plan(ArrayList<Data>(size).apply { repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) } })
        }

        override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
    }
}
