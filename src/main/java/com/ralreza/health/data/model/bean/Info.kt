/*
 * Carries a nested cover plus id, store id, title, fee type and paid flag, and parcels them field
 * by field with the cover's data first.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val cover: CoverResponse,
    val id: Int,
    val store_id: Int,
    val title: String,
    val fee_type: String,
    val paid: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // The cover's data comes first, so CoverResponse.CREATOR must read exactly what this
            // writes before the id can be read.
            cover.writeToParcel(parcel, flags)
            writeInt(id)
            writeInt(store_id)
            writeString(title)
            writeString(fee_type)
            // The Boolean is stored as an int, 1 or 0. The reader treats any nonzero value as
            // true.
            writeInt(if (paid) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(
                cover = CoverResponse.CREATOR.createFromParcel(parcel),
                id = parcel.readInt(),
                store_id = parcel.readInt(),
                title = parcel.readString()!!,
                fee_type = parcel.readString()!!,
                paid = parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }
}
