/*
 * Holds a title and url pair and parcels the two strings, title first and then url.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UrlResponse(
    val title: String = "",
    val url: String = ""
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel. Each !! throws a NullPointerException if that slot
     * holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlResponse> {
        override fun createFromParcel(parcel: Parcel): UrlResponse {
            return UrlResponse(parcel)
        }

        override fun newArray(size: Int): Array<UrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
