/*
 * Copies a media item's cover, dimensions, duration and format list into and out of a Parcel,
 * field by field. Reads must follow the exact write order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaResponse(
    val cover: String = "",
    val duration: Int = 0,
    val format: ArrayList<Format> = ArrayList(),
    val height: Int = 0,
    val id: Int = 0,
    val type: String = "",
    val width: Int = 0
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MediaResponse> {
        override fun createFromParcel(parcel: Parcel): MediaResponse = MediaResponse(
            cover = parcel.readString()!!,
            duration = parcel.readInt(),
            format = ArrayList<Format>().apply {
                // This reads the count that writeToParcel stored, then that many Format records,
                // so a stored 3 rebuilds three formats.
                repeat(parcel.readInt()) {
                    add(Format.CREATOR.createFromParcel(parcel))
                }
            },
            height = parcel.readInt(),
            id = parcel.readInt(),
            type = parcel.readString()!!,
            width = parcel.readInt()
        )
        override fun newArray(size: Int): Array<MediaResponse?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeInt(duration)
        // If the size and the written items disagree, every later field is misread: height, id,
        // type and width would come from the wrong bytes.
        parcel.writeInt(format.size)
        format.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(height)
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeInt(width)
    }
}
