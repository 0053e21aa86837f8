/*
 * Holds three strings and a select flag, all mutable, and flattens them into an Android Parcel and
 * back in constructor order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Format(
    var level: String = "",
    var name: String = "",
    var url: String = "",
    var select:Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(name)
        parcel.writeString(url)
        // select is stored as an int, 1 for true and 0 for false; the read side treats any
        // non-zero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Format> {
        override fun createFromParcel(parcel: Parcel) = Format(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Format>(size)
    }
}
