/*
 * Describes one cover item by its cover and url strings, size, duration, direction and type, with
 * every field defaulting to empty or zero, and copies it into an Android Parcel by hand. The write
 * order below mixes strings and ints, and createFromParcel reads them in exactly that order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CoverResponse(
    val direction: String = "",
    val cover: String = "",
    val height: Int = 0,
    val duration: Int = 0,
    val id: Int = 0,
    val url: String = "",
    val type: String = "",
    val width: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(cover)
        parcel.writeInt(height)
        parcel.writeInt(duration)
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverResponse> {
        override fun createFromParcel(parcel: Parcel): CoverResponse {
            // Each readString()!! throws if its slot holds null, so all four string positions must
            // be written as strings.
            return CoverResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoverResponse?> {
            return arrayOfNulls(size)
        }
    }
}
